// Stand-in for the vendor SDK's activity starter (com.ahzy.base.util.ActivityStarter).
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class ActivityStarter(private val host: Any) {
    internal val extras = Bundle()

    fun putExtras(key: String, value: List<String>) = apply { extras.putStringArrayList(key, ArrayList(value)) }

    fun startActivity(clazz: Class<*>, options: Bundle?) {
        val context = if (host is Fragment) host.requireContext() else host as Context
        val intent = Intent(context, clazz).putExtras(extras)
        if (host is Fragment) return host.startActivity(intent, options)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }
}
