/*
 * Binds a layout holding a RecyclerView, which it exposes as a field, plus two bindable variables:
 * an AutoScriptController.ItemClickListener, the same type the event row takes, and an
 * AutoScriptEntity. The setters are abstract and left to a subclass; the getters only return the
 * stored fields. inflate builds it from layout_suspend_event_list.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.autoscript.AutoScriptController;
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity;

public abstract class LayoutSuspendEventListBinding extends ViewDataBinding {
  /**
   * Set once from the constructor, so callers reach the list view directly instead of through a
   * bindable variable.
   */
  public final RecyclerView eventListRecyclerView;

  @Bindable
  protected AutoScriptController.ItemClickListener mEventClickListener;

  @Bindable
  protected AutoScriptEntity mViewModel;

  protected LayoutSuspendEventListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView eventListRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.eventListRecyclerView = eventListRecyclerView;
  }

  public abstract void setEventClickListener(AutoScriptController.ItemClickListener eventClickListener);

  public AutoScriptController.ItemClickListener getEventClickListener() {
    return mEventClickListener;
  }

  public abstract void setViewModel(AutoScriptEntity viewModel);

  public AutoScriptEntity getViewModel() {
    return mViewModel;
  }

  public static LayoutSuspendEventListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_suspend_event_list, root, attachToRoot);
  }
}
