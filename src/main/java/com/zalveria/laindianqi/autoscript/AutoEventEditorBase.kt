package com.zalveria.laindianqi.autoscript

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zalveria.laindianqi.data.bean.AutoEventParams

/** Base of the window's parameter dialogs: tab 0 preset / 1 custom, speed 1..3 or -1 custom. */
abstract class AutoEventEditorBase(val dialogCloseCallback: () -> Unit) {
    val stateLive = MutableLiveData(0)
    val modeLive = MutableLiveData(1)
    var showHelpTipsAction: (String, String) -> Unit = { _, _ -> }
    var enableSaveAction: (AutoEventParams) -> Boolean = { true }

    abstract val presetOne: AutoEventParams
    abstract val presetTwo: AutoEventParams
    abstract val presetThree: AutoEventParams

    /** The custom params (the custom tab's values). */
    abstract fun getEventParams(): AutoEventParams

    abstract fun save()

    fun setTabIndex(i: Int) {
        stateLive.value = i
    }

    fun setSpeed(i: Int) {
        modeLive.value = i
    }

    fun showHelpTips(title: String, msg: String) = showHelpTipsAction(title, msg)

    /** The params that save() applies: the chosen preset on the preset tab, else the custom ones. */
    private fun appliedParams() = if (stateLive.value != 0) getEventParams() else when (modeLive.value) {
        1 -> presetOne
        2 -> presetTwo
        3 -> presetThree
        else -> getEventParams()
    }

    /** The check is given the params that save() would apply; a refused save leaves the dialog open. */
    fun trySave(view: View?) {
        if (enableSaveAction(appliedParams())) save()
    }
}
