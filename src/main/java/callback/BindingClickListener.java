package callback;

import android.view.View;

/** Click listener that hands its source id to the binding that created it. */
public final class BindingClickListener implements View.OnClickListener {
    private final CallbackHandler mHandler;
    private final int mSourceId;

    public BindingClickListener(CallbackHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mHandler._internalCallbackOnClick(mSourceId, view);
    }

    public interface CallbackHandler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
