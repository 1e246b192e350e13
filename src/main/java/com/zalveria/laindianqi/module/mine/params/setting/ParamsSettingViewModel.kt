package com.zalveria.laindianqi.module.mine.params.setting

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.zalveria.laindianqi.data.bean.AutoEventParams
import com.zalveria.laindianqi.module.base.MYBaseViewModel

/**
 * Edits what one default-parameters page shows, loaded from the saved defaults when the page opens; only saving
 * stores it. A speed (1..3) sets the gaps of its preset; editing a gap away from the chosen speed's preset makes
 * the values custom (speed -1).
 */
abstract class ParamsSettingViewModel<T : AutoEventParams>(
    app: Application,
    private val speedLive: MutableLiveData<Int>,
    private val paramsLive: MutableLiveData<T>,
    private val preset: (Int) -> T,
    loadSaved: () -> Unit
) : MYBaseViewModel(app) {
    private val gapWatcher = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val speed = speedLive.value ?: return
            if (speed in 1..3 && gaps(paramsLive.value!!) != gaps(preset(speed))) speedLive.value = -1
        }
    }

    init {
        loadSaved()
        gapFields(paramsLive.value!!).forEach { it.addOnPropertyChangedCallback(gapWatcher) }
    }

    /** The fields a speed decides. */
    protected open fun gapFields(params: T): List<ObservableLong> = listOf(params.repeatGap)

    private fun gaps(params: T) = gapFields(params).map { it.get() }

    protected fun choose(speed: Int) {
        gapFields(paramsLive.value!!).zip(gapFields(preset(speed))) { shown, presetGap -> shown.set(presetGap.get()) }
        speedLive.value = speed
    }

    override fun onCleared() {
        gapFields(paramsLive.value!!).forEach { it.removeOnPropertyChangedCallback(gapWatcher) }
        super.onCleared()
    }
}
