/*
 * Shows a sign-in failure screen: the account banner on top, then a warning status with the given
 * title and message and a retry button below it. The banner's logout request sets a local flag
 * that brings up the logout screen, and the trailing lambda passed to that screen clears the flag
 * again. Retry and logout actions go straight to the caller's callbacks.
 */
package com.jallevo.ui.account

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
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
import com.jallevo.account.AccountEntry
import com.jallevo.imagevectors.warning
import com.jallevo.screen.StatusScreen
import com.jallevo.utils.State

@Composable
fun TokenRefreshScreen(
    entry: AccountEntry = AccountEntry.UNKNOWN,
    state: State<*> = State.None<Nothing?>(),
    title: String = stringResource(id = R.string.authentication_failed),
    message: String = stringResource(id = R.string.you_were_signed_out),
    onRetry: () -> Unit = {},
    onLogout: () -> Unit = {},
) {
    // rememberSaveable keeps this flag across configuration changes, so an open logout prompt is
    // still open after a rotation.
    var showLogout by rememberSaveable { mutableStateOf(false) }

    if (showLogout) {
        AccountLogoutScreen(state = state, onInProgress = onLogout) {
            showLogout = false
        }
    }

    Scaffold(topBar = {
        UserAccountBanner(
            entry = entry,
            modifier = Modifier.statusBarsPadding(),
            onLogoutRequest = { showLogout = true }
        )
    }) { contentPadding ->
        StatusScreen(
            modifier = Modifier
                .padding(contentPadding),
            title = title,
            subtitle = message,
            icon = rememberVectorPainter(PCloudIllustrations.warning),
        ) {
            // fillMaxWidth followed by wrapContentWidth centers the button at its natural width,
            // and horizontalScroll lets a long label scroll sideways.
            Button(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .wrapContentWidth()
                    .horizontalScroll(rememberScrollState()),
                onClick = onRetry,
            ) { Text(text = stringResource(id = R.string.retry)) }
        }
    }
}
