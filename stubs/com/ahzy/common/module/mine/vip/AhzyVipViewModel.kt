// Stand-in for the vendor SDK's VIP view model (com.ahzy.common.module.mine.vip.AhzyVipViewModel): goods from the config file.
package com.ahzy.common.module.mine.vip

import android.app.Application
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.util.ConfigHelper
import java.math.BigDecimal

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    /** Config "vip_goods": name,originalPrice,realPrice,angleCopy entries separated by ';'. */
    fun loadGoods(): List<GoodInfo> = ConfigHelper.getConfig("vip_goods").orEmpty().split(';').filter { it.isNotBlank() }.map {
        val f = it.split(',').map(String::trim)
        GoodInfo(f[0], f.getOrNull(3), f[1].toDoubleOrNull(), f[2].toDouble())
    }

    companion object {
        /** Price text such as "¥18", with the original price when [withOriginal]. */
        @JvmStatic
        fun format(good: GoodInfo?, withOriginal: Boolean): String {
            good ?: return ""
            val text = "¥" + plain(good.realPrice)
            return if (withOriginal && good.originalPrice != null) text + " 原价¥" + plain(good.originalPrice) else text
        }

        private fun plain(d: Double) = BigDecimal.valueOf(d).stripTrailingZeros().toPlainString()
    }
}
