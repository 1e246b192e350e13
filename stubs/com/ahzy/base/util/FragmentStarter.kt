// Stand-in for the vendor SDK's full-screen fragment page starter (com.ahzy.base.util.FragmentStarter).
package com.ahzy.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentStarter(private val host: Any) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(starter: FragmentStarter, clazz: Class<out Fragment>, args: Bundle? = null) =
            ActivityStarter(starter.host).apply {
                extras.putString(FragmentHostActivity.EXTRA_CLASS, clazz.name)
                extras.putBundle(FragmentHostActivity.EXTRA_ARGS, args)
            }.startActivity(FragmentHostActivity::class.java, null)
    }
}
