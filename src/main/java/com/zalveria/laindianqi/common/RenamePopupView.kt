/*
 * Attached popup shown from a script's more button, offering rename and delete. Rename hands off
 * to RenameClickListener. Delete calls b, then opens a confirm dialog set up by the private
 * DeleteDialogConfigurator, whose binder attaches DeleteConfirmListener. renameScript changes the
 * entity before updating and undoes the change on failure. clickRobotDataBase lazily builds the
 * single Room database used by both paths.
 */
package com.zalveria.laindianqi.common

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import bus.EventCenter
import com.lxj.xpopup.core.AttachPopupView
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.b_2
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.data.db.ClickRobotDataBase
import com.zalveria.laindianqi.databinding.DialogCommonConfirmBinding
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import event.ScriptListChangedEvent
import org.koin.java.KoinJavaComponent
import util.ToastUtil

class RenamePopupView(
    private val fragmentActivity: FragmentActivity,
    private val script: AutoScriptEntity
):AttachPopupView(fragmentActivity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rename
    }

    override fun k() {
        // Both buttons come from the dialog_rename layout returned by getImplLayoutId.
        val renameBtn = findViewById<TextView>(R.id.rename)
        val deleteBtn = findViewById<TextView>(R.id.delete)
        renameBtn.setOnClickListener(RenameClickListener(this, fragmentActivity, script))
        deleteBtn.setOnClickListener {
            b()
            b_2.a(DeleteDialogConfigurator(script)).k(fragmentActivity)
        }
    }
    companion object{
        private class DeleteDialogConfigurator(private val script: AutoScriptEntity):(CommonBindDialog<DialogCommonConfirmBinding>)->Unit{
            override fun invoke(dialog: CommonBindDialog<DialogCommonConfirmBinding>) {
                dialog.i(0.9f)
                dialog.D = R.layout.dialog_common_confirm
                dialog.C = DeleteDialogBinder(dialog, script)
            }
        }
        @JvmStatic
        suspend fun renameScript(script: AutoScriptEntity, content: String, fragmentActivity: FragmentActivity) {
            val oldName = script.name
            // The name is changed on the shared entity before the update, so anyone holding the
            // same object sees it; oldName is kept to undo the change.
            script.name = content
            val result = kotlin.runCatching {
                clickRobotDataBase().scriptDao().update(script)
            }
            // Any exception from update counts as failure here and is reported with the same-name
            // message.
            if (result.isSuccess) {
                EventCenter.getDefault().post(ScriptListChangedEvent())
                ToastUtil.show(fragmentActivity, "修改成功")
            }
            if (result.isFailure) {
                script.name = oldName
                ToastUtil.show(fragmentActivity, "已存在同名的连点记录")
            }
        }
    }
}

/** Lazily creates the shared database instance with double-checked locking. */
internal fun clickRobotDataBase(): ClickRobotDataBase {
    if (ClickRobotDataBase.instance == null) {
        synchronized(ClickRobotDataBase::class.java) {
            // The second check inside the lock stops two threads that both passed the first check
            // from each building a database.
            if (ClickRobotDataBase.instance == null) {
                // allowMainThreadQueries turns off Room's check that rejects queries made on the
                // main thread.
                ClickRobotDataBase.instance = Room.databaseBuilder(
                    KoinJavaComponent.inject<Application>(Application::class.java).value,
                    ClickRobotDataBase::class.java,
                    "database_click_robot"
                ).allowMainThreadQueries().build()
            }
        }
    }
    return ClickRobotDataBase.instance!!
}
