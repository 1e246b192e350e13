/*
 * Group page of the default-parameters screen, with its view model supplied by Koin. The file also
 * holds the coroutine action that stores the group defaults through AutoScriptDefaults.
 */
package com.zalveria.laindianqi.module.mine.params.group

import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.databinding.FragmentGroupParamsSettingBinding
import com.zalveria.laindianqi.module.mine.params.setting.ParamsPageFragment
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupParamsSettingFragment : ParamsPageFragment<FragmentGroupParamsSettingBinding, GroupParamsSettingViewModel>() {
    private val viewModel by viewModel<GroupParamsSettingViewModel>()

    override fun obtainViewModel() = viewModel
}

/** Save coroutine of the group page: stores the shown group defaults (speed and values). */
class SaveGroupParamsAction : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. saveGroupParams runs in the calling coroutine's context, and
     * the action returns when it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = AutoScriptDefaults.saveGroupParams()
}
