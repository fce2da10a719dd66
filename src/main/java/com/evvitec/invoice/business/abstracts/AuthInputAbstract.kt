/*
 * Base for sign-in style screens: onCreate reads the caller's extras into strings, creates the
 * API, user and local-pref helpers, and prepares a Google sign-in request whose token callback
 * hands off to PageStarter.googleSignOn. A subclass then calls initializeInterfaces, which sets
 * the layout, runs initObjects, optionally adds a toolbar, binds the shared alert, submit, loading
 * and Google views, and only then runs initViews and populateViews. The subclass supplies
 * isFormValid and submitForm, and uses displayAlert, resetAlertBox and showLoading to drive the
 * shared views.
 */
package com.evvitec.invoice.business.abstracts

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.SignInButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.api.ApiPub
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.enums.account.AuthActionType
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.interfaces.abstracts.activities.SimpleActivityInterface
import com.evvitec.invoice.business.lib.g_sign_in.GSignInManager
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StaticUtilities
import com.evvitec.invoice.business.utilities.lib.LogUtils

abstract class AuthInputAbstract : AppCompatActivity(), SimpleActivityInterface {
    // google sign in
    private lateinit var gSignInManager: GSignInManager

    lateinit var apiPub: ApiPub
    lateinit var userActions: UserActions
    lateinit var localPrefActions: LocalPrefActions

    // activity call related data
    lateinit var authActionType: AuthActionType

    // extras data
    var extrasEmail = ""
    var extrasResetKey = ""
    var extrasAlertMessage = ""
    var fromActivity = ""
    var targetActivity = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each missing extra becomes an empty string, so these fields are never null.
        this.fromActivity = intent.getStringExtra("from_activity") ?: ""
        this.targetActivity = intent.getStringExtra("target_activity") ?: ""
        this.extrasEmail = intent.getStringExtra("email_id") ?: ""
        this.extrasResetKey = intent.getStringExtra("pass_code") ?: ""
        this.extrasAlertMessage = intent.getStringExtra("alert_message") ?: ""

        this.apiPub = ApiPub()
        this.userActions = UserActions(this)
        this.localPrefActions = LocalPrefActions(this)

        // The Google request is built here, before any layout exists, so the sign-in button bound
        // later can launch it directly.
        initializeOnetimeGoogleSignOn()
    }

    override fun initializeInterfaces(layoutId: Int, setToolbar: Boolean) {
        setContentView(layoutId)
        initObjects()

        if (setToolbar) {
            StaticUtilities.setStandardToolbar(this, getActivityTitle())
        }
        // Shared views are bound after initObjects, so a subclass's initObjects cannot touch
        // alertBox, btnSubmit or the loading views without a lateinit exception; initViews and
        // populateViews run afterwards and may use them.
        initCommonAuthLayouts()
        initViews()
        populateViews()
    }

    private fun initCommonAuthLayouts() {
        //-----------Alert View----------------------
        alertBox = findViewById(R.id.alertBox)
        // The alert starts hidden; displayAlert later shows it with a message, and resetAlertBox
        // hides it and clears its text.
        alertBox.visibility = View.GONE
        txtAlert = findViewById(R.id.txtAlert)

        //-----------Buttons View---------------------
        layoutSubmit = findViewById(R.id.layoutSubmit)
        btnSubmit = layoutSubmit.findViewById(R.id.btnSubmit)
        // The click only calls the subclass's submitForm; any check through isFormValid is left to
        // that method.
        btnSubmit.setOnClickListener { submitForm() }

        //-----------Loading View----------------------
        layoutLoading = findViewById(R.id.layoutLoading)
        layoutLoading.visibility = View.GONE

        // google sign in button
        layoutGoogleSignIn = findViewById(R.id.layoutGoogleSignIn)
        btnGoogleSignIn = layoutGoogleSignIn.findViewById(R.id.btnGoogleSignIn)
        btnGoogleSignIn.setOnClickListener {
            // When the config flag is off, the button stays visible but only shows an error toast
            // instead of starting sign-in.
            if (ConfigUtils.CONFIG.flags.GOOGLE_SIGN_IN) {
                startGoogleSignOn()
            } else {
                ToastMaker.showToastError(
                    this@AuthInputAbstract,
                    "This feature is disabled on test mode."
                )
            }
        }
    }

    fun resetAlertBox() {
        alertBox.visibility = View.GONE
        txtAlert.text = ""
    }

    fun displayAlert(alertMessage: String) {
        alertBox.visibility = View.VISIBLE
        txtAlert.text = alertMessage
    }

    abstract fun isFormValid(): Boolean
    abstract fun submitForm()

    //-----------Loading View----------------------
    fun showLoading(show: Boolean) {
        // Loading and the two action areas are mutually exclusive: true shows the spinner and
        // hides both submit and Google sign-in, while false reverses all three.
        if (show) {
            layoutLoading.visibility = View.VISIBLE
            layoutSubmit.visibility = View.GONE
            layoutGoogleSignIn.visibility = View.GONE
        } else {
            layoutLoading.visibility = View.GONE
            layoutSubmit.visibility = View.VISIBLE
            layoutGoogleSignIn.visibility = View.VISIBLE
        }
    }

    //-----------Google Sign handling-----------
    private fun initializeOnetimeGoogleSignOn() {
        gSignInManager = GSignInManager(this, object : GSignInManager.CustomListener {
            override fun idToken(token: String) {
                LogUtils.debug("Token received")
                // authActionType is lateinit and is assigned only by a subclass; if a token
                // arrives before it is set, this read throws.
                PageStarter.googleSignOn(this@AuthInputAbstract, token, authActionType)
            }

            override fun error(message: String) {
                LogUtils.debug("Error occurred. $message")
                ToastMaker.showToastLong(this@AuthInputAbstract, message)
            }
        })
        gSignInManager.buildRequest()
    }

    private fun startGoogleSignOn() {
        gSignInManager.launchGSignInGUI()
    }

    //-----------Common auth views-----------
    private lateinit var alertBox: LinearLayout
    private lateinit var txtAlert: TextView
    private lateinit var layoutSubmit: LinearLayout
    private lateinit var btnSubmit: Button
    private lateinit var layoutLoading: LinearLayout
    private lateinit var layoutGoogleSignIn: LinearLayout
    private lateinit var btnGoogleSignIn: SignInButton
}
