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

    @Override
    public boolean add(T object) {
        super.add(object);
        notify(1, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notify(1, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) notify(1, start, size() - start);
        return added;
    }

    @Override
    public void clear() {
        int size = size();
        super.clear();
        if (size != 0) notify(2, 0, size);
    }

    @Override
    public T remove(int index) {
        T value = super.remove(index);
        notify(2, index, 1);
        return value;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T value = super.set(index, object);
        notify(0, index, 1);
        return value;
    }

    private void notify(int type, int start, int count) {
        for (OnListChangedCallback callback : mCallbacks) {
            if (type == 0) callback.onItemRangeChanged(this, start, count);
            else if (type == 1) callback.onItemRangeInserted(this, start, count);
            else callback.onItemRangeRemoved(this, start, count);
        }
    }
}
