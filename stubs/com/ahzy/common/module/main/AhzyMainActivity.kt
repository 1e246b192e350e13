// Stand-in for the vendor SDK's main activity base (com.ahzy.common.module.main.AhzyMainActivity); shows the app's activity_main.
package com.ahzy.common.module.main

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMainActivity : BaseVMActivity<ViewBinding, BaseViewModel>() {
    override fun createBinding(): ViewBinding =
        DataBindingUtil.setContentView<ViewDataBinding>(this, resources.getIdentifier("activity_main", "layout", packageName))
}
