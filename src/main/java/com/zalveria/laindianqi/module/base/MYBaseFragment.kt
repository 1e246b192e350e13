/*
 * Base fragment with a view binding and a view model. Once the activity exists, it makes the
 * status bar transparent with light-mode styling. It also fixes shareViewModel to false and makes
 * onViewCreated final.
 */
package com.zalveria.laindianqi.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import util.StatusBarUtils

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMFragment<VB, VM>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTransparent(requireActivity())
        StatusBarUtils.setLightMode(activity)
    }

    final override val shareViewModel: Boolean
        get() = false


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
