/*
 * Declares a single bindable variable, a GroupParamsViewModel, for the
 * window_group_params_setting_dialog layout. The setter is abstract, so a subclass decides how
 * storing it leads to a rebind; the getter returns the stored field, which may be null.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.autoscript.GroupParamsViewModel;

public abstract class WindowGroupParamsSettingDialogBinding extends ViewDataBinding {
  @Bindable
  protected GroupParamsViewModel mViewModel;

  protected WindowGroupParamsSettingDialogBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(GroupParamsViewModel viewModel);

  public GroupParamsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout through DataBindingUtil; attachToRoot keeps its LayoutInflater meaning.
   */
  public static WindowGroupParamsSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.window_group_params_setting_dialog, root, attachToRoot);
  }
}
