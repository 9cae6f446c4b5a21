/*
 * Registers a constant string setting holding the web sign-in base URL that cannot be configured
 * remotely; blank values fail accept.
 */
package com.jallevo.ui.account

import com.jallevo.features.Property
import com.jallevo.features.register
import com.jallevo.features.stringProperty

object WebSignInPageBaseUrl : Property<String> by stringProperty(
    id = "web_sign_in_page",
    description = "Base URL for the Acme web sign in page",
    defaultValue = "https://my.acme.example/webview/authentication",
    accept = { value -> value.isNotBlank() },
    constant = true,
    remotelyConfigurable = false
) {
    // Registration runs once, on the object's first access.
    init {
        register()
    }
}
