/*
 * Confirm-dialog listener for deleting one script. Cancel only dismisses the dialog. Confirm
 * dismisses it, then in a main-scope coroutine deletes the script row and its click and move
 * events, and finally posts ScriptListChangedEvent so lists can reload.
 */
package com.zalveria.laindianqi.common

import bus.EventCenter
import com.rainy.dialog.CommonBindDialog
import com.zalveria.laindianqi.databinding.DialogCommonConfirmBinding
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import event.ScriptListChangedEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import viewmodel.ConfirmDialogListener

class DeleteConfirmListener(
    private val dialog: CommonBindDialog<DialogCommonConfirmBinding>,
    private val script: AutoScriptEntity,
) : ConfirmDialogListener("确认删除", "确定删除此记录？", "确认", "取消") {
    override fun onCancel() {
        dialog.dismissAllowingStateLoss()
    }

    override fun onConfirm() {
        dialog.dismissAllowingStateLoss()
        MainScope().launch {
            clickRobotDataBase().scriptDao().delete(script)
            // Each event type has its own DAO, so events are deleted by type; events of any other
            // type are left untouched.
            script.events.forEach {
                if (it is AutoClickEvent){
                    clickRobotDataBase().clickEventDao().delete(it)
                }
                if (it is AutoMoveEvent){
                    clickRobotDataBase().moveEventDao().delete(it)
                }
            }
            EventCenter.getDefault().post(ScriptListChangedEvent())
        }
    }
}
