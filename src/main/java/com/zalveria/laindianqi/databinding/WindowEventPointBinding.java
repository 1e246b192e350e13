/*
 * Declares the two variables of a point marker, a Boolean firstPoint flag and an Integer position,
 * both nullable. WindowEventPointBindingImpl redraws the background from the flag and the text
 * from the position whenever either setter runs.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;

public abstract class WindowEventPointBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mFirstPoint;

  @Bindable
  protected Integer mPosition;

  protected WindowEventPointBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * The shown impl treats a null flag as false, which picks the end-point background.
   */
  public abstract void setFirstPoint(Boolean firstPoint);

  public Boolean getFirstPoint() {
    return mFirstPoint;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public static WindowEventPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.window_event_point, root, attachToRoot);
  }
}
