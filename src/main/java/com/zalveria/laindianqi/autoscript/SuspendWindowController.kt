package com.zalveria.laindianqi.autoscript

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.databinding.WindowChooseEventDialogBinding
import com.zalveria.laindianqi.databinding.WindowGroupParamsSettingDialogBinding
import com.zalveria.laindianqi.databinding.WindowSuspendBinding
import com.zalveria.laindianqi.widget.DragFrameLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.listener.AutoClickEventListener
import ui.listener.AutoMoveEventListener

/**
 * Handles the script controller's start, stop and item actions for the suspend window.
 */
class SuspendWindowController(
    private val owner: AutoScriptFloatWindow,
    private val binding: WindowSuspendBinding
) : AutoScriptController.AutoScriptAction {
    override fun onStart() {
        val chooseBinding: WindowChooseEventDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(owner.context),
            R.layout.window_choose_event_dialog,
            null,
            true
        )
        // Closing removes only the chooser; the suspend window stays.
        chooseBinding.setOnClickClose {
            owner.removeView(chooseBinding)
        }
        chooseBinding.setOnClickChooseClick(
            AutoClickEventListener(
                owner,
                chooseBinding,
                binding
            )
        )
        chooseBinding.setOnClickChooseMove(AutoMoveEventListener(owner, chooseBinding, binding))
        owner.addFullScreenView(chooseBinding)
    }

    override fun onStop() {
        val groupBinding: WindowGroupParamsSettingDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(owner.context),
            R.layout.window_group_params_setting_dialog,
            null,
            true
        )
        groupBinding.lifecycleOwner = owner.lifecycleOwner
        // The dialog edits the current group; its close callback removes it.
        val vm = GroupParamsViewModel(owner.viewModel.currentGroup) {
            owner.removeView(groupBinding)
        }
        vm.showHelpTipsAction = { title, msg ->
            owner.showHelpTips(title, msg)
        }
        // Group settings always pass the save check, unlike the event dialogs.
        vm.enableSaveAction = {
            true
        }
        groupBinding.viewModel = vm
        owner.addFullScreenView(groupBinding)
    }

    override fun onItemChanged(index: Int) {
        // Loaded once; each view gets its own clone because an animator drives a single target.
        val animator = AnimatorInflater.loadAnimator(
            owner.context,
            R.animator.script_action_flash
        )
        // Briefly flash the views of the chosen event, then restore their shown/hidden state
        MainScope().launch {
            // An index with no views (none yet, or out of range) has nothing to flash.
            if (index !in owner.viewGroups.indices) {
                return@launch
            }
            owner.viewGroups[index].run {
                this.forEach {
                    // Touch is turned off so the flashing views cannot be dragged.
                    if (it is DragFrameLayout) {
                        it.touchable = false
                    }
                    it.visibility = View.VISIBLE
                    animator.clone().run {
                        setTarget(it)
                        start()
                    }
                }
                // The views stay shown for 600 ms, then follow pointIsHide and are touchable again.
                delay(600)
                this.forEach {
                    if (it is DragFrameLayout) {
                        it.touchable = true
                    }
                    it.visibility = if (owner.viewModel.pointIsHide.value == true) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onItemRemoved(index: Int) {
        // Removed views must also leave the WindowManager, or they remain on screen.
        owner.viewGroups.removeAt(index)
            .forEach {
                owner.windowManager.removeView(it)
            }
        owner.bindEventList(binding.root)
    }

    override val range: Pair<Int, Int>
        get() {
            // The range is the suspend window's current x and y.
            return with(binding.root.layoutParams as WindowManager.LayoutParams) {
                x to y
            }
        }

}
