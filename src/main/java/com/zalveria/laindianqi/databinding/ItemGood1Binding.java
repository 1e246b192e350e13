/*
 * Declares three bindable variables for one goods item built from item_good1: an Integer index, a
 * GoodInfoWrap and a VipViewModel, each kept in a protected field. The setters are abstract and
 * left to a subclass; the getters only return the stored field. ItemGoodBinding declares the same
 * variables, and only the inflated layout differs.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ahzy.common.data.bean.GoodInfoWrap;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.mine.vip.VipViewModel;

public abstract class ItemGood1Binding extends ViewDataBinding {
  @Bindable
  protected Integer mGoodIndex;

  @Bindable
  protected GoodInfoWrap mGoodInfoWrap;

  @Bindable
  protected VipViewModel mViewModel;

  protected ItemGood1Binding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setGoodIndex(Integer goodIndex);

  public Integer getGoodIndex() {
    return mGoodIndex;
  }

  public abstract void setGoodInfoWrap(GoodInfoWrap goodInfoWrap);

  public GoodInfoWrap getGoodInfoWrap() {
    return mGoodInfoWrap;
  }

  public abstract void setViewModel(VipViewModel viewModel);

  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates item_good1 through DataBindingUtil; attachToRoot keeps its LayoutInflater meaning.
   */
  public static ItemGood1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_good1, root, attachToRoot);
  }
}
