/*
 * Shows a signed-out status screen whose single button calls onSignInClick, under an account
 * banner whose bypass action opens a logout confirmation. Whether that confirmation shows is held
 * in a saveable flag. The banner sets the flag, cancel clears it, and confirming passes control to
 * onLogoutClick along with the given logoutOperationState.
 */
package com.jallevo.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations
import com.jallevo.imagevectors.Warning
import com.jallevo.pass.ui.account.R
import com.jallevo.screen.StatusScreen
import com.jallevo.ui.R as uiR
import com.jallevo.utils.State

/**
 * Every callback defaults to a no-op, and title and subtitle fall back to string resources
 * resolved at composition time.
 */
@Composable
internal fun TokenRefreshScreen(
    accountEntry: AccountEntry = AccountEntry.UNKNOWN,
    logoutOperationState: State<*> = State.None(),
    title: String = stringResource(R.string.authentication_failed),
    subtitle: String = stringResource(R.string.you_were_signed_out),
    onSignInClick: () -> Unit = {},
    onLogoutClick: () -> Unit = {},
) {
    // rememberSaveable keeps the dialog open across configuration changes such as rotation.
    var showLogoutDialog by rememberSaveable { mutableStateOf(false) }

    // Confirming does not clear the flag; only cancel does, so the dialog stays up while
    // logoutOperationState changes.
    if (showLogoutDialog) {
        AccountLogoutScreen(
            logoutOperationState = logoutOperationState,
            onConfirmLogout = onLogoutClick,
            onCancel = { showLogoutDialog = false },
        )
    }

    // The banner's bypass click is the only place that sets the flag to true.
    Scaffold(
        topBar = {
            UserAccountBanner(
                entry = accountEntry,
                modifier = Modifier.statusBarsPadding(),
                onBypassClick = { showLogoutDialog = true },
            )
        },
    ) { contentPadding ->
        val illustration = rememberVectorPainter(PCloudIllustrations.Warning)
        // Applying contentPadding keeps the status content clear of the top bar; the button label
        // is limited to one line.
        StatusScreen(
            modifier = Modifier.padding(contentPadding),
            title = title,
            subtitle = subtitle,
            illustration = illustration,
            actions = {
                Button(
                    onClick = onSignInClick,
                    modifier =
                        Modifier.padding(top = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .verticalScroll(rememberScrollState(0)),
                ) { Text(text = stringResource(id = uiR.string.confirm), maxLines = 1) }
            },
        )
    }
}
