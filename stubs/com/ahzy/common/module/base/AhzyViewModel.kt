// Stand-in for the vendor SDK's app view models (com.ahzy.common.module.base.AhzyViewModel, AhzyListViewModel).
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.BaseListViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app) {
    @JvmField
    val q: Application = app
}

abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
