package com.jallevo.ui

import com.jallevo.backups.PKCSParameters

sealed interface BackupAction {

    /**
     * When runAfterConnect is true, a start is attempted after a successful connect; its outcome
     * never changes the connect result.
     */
    data class Connect(
        val authCode: String,
        val pkcsParameters: PKCSParameters? = null,
        val runAfterConnect: Boolean = false
    ) : BackupAction
    data object Disconnect : BackupAction
    data object Info : BackupAction
    data object Reconnect : BackupAction

    // Disable, an alias to Stop
    data object Disable : BackupAction
    data object Enable : BackupAction

    data object Start : BackupAction
    // Run, an alias to start
    data object Run : BackupAction
    data object Stop : BackupAction
}

// Kotlin form of BackupActionKt.java (same facade; Kotlin callers use these as extensions and the
// label composable).

/** While an action is loading, only that same action may be executed. */
fun canExecute(state: com.jallevo.utils.State<BackupAction>, targetAction: BackupAction): Boolean {
    if (state !is com.jallevo.utils.State.Loading) return true
    return state.value == targetAction
}

/** A Loading with no value counts as loading for every action. */
fun isLoading(state: com.jallevo.utils.State<BackupAction>, targetAction: BackupAction): Boolean {
    if (state is com.jallevo.utils.State.Loading) {
        val value = state.value
        return value == null || value == targetAction
    }
    return false
}

fun canExecuteAction(backupState: com.jallevo.backups.BackupState, action: BackupAction): Boolean = with(backupState) { when (action) {
    BackupAction.Enable, BackupAction.Start, is BackupAction.Connect ->
        flowType?.isHandled == true && status is com.jallevo.backups.BackupStatus.New ||
            status is com.jallevo.backups.BackupStatus.Finished || !hasLinkedAccount
    // Reconnect is offered only after a failure caused by a missing or invalid token.
    BackupAction.Reconnect -> status.isTokenError()
    BackupAction.Disconnect -> hasLinkedAccount
    BackupAction.Info -> true
    // A New backup may always run; otherwise only once the next execution is already due.
    BackupAction.Run -> status is com.jallevo.backups.BackupStatus.New ||
        (runAllowed && nextExecution < kotlinx.datetime.Clock.System.now())
    BackupAction.Disable, BackupAction.Stop -> false
} }

/** The primary action from the link and token state; none while active or unavailable. */
fun getMainAction(backupState: com.jallevo.backups.BackupState): BackupAction? {
    with(backupState) {
        val action: BackupAction? = if (hasLinkedAccount && status.isTokenError()) {
            when (this) {
                is com.jallevo.backups.OneTimeBackupState, is com.jallevo.backups.OngoingBackupState -> BackupAction.Reconnect
                else -> null
            }
        } else if (!hasLinkedAccount) {
            when (this) {
                is com.jallevo.backups.OneTimeBackupState -> BackupAction.Start
                is com.jallevo.backups.OngoingBackupState -> BackupAction.Enable
                else -> null
            }
        } else {
            when (this) {
                is com.jallevo.backups.OneTimeBackupState -> BackupAction.Run
                else -> null
            }
        }
        return when (status) {
            com.jallevo.backups.BackupStatus.New, com.jallevo.backups.BackupStatus.Pending,
            com.jallevo.backups.BackupStatus.Finished, com.jallevo.backups.BackupStatus.Stopped,
            is com.jallevo.backups.BackupStatus.Failed -> action
            else -> null
        }
    }
}

/** True only for a Failed status whose error is NoToken or InvalidToken. */
private fun com.jallevo.backups.BackupStatus.isTokenError(): Boolean {
    val failed = this as? com.jallevo.backups.BackupStatus.Failed ?: return false
    return failed.error is com.jallevo.backups.BackupError.NoToken ||
        failed.error is com.jallevo.backups.BackupError.InvalidToken
}

/** Several actions share one log name. */
val BackupAction.loggingName: String
    get() = when (this) {
        is BackupAction.Connect, BackupAction.Start, BackupAction.Enable, BackupAction.Reconnect -> "connect"
        BackupAction.Disable, BackupAction.Disconnect -> "disconnect"
        BackupAction.Info -> "info"
        BackupAction.Run -> "run"
        BackupAction.Stop -> "stop"
    }

val BackupAction.labelResourceId: Int
    get() = when (this) {
        BackupAction.Info -> com.jallevo.ui.backups.R.string.action_backup_info
        BackupAction.Start -> com.jallevo.ui.backups.R.string.action_backup_start
        BackupAction.Stop -> com.jallevo.ui.backups.R.string.action_backup_stop
        // Connect shares the enable label.
        is BackupAction.Connect, BackupAction.Enable -> com.jallevo.ui.backups.R.string.action_backup_enable
        BackupAction.Reconnect -> com.jallevo.ui.backups.R.string.action_backup_reconnect
        BackupAction.Disable -> com.jallevo.ui.backups.R.string.action_backup_disable
        BackupAction.Disconnect -> com.jallevo.ui.backups.R.string.action_backup_disconnect
        BackupAction.Run -> com.jallevo.ui.backups.R.string.action_backup_run
    }

/** Resolves the label during composition, remembering the resource id keyed on the action. */
@androidx.compose.runtime.Composable
fun label(action: BackupAction): String {
    val resourceId = androidx.compose.runtime.remember(action) { action.labelResourceId }
    return androidx.compose.ui.res.stringResource(resourceId)
}
