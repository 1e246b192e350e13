// Stand-in for the androidx data-binding runtime: ObservableArrayList.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings({"rawtypes", "unchecked", "serial"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final CopyOnWriteArrayList<OnListChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) { mCallbacks.addIfAbsent(callback); }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) { mCallbacks.remove(callback); }

    // Only addAll(Collection) notifies callbacks in this stub; the library's add, remove, set and
    // clear notify as well.
    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) for (OnListChangedCallback callback : mCallbacks) callback.onItemRangeInserted(this, start, size() - start);
        return added;
    }
}
