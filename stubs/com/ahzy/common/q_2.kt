// Stand-in for the vendor SDK's account state (com.ahzy.common.q_2): a local user kept in SharedPreferences; not a member unless a test makes one.
package com.ahzy.common

import android.app.Application
import android.content.Context
import com.ahzy.common.data.bean.User

object q_2 {
    private var member = false

    private fun prefs(context: Context) = context.getSharedPreferences("ahzy_user", Context.MODE_PRIVATE)

    /** Signed in. */
    @JvmStatic
    fun N(context: Context): Boolean = prefs(context).contains("id")

    /** Member (VIP): false unless a test calls [setMemberForTest]. */
    @JvmStatic
    fun O(context: Context): Boolean = member

    @JvmStatic
    fun setMemberForTest(value: Boolean) {
        member = value
    }

    /** Current user, or null when signed out. */
    @JvmStatic
    fun m(app: Application?): User? {
        val userPrefs = prefs(app ?: return null)
        val id = userPrefs.getString("id", null) ?: return null
        return User(id, userPrefs.getString("nickname", "") ?: "", member)
    }

    @JvmStatic
    fun signIn(context: Context, user: User) {
        prefs(context).edit().putString("id", user.id).putString("nickname", user.nickname).apply()
    }
}
