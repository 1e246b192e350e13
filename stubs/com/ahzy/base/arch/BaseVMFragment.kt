// Stand-in for the vendor SDK's base fragment (com.ahzy.base.arch.BaseVMFragment).
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mViewBinding: VB

    open val shareViewModel: Boolean = false

    abstract fun obtainViewModel(): VM

    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ViewBindingUtil.inflateBinding(this, inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = createBinding(inflater, container)
        return mViewBinding.root
    }
}
