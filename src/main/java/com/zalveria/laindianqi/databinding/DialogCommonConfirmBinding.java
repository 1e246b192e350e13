/*
 * Binding for R.layout.dialog_common_confirm with a single bindable ConfirmDialogListener that
 * supplies the texts and the cancel and confirm handlers.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import viewmodel.ConfirmDialogListener;

public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  @Bindable
  protected ConfirmDialogListener mViewModel;

  protected DialogCommonConfirmBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Abstract so the concrete binding can raise its dirty bit and rebind; passing null blanks the
   * texts.
   */
  public abstract void setViewModel(ConfirmDialogListener viewModel);

  public ConfirmDialogListener getViewModel() {
    return mViewModel;
  }

  public static DialogCommonConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_common_confirm, root, attachToRoot);
  }
}
