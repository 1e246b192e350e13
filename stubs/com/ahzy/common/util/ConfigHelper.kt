// Stand-in for the vendor SDK's online config (com.ahzy.common.util.ConfigHelper): values from /ahzy_config.properties on the class path.
package com.ahzy.common.util

import java.util.Properties

object ConfigHelper {
    private val props by lazy {
        Properties().apply { ConfigHelper::class.java.getResourceAsStream("/ahzy_config.properties")?.reader(Charsets.UTF_8)?.use { load(it) } }
    }

    @JvmStatic
    fun getConfig(key: String): String? = props.getProperty(key)

    @JvmStatic
    fun isSwitchOn(key: String): Boolean = getConfig(key)?.trim() == "true"

    @JvmStatic
    fun isVipEnabled(): Boolean = isSwitchOn("vip_enabled")
}
