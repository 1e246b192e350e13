package com.zalveria.laindianqi.autoscript

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent
import com.zalveria.laindianqi.databinding.WindowClickParamsSettingDialogBinding
import com.zalveria.laindianqi.databinding.WindowMoveParamsSettingDialogBinding
import com.zalveria.laindianqi.databinding.WindowSuspendBinding
import util.ToastUtil

class WindowEventListener(
    private val owner: AutoScriptFloatWindow,
    private val binding: WindowSuspendBinding
) : AutoScriptController.ItemClickListener {
    /**
     * Dispatches by the clicked view's id; any other id is ignored.
     */
    override fun onItemClick(view: View, event: AutoEvent, position: Int) {
        when (view.id) {
            R.id.delete -> {
                owner.viewModel.removeEvent(position)
                // The list is rebound after removal so the shown rows match the shorter event
                // list.
                owner.bindEventList(binding.root)
            }
            R.id.scrollView -> {
                // Events that are neither click nor move events open no dialog.
                when (event) {
                    is AutoClickEvent -> {
                        val clickBinding: WindowClickParamsSettingDialogBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(owner.context),
                                R.layout.window_click_params_setting_dialog,
                                null,
                                true
                            )
                        // Without a lifecycle owner, LiveData bindings in the layout would not
                        // update.
                        clickBinding.lifecycleOwner = owner.lifecycleOwner
                        // The close callback removes exactly this dialog's binding.
                        val vm = ClickParamsViewModel(event) {
                            owner.removeView(clickBinding)
                        }
                        vm.showHelpTipsAction = { title, msg ->
                            owner.showHelpTips(title, msg)
                        }
                        // An endless repeat is only allowed while the group holds a single event
                        vm.enableSaveAction = {
                            val result = it.repeatCount.get() != 0 || owner.viewModel.currentGroup.events.size <= 1
                            if (!result) {
                                // For example, three events with repeat count 0 are refused here;
                                // returning false blocks the save.
                                ToastUtil.show(owner.context, "多个事件时单个事件不能设置为无限循环")
                            }
                            result
                        }
                        clickBinding.viewModel = vm
                        // The dialog stays full screen until the view model runs its close
                        // callback.
                        owner.addFullScreenView(clickBinding)
                    }
                    is AutoMoveEvent -> {
                        // Same flow as the click dialog, applied to a move event.
                        val moveBinding: WindowMoveParamsSettingDialogBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(owner.context),
                                R.layout.window_move_params_setting_dialog,
                                null,
                                true
                            )
                        moveBinding.lifecycleOwner = owner.lifecycleOwner
                        // The close callback removes exactly this dialog's binding.
                        val vm = MoveParamsViewModel(event) {
                            owner.removeView(moveBinding)
                        }
                        vm.showHelpTipsAction = { title, msg ->
                            owner.showHelpTips(title, msg)
                        }
                        // An endless repeat is only allowed while the group holds a single event
                        vm.enableSaveAction = {
                            val result = it.repeatCount.get() != 0 || owner.viewModel.currentGroup.events.size <= 1
                            if (!result) {
                                // For example, two events with repeat count 0 are refused here;
                                // returning false blocks the save.
                                ToastUtil.show(owner.context, "多个事件时单个事件不能设置为无限循环")
                            }
                            result
                        }
                        moveBinding.viewModel = vm
                        owner.addFullScreenView(moveBinding)
                    }
                }
            }
        }
    }
}
