/*
 * Declares the bindable variables of one script row: the AutoScriptEntity, its position and a
 * plain View.OnClickListener. ItemHomeAutoScriptBindingImpl implements the setters by storing the
 * value, marking a dirty bit and requesting a rebind; the getters here only read the stored
 * fields. inflate builds the row from item_home_auto_script.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity;

public abstract class ItemHomeAutoScriptBinding extends ViewDataBinding {
  @Bindable
  protected AutoScriptEntity mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  protected ItemHomeAutoScriptBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(AutoScriptEntity viewModel);

  public AutoScriptEntity getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  /**
   * A plain listener, unlike the event row's ItemClickListener, so the handler receives only the
   * clicked view and must find the entity itself.
   */
  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public static ItemHomeAutoScriptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_home_auto_script, root, attachToRoot);
  }
}
