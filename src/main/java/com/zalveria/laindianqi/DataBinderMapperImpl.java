package com.zalveria.laindianqi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps layout resource ids to dense codes 1..28 for the switch in getDataBinder. Each code
   * must be unique and must have a case there. The capacity of 28 equals the number of entries.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(28);

  static {
    layoutIdToCode.put(R.layout.activity_login, 1);
    layoutIdToCode.put(R.layout.activity_main, 2);
    layoutIdToCode.put(R.layout.dialog_common_confirm, 3);
    layoutIdToCode.put(R.layout.dialog_help_tips, 4);
    layoutIdToCode.put(R.layout.dialog_permission, 5);
    layoutIdToCode.put(R.layout.dialog_reward, 6);
    layoutIdToCode.put(R.layout.fragment_about_us, 7);
    layoutIdToCode.put(R.layout.fragment_click_params_setting, 8);
    layoutIdToCode.put(R.layout.fragment_group_params_setting, 9);
    layoutIdToCode.put(R.layout.fragment_history, 10);
    layoutIdToCode.put(R.layout.fragment_home, 11);
    layoutIdToCode.put(R.layout.fragment_mine, 12);
    layoutIdToCode.put(R.layout.fragment_move_params_setting, 13);
    layoutIdToCode.put(R.layout.fragment_params_setting, 14);
    layoutIdToCode.put(R.layout.fragment_vip, 15);
    layoutIdToCode.put(R.layout.item_auto_script, 16);
    layoutIdToCode.put(R.layout.item_event, 17);
    layoutIdToCode.put(R.layout.item_good, 18);
    layoutIdToCode.put(R.layout.item_good1, 19);
    layoutIdToCode.put(R.layout.item_home_auto_script, 20);
    layoutIdToCode.put(R.layout.layout_suspend_event_list, 21);
    layoutIdToCode.put(R.layout.window_choose_event_dialog, 22);
    layoutIdToCode.put(R.layout.window_click_params_setting_dialog, 23);
    layoutIdToCode.put(R.layout.window_event_point, 24);
    layoutIdToCode.put(R.layout.window_group_params_setting_dialog, 25);
    layoutIdToCode.put(R.layout.window_help_tips_dialog, 26);
    layoutIdToCode.put(R.layout.window_move_params_setting_dialog, 27);
    layoutIdToCode.put(R.layout.window_suspend, 28);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the codes start at 1, so 0 means the
    // layout does not belong to this mapper. For example, R.layout.fragment_home gives 11, while
    // an unlisted id gives 0 and the method falls through to return null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. An unlisted layout returns
      // null even when its view has no tag.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag fails at once with a RuntimeException. It never
      // reaches the per-layout checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The codes run 1 to 28 and there is no default branch. A code added to layoutIdToCode
      // without a matching case here skips the switch and returns null instead of a binding.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string, including the "_0" suffix. A listed layout whose
          // view carries any other non-null tag throws IllegalArgumentException rather than
          // returning null. Each string here must match its key in InnerLayoutIdLookup.
          if("layout/activity_login_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_main_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/dialog_common_confirm_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.DialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_help_tips_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.DialogHelpTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_tips is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_permission_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_reward_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_about_us_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_click_params_setting_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentClickParamsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_click_params_setting is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_group_params_setting_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentGroupParamsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_params_setting is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_history_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_home_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_move_params_setting_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentMoveParamsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move_params_setting is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_params_setting_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentParamsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_params_setting is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/item_auto_script_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.ItemAutoScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_script is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/item_event_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/item_good_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/item_good1_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.ItemGood1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good1 is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/item_home_auto_script_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.ItemHomeAutoScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_auto_script is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/layout_suspend_event_list_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.LayoutSuspendEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suspend_event_list is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/window_choose_event_dialog_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.WindowChooseEventDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_choose_event_dialog is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/window_click_params_setting_dialog_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.WindowClickParamsSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_click_params_setting_dialog is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/window_event_point_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.WindowEventPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_event_point is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/window_group_params_setting_dialog_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.WindowGroupParamsSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_group_params_setting_dialog is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/window_help_tips_dialog_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.WindowHelpTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_help_tips_dialog is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/window_move_params_setting_dialog_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.WindowMoveParamsSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_move_params_setting_dialog is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/window_suspend_0".equals(tag)) {
            return new com.zalveria.laindianqi.databinding.WindowSuspendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_suspend is invalid. Received: " + tag);
        }
      }
    }
    // A null result means only that this mapper has no entry for the layout id. Null is never
    // returned for a listed layout: a listed layout either yields a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a listed layout. Every path through
      // this method ends in null or the tag exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag. Callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, which becomes 0 here. The check is needed
    // because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so an unknown id returns null
    // rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 equals the number of mappers added below. Every call builds new
    // instances rather than sharing one list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
    result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested class is initialized on first use, so this table is built only when
   * convertBrIdToString is first called.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is "_all" and the other names follow from 1 in alphabetical order. An id and its name
      // must stay paired, because convertBrIdToString returns whatever string is stored under the
      // id.
      sKeys.put(0, "_all");
      sKeys.put(1, "autoPermissionGranted");
      sKeys.put(2, "eventClickListener");
      sKeys.put(3, "firstPoint");
      sKeys.put(4, "floatPermissionGranted");
      sKeys.put(5, "goodIndex");
      sKeys.put(6, "goodInfoWrap");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "loadMoreState");
      sKeys.put(9, "msg");
      sKeys.put(10, "onClickBack");
      sKeys.put(11, "onClickCancel");
      sKeys.put(12, "onClickChooseClick");
      sKeys.put(13, "onClickChooseMove");
      sKeys.put(14, "onClickClose");
      sKeys.put(15, "onClickConfirm");
      sKeys.put(16, "onClickGrantAutoPermission");
      sKeys.put(17, "onClickJump");
      sKeys.put(18, "onClickVip");
      sKeys.put(19, "onClickWatchReward");
      sKeys.put(20, "onItemClickListener");
      sKeys.put(21, "page");
      sKeys.put(22, "position");
      sKeys.put(23, "title");
      sKeys.put(24, "url");
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder: a tag string maps back to its layout
   * resource id. It is built only on the first getLayoutId call.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * There are 28 entries, one per layout in layoutIdToCode.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must be the exact tag string tested for the same layout in getDataBinder. If a
      // key differs, getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_help_tips_0", R.layout.dialog_help_tips);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_click_params_setting_0", R.layout.fragment_click_params_setting);
      sKeys.put("layout/fragment_group_params_setting_0", R.layout.fragment_group_params_setting);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_move_params_setting_0", R.layout.fragment_move_params_setting);
      sKeys.put("layout/fragment_params_setting_0", R.layout.fragment_params_setting);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_auto_script_0", R.layout.item_auto_script);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_good1_0", R.layout.item_good1);
      sKeys.put("layout/item_home_auto_script_0", R.layout.item_home_auto_script);
      sKeys.put("layout/layout_suspend_event_list_0", R.layout.layout_suspend_event_list);
      sKeys.put("layout/window_choose_event_dialog_0", R.layout.window_choose_event_dialog);
      sKeys.put("layout/window_click_params_setting_dialog_0", R.layout.window_click_params_setting_dialog);
      sKeys.put("layout/window_event_point_0", R.layout.window_event_point);
      sKeys.put("layout/window_group_params_setting_dialog_0", R.layout.window_group_params_setting_dialog);
      sKeys.put("layout/window_help_tips_dialog_0", R.layout.window_help_tips_dialog);
      sKeys.put("layout/window_move_params_setting_dialog_0", R.layout.window_move_params_setting_dialog);
      sKeys.put("layout/window_suspend_0", R.layout.window_suspend);
    }
  }
}
