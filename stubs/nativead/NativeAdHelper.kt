// Stand-in for the native ad helper (nativead.NativeAdHelper): shows nothing.
package nativead

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class NativeAdHelper(activity: Activity) {
    fun show(placementId: String, container: ViewGroup, a: Any?, b: Any?, c: Any?) {
        container.visibility = View.GONE
    }
}
