/*
 * List page for saved scripts. It tells its Koin-provided view model which list type to load and
 * inflates item_auto_script for each row. A tap on a row goes to AutoScriptClickHandler with that
 * row's entity and the hosting activity.
 */
package com.zalveria.laindianqi.module.history.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.common.AutoScriptClickHandler
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import com.zalveria.laindianqi.databinding.ItemAutoScriptBinding
import com.zalveria.laindianqi.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One History page: argument "auto_script_list_type" 0 lists all scripts, 1 the recent ones. */
class AutoScriptListFragment : MYBaseListFragment<ViewBinding, AutoScriptListViewModel, AutoScriptEntity>() {
    private val viewModel by viewModel<AutoScriptListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a missing argument bundle and a bundle without the key give 0, because getInt
        // defaults to 0.
        viewModel.listType = arguments?.getInt("auto_script_list_type") ?: 0
    }

    override fun obtainViewModel() = viewModel

    override fun getItemLayoutId() = R.layout.item_auto_script

    /**
     * The listener is replaced on every bind, so a recycled row always opens the entity it
     * currently shows.
     */
    override fun onBindItem(binding: ViewDataBinding, item: AutoScriptEntity, position: Int) {
        (binding as ItemAutoScriptBinding).onItemClickListener =
            View.OnClickListener { AutoScriptClickHandler.handleItemClick(it, item, requireActivity()) }
    }
}
