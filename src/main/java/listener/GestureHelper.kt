package listener

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/** Key listener of a non-cancelable dialog fragment: consumes back presses, so back never closes it. */
@Suppress("UNUSED_PARAMETER")
class GestureHelper(dialogFragment: DialogFragment, flags: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
