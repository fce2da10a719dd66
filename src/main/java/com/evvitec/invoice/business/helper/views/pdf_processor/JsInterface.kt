/*
 * Receives calls from JavaScript in a WebView and forwards a base64 string or an error message
 * unchanged to the listener; the WebView invokes these methods on a background thread.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

import android.content.Context
import android.webkit.JavascriptInterface

class JsInterface(private val mContext: Context, val listener: CustomListener) {
    @JavascriptInterface
    fun onReceiveBase64(text: String) {
        listener.receivedBase64(text)
    }

    @JavascriptInterface
    fun onError(msg: String) {
        listener.error(msg)
    }

    interface CustomListener {
        fun receivedBase64(text: String)
        fun error(msg: String?)
    }

}
