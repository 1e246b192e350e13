/*
 * Reads and writes a script together with its tap and swipe events, which sit in two tables but
 * form one list ordered by index.
 */
package com.zalveria.laindianqi.data.db

import com.zalveria.laindianqi.common.clickRobotDataBase
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity

/** Scripts with their events in list order. Callers post ScriptListChangedEvent themselves. */
object ScriptRepository {
    private const val RECENT_LIMIT = 10

    fun loadAll(): List<AutoScriptEntity> = clickRobotDataBase().scriptDao().getAll().onEach(::loadEvents)

    fun loadRecent(): List<AutoScriptEntity> =
        clickRobotDataBase().scriptDao().getRecent(RECENT_LIMIT).onEach(::loadEvents)

    private fun loadEvents(script: AutoScriptEntity) {
        val db = clickRobotDataBase()
        script.events.clear()
        // Each list arrives sorted by index and the merged sort interleaves them, e.g. taps at 0
        // and 2 and a swipe at 1 give tap, swipe, tap; clearing first keeps a reload of the same
        // entity from duplicating.
        script.events.addAll((db.clickEventDao().getByScript(script.id) + db.moveEventDao().getByScript(script.id)).sortedBy { it.index })
    }

    /** Inserts or updates the script and replaces its events; a duplicate name throws and nothing is written. */
    fun save(script: AutoScriptEntity) {
        val db = clickRobotDataBase()
        db.runInTransaction(Runnable {
            // The in-memory updateTime, id, scriptId and index values stay changed even when the
            // transaction throws and rolls back.
            script.updateTime = System.currentTimeMillis()
            // Room treats a non-zero id as set, so a script whose row is gone is inserted again
            // under its old id.
            if (script.id == 0L || db.scriptDao().update(script) == 0) script.id = db.scriptDao().insert(script)
            // Wiping the old rows drops events removed from the list and keeps index at 0..n-1.
            db.clickEventDao().deleteByScript(script.id)
            db.moveEventDao().deleteByScript(script.id)
            script.events.forEachIndexed { i, e ->
                e.scriptId = script.id
                e.index = i
                if (e is AutoClickEvent) e.id = db.clickEventDao().insert(e)
                if (e is AutoMoveEvent) e.id = db.moveEventDao().insert(e)
            }
        })
    }
}
