/*
 * Handles the chooser's swipe button. On click it adds a move event that starts at the screen
 * centre and ends a quarter of the screen height straight above it. It then removes the chooser
 * window and calls bindEventList with the suspend window's root.
 */
package ui.listener

import android.view.View
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.autoscript.AutoScriptFloatWindow
import com.zalveria.laindianqi.databinding.WindowChooseEventDialogBinding
import com.zalveria.laindianqi.databinding.WindowSuspendBinding

/** The chooser's swipe button: a swipe from the screen centre up by a quarter of the height. */
class AutoMoveEventListener(
    private val owner: AutoScriptFloatWindow,
    private val chooseBinding: WindowChooseEventDialogBinding,
    private val suspendBinding: WindowSuspendBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val metrics = owner.context.resources.displayMetrics
        val x = metrics.widthPixels / 2
        val y = metrics.heightPixels / 2
        // Example: with height 2340 the swipe runs from y 1170 up to 1170 − 585 = 585. Start and
        // end share x, so the swipe is vertical.
        owner.addEvent(AutoScriptDefaults.newMoveEvent(x, y, x, y - metrics.heightPixels / 4))
        owner.removeView(chooseBinding)
        owner.bindEventList(suspendBinding.root)
    }
}
