/*
 * Editor for the tap defaults. It passes the shared tap speed and params LiveData, the preset
 * factory and the loader to ParamsSettingViewModel. It exposes the same LiveData objects to the
 * layout, and selectSpeed applies a speed's preset through choose.
 */
package com.zalveria.laindianqi.module.mine.params.click

import android.app.Application
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.data.bean.AutoClickEventParams
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingViewModel

class ClickParamsSettingViewModel(app: Application) : ParamsSettingViewModel<AutoClickEventParams>(
    app, AutoScriptDefaults.clickSpeed, AutoScriptDefaults.clickParams, AutoScriptDefaults::createClickPreset,
    AutoScriptDefaults::loadClickParams
) {
    val oSpeed = AutoScriptDefaults.clickSpeed
    val oClickParams = AutoScriptDefaults.clickParams

    fun selectSpeed(speed: Int) = choose(speed)
}
