/*
 * Abstract binding for the VIP layout that exposes two TextViews, vipRights and vipTitle, as final
 * fields set by the constructor. It holds a page fragment and a view model as bindable properties,
 * with setters left to a subclass.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.mine.vip.VipFragment;
import com.zalveria.laindianqi.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  public final TextView vipRights;

  public final TextView vipTitle;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  protected FragmentVipBinding(Object bindingComponent, View root, int localFieldCount, TextView vipRights, TextView vipTitle) {
    super(bindingComponent, root, localFieldCount);
    this.vipRights = vipRights;
    this.vipTitle = vipTitle;
  }

  public abstract void setPage(VipFragment page);

  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(VipViewModel viewModel);

  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_vip through DataBindingUtil, which picks the binding class for that layout
   * and returns it typed as this one.
   */
  public static FragmentVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_vip, root, attachToRoot);
  }
}
