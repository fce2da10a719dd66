/*
 * Holds one mail app's package id, display label and application icon.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share.models

import android.graphics.drawable.Drawable

data class AppInfo(val packageId: String, val appName: String, val icon: Drawable)
