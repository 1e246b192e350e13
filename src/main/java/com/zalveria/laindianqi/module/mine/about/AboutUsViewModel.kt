/*
 * About page view model, inheriting AhzyMineViewModel without changes.
 */
package com.zalveria.laindianqi.module.mine.about

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class AboutUsViewModel(app: Application) : AhzyMineViewModel(app) {

}
