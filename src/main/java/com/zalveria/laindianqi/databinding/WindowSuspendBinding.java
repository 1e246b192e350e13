/*
 * Data binding for the window_suspend layout. It exposes the two FrameLayouts the layout declares
 * for the left and right event lists. It also holds two bindable variables: an
 * AutoScriptController as view model and that controller's ItemClickListener. inflate returns the
 * generated subclass, whose setters store these variables and update the bound views.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.autoscript.AutoScriptController;

public abstract class WindowSuspendBinding extends ViewDataBinding {
  /**
   * Both container fields are set once by the constructor, from views the generated subclass finds
   * in the inflated tree.
   */
  public final FrameLayout leftEventListLayout;

  public final FrameLayout rightEventListLayout;

  @Bindable
  protected AutoScriptController.ItemClickListener mEventClickListener;

  @Bindable
  protected AutoScriptController mViewModel;

  protected WindowSuspendBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout leftEventListLayout, FrameLayout rightEventListLayout) {
    super(bindingComponent, root, localFieldCount);
    this.leftEventListLayout = leftEventListLayout;
    this.rightEventListLayout = rightEventListLayout;
  }

  public abstract void setEventClickListener(AutoScriptController.ItemClickListener eventClickListener);

  public AutoScriptController.ItemClickListener getEventClickListener() {
    return mEventClickListener;
  }

  public abstract void setViewModel(AutoScriptController viewModel);

  public AutoScriptController getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the caller must add binding.getRoot() to a parent or window itself.
   */
  public static WindowSuspendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.window_suspend, root, attachToRoot);
  }
}
