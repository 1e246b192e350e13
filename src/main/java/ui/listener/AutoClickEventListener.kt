/*
 * Handles the chooser's tap button. On click it adds a click event at the screen centre from the
 * display metrics, removes the chooser window, and calls bindEventList with the suspend window's
 * root.
 */
package ui.listener

import android.view.View
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.autoscript.AutoScriptFloatWindow
import com.zalveria.laindianqi.databinding.WindowChooseEventDialogBinding
import com.zalveria.laindianqi.databinding.WindowSuspendBinding

/** The chooser's tap button: a tap at the screen centre with the default parameters. */
class AutoClickEventListener(
    private val owner: AutoScriptFloatWindow,
    private val chooseBinding: WindowChooseEventDialogBinding,
    private val suspendBinding: WindowSuspendBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val metrics = owner.context.resources.displayMetrics
        // Integer division rounds down, so a 1080×2341 screen puts the tap at (540, 1170).
        owner.addEvent(AutoScriptDefaults.newClickEvent(metrics.widthPixels / 2, metrics.heightPixels / 2))
        owner.removeView(chooseBinding)
        owner.bindEventList(suspendBinding.root)
    }
}
