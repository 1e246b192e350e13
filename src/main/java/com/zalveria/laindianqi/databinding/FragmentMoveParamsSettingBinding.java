/*
 * Abstract binding for the move-parameter settings layout that exposes no views. It holds a page
 * fragment and a view model as bindable properties, with abstract setters for a subclass and
 * getters that return the stored fields.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.mine.params.move.MoveParamsSettingFragment;
import com.zalveria.laindianqi.module.mine.params.move.MoveParamsSettingViewModel;

public abstract class FragmentMoveParamsSettingBinding extends ViewDataBinding {
  @Bindable
  protected MoveParamsSettingFragment mPage;

  @Bindable
  protected MoveParamsSettingViewModel mViewModel;

  protected FragmentMoveParamsSettingBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setPage(MoveParamsSettingFragment page);

  public MoveParamsSettingFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(MoveParamsSettingViewModel viewModel);

  public MoveParamsSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_move_params_setting through DataBindingUtil and returns the binding typed as
   * this class; root is attached to only when attachToRoot is true.
   */
  public static FragmentMoveParamsSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_move_params_setting, root, attachToRoot);
  }
}
