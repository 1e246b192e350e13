/*
 * Builds the profile screen on top of AhzyMineFragment. Once the activity exists, it binds itself
 * and a Koin-injected MineViewModel to the layout and makes the status bar transparent with light
 * mode. It then moves the title down below the status bar and may show a native ad. The base class
 * reaches the view model and the VIP action through the overrides.
 */
package com.zalveria.laindianqi.module.mine

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.ConfigHelper
import com.ahzy.common.util.GestureHelper
import com.zalveria.laindianqi.databinding.FragmentMineBinding
import com.zalveria.laindianqi.module.mine.vip.VipFragment
import nativead.NativeAdHelper
import util.DisplayUtils
import util.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding>() {

    private val viewModel by viewModel<MineViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner has to be set so that LiveData-backed expressions in the layout
        // refresh while the fragment is active.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        StatusBarUtils.setTransparent(requireActivity())
        StatusBarUtils.setLightMode(requireActivity())
        val title = mViewBinding.title
        val context = requireContext()
        // Status bar height in dp plus 20dp, applied as the title's top margin
        val topMargin = (StatusBarUtils.getStatusBarHeight(requireContext()) / context.resources.displayMetrics.density + 0.5).toInt() + 20
        val layoutParams = title.layoutParams
        // If the title's params are not margin params, the safe cast gives null and the title
        // keeps its old margins.
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        // Example: a 72px status bar at density 3.0 gives 72/3 + 0.5 = 24.5, which truncates to
        // 24dp. Adding 20 gives 44dp, which dp2px turns back into pixels for the top margin only.
        params?.setMargins(
            DisplayUtils.dp2px(title.context, 0),
            DisplayUtils.dp2px(title.context, topMargin),
            DisplayUtils.dp2px(title.context, 0),
            DisplayUtils.dp2px(title.context, 0)
        )
        // Assigning the params back through the setter makes the view request a new layout so the
        // margin takes effect.
        title.layoutParams = layoutParams
        val adView = mViewBinding.atNativeAdView
        // The ad loads only when GestureHelper reports no block and the remote switch named
        // mine_native_ad is on. Otherwise adView is left empty.
        if (!GestureHelper.isBlocked() && ConfigHelper.isSwitchOn("mine_native_ad")) {
            NativeAdHelper(requireActivity()).show("your_placement_id", adView, null, null, null)
        }
    }

    override fun getPageViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getUserNameView(): TextView {
        return TextView(requireContext())
    }

    override fun openVip() {
        VipFragment.start(this)
    }
}
