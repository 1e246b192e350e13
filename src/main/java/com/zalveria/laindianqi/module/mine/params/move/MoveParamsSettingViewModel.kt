/*
 * Editor for the swipe defaults. The shared moveSpeed LiveData is exposed as moveType, and
 * updateMoveType applies that speed's preset through choose. Only repeatGap, the base default,
 * follows the speed.
 */
package com.zalveria.laindianqi.module.mine.params.move

import android.app.Application
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.data.bean.AutoMoveEventParams
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingViewModel

class MoveParamsSettingViewModel(app: Application) : ParamsSettingViewModel<AutoMoveEventParams>(
    app, AutoScriptDefaults.moveSpeed, AutoScriptDefaults.moveParams, AutoScriptDefaults::createMovePreset,
    AutoScriptDefaults::loadMoveParams
) {
    val moveType = AutoScriptDefaults.moveSpeed
    val moveParams = AutoScriptDefaults.moveParams

    fun updateMoveType(type: Int) = choose(type)
}
