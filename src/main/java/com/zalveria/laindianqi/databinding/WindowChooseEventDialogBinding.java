/*
 * Declares the three listeners of a dialog window: a plain close listener, an
 * AutoClickEventListener and an AutoMoveEventListener. WindowChooseEventDialogBindingImpl stores
 * each through its setter, marks that listener's dirty bit and reattaches it to its own view on
 * the next rebind. The getters only return the stored fields, and inflate builds the dialog from
 * window_choose_event_dialog.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalveria.laindianqi.R;
import ui.listener.AutoClickEventListener;
import ui.listener.AutoMoveEventListener;

public abstract class WindowChooseEventDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected AutoClickEventListener mOnClickChooseClick;

  @Bindable
  protected AutoMoveEventListener mOnClickChooseMove;

  /**
   * localFieldCount is passed straight up; the shown impl passes 0 because it watches no
   * observable field.
   */
  protected WindowChooseEventDialogBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setOnClickClose(View.OnClickListener onClickClose);

  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickChooseClick(AutoClickEventListener onClickChooseClick);

  public AutoClickEventListener getOnClickChooseClick() {
    return mOnClickChooseClick;
  }

  public abstract void setOnClickChooseMove(AutoMoveEventListener onClickChooseMove);

  public AutoMoveEventListener getOnClickChooseMove() {
    return mOnClickChooseMove;
  }

  public static WindowChooseEventDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.window_choose_event_dialog, root, attachToRoot);
  }
}
