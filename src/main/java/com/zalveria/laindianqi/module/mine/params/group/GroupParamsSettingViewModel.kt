package com.zalveria.laindianqi.module.mine.params.group

import android.app.Application
import com.zalveria.laindianqi.autoscript.AutoScriptController2
import com.zalveria.laindianqi.data.bean.AutoGroupEventParams
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingViewModel

class GroupParamsSettingViewModel(app: Application) : ParamsSettingViewModel<AutoGroupEventParams>(
    app, AutoScriptController2.groupSpeed, AutoScriptController2.groupParams, AutoScriptController2::createGroupPreset,
    AutoScriptController2::loadGroupParams
) {
    val speed = AutoScriptController2.groupSpeed
    val groupParams = AutoScriptController2.groupParams

    override fun gapFields(params: AutoGroupEventParams) = listOf(params.eventGap, params.repeatGap)

    fun setSpeed(speed: Int) = choose(speed)
}
