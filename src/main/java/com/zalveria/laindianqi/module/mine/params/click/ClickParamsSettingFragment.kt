/*
 * Tap page of the default-parameters screen. ParamsPageFragment binds it, and this class supplies
 * the ClickParamsSettingViewModel, which Koin creates lazily on first access.
 */
package com.zalveria.laindianqi.module.mine.params.click

import com.zalveria.laindianqi.databinding.FragmentClickParamsSettingBinding
import com.zalveria.laindianqi.module.mine.params.setting.ParamsPageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClickParamsSettingFragment : ParamsPageFragment<FragmentClickParamsSettingBinding, ClickParamsSettingViewModel>() {
    private val viewModel by viewModel<ClickParamsSettingViewModel>()

    override fun obtainViewModel() = viewModel
}
