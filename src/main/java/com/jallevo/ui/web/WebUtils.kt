package com.jallevo.ui.web

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.browser.customtabs.CustomTabsService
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

/**
 * The browsers that the app trusts to show its web pages (sign-in, third-party pickers) in a Custom
 * Tab or an Auth Tab, and helpers for the URLs that come back.
 */
object WebUtils {

    /**
     * Trusted browsers in order of preference: when several are available, the first listed
     * one is tried first.
     */
    val trustedCustomTabsBrowserPackages: List<String> = listOf(
        "com.android.chrome",
        "com.chrome.beta",
        "com.chrome.dev",
        "com.chrome.canary",
        "org.mozilla.firefox",
        "org.mozilla.firefox_beta",
        "org.mozilla.fenix",
        "com.sec.android.app.sbrowser",
        "com.sec.android.app.sbrowser.beta",
        "com.brave.browser",
        "com.brave.browser_beta",
        "com.brave.browser_nightly",
        "com.microsoft.emmx",
        "com.vivaldi.browser",
        "com.vivaldi.browser.snapshot",
    )

    /**
     * The trusted browsers that support Auth Tabs (androidx.browser.auth): the Chrome channels.
     */
    val trustedAuthTabBrowserPackages: Set<String> = setOf(
        "com.android.chrome",
        "com.chrome.beta",
        "com.chrome.dev",
        "com.chrome.canary",
    )

    /**
     * The trusted browsers that are installed, handle a browsable http VIEW intent and offer the
     * Custom Tabs service, in the order of [trustedCustomTabsBrowserPackages]. Empty when there is
     * none.
     */
    fun getTrustedCustomTabsEnabledBrowserPackages(context: Context): List<String> {
        val packageManager = context.packageManager
        val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        val activityIntent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
        val (services, activities) = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.queryIntentServices(serviceIntent, PackageManager.ResolveInfoFlags.of(0)) to
                packageManager.queryIntentActivities(
                    activityIntent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                )
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentServices(serviceIntent, 0) to
                packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        val customTabsPackages = services.mapNotNullTo(HashSet()) { it.serviceInfo?.packageName }
        val browserPackages = activities.mapNotNullTo(HashSet()) { it.activityInfo?.packageName }
        return trustedCustomTabsBrowserPackages.filter {
            it in customTabsPackages && it in browserPackages
        }
    }

    /**
     * Splits the URI fragment on '&' into key/value pairs without decoding them. An entry with no
     * '=' (or with '=' as its last character) is stored whole as the key with a null value. Later
     * duplicate keys overwrite earlier ones; insertion order is kept.
     */
    fun getFragmentParameters(uri: Uri): Map<String, String?> {
        val fragment = uri.fragment ?: return emptyMap()
        val parameters = LinkedHashMap<String, String?>()
        for (element in fragment.splitToSequence('&')) {
            val separatorIndex = element.indexOf('=')
            if (separatorIndex < 0 || separatorIndex >= element.length - 1) {
                parameters[element] = null
            } else {
                parameters[element.substring(0, separatorIndex)] = element.substring(separatorIndex + 1)
            }
        }
        return parameters
    }
}
