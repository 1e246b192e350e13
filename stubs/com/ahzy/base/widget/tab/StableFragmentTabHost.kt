// Stand-in for the vendor SDK's fragment tab host (com.ahzy.base.widget.tab.StableFragmentTabHost), obfuscated member names kept.
package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {
    var p: Context = context
    var q: FragmentManager? = null
    var n: ArrayList<c>? = ArrayList()
    /** Attached to the window: tab changes now switch fragments. */
    var u = false
    /** Set by the caller once every tab is added. */
    var v = false
    private var containerId = 0
    private var listener: OnTabChangeListener? = null

    /** Setup: needs @android:id/tabs and @android:id/tabcontent children; fragments go into [containerId]. */
    fun b(context: Context, manager: FragmentManager, containerId: Int) {
        setup()
        p = context
        q = manager
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    override fun onTabChanged(tabId: String?) {
        if (u && v) show(tabId)
        listener?.onTabChanged(tabId)
    }

    /** Tab indicators belong in the TabWidget (Robolectric's TabHost adds them to the host itself). */
    override fun addView(child: View) {
        tabWidget?.addView(child) ?: super.addView(child)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        u = true
        if (v) show(currentTabTag)
    }

    private fun show(tag: String?) {
        val fm = q ?: return
        val ft = fm.beginTransaction()
        for (t in n!!) {
            val f = t.d ?: fm.findFragmentByTag(t.a)
            t.d = when {
                t.a != tag -> f?.also { if (!it.isDetached) ft.detach(it) }
                f == null -> fm.fragmentFactory.instantiate(p.classLoader, t.b.name).also { ft.add(containerId, it, t.a) }
                else -> f.also { if (it.isDetached) ft.attach(it) }
            }
        }
        ft.commitAllowingStateLoss()
    }

    /** Empty tab content: the fragments live in the container instead. */
    class a_2(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context)
    }

    /** A tab: its tag, fragment class and fragment once made. */
    class c(val a: String, val b: Class<*>) {
        var d: Fragment? = null
    }
}
