/*
 * Adds observe to any LifecycleOwner, forwarding each LiveData value to the action while the owner
 * is active.
 */
package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(data: LiveData<T>, action: (T) -> Unit) {
    data.observe(this) { action(it) }
}
