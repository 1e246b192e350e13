/*
 * Base class for each default-parameters page. Once the activity exists, it puts the page and its
 * view model into the binding as variables, so the layout can call showTips or launch work on the
 * page. It cancels its MainScope when destroyed.
 */
package com.zalveria.laindianqi.module.mine.params.setting

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseViewModel
import com.rainy.dialog.b_2
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.databinding.DialogHelpTipsBinding
import com.zalveria.laindianqi.module.base.MYBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** One page of the default-parameters screen: binds page and view model, runs the save coroutines, shows tips. */
abstract class ParamsPageFragment<VB : ViewDataBinding, VM : BaseViewModel> : MYBaseFragment<VB, VM>(),
    CoroutineScope by MainScope() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These variables are set only after super.onActivityCreated, when the base fragment has
        // created mViewBinding.
        mViewBinding.setVariable(BR.page, this)
        mViewBinding.setVariable(BR.viewModel, obtainViewModel())
        // Using the view lifecycle lets LiveData bound in the layout update the views, and stops
        // those updates once the view is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    fun showTips(title: String, msg: String) {
        // The dialog inflates dialog_help_tips and fills in the title and message. Its close
        // button dismisses it.
        b_2.a<DialogHelpTipsBinding> {
            it.D = R.layout.dialog_help_tips
            it.C = { binding, dialog ->
                binding.title = title
                binding.msg = msg
                binding.onClickClose = View.OnClickListener { dialog.dismiss() }
            }
        }.k(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled MainScope also cancels any coroutine launched on it later, so no save
        // outlives this page.
        cancel()
    }
}
