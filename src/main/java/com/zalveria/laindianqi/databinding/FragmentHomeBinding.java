/*
 * Abstract binding for the home layout that exposes one ImageView as lesson. It also holds a page
 * fragment and a view model as bindable properties, whose setters a subclass supplies.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.main.home.HomeFragment;
import com.zalveria.laindianqi.module.main.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final ImageView lesson;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView lesson) {
    super(bindingComponent, root, localFieldCount);
    this.lesson = lesson;
  }

  public abstract void setPage(HomeFragment page);

  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_home with DataBindingUtil; the returned object is the binding class for that
   * layout, typed as this class, and attachToRoot decides whether it is added to root.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
  }
}
