/*
 * Binding for R.layout.dialog_permission holding two grant flags and two click listeners; the
 * setters are abstract so the concrete binding can raise the matching dirty bit and rebind, and
 * the getters return the last value set.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it is null until set; the concrete binding shows null the same as false.
   */
  @Bindable
  protected Boolean mAutoPermissionGranted;

  @Bindable
  protected Boolean mFloatPermissionGranted;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickGrantAutoPermission;

  protected DialogPermissionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Changing it restyles the grant button on the next rebind.
   */
  public abstract void setAutoPermissionGranted(Boolean autoPermissionGranted);

  public Boolean getAutoPermissionGranted() {
    return mAutoPermissionGranted;
  }

  public abstract void setFloatPermissionGranted(Boolean floatPermissionGranted);

  public Boolean getFloatPermissionGranted() {
    return mFloatPermissionGranted;
  }

  public abstract void setOnClickClose(View.OnClickListener onClickClose);

  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickGrantAutoPermission(View.OnClickListener onClickGrantAutoPermission);

  public View.OnClickListener getOnClickGrantAutoPermission() {
    return mOnClickGrantAutoPermission;
  }

  public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_permission, root, attachToRoot);
  }
}
