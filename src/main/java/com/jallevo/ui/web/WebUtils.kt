package com.jallevo.ui.web

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import unnamed.bj4
import unnamed.t93
import unnamed.u93
import unnamed.v93
import unnamed.w93
import unnamed.x93

/**
 * The caller owns the returned handle and must invoke it to unbind the service connection made
 * below and drop the session.
 */
public fun openInCustomTab(
    context: Context,
    packageName: String,
    uri: Uri,
    customTabsCallback: t93 = t93()
): bj4 {
    var customTabsSession: x93? = null
    val customTabsServiceConnection: w93 =
        object : w93() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                client: u93
            ) {
                client.g(0L)
                val session = client.d(customTabsCallback)
                session?.f(uri, null, null)
                // Kept so the returned handle can clear it after unbinding.
                customTabsSession = session
            }

            override fun onServiceDisconnected(name: ComponentName) = Unit
        }

    u93.a(
        context,
        packageName,
        customTabsServiceConnection
    )


    val intent = v93.e(customTabsSession)
        .k(true)
        .j(true)
        .i(2)
        .c(false)
        .e(false)
        .a()

    // Targets the launch at packageName and uri directly, so the chosen package opens the page.
    intent.a_4.apply {
        `package` = packageName
        data = uri
    }


    intent.b(context, uri)


    // Unbinds the service connection and drops the session.
    return bj4 {
        context.unbindService(customTabsServiceConnection)
        customTabsSession = null
    }
}
