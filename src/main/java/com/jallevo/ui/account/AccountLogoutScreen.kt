/*
 * Draws the logout flow in Compose: a confirmation dialog first, then a progress dialog once the
 * user confirms. The caller passes the operation state. While the progress dialog shows, the
 * screen calls onInProgress for None and onComplete for Loaded or Error. It also calls onComplete
 * when the user dismisses without confirming.
 */
package com.jallevo.ui.account

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jallevo.compose.material3.ProgressDialog
import com.jallevo.utils.State

@Composable
internal fun AccountLogoutScreen(
    state: State<*> = State.None<Nothing?>(),
    onInProgress: () -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // Remembered so the flags survive recomposition; confirmation starts shown, progress hidden.
    val confirmDialogVisible = remember {
        mutableStateOf(true)
    }
    val progressDialogVisible = remember {
        mutableStateOf(false)
    }
    if(confirmDialogVisible.value) {
        LogoutDialog(
            onConfirm = {
                progressDialogVisible.value = true
            },
            onDismiss = {
                confirmDialogVisible.value = false
                if(!progressDialogVisible.value){
                    // Confirming sets the progress flag before LogoutDialog calls onDismiss, so
                    // only a plain dismissal reaches this call.
                    onComplete()
                }
            }
        )
    }

    if(progressDialogVisible.value){
        LogoutInProgressDialog()
        // These callbacks run during composition, so they fire again on each recomposition while
        // the state holds; other states do nothing.
        when (state) {
            is State.Error, is State.Loaded<*> -> onComplete()
            is State.None -> onInProgress()
            else -> {}
        }
    }
}

@Composable
internal fun LogoutDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The confirm button calls onConfirm before onDismiss, an order AccountLogoutScreen relies on
    // to tell a confirmation from a cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm()
                    onDismiss()
                },
                modifier = Modifier.testTag("logout_button")
            ) {
                Text(stringResource(R.string.label_unlink))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel_label))
            }
        },
        title = {
            Text(stringResource(R.string.label_unlink))
        },
        text = {
            Text(stringResource(R.string.warning_unlink))
        }
    )
}

@Composable
private fun LogoutInProgressDialog(){
    ProgressDialog(
        text = stringResource(R.string.label_unlink)
    )
}
