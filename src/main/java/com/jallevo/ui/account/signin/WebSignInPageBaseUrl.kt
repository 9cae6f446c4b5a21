/*
 * Declares a constant, non-blank string property holding the web sign-in page's base URL that
 * cannot be configured remotely, and registers it with Properties.
 */
package com.jallevo.ui.account.signin

import com.jallevo.features.Properties
import com.jallevo.features.Property

object WebSignInPageBaseUrl : Property<String> by Properties.stringProperty(
    id = "web_sign_in_page",
    defaultValue = "https://my.nimbus.example/webview/authentication",
    description = "Base URL for the Nimbus web sign in page",
    accept = { it.isNotBlank() },
    constant = true,
    remotelyConfigurable = false
) {
    // Runs when the object is first accessed, so the property is registered only once something
    // references it.
    init {
        Properties.register(this)
    }
}
