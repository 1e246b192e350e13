/*
 * Generic list view model base that adds nothing to AhzyListViewModel.
 */
package com.zalveria.laindianqi.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app){
}
