// Stand-in for the vendor SDK's data-binding list adapter (com.ahzy.base.arch.list.adapter.CommonAdapter).
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Lists are compared on the calling thread, so a submitted list shows on the next main-loop pass. */
abstract class CommonAdapter<T>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(diff).setBackgroundThreadExecutor { it.run() }.build()) {
    abstract fun getItemLayoutId(viewType: Int): Int

    /** Default: BR.viewModel (25) = item, BR.position (22) = position. */
    open fun onBindItem(binding: ViewDataBinding, item: T, position: Int) {
        binding.setVariable(25, item)
        binding.setVariable(22, position)
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindItem((holder as Holder).binding, getItem(position), position)

    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
