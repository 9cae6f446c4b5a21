/*
 * Kotlin extension functions, exposed as statics, that decide which backup actions the UI may
 * offer and how it shows them. canExecute and isLoading read a State<BackupAction> to gate buttons
 * while an action is in flight. canExecuteAction and getMainAction read a BackupState's flow type,
 * status, account link and schedule, and both rely on isTokenError. getLoggingName,
 * getLabelResourceId and label turn an action into a log string or a localized label, and label
 * resolves its string through the current Composer.
 */
package com.jallevo.ui;

import com.jallevo.backups.BackupError;
import com.jallevo.backups.BackupState;
import com.jallevo.backups.BackupStatus;
import com.jallevo.backups.FlowType;
import com.jallevo.backups.OneTimeBackupState;
import com.jallevo.backups.OngoingBackupState;
import com.jallevo.backups.OtherBackupState;
import com.jallevo.ui.backups.R;
import com.jallevo.utils.State;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.datetime.Clock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;

public final class BackupActionKt {
    /**
     * Any state other than Loading allows every action. While loading, only the action being
     * loaded passes, so a Loading with a null value blocks every target, because a non-null target
     * never equals null.
     */
    public static final boolean canExecute(State<BackupAction> $this$canExecute, BackupAction targetAction) {
        Intrinsics.checkNotNullParameter($this$canExecute, "<this>");
        Intrinsics.checkNotNullParameter(targetAction, "targetAction");
        if (!($this$canExecute instanceof State.Loading)) {
            return true;
        }
        return Intrinsics.areEqual(((State.Loading) $this$canExecute).getValue(), targetAction);
    }

    /**
     * True only while loading: either for the specific action in flight or, when the loading value
     * is null, for every target action.
     */
    public static final boolean isLoading(State<BackupAction> $this$isLoading, BackupAction targetAction) {
        Intrinsics.checkNotNullParameter($this$isLoading, "<this>");
        Intrinsics.checkNotNullParameter(targetAction, "targetAction");
        if ($this$isLoading instanceof State.Loading) {
            BackupAction value = (BackupAction) ((State.Loading) $this$isLoading).getValue();
            return value == null || Intrinsics.areEqual(value, targetAction);
        }
        return false;
    }

