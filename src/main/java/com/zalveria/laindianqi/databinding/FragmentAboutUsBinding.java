/*
 * Abstract binding for the about-us layout that exposes a LinearLayout as paddingRoot and holds a
 * page fragment and a view model as bindable properties. The concrete subclass implements both
 * setters, and the getters return whatever was last stored.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.mine.about.AboutUsFragment;
import com.zalveria.laindianqi.module.mine.about.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  public final LinearLayout paddingRoot;

  @Bindable
  protected AboutUsFragment mPage;

  @Bindable
  protected AboutUsViewModel mViewModel;

  protected FragmentAboutUsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout paddingRoot) {
    super(bindingComponent, root, localFieldCount);
    this.paddingRoot = paddingRoot;
  }

  public abstract void setPage(AboutUsFragment page);

  public AboutUsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(AboutUsViewModel viewModel);

  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_about_us through DataBindingUtil and returns the binding typed as this
   * class; passing false for attachToRoot leaves adding the view to the caller.
   */
  public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, root, attachToRoot);
  }
}
