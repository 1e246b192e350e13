package util

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData

object ToastUtil {
    @JvmStatic
    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toggle(live: MutableLiveData<Boolean>) {
        live.value = live.value != true
    }
}
