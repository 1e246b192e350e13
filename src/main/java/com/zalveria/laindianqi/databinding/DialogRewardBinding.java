/*
 * Abstract binding for the reward dialog layout that holds three click listeners as bindable
 * properties and hands each back through a getter. The concrete subclass implements the setters,
 * which store a listener and schedule a rebind. An instance comes from inflate, after which the
 * listeners are passed in.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickWatchReward;

  @Bindable
  protected View.OnClickListener mOnClickVip;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  protected DialogRewardBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setOnClickWatchReward(View.OnClickListener onClickWatchReward);

  public View.OnClickListener getOnClickWatchReward() {
    return mOnClickWatchReward;
  }

  public abstract void setOnClickVip(View.OnClickListener onClickVip);

  public View.OnClickListener getOnClickVip() {
    return mOnClickVip;
  }

  public abstract void setOnClickClose(View.OnClickListener onClickClose);

  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  /**
   * Inflates dialog_reward through DataBindingUtil, which returns the binding class for that
   * layout; with attachToRoot false the root only supplies layout parameters.
   */
  public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_reward, root, attachToRoot);
  }
}
