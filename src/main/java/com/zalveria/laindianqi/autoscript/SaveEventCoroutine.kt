package com.zalveria.laindianqi.autoscript

import bus.EventCenter
import com.zalveria.laindianqi.common.clickRobotDataBase
import com.zalveria.laindianqi.data.db.ScriptRepository
import event.ScriptListChangedEvent
import kotlinx.coroutines.CoroutineScope
import util.ToastUtil

/** Stores the current script with its events; a new script is named "连点记录N" with the next free N. */
class SaveEventCoroutine(private val controller: AutoScriptController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val script = controller.currentGroup
        val context = controller.application
        if (script.events.isEmpty()) {
            ToastUtil.show(context, "请先添加事件")
            return
        }
        val named = script.name.isNotBlank()
        if (!named) {
            val names = clickRobotDataBase().scriptDao().getAll().map { it.name }.toSet()
            script.name = generateSequence(1) { it + 1 }.map { "连点记录$it" }.first { it !in names }
        }
        if (runCatching { ScriptRepository.save(script) }.isFailure) {
            if (!named) script.name = ""
            ToastUtil.show(context, "保存失败")
            return
        }
        ToastUtil.show(context, "保存成功")
        EventCenter.getDefault().post(ScriptListChangedEvent())
    }
}
