// Stand-in for the vendor SDK's "mine" page base (com.ahzy.common.module.mine.AhzyMineFragment, AhzyMineViewModel).
package com.ahzy.common.module.mine

import android.app.Application
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.q_2

abstract class AhzyMineFragment<VB : ViewBinding> : BaseVMFragment<VB, BaseViewModel>() {
    abstract fun getPageViewModel(): BaseViewModel

    abstract fun getUserNameView(): TextView

    abstract fun openVip()

    override fun obtainViewModel(): BaseViewModel = getPageViewModel()

    override fun onResume() {
        super.onResume()
        getUserNameView().text = q_2.m(requireActivity().application)?.nickname ?: "未登录"
    }
}

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)
