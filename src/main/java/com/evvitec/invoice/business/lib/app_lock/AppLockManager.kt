/*
 * Shows the system screen-lock credential prompt and reports its outcome to a listener. A caller
 * first registers a listener against an activity, which creates the activity-result launcher, and
 * later calls askPasswordPrompt to launch the credential screen through that launcher. The
 * launcher and the listener are state shared by both calls and are set only once, by registration.
 */
package com.evvitec.invoice.business.lib.app_lock

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.LogUtils

class AppLockManager {
    companion object {
        val TAG: String = AppLockManager::class.java.simpleName
    }

    /**
     * A non-null launcher marks registration as done, and askPasswordPrompt checks it before doing
     * anything else.
     */
    private var startLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var appLockListener: CustomListener

    fun registerAppLockListener(
        activity: AppCompatActivity,
        listener: CustomListener,
    ) {
        // A second registration returns early, so the first listener and launcher are kept and any
        // listener passed later is ignored.
        if (startLauncher != null) {
            return // already registered
        }
        appLockListener = listener
        // AndroidX requires activity-result launchers to be registered before the activity reaches
        // STARTED, so this must be called early, for example in onCreate.
        startLauncher =
            activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
                // RESULT_OK maps to onSuccess and RESULT_CANCELED to onCancel. Any other result
                // code maps to onError with a fixed message.
                when (it.resultCode) {
                    RESULT_OK -> {
                        LogUtils.debug(TAG, "Successful")
                        appLockListener.onSuccess()
                    }

                    RESULT_CANCELED -> {
                        LogUtils.debug(TAG, "Canceled")
                        appLockListener.onCancel()
                    }

                    else -> {
                        LogUtils.debug(TAG, "Others")
                        appLockListener.onError("Authentication Failed!")
                    }
                }
            }
    }

    fun askPasswordPrompt(activity: AppCompatActivity) {
        if (startLauncher == null) {
            throw BusinessException("Not registered startLauncher")
        }
        val manager =
            activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Without a secure lock such as a PIN, pattern or password, no prompt is launched and
        // notAvailable is called instead.
        if (manager.isKeyguardSecure) {
            val intent = manager.createConfirmDeviceCredentialIntent(
                "Authentication required",
                "Please provide your credentials",
            )
            startLauncher!!.launch(intent)
        } else {
            appLockListener.notAvailable()
        }
    }

    interface CustomListener {
        fun onSuccess()

        fun onError(message: String)

        fun notAvailable()

        fun onCancel()
    }
}
