// Stand-in for the androidx data-binding runtime: ObservableLong.
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong() { }

    public ObservableLong(long value) { mValue = value; }

    public long get() { return mValue; }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
