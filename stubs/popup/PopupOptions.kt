// Stand-in for the popup library's options (popup.PopupOptions); f is the anchor view, the flags are kept as given.
package popup

import android.view.View

class PopupOptions {
    var c = false
    var d = false
    var h = false
    var j = false
    var l = false
    var m = false
    var n = false
    var f: View? = null
}
