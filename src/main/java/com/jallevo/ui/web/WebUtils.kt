package com.jallevo.ui.web

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.DisposableHandle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * The caller owns the returned handle and must invoke it to unbind the service connection made
 * below and drop the session.
 */
public fun openInCustomTab(
    context: Context,
    packageName: String,
    uri: Uri,
    customTabsCallback: CustomTabsCallback = CustomTabsCallback()
): DisposableHandle {
    var customTabsSession: CustomTabsSession? = null
    val customTabsServiceConnection: CustomTabsServiceConnection =
        object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                client: CustomTabsClient
            ) {
                client.warmup(0L)
                val session = client.newSession(customTabsCallback)
                session?.mayLaunchUrl(uri, null, null)
                // Kept so the returned handle can clear it after unbinding.
                customTabsSession = session
            }

            override fun onServiceDisconnected(name: ComponentName) = Unit
        }

    CustomTabsClient.bindCustomTabsService(
        context,
        packageName,
        customTabsServiceConnection
    )


    val intent = CustomTabsIntent.Builder(customTabsSession)
        .setUrlBarHidingEnabled(true)
        .setShowTitle(true)
        .setShareState(2)
        .setBookmarksButtonEnabled(false)
        .setDownloadButtonEnabled(false)
        .build()

    // Targets the launch at packageName and uri directly, so the chosen package opens the page.
    intent.intent.apply {
        `package` = packageName
        data = uri
    }


    intent.launchUrl(context, uri)


    // Unbinds the service connection and drops the session.
    return DisposableHandle {
        context.unbindService(customTabsServiceConnection)
        customTabsSession = null
    }
}
