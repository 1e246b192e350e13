package com.zalveria.laindianqi.module.mine.params.group

import com.zalveria.laindianqi.autoscript.AutoScriptController2
import com.zalveria.laindianqi.databinding.FragmentGroupParamsSettingBinding
import com.zalveria.laindianqi.module.mine.params.setting.ParamsPageFragment
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupParamsSettingFragment : ParamsPageFragment<FragmentGroupParamsSettingBinding, GroupParamsSettingViewModel>() {
    private val viewModel by viewModel<GroupParamsSettingViewModel>()

    override fun obtainViewModel() = viewModel
}

/** Save coroutine of the group page: stores the shown group defaults (speed and values). */
@Suppress("UNUSED_PARAMETER")
class SaveGroupParamsAction(ignored: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AutoScriptController2.saveGroupParams()
}
