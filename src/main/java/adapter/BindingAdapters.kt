package adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

object BindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** false gives GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** true gives VISIBLE, false the given visibility. */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, otherwise: Int) {
        view.visibility = if (visible) View.VISIBLE else otherwise
    }

    /** Fill colour from a "#RRGGBB" string; null leaves it as it is. */
    @JvmStatic
    fun setBackgroundColor(button: QMUIRoundButton, color: String?) {
        if (color != null) button.setBgData(ColorStateList.valueOf(Color.parseColor(color)))
    }

    /** Stroke colour from a "#RRGGBB" string, keeping the stroke width; null leaves it as it is. */
    @JvmStatic
    fun setBorderColor(button: QMUIRoundButton, color: String?) {
        if (color != null) button.setStrokeColors(ColorStateList.valueOf(Color.parseColor(color)))
    }
}
