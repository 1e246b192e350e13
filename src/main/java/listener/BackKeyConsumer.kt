package listener

import android.content.DialogInterface
import android.view.KeyEvent

/** Key listener of a non-cancelable dialog fragment: consumes back presses, so back never closes it. */
class BackKeyConsumer : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
