/*
 * Abstract binding for the mine layout that exposes a FrameLayout named atNativeAdView and a title
 * TextView as final fields. It also holds a page fragment and a view model as bindable properties.
 * The subclass passes the two views to the constructor and implements both setters.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.mine.MineFragment;
import com.zalveria.laindianqi.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final FrameLayout atNativeAdView;
  public final TextView title;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout atNativeAdView, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.atNativeAdView = atNativeAdView;
    this.title = title;
  }

  public abstract void setPage(MineFragment page);

  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(MineViewModel viewModel);

  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_mine through DataBindingUtil; passing false for attachToRoot leaves adding
   * the view to the caller.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
  }
}
