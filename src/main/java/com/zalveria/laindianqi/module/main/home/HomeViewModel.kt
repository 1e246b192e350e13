/*
 * State for the home screen, plus the binding adapter for its script list. loadScripts fills
 * oAutoScriptList from ScriptRepository and subscribes to ScriptListChangedEvent so later changes
 * reload the list; onCleared unsubscribes. bindAutoScriptList is a JVM static that gives the
 * RecyclerView a linear layout and a single reused adapter, then submits the latest list.
 */
package com.zalveria.laindianqi.module.main.home

import android.app.Application
import android.content.ContextWrapper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventCenter
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.data.bean.User
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.common.AutoScriptClickHandler
import com.zalveria.laindianqi.data.db.ScriptRepository
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import com.zalveria.laindianqi.databinding.ItemHomeAutoScriptBinding
import com.zalveria.laindianqi.module.base.MYBaseViewModel
import event.ScriptListChangedEvent

class HomeViewModel(app: Application) : MYBaseViewModel(app) {
    val oAutoPermissionGranted = MutableLiveData(false)
    val oUser = MutableLiveData<User?>()
    val oAutoScriptList = MutableLiveData<List<AutoScriptEntity>>(emptyList())
    private val scriptListChanged = EventCenter.Subscriber { if (it is ScriptListChangedEvent) loadScripts() }

    /** Loads the saved scripts for the home list; reloads whenever the script list changes. */
    fun loadScripts() {
        // Registration happens here rather than in init, so events reach this view model only
        // after the first load.
        EventCenter.getDefault().register(scriptListChanged)
        // LiveData's value setter must run on the main thread. That applies both to direct calls
        // and to reloads triggered by the event subscriber.
        oAutoScriptList.value = ScriptRepository.loadAll()
    }

    override fun onCleared() {
        EventCenter.getDefault().unregister(scriptListChanged)
        super.onCleared()
    }

    companion object {
        @JvmStatic
        fun bindAutoScriptList(recyclerView: RecyclerView, list: List<AutoScriptEntity>?) {
            // Any layout manager already set by the layout or an earlier call is kept.
            if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Only the first call creates the adapter and attaches it through also. Later calls
            // reuse that CommonAdapter.
            @Suppress("UNCHECKED_CAST")
            val adapter = recyclerView.adapter as? CommonAdapter<AutoScriptEntity>
                ?: object : CommonAdapter<AutoScriptEntity>(ListHelper.getSimpleItemCallback()) {
                    override fun getItemLayoutId(viewType: Int) = R.layout.item_home_auto_script

                    override fun onBindItem(binding: ViewDataBinding, item: AutoScriptEntity, position: Int) {
                        (binding as ItemHomeAutoScriptBinding).onItemClickListener = View.OnClickListener {
                            // The view's context may be a ContextWrapper, so the chain of base
                            // contexts is walked until a FragmentActivity turns up. first throws
                            // NoSuchElementException if none does.
                            val activity = generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }
                                .filterIsInstance<FragmentActivity>().first()
                            AutoScriptClickHandler.handleItemClick(it, item, activity)
                        }
                        super.onBindItem(binding, item, position)
                    }
                }.also { recyclerView.adapter = it }
            // A null list is submitted as empty and clears the rows. submitList diffs against the
            // previous list using the simple item callback.
            adapter.submitList(list.orEmpty())
        }
    }
}
