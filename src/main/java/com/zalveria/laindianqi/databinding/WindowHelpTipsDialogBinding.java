/*
 * Declares a title, a message and a close listener for a dialog built from
 * window_help_tips_dialog. WindowHelpTipsDialogBindingImpl puts the two strings into text views
 * and the listener on a third view, each only when its own setter or a full rebind marks it. The
 * getters only return the stored fields.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;

public abstract class WindowHelpTipsDialogBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMsg;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  protected WindowHelpTipsDialogBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setMsg(String msg);

  public String getMsg() {
    return mMsg;
  }

  public abstract void setOnClickClose(View.OnClickListener onClickClose);

  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  /**
   * Inflates window_help_tips_dialog through DataBindingUtil; attachToRoot keeps its
   * LayoutInflater meaning.
   */
  public static WindowHelpTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.window_help_tips_dialog, root, attachToRoot);
  }
}
