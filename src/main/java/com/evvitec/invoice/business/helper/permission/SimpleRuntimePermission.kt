package com.evvitec.invoice.business.helper.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evvitec.invoice.business.helper.toast.ToastMaker
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for a runtime permission and runs the given listener once it is granted, at once when it
 * already is. A refusal only shows a toast.
 */
class SimpleRuntimePermission(private val activity: Activity) {

    fun interface CustomListener {
        fun onSuccess()
    }

    /**
     * From Android 10 on the app writes only to its own folders and through MediaStore, which need
     * no storage permission, so the listener runs directly.
     */
    fun requestStoragePermission(runnable: CustomListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            runnable.onSuccess()
            return
        }
        request(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "Storage", runnable
        )
    }

    fun requestContactPermission(runnable: CustomListener) {
        request(arrayOf(Manifest.permission.READ_CONTACTS), "Contacts", runnable)
    }

    private fun request(permissions: Array<String>, name: String, runnable: CustomListener) {
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            runnable.onSuccess()
            return
        }
        val componentActivity = activity as? ComponentActivity
        if (componentActivity == null) {
            // A plain Activity gets the system dialog, but no answer comes back here.
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = componentActivity.activityResultRegistry.register(
            "simple_runtime_permission_" + KEYS.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) {
                runnable.onSuccess()
            } else {
                ToastMaker.showToastShort(activity, "$name permission denied.")
            }
        }
        launcher.launch(permissions)
    }

    companion object {
        private const val REQUEST_CODE = 7301
        private val KEYS = AtomicInteger()
    }
}
