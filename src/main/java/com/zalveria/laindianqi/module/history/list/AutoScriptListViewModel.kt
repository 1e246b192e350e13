/*
 * Backs the script list page. loadList reads from ScriptRepository according to listType. A
 * subscriber registered on the default EventCenter at construction calls reload on each
 * ScriptListChangedEvent until onCleared removes it.
 */
package com.zalveria.laindianqi.module.history.list

import android.app.Application
import bus.EventCenter
import com.zalveria.laindianqi.data.db.ScriptRepository
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import com.zalveria.laindianqi.module.base.MYBaseListViewModel
import event.ScriptListChangedEvent

/** Saved scripts: [listType] 0 all, 1 the recent ones; reloaded whenever the script list changes. */
class AutoScriptListViewModel(app: Application) : MYBaseListViewModel<AutoScriptEntity>(app) {
    var listType = 0
    private val scriptListChanged = EventCenter.Subscriber { if (it is ScriptListChangedEvent) reload() }

    init {
        EventCenter.getDefault().register(scriptListChanged)
    }

    /**
     * Any value other than 1, including the default 0, loads the full list.
     */
    override suspend fun loadList(): List<AutoScriptEntity> =
        if (listType == 1) ScriptRepository.loadRecent() else ScriptRepository.loadAll()

    override fun onCleared() {
        // Unregistering drops the bus's reference to the subscriber, which captures this view
        // model.
        EventCenter.getDefault().unregister(scriptListChanged)
        super.onCleared()
    }
}
