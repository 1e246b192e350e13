package com.zalveria.laindianqi.module.mine.params.move

import android.app.Application
import com.zalveria.laindianqi.autoscript.AutoScriptController2
import com.zalveria.laindianqi.data.bean.AutoMoveEventParams
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingViewModel

class MoveParamsSettingViewModel(app: Application) : ParamsSettingViewModel<AutoMoveEventParams>(
    app, AutoScriptController2.moveSpeed, AutoScriptController2.moveParams, AutoScriptController2::createMovePreset,
    AutoScriptController2::loadMoveParams
) {
    val moveType = AutoScriptController2.moveSpeed
    val moveParams = AutoScriptController2.moveParams

    fun updateMoveType(type: Int) = choose(type)
}
