/*
 * Profile screen view model that adds nothing to AhzyMineViewModel.
 */
package com.zalveria.laindianqi.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

}
