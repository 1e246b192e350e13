// Stand-in for the vendor SDK's base view model (com.ahzy.base.arch.BaseViewModel).
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val pageState = MutableLiveData<PageState>()
}
