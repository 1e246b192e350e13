// Stand-in for the vendor SDK's base activity (com.ahzy.base.arch.BaseVMActivity).
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewBinding: VB

    abstract fun obtainViewModel(): VM

    open fun onInit(savedInstanceState: Bundle?) {}

    open fun onPageStateChanged(pageState: PageState?) {}

    protected open fun createBinding(): VB =
        ViewBindingUtil.inflateBinding<VB>(this, layoutInflater, null).also { setContentView(it.root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = createBinding()
        onInit(savedInstanceState)
        obtainViewModel().pageState.observe(this) { onPageStateChanged(it) }
    }
}
