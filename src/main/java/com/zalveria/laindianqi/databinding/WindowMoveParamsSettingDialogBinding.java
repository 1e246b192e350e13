/*
 * Data binding for the layout window_move_params_setting_dialog. It holds one bindable variable, a
 * MoveParamsViewModel. The generated subclass implements setViewModel, stores the value in
 * mViewModel and refreshes the bound views. getViewModel reads that value back.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.autoscript.MoveParamsViewModel;

public abstract class WindowMoveParamsSettingDialogBinding extends ViewDataBinding {
  @Bindable
  protected MoveParamsViewModel mViewModel;

  protected WindowMoveParamsSettingDialogBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(MoveParamsViewModel viewModel);

  public MoveParamsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * DataBindingUtil finds the generated subclass for this layout. With attachToRoot true, the
   * inflated root is also added to root.
   */
  public static WindowMoveParamsSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.window_move_params_setting_dialog, root, attachToRoot);
  }
}
