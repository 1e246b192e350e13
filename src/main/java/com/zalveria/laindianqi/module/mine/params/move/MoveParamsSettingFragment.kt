/*
 * Swipe page of the default-parameters screen, with its view model supplied by Koin. The file also
 * holds the coroutine action that stores the swipe defaults through AutoScriptDefaults.
 */
package com.zalveria.laindianqi.module.mine.params.move

import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.databinding.FragmentMoveParamsSettingBinding
import com.zalveria.laindianqi.module.mine.params.setting.ParamsPageFragment
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoveParamsSettingFragment : ParamsPageFragment<FragmentMoveParamsSettingBinding, MoveParamsSettingViewModel>() {
    private val viewModel by viewModel<MoveParamsSettingViewModel>()

    override fun obtainViewModel() = viewModel
}

/** Save coroutine of the swipe page: stores the shown swipe defaults (speed and values). */
class SaveMoveParamsAction : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. saveMoveParams runs in the calling coroutine's context, and
     * the action returns when it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = AutoScriptDefaults.saveMoveParams()
}
