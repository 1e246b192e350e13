/*
 * Flips a Boolean LiveData; a null value counts as false, so it becomes true.
 */
package util

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    @JvmStatic
    fun toggle(live: MutableLiveData<Boolean>) {
        live.value = live.value != true
    }
}
