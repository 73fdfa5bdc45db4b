/*
 * Asks for normal permissions through the system dialog, only checks the special ones, and merges
 * both into one callback. Each request registers its own launcher under a key built from this
 * object's identity hash, and the result callback unregisters it.
 */
package requests

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and reports which were granted. Special permissions cannot be
 * asked for in the dialog; they count as granted only when the user already granted them.
 */
class PermissionRequest(
    private val activity: FragmentActivity,
    private val fragment: Fragment?,
    private val normalPermissions: Set<String>,
    private val specialPermissions: Set<String>
) {
    fun request(callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit) {
        val context = fragment?.requireContext() ?: activity
        // first holds the special permissions already granted and second the rest; neither is ever
        // asked for.
        val special = specialPermissions.partition {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        val registry = fragment?.requireActivity()?.activityResultRegistry ?: activity.activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // launcher is a var declared before register so the result callback can unregister it; the
        // callback runs only after register has returned.
        launcher = registry.register(
            "permission_request_" + System.identityHashCode(this),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // Example: a dialog result {A=true, B=false} with special S granted and T not gives
            // granted [A, S], denied [B, T] and allGranted false.
            val granted = result.filter { it.value }.keys.toList() + special.first
            val denied = result.filter { !it.value }.keys.toList() + special.second
            callback(denied.isEmpty(), granted, denied)
        }
        launcher.launch(normalPermissions.toTypedArray())
    }
}
