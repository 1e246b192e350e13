package com.zalveria.laindianqi.module.mine.params.click

import android.app.Application
import com.zalveria.laindianqi.autoscript.AutoScriptController2
import com.zalveria.laindianqi.data.bean.AutoClickEventParams
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingViewModel

class ClickParamsSettingViewModel(app: Application) : ParamsSettingViewModel<AutoClickEventParams>(
    app, AutoScriptController2.clickSpeed, AutoScriptController2.clickParams, AutoScriptController2::createClickPreset,
    AutoScriptController2::loadClickParams
) {
    val oSpeed = AutoScriptController2.clickSpeed
    val oClickParams = AutoScriptController2.clickParams

    fun selectSpeed(speed: Int) = choose(speed)
}