    /**
     * Decides per action type whether it may run now; an action matched by no branch throws
     * NoWhenBranchMatchedException.
     */
    public static final boolean canExecuteAction(BackupState $this$canExecuteAction, BackupAction action) {
        Intrinsics.checkNotNullParameter($this$canExecuteAction, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        if (Intrinsics.areEqual(action, BackupAction.Enable.INSTANCE) || Intrinsics.areEqual(action, BackupAction.Start.INSTANCE) || (action instanceof BackupAction.Connect)) {
            BackupState backupState = $this$canExecuteAction;
            FlowType flowType = backupState.getFlowType();
            // && binds tighter than ||, so this reads as (handled flow type and status New) or
            // status Finished or no linked account. For example, a linked account with status
            // Running and a null flow type yields false.
            return flowType != null && flowType.isHandled() && backupState.getStatus() instanceof BackupStatus.New || $this$canExecuteAction.getStatus() instanceof BackupStatus.Finished || !$this$canExecuteAction.getHasLinkedAccount();
        }
        if (Intrinsics.areEqual(action, BackupAction.Reconnect.INSTANCE)) {
            // Reconnect is offered only after a failure caused by a missing or invalid token.
            return isTokenError($this$canExecuteAction.getStatus());
        }
        if (Intrinsics.areEqual(action, BackupAction.Disconnect.INSTANCE)) {
            return $this$canExecuteAction.getHasLinkedAccount();
        }
        if (Intrinsics.areEqual(action, BackupAction.Info.INSTANCE)) {
            return true;
        }
        if (Intrinsics.areEqual(action, BackupAction.Run.INSTANCE)) {
            // A New status lets Run through at once. Any other status also needs getRunAllowed to
            // be true and a next execution strictly before the current clock time, so a null next
            // execution, or one equal to now, refuses the run.
            if (!($this$canExecuteAction.getStatus() instanceof BackupStatus.New)) {
                // A run is only allowed once the next scheduled execution is already due.
                if ($this$canExecuteAction.getRunAllowed()) {
                    Instant nextExecution = $this$canExecuteAction.getNextExecution();
                    if (nextExecution != null && nextExecution.compareTo(Clock.System.INSTANCE.now()) < 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        } else if (Intrinsics.areEqual(action, BackupAction.Disable.INSTANCE) || Intrinsics.areEqual(action, BackupAction.Stop.INSTANCE)) {
            return false;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Picks the one prominent action, or null, in two passes: first by account link, token error
     * and state subtype, then by status, which can veto that choice.
     */
    public static final BackupAction getMainAction(BackupState $this$mainAction) {
        Intrinsics.checkNotNullParameter($this$mainAction, "<this>");
        BackupState state = $this$mainAction;
        BackupAction action = null;
        // This branch covers states that are unlinked or have no token error; the else branch
        // covers a linked account with a token error. Unlinked, OneTime gives Start and Ongoing
        // gives Enable; linked without a token error, OneTime gives Run. OtherBackupState never
        // gets an action, and neither does a linked, healthy OngoingBackupState.
        if (!state.getHasLinkedAccount() || !isTokenError(state.getStatus())) {
            if (!state.getHasLinkedAccount()) {
                BackupState unlinkedState = state;
                if (unlinkedState instanceof OneTimeBackupState) {
                    action = BackupAction.Start.INSTANCE;
                } else if (unlinkedState instanceof OngoingBackupState) {
                    action = BackupAction.Enable.INSTANCE;
                } else if (!(unlinkedState instanceof OtherBackupState)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                BackupState linkedState = state;
                if (linkedState instanceof OneTimeBackupState) {
                    action = BackupAction.Run.INSTANCE;
                } else if (!(linkedState instanceof OngoingBackupState)) {
                    if (!(linkedState instanceof OtherBackupState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        } else {
            BackupState tokenErrorState = state;
            // OneTime and Ongoing states with a token error both map to Reconnect.
            if (!(tokenErrorState instanceof OneTimeBackupState)) {
                if ((tokenErrorState instanceof OngoingBackupState)) {
                    action = BackupAction.Reconnect.INSTANCE;
                } else if (!(tokenErrorState instanceof OtherBackupState)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                action = BackupAction.Reconnect.INSTANCE;
            }
        }
        BackupState statusOwner = $this$mainAction;
        BackupState currentState = statusOwner;
        BackupStatus status = currentState.getStatus();
        // Idle or ended statuses keep the chosen action. A token error always comes as Failed, so
        // Reconnect survives this gate: a linked OneTimeBackupState with Failed(NoToken) returns
        // Reconnect.
        if (Intrinsics.areEqual(status, BackupStatus.New.INSTANCE) || Intrinsics.areEqual(status, BackupStatus.Pending.INSTANCE) || Intrinsics.areEqual(status, BackupStatus.Finished.INSTANCE) || Intrinsics.areEqual(status, BackupStatus.Stopped.INSTANCE) || (status instanceof BackupStatus.Failed)) {
            return action;
        } else if (Intrinsics.areEqual(status, BackupStatus.Paused.INSTANCE) || Intrinsics.areEqual(status, BackupStatus.Running.INSTANCE) || Intrinsics.areEqual(status, BackupStatus.Scheduled.INSTANCE) || Intrinsics.areEqual(status, BackupStatus.InQueue.INSTANCE) || Intrinsics.areEqual(status, BackupStatus.Unavailable.INSTANCE)) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True only for a Failed status whose error is NoToken or InvalidToken; any other status,
     * including a Failed with a different error, gives false.
     */
    private static final boolean isTokenError(BackupStatus $this$isTokenError) {
        Object tmp;
        if ($this$isTokenError instanceof BackupStatus.Failed) {
            tmp = $this$isTokenError;
        } else {
            tmp = null;
        }
        BackupStatus.Failed failed = (BackupStatus.Failed) tmp;
        if (failed != null) {
            return failed.getError() instanceof BackupError.NoToken || failed.getError() instanceof BackupError.InvalidToken;
        }
        return false;
    }

    /**
     * Groups actions into five log names: connect for Connect, Start, Enable and Reconnect;
     * disconnect for Disable and Disconnect; and info, run and stop each for its own action.
     */
    public static final String getLoggingName(BackupAction $this$loggingName) {
        Intrinsics.checkNotNullParameter($this$loggingName, "<this>");
        if (($this$loggingName instanceof BackupAction.Connect) || Intrinsics.areEqual($this$loggingName, BackupAction.Start.INSTANCE) || Intrinsics.areEqual($this$loggingName, BackupAction.Enable.INSTANCE) || Intrinsics.areEqual($this$loggingName, BackupAction.Reconnect.INSTANCE)) {
            return "connect";
        } else if (Intrinsics.areEqual($this$loggingName, BackupAction.Disable.INSTANCE) || Intrinsics.areEqual($this$loggingName, BackupAction.Disconnect.INSTANCE)) {
            return "disconnect";
        } else if (Intrinsics.areEqual($this$loggingName, BackupAction.Info.INSTANCE)) {
            return "info";
        } else if (Intrinsics.areEqual($this$loggingName, BackupAction.Run.INSTANCE)) {
            return "run";
        } else {
            if (Intrinsics.areEqual($this$loggingName, BackupAction.Stop.INSTANCE)) {
                return "stop";
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps each action to its string resource; Connect and Enable share the enable label, and an
     * unmatched action throws.
     */
    public static final int getLabelResourceId(BackupAction $this$labelResourceId) {
        Intrinsics.checkNotNullParameter($this$labelResourceId, "<this>");
        if (Intrinsics.areEqual($this$labelResourceId, BackupAction.Info.INSTANCE)) {
            return R.string.action_backup_info;
        }
        if (Intrinsics.areEqual($this$labelResourceId, BackupAction.Start.INSTANCE)) {
            return R.string.action_backup_start;
        }
        if (Intrinsics.areEqual($this$labelResourceId, BackupAction.Stop.INSTANCE)) {
            return R.string.action_backup_stop;
        }
        if (($this$labelResourceId instanceof BackupAction.Connect) || Intrinsics.areEqual($this$labelResourceId, BackupAction.Enable.INSTANCE)) {
            return R.string.action_backup_enable;
        }
        if (Intrinsics.areEqual($this$labelResourceId, BackupAction.Reconnect.INSTANCE)) {
            return R.string.action_backup_reconnect;
        }
        if (Intrinsics.areEqual($this$labelResourceId, BackupAction.Disable.INSTANCE)) {
            return R.string.action_backup_disable;
        }
        if (Intrinsics.areEqual($this$labelResourceId, BackupAction.Disconnect.INSTANCE)) {
            return R.string.action_backup_disconnect;
        }
        if (Intrinsics.areEqual($this$labelResourceId, BackupAction.Run.INSTANCE)) {
            return R.string.action_backup_run;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The resource id is cached in the composition and recomputed only when the action counts as
     * changed; stringResource then resolves it for the current configuration.
     */
    public static final String label(BackupAction $this$label, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$label, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1147349151, $changed, -1, "com.jallevo.ui.label (BackupAction.kt:154)");
        }
        Object key = $this$label;
        // With $changed 4, ($changed & 6) is 4, so the id is recomputed without asking the
        // composer. With $changed 0, (0 ^ 6) is 6, which is greater than 4, so composer.changed
        // compares the action to the stored one. With $changed 2, (2 ^ 6) is 4, so neither test
        // holds and the cached id is reused.
        boolean invalid = ($changed & 14 ^ 6) > 4 && $composer.changed(key) || ($changed & 6) == 4;
        Object cached = $composer.rememberedValue();
        // An empty slot on first composition also forces the id to be computed and stored.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            Object resourceId = Integer.valueOf(getLabelResourceId($this$label));
            $composer.updateRememberedValue(resourceId);
            cached = resourceId;
        }
        String stringResource = StringResources_androidKt.stringResource(((Number) cached).intValue(), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return stringResource;
    }
}
