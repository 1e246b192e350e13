// Stand-in for the vendor SDK's ad callbacks (com.ahzy.common.topon.a_2 fail/success and b_2 success).
package com.ahzy.common.topon

class a_2(extra: Any?, val fail: () -> Unit, success: () -> Unit)

class b_2(extra: Any?, success: () -> Unit)
