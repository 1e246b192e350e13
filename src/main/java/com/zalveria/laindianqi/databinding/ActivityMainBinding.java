/*
 * Binding for R.layout.activity_main exposing its StableFragmentTabHost and holding page and
 * viewModel; the setters are abstract so the concrete binding can flag changes, and the getters
 * return whatever was last set, null before that.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.main.MainActivity;
import com.zalveria.laindianqi.module.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final StableFragmentTabHost tabhost;

  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, StableFragmentTabHost tabhost) {
    super(bindingComponent, root, localFieldCount);
    this.tabhost = tabhost;
  }

  public abstract void setPage(MainActivity page);

  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for layout params.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }
}
