/*
 * Abstract binding for the history layout that exposes the tab segment and the ViewPager as final
 * fields set once by the constructor, plus a bindable view model. It has no page property, and the
 * subclass supplies setViewModel.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.history.HistoryViewModel;
import com.zalveria.laindianqi.widget.IFixQMUITabSegment;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  public final IFixQMUITabSegment tabLayout;
  public final ViewPager viewPager;

  @Bindable
  protected HistoryViewModel mViewModel;

  protected FragmentHistoryBinding(Object bindingComponent, View root, int localFieldCount, IFixQMUITabSegment tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);

  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_history via DataBindingUtil, which returns the binding class for that layout
   * typed as this one.
   */
  public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_history, root, attachToRoot);
  }
}
