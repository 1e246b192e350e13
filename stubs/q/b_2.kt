// Stand-in for the vendor SDK's main tab configuration base (q.b_2), obfuscated member names kept.
package q

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

abstract class b_2(
    @JvmField val a: StableFragmentTabHost,
    @JvmField val b: FragmentManager,
    private val context: Context,
    @JvmField var d: Int
) {
    abstract val containerId: Int
    abstract val fragmentClasses: Array<Class<*>>
    open val titleIds: Array<Int>? = null
    open val iconIds: Array<Int>? = null
    open val extraIds: Array<Int>? = null

    /** Marks the old tab unselected and the new one selected. */
    @JvmField
    val f = TabHost.OnTabChangeListener {
        mark(d, false)
        d = a.currentTab
        mark(d, true)
    }

    private fun mark(index: Int, selected: Boolean) {
        if (!extraIds.isNullOrEmpty()) b(index, selected) else if (!iconIds.isNullOrEmpty()) a(index, selected)
    }

    /** Tab indicator: icon above title. */
    fun c(titleRes: Int?, iconRes: Int?): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setPadding(0, 12, 0, 12)
        if (iconRes != null) addView(ImageView(context).apply { setImageResource(iconRes) })
        if (titleRes != null) addView(TextView(context).apply {
            setText(titleRes)
            gravity = Gravity.CENTER
            setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.BLACK, Color.GRAY)))
        })
    }

    private fun tab(index: Int, selected: Boolean): ImageView? {
        val view = a.tabWidget.getChildTabViewAt(index) ?: return null
        view.isSelected = selected
        return (view as? ViewGroup)?.getChildAt(0) as? ImageView
    }

    /** Marks a tab with its iconIds drawable (a selector following isSelected). */
    fun a(index: Int, selected: Boolean) {
        iconIds?.let { tab(index, selected)?.setImageResource(it[index]) }
    }

    /** Marks a tab with extraIds when selected, iconIds otherwise. */
    fun b(index: Int, selected: Boolean) {
        val ids = (if (selected) extraIds else iconIds) ?: return
        tab(index, selected)?.setImageResource(ids[index])
    }
}
