package com.zalveria.laindianqi.autoscript

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.module.mine.vip.EventClickWrapper
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import org.koin.java.KoinJavaComponent

/** The suspend window's event rows; a click on a row selects its event and flashes its points. */
class EventListAdapter(diff: DiffUtil.ItemCallback<AutoEvent>, wrapper: EventClickWrapper) : CommonAdapter<AutoEvent>(diff) {
    private val controller: AutoScriptController by KoinJavaComponent.inject<AutoScriptController>(AutoScriptController::class.java)
    private val eventClickListener = wrapper.listener as AutoScriptController.ItemClickListener?

    override fun getItemLayoutId(viewType: Int) = R.layout.item_event

    override fun onBindItem(binding: ViewDataBinding, item: AutoEvent, position: Int) {
        binding.setVariable(BR.eventClickListener, eventClickListener)
        binding.root.setOnClickListener { select(item) }
        super.onBindItem(binding, item, position)
    }

    private fun select(item: AutoEvent) {
        SelectEventAction(controller)(item)
        controller.mAction.onItemChanged(controller.currentGroup.events.indexOf(item))
    }
}
