/*
 * Editor for the group defaults, built on the shared group speed and params LiveData, which it
 * also exposes to the layout.
 */
package com.zalveria.laindianqi.module.mine.params.group

import android.app.Application
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.data.bean.AutoGroupEventParams
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingViewModel

class GroupParamsSettingViewModel(app: Application) : ParamsSettingViewModel<AutoGroupEventParams>(
    app, AutoScriptDefaults.groupSpeed, AutoScriptDefaults.groupParams, AutoScriptDefaults::createGroupPreset,
    AutoScriptDefaults::loadGroupParams
) {
    val speed = AutoScriptDefaults.groupSpeed
    val groupParams = AutoScriptDefaults.groupParams

    /**
     * A group speed decides both eventGap and repeatGap. Both are set by choose, both are watched,
     * and editing either away from the preset marks the values as custom.
     */
    override fun gapFields(params: AutoGroupEventParams) = listOf(params.eventGap, params.repeatGap)

    fun setSpeed(speed: Int) = choose(speed)
}
