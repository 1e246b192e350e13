package com.zalveria.laindianqi.module.main

import android.app.Application
import com.zalveria.laindianqi.module.base.MYBaseViewModel

/**
 * View model for MainActivity that adds nothing to MYBaseViewModel.
 */
class MainViewModel(app: Application) : MYBaseViewModel(app) {
}
