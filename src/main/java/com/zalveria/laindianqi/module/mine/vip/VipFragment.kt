/*
 * VIP page built on AhzyVipFragment, with its view model supplied by Koin. After the view is
 * created, the page, the view model and the view's lifecycle owner go into the binding. The layout
 * can then call finishPage and observe the view model's LiveData.
 */
package com.zalveria.laindianqi.module.mine.vip

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.FragmentStarter
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.zalveria.laindianqi.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    private val viewModel by viewModel<VipViewModel>()

    override fun obtainViewModel() = viewModel

    fun getVipViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    fun finishPage() = requireActivity().finish()

    companion object {
        /** Opens the VIP page from an activity or a fragment. */
        fun start(host: Any) = FragmentStarter.start(FragmentStarter(host), VipFragment::class.java)
    }
}
