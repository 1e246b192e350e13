package com.zalveria.laindianqi.module.mine.params.setting

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.zalveria.laindianqi.autoscript.AutoScriptController2
import com.zalveria.laindianqi.data.bean.AutoEventParams
import com.zalveria.laindianqi.module.base.MYBaseViewModel

/**
 * Edits saved defaults of AutoScriptController2 in place. A speed (1..3) sets the gaps of its preset; editing a
 * gap away from the chosen speed's preset makes the values custom (speed -1).
 */
abstract class ParamsSettingViewModel<T : AutoEventParams>(
    app: Application,
    private val speedLive: MutableLiveData<Int>,
    private val paramsLive: MutableLiveData<T>,
    private val preset: (Int) -> T
) : MYBaseViewModel(app) {
    private val gapWatcher = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val speed = speedLive.value ?: return
            if (speed in 1..3 && gaps(paramsLive.value!!) != gaps(preset(speed))) speedLive.value = -1
        }
    }

    init {
        gapFields(paramsLive.value!!).forEach { it.addOnPropertyChangedCallback(gapWatcher) }
    }

    /** The fields a speed decides. */
    protected open fun gapFields(params: T): List<ObservableLong> = listOf(params.repeatGap)

    private fun gaps(params: T) = gapFields(params).map { it.get() }

    protected fun choose(speed: Int) {
        AutoScriptController2.reloadParams()
        gapFields(paramsLive.value!!).zip(gapFields(preset(speed))) { shown, p -> shown.set(p.get()) }
        speedLive.value = speed
    }

    override fun onCleared() {
        gapFields(paramsLive.value!!).forEach { it.removeOnPropertyChangedCallback(gapWatcher) }
        super.onCleared()
    }
}
