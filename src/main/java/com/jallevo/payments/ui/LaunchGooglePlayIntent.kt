/*
 * Starts the activity behind a pending intent by wrapping it in an IntentSenderRequest for an
 * activity result launcher; the outcome goes to the callback the launcher was registered with.
 */
package com.jallevo.payments.ui

import android.app.PendingIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

private class LaunchGooglePlayIntent(
    private val googlePlayIntentActivityResult: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : (PendingIntent) -> Unit {
    override fun invoke(pendingIntent: PendingIntent) {
        googlePlayIntentActivityResult.launch(IntentSenderRequest.Builder(pendingIntent).build())
    }
}
