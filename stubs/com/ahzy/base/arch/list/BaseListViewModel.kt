// Stand-in for the vendor SDK's list view model (com.ahzy.base.arch.list.BaseListViewModel).
package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.PageState
import com.ahzy.base.arch.PageStateType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {
    val items = MutableLiveData<List<T>>()
    private val scope = MainScope()

    abstract suspend fun loadList(): List<T>

    fun reload() {
        scope.launch {
            runCatching { loadList() }.onSuccess { items.value = it }
                .onFailure { pageState.value = PageState(PageStateType.ERROR) }
        }
    }

    override fun onCleared() = scope.cancel()
}
