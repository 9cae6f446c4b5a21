/*
 * Turns a throwable from a failed third-party backup connection into an error spec and shows it as
 * a scrollable status screen with up to two buttons. The spec comes from a composed provider: a
 * local adapter, built from a required-scopes provider and a backup API exception provider, is
 * placed ahead of the provider taken from the composition. Try-again and cancel actions are then
 * attached to the spec before layout. name() picks a display name for an entry of one provider,
 * with a fixed name per provider as fallback.
 */
@file:JvmName("ThirdPartyBackupsConnectErrorScreenKt")

package com.jallevo.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jallevo.backups.ServiceProviderId
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.ErrorStateSpec.Companion.withActionOrIgnore
import com.jallevo.compose.ErrorStateSpec.Companion.withSecondaryActionOrIgnore
import com.jallevo.compose.ErrorStateSpecsKt
import com.jallevo.screen.StatusScreen
import com.jallevo.ui.backups.R

// Kotlin form of ThirdPartyBackupsConnectErrorScreenKt.java (same facade), since Java can't call
// Compose's mangled names (StatusScreen-Wu8B24Y, Text--4IGK_g, padding-qDBjuR0, widthIn-VpY3zN4).

/**
 * Shows the error screen for a failed third-party backup connection. The spec is worked out again
 * only when the throwable changes; "try again" and "cancel" are attached as its primary and
 * secondary actions.
 */
@Composable
internal fun ThirdPartyBackupsConnectErrorScreen(
    modifier: Modifier = Modifier,
    throwable: Throwable,
    entry: BackupEntry?,
    errorSpecProvider: ErrorStateSpec.Provider = ErrorStateSpecsKt.getLocalErrorSpecProvider().current,
    onRetryClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    val context = LocalContext.current
    // Only throwable is a key, so a new entry, provider or pair of callbacks does not rebuild the
    // spec, and the lambdas captured at the last rebuild stay in use. If no provider yields a spec
    // for the throwable, composition fails with IllegalStateException.
    val spec = remember(throwable) {
        ErrorStateSpecsKt.compose(
            thirdPartyBackupsErrorAdapter(context, entry) { action ->
                when (action) {
                    // The adapter only ever reports Retry, which runs the same callback as the
                    // try-again button; any other action throws.
                    BackupErrorAction.Retry -> onRetryClick()
                    else -> throw NoWhenBranchMatchedException()
                }
            },
            errorSpecProvider
        ).invoke(throwable)
            ?.withActionOrIgnore(context.getString(R.string.action_try_again)) { onRetryClick() }
            ?.withSecondaryActionOrIgnore(context.getString(R.string.cancel_label)) { onCancelClick() }
            ?: throw IllegalStateException("No ErrorStateSpec provided.")
    }
    // When both action names are null, bottomContent is null rather than an empty block.
    StatusScreen(
        modifier = modifier.verticalScroll(rememberScrollState()),
        title = spec.title,
        subtitle = spec.message,
        icon = painterResource(R.drawable.failure_cross_mark),
        bottomContent = if (spec.actionName == null && spec.secondaryActionName == null) null else {
            {
                if (spec.actionName != null) {
                    // A spec may name an action without a click handler; the button then gets a
                    // remembered no-op that stays stable across recompositions.
                    val onActionClick = spec.onActionClick ?: remember { {} }
                    Button(
                        onClick = onActionClick,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .widthIn(max = 420.dp)
                            .fillMaxWidth(),
                    ) {
                        Text(text = spec.actionName!!)
                    }
                }
                // The secondary button shows even when there is no primary action, with the same
                // top padding and 420dp width cap.
                if (spec.secondaryActionName != null) {
                    val onSecondaryActionClick = spec.onSecondaryActionClick ?: remember { {} }
                    TextButton(
                        onClick = onSecondaryActionClick,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .widthIn(max = 420.dp)
                            .fillMaxWidth(),
                    ) {
                        Text(text = spec.secondaryActionName!!)
                    }
                }
            }
        },
    )
}

/**
 * Both Dropbox variants map to "Dropbox". Other maps to null.
 */
private val ServiceProviderId.fallbackName: String?
    get() = when (this) {
        // Each known provider is matched by its singleton instance; a subtype that is neither
        // listed nor Other throws NoWhenBranchMatchedException.
        ServiceProviderId.DropboxBusiness.INSTANCE, ServiceProviderId.Dropbox.INSTANCE -> "Dropbox"
        ServiceProviderId.GoogleDrive.INSTANCE -> "Google Drive"
        ServiceProviderId.Facebook.INSTANCE -> "Facebook"
        ServiceProviderId.OneDrive.INSTANCE -> "OneDrive"
        ServiceProviderId.GooglePhotos.INSTANCE -> "Google Photos"
        is ServiceProviderId.Other -> null
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Returns null if entry is null or belongs to a different provider. Otherwise returns the state's
 * name; a blank name counts as absent and is replaced by the fallback.
 */
@JvmName("name")
internal fun BackupEntry?.name(serviceProviderId: ServiceProviderId): String? {
    // For example, an entry whose providerId differs from the one asked for gives null, even if
    // its state has a name.
    if (this == null || providerId != serviceProviderId) return null
    // A state name of "  " gives the provider's fixed name for a listed provider, and null for an
    // Other provider.
    return state.name.takeUnless { it.isBlank() } ?: serviceProviderId.fallbackName
}

/**
 * Only the required-scopes provider gets an action callback, and only the API exception provider
 * gets the entry.
 */
private fun thirdPartyBackupsErrorAdapter(
    context: Context,
    backupEntry: BackupEntry?,
    onAction: (BackupErrorAction) -> Unit,
): ErrorStateSpec.Provider = ErrorStateSpecsKt.compose(
    RequiredScopesErrorSpecProvider(context, context.getString(R.string.action_try_again)) {
        onAction(BackupErrorAction.Retry)
    },
    BackupsApiExceptionErrorSpecProvider(context, backupEntry)
)
