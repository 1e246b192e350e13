// Stand-in for the androidx data-binding runtime: ViewDataBinding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * In this stub bindings are found through this map, not through a tag on the view as in the
     * library.
     */
    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();
    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * This stub runs the bindings even while the root is detached; the library waits until the
     * root is attached to a window.
     */
    private final Runnable mRebind = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };
    private final LifecycleEventObserver mStartObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) resumeDeferred(source);
    };
    private Listener[] mListeners;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind, mDeferred, mExecuting, mInRegister;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new Listener[localFieldCount];
    }

    @Override
    public View getRoot() { return mRoot; }

    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        LifecycleOwner old = mLifecycleOwner;
        mLifecycleOwner = owner;
        for (Listener l : mListeners) if (l != null) l.observe(owner);
        if (mDeferred) resumeDeferred(old);
    }

    private void resumeDeferred(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(mStartObserver);
        mDeferred = false;
        requestRebind();
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    /**
     * This stub consults no OnRebindCallback; in the library such callbacks can halt a run and are
     * told once it has run.
     */
    private void executeBindingsInternal() {
        if (mExecuting) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try { executeBindings(); } finally { mExecuting = false; }
    }

    protected static void executeBindingsOn(ViewDataBinding other) { other.executeBindingsInternal(); }

    protected void requestRebind() {
        if (mContainingBinding != null) { mContainingBinding.requestRebind(); return; }
        if (Looper.myLooper() != Looper.getMainLooper()) { mHandler.post(this::requestRebind); return; }
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (!mDeferred) mLifecycleOwner.getLifecycle().addObserver(mStartObserver);
            mDeferred = true;
            return;
        }
        if (mPendingRebind) return;
        mPendingRebind = true;
        // This stub posts to the main looper, so the rebind runs on its next pass; the library
        // waits for the next Choreographer frame.
        mHandler.post(mRebind);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    // The attach listener also keeps the binding alive as long as its root view.
    protected void setRootTag(View view) {
        BINDINGS.put(view, new WeakReference<>(this));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { if (hasPendingBindings()) requestRebind(); }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> ref = view == null ? null : BINDINGS.get(view);
        return ref == null ? null : ref.get();
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, 0);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> list) {
        return updateRegistration(localFieldId, list, 1);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return updateRegistration(localFieldId, liveData, 2);
    }

    private boolean updateRegistration(int id, Object target, int kind) {
        if (id >= mListeners.length) mListeners = Arrays.copyOf(mListeners, id + 1);
        Listener old = mListeners[id];
        if (old != null && old.target == target) return false;
        if (old != null) { old.unregister(); mListeners[id] = null; }
        if (target == null) return old != null;
        Listener l = new Listener(this, id, target, kind);
        mListeners[id] = l;
        mInRegister = true;
        try { l.register(mLifecycleOwner); } finally { mInRegister = false; }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInRegister) return;
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    protected static int safeUnbox(Integer boxed) { return boxed == null ? 0 : boxed; }

    protected static long safeUnbox(Long boxed) { return boxed == null ? 0L : boxed; }

    protected static boolean safeUnbox(Boolean boxed) { return boxed != null && boxed; }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) return;
        Object tag = view.getTag();
        String s = tag instanceof String ? (String) tag : null;
        int index = -1;
        // In this stub a root layout tag whose text after the last underscore is not a number
        // throws NumberFormatException; the library checks for digits first and skips such a tag.
        if (isRoot && s != null && s.startsWith("layout/")) index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
        else if (s != null && s.startsWith("binding_")) index = Integer.parseInt(s.substring(8));
        else if (viewsWithIds != null && view.getId() != View.NO_ID) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] layouts = index >= 0 && includes != null ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (layouts != null && child.getTag() instanceof String) {
                String t = (String) child.getTag();
                int k = -1;
                for (int j = 0; j < layouts.length && k < 0; j++) {
                    if (t.equals("layout/" + layouts[j] + "_0") && bindings[includes.indexes[index][j]] == null) k = j;
                }
                if (k >= 0) {
                    // This stub binds an included layout only through its first root; for an
                    // included layout with several roots the library gathers them all and binds
                    // them together.
                    bindings[includes.indexes[index][k]] = DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                    continue;
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private static final class Listener extends ObservableList.OnListChangedCallback<ObservableList<?>> implements Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int id, kind;
        final Object target;
        final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) { fire(propertyId); }
        };

        Listener(ViewDataBinding binding, int id, Object target, int kind) {
            this.binding = new WeakReference<>(binding);
            this.id = id;
            this.target = target;
            this.kind = kind;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void register(LifecycleOwner owner) {
            if (kind == 0) ((Observable) target).addOnPropertyChangedCallback(propertyCallback);
            else if (kind == 1) ((ObservableList) target).addOnListChangedCallback(this);
            else observe(owner);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void unregister() {
            if (kind == 0) ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
            else if (kind == 1) ((ObservableList) target).removeOnListChangedCallback(this);
            else ((LiveData<?>) target).removeObserver(this);
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            if (kind != 2) return;
            LiveData<Object> data = (LiveData<Object>) target;
            data.removeObserver(this);
            if (owner != null) data.observe(owner, this);
        }

        void fire(int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) unregister();
            else b.handleFieldChange(id, target, fieldId);
        }

        @Override public void onChanged(Object value) { fire(0); }
        @Override public void onChanged(ObservableList<?> sender) { fire(0); }
        @Override public void onItemRangeChanged(ObservableList<?> sender, int start, int count) { fire(0); }
        @Override public void onItemRangeInserted(ObservableList<?> sender, int start, int count) { fire(0); }
        @Override public void onItemRangeMoved(ObservableList<?> sender, int from, int to, int count) { fire(0); }
        @Override public void onItemRangeRemoved(ObservableList<?> sender, int start, int count) { fire(0); }
    }
}
