/*
 * Shows the picker page inside a Compose-hosted web view with JavaScript and DOM storage enabled.
 * It also gives session data a way to open its picker URI in an external custom tab.
 */
package com.jallevo.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.jallevo.backups.GooglePickerSessionData
import com.jallevo.ui.web.PCloudWebView
import com.jallevo.ui.web.WebUtils
import com.jallevo.ui.web.openInCustomTab
import com.jallevo.utils.plusAssign
import kotlinx.coroutines.CoroutineScope

@Composable
fun GooglePickerWebView(
    modifier: Modifier = Modifier,
    pickerUrl: String
) {
    val context = LocalContext.current
    // The web view is keyed on context, so the same instance survives recompositions and is
    // rebuilt only when the context changes.
    val webView = remember(context) {
        PCloudWebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }

    // The factory loads the URL when the view is first attached. The update block loads it again
    // each time it re-runs, so a changed pickerUrl reaches the existing view.
    AndroidView(
        factory = {
            context ->
            webView.loadUrl(pickerUrl)
            webView
        },
        modifier = modifier.fillMaxSize(),
        update = { webView ->
            webView.loadUrl(pickerUrl)
        }
    )

}

/**
 * Tries to open the picker URI in a custom tab of one of the trusted browsers. Returns true as soon as one of them
 * opens it. In case all available browsers throw [ActivityNotFoundException], returns false.
 */
internal fun GooglePickerSessionData.openInCustomTabs(
    context: Context,
    lifecycleScope: CoroutineScope
): Boolean {
    var success = false
    // Browsers are tried in the order this list returns them.
    val browserPackages = WebUtils.getTrustedCustomTabsEnabledBrowserPackages(context)
    for (browserPackage in browserPackages) {
        try {
            openInCustomTab(
                context,
                browserPackage,
                Uri.parse(pickerUri)
            ).also {
                // The value returned by openInCustomTab is tied to lifecycleScope through the
                // utils += operator.
                lifecycleScope += it
            }
            success = true
            // The loop stops at the first browser that opens without throwing.
            break
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // If this browser has no matching activity, the next package is tried.
            continue
        }
    }

    return success
}
