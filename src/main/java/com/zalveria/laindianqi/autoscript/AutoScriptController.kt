package com.zalveria.laindianqi.autoscript

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import kotlinx.coroutines.Job

/** The floating window's model: the script being edited or run and the window's switches. */
class AutoScriptController(val application: Application) {
    var currentGroup: AutoScriptEntity = AutoScriptDefaults.newScript()
    lateinit var mAction: AutoScriptAction
    val mAutoScriptManager = AutoScriptManager()
    val pointIsHide = MutableLiveData(false)
    val eventListIsShow = MutableLiveData(false)
    val eventListIsLeft = MutableLiveData(false)
    val suspendIsFold = MutableLiveData(false)
    val isRunning = MutableLiveData(false)

    /** The exit button: stops a run, closes the window and starts a fresh script. */
    fun reset() {
        mAutoScriptManager.job?.cancel()
        isRunning.value = false
        suspendIsFold.value = false
        WorkAccessibilityService.isServiceRunning.value = false
        currentGroup = AutoScriptDefaults.newScript()
    }

    fun removeEvent(index: Int) {
        if (index !in currentGroup.events.indices) return
        currentGroup.events.removeAt(index)
        if (::mAction.isInitialized) mAction.onItemRemoved(index)
    }

    class AutoScriptManager {
        var job: Job? = null
    }

    interface ItemClickListener {
        fun onItemClick(view: View, event: AutoEvent, position: Int)
    }

    interface AutoScriptAction {
        fun onStart()
        fun onStop()
        fun onItemChanged(index: Int)
        fun onItemRemoved(index: Int)
        val range: Pair<Int, Int>
    }
}
