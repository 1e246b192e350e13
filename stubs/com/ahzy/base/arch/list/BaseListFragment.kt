// Stand-in for the vendor SDK's list fragment (com.ahzy.base.arch.list.BaseListFragment); builds its list view in code.
package com.ahzy.base.arch.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.adapter.CommonAdapter

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {
    private val adapter by lazy {
        object : CommonAdapter<T>(ListHelper.getSimpleItemCallback()) {
            override fun getItemLayoutId(viewType: Int) = this@BaseListFragment.getItemLayoutId()
            override fun onBindItem(binding: ViewDataBinding, item: T, position: Int) {
                this@BaseListFragment.onBindItem(binding, item, position)
                super.onBindItem(binding, item, position)
            }
        }
    }
    private lateinit var emptyView: TextView

    abstract fun getItemLayoutId(): Int

    open fun onBindItem(binding: ViewDataBinding, item: T, position: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val ctx = inflater.context
        val root = FrameLayout(ctx)
        root.addView(RecyclerView(ctx).also { it.layoutManager = LinearLayoutManager(ctx); it.adapter = adapter })
        emptyView = TextView(ctx).apply { text = "暂无数据"; visibility = View.GONE }
        root.addView(emptyView, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        return object : ViewBinding { override fun getRoot(): View = root } as VB
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obtainViewModel().items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            emptyView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        obtainViewModel().reload()
    }
}
