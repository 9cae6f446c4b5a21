/*
 * Declares a constant, locally configured boolean flag that is off by default and forces the
 * WebView sign-in fallback; the flag registers itself with Properties when the object first
 * initializes.
 */
package com.jallevo.ui.account.signin

import com.jallevo.features.Properties
import com.jallevo.features.Property

object ForceWebViewSignIn : Property<Boolean> by Properties.booleanProperty(
    id = "force_webview_login",
    description = "Force the use of the fallback, WebView-based sign-in mechanism",
    defaultValue = false,
    constant = true,
    remotelyConfigurable = false
) {
    init {
        Properties.register(this)
    }
}
