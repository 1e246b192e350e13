/*
 * Binding for R.layout.activity_login exposing the tvUser view and two bindable variables, page
 * and viewModel; the setters are abstract so the concrete binding can mark each change dirty and
 * rebind, while the getters just return the held fields.
 */
package com.zalveria.laindianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel;
import com.zalveria.laindianqi.R;
import com.zalveria.laindianqi.module.mine.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final TextView tvUser;

  @Bindable
  protected LoginActivity mPage;

  @Bindable
  protected AhzyLoginViewModel mViewModel;

  protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView tvUser) {
    super(bindingComponent, root, localFieldCount);
    this.tvUser = tvUser;
  }

  public abstract void setPage(LoginActivity page);

  public LoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(AhzyLoginViewModel viewModel);

  public AhzyLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates through DataBindingUtil; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout params.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
  }
}
