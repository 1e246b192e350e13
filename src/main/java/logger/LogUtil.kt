/*
 * Sends debug messages to Logcat under the tag LogUtil.
 */
package logger

import android.util.Log

object LogUtil {
    @JvmStatic
    fun log(msg: String) {
        Log.d("LogUtil", msg)
    }
}
