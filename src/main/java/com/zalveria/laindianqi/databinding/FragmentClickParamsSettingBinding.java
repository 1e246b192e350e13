/*
 * Abstract binding for the click-parameter settings layout with no exposed views, only a page
 * fragment and a view model held as bindable properties. The setters are abstract and left to a
 * subclass, and the getters return the values those setters last stored.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.mine.params.click.ClickParamsSettingFragment;
import com.zalveria.laindianqi.module.mine.params.click.ClickParamsSettingViewModel;

public abstract class FragmentClickParamsSettingBinding extends ViewDataBinding {
  @Bindable
  protected ClickParamsSettingFragment mPage;

  @Bindable
  protected ClickParamsSettingViewModel mViewModel;

  protected FragmentClickParamsSettingBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setPage(ClickParamsSettingFragment page);

  public ClickParamsSettingFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(ClickParamsSettingViewModel viewModel);

  public ClickParamsSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_click_params_setting through DataBindingUtil; the root supplies layout
   * parameters and is attached to only when attachToRoot is true.
   */
  public static FragmentClickParamsSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_click_params_setting, root, attachToRoot);
  }
}
