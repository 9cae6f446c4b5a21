package com.jallevo.ui.account.signin

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsCallback
import com.jallevo.ui.web.openInCustomTab
import kotlinx.coroutines.DisposableHandle

/**
 * A Custom Tab that WebActivity opens for [uri]: [openCustomTab] binds the browser's Custom Tabs
 * service and launches the page, [onDestroy] unbinds the service again.
 */
internal class CustomTab(
    private val uri: Uri,
    private val customTabsCallback: CustomTabsCallback = CustomTabsCallback()
) {

    private var handle: DisposableHandle? = null

    fun openCustomTab(context: Context, packageName: String) {
        handle?.dispose()
        handle = openInCustomTab(context, packageName, uri, customTabsCallback)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onDestroy(context: Context) {
        handle?.dispose()
        handle = null
    }
}
