// Stand-in for androidx.viewbinding (the view-binding runtime interface).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
