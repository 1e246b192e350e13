// Stand-in for the vendor SDK's click-listener holder (com.ahzy.common.module.mine.vip.EventClickWrapper).
package com.ahzy.common.module.mine.vip

class EventClickWrapper(val listener: Any?, val type: Int)
