/*
 * Holds the VIP page's choices: the goods from loadGoods, wrapped so each carries a select flag;
 * all pay channels, with Alipay chosen at first; and the first good, selected at start.
 */
package com.zalveria.laindianqi.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {
    val goodInfoList = MutableLiveData<List<GoodInfoWrap>>(loadGoods().map { GoodInfoWrap(it) })
    val selectedGood = MutableLiveData<GoodInfoWrap>()
    val payChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.values()) }
    val payChannel = MutableLiveData(PayChannel.ALIPAY)

    /**
     * Initializers and init blocks run in textual order, so goodInfoList is already filled here.
     */
    init {
        selectGood(0)
    }

    /**
     * A null or out-of-range index changes nothing. Otherwise only the chosen wrapper's select
     * flag is set, compared by identity.
     */
    fun selectGood(index: Int?) {
        val goods = goodInfoList.value.orEmpty()
        val good = goods.getOrNull(index ?: return) ?: return
        goods.forEach { it.select.set(it === good) }
        selectedGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }
}
