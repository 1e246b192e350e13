package com.zalveria.laindianqi

import android.os.Looper
import com.ahzy.common.q_2
import com.ahzy.common.util.a_2
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.autoscript.WorkAccessibilityService
import com.zalveria.laindianqi.data.db.ClickRobotDataBase
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Runs what the main looper has queued (and, with [ms], what falls due within that time). */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).run { if (ms > 0) idleFor(ms, TimeUnit.MILLISECONDS) else idle() }

/** Statics outlive one test in Robolectric's sandbox: each test starts from a closed database, no member and the defaults its own settings hold. */
fun resetStatics() {
    ClickRobotDataBase.instance?.close()
    ClickRobotDataBase.instance = null
    WorkAccessibilityService.isServiceRunning.value = false
    q_2.setMemberForTest(false)
    a_2.setBypassForTest(false)
    AutoScriptDefaults.reloadParams()
}
