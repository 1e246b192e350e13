// Stand-in for the androidx data-binding runtime: TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    private static final WeakHashMap<TextView, WeakReference<TextWatcher>> sWatchers = new WeakHashMap<>();

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() == 0 : TextUtils.equals(text, old)) return;
        view.setText(text);
    }

    public static String getTextString(TextView view) { return view.getText().toString(); }

    public static void setDrawableStart(TextView view, Drawable drawable) { setDrawable(view, 0, drawable); }

    public static void setDrawableTop(TextView view, Drawable drawable) { setDrawable(view, 1, drawable); }

    /**
     * Right goes through the relative (start, top, end, bottom) array here, so slot 2 is the end
     * side, whereas the androidx adapter sets the absolute right drawable through
     * getCompoundDrawables; the two differ in right-to-left layouts.
     */
    public static void setDrawableRight(TextView view, Drawable drawable) { setDrawable(view, 2, drawable); }

    private static void setDrawable(TextView view, int side, Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        drawables[side] = drawable;
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher watcher = before == null && on == null && after == null && textAttrChanged == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int changed) {
                if (before != null) before.beforeTextChanged(s, start, count, changed);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int replaced, int count) {
                if (on != null) on.onTextChanged(s, start, replaced, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) after.afterTextChanged(s);
                if (textAttrChanged != null) textAttrChanged.onChange();
            }
        };
        WeakReference<TextWatcher> old = sWatchers.put(view, new WeakReference<>(watcher));
        if (old != null) view.removeTextChangedListener(old.get());
        if (watcher != null) view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
