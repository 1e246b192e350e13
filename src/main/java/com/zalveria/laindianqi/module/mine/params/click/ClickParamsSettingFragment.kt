package com.zalveria.laindianqi.module.mine.params.click

import com.zalveria.laindianqi.autoscript.AutoScriptController2
import com.zalveria.laindianqi.databinding.FragmentClickParamsSettingBinding
import com.zalveria.laindianqi.module.mine.params.setting.ParamsPageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClickParamsSettingFragment : ParamsPageFragment<FragmentClickParamsSettingBinding, ClickParamsSettingViewModel>() {
    private val viewModel by viewModel<ClickParamsSettingViewModel>()

    override fun obtainViewModel() = viewModel
}

/** Stores the shown tap defaults (speed and values). */
@Suppress("FunctionName")
fun SaveClickParamsAction() = AutoScriptController2.saveClickParams()
