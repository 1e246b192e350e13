/*
 * Abstract binding for the group-parameter settings layout that exposes no views. It keeps a page
 * fragment and a view model as bindable properties, whose setters a subclass implements and whose
 * getters read the stored fields directly.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.mine.params.group.GroupParamsSettingFragment;
import com.zalveria.laindianqi.module.mine.params.group.GroupParamsSettingViewModel;

public abstract class FragmentGroupParamsSettingBinding extends ViewDataBinding {
  @Bindable
  protected GroupParamsSettingFragment mPage;

  @Bindable
  protected GroupParamsSettingViewModel mViewModel;

  protected FragmentGroupParamsSettingBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setPage(GroupParamsSettingFragment page);

  public GroupParamsSettingFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(GroupParamsSettingViewModel viewModel);

  public GroupParamsSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_group_params_setting through DataBindingUtil and returns the binding typed
   * as this class; with attachToRoot false the root only provides layout parameters.
   */
  public static FragmentGroupParamsSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_group_params_setting, root, attachToRoot);
  }
}
