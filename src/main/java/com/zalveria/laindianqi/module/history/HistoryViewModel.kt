/*
 * Holds whether the history screen's first tab (all scripts) is selected, starting true.
 */
package com.zalveria.laindianqi.module.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveria.laindianqi.module.base.MYBaseViewModel

class HistoryViewModel(app: Application) : MYBaseViewModel(app) {
    val allTabSelected = MutableLiveData(true)
}
