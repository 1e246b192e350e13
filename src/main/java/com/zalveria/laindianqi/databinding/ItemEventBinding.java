/*
 * Declares the three bindable variables of one event row: the AutoEvent shown, its list position
 * and an AutoScriptController.ItemClickListener, each kept in a protected field. The setters are
 * abstract and ItemEventBindingImpl implements them; the getters only read the stored field and
 * trigger nothing. inflate builds the row from item_event through DataBindingUtil.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.autoscript.AutoScriptController;
import com.zalveria.laindianqi.data.db.entity.AutoEvent;

public abstract class ItemEventBinding extends ViewDataBinding {
  /**
   * ItemEventBindingImpl reads this both while drawing and at click time, and a null event there
   * makes a click do nothing.
   */
  @Bindable
  protected AutoEvent mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected AutoScriptController.ItemClickListener mEventClickListener;

  protected ItemEventBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(AutoEvent viewModel);

  public AutoEvent getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setEventClickListener(AutoScriptController.ItemClickListener eventClickListener);

  public AutoScriptController.ItemClickListener getEventClickListener() {
    return mEventClickListener;
  }

  public static ItemEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_event, root, attachToRoot);
  }
}
