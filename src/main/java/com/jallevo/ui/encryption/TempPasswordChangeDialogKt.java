/*
 * Compose dialog that prompts the user to change a temporary crypto password.
 * TempPasswordChangeDialog works out whether its two callbacks changed and skips its body when
 * they did not. Otherwise it shows the shared AlertDialog with a fingerprint icon, a title, a
 * message and enable and maybe-later buttons wired to the callbacks. It then registers itself to
 * be re-run when its scope recomposes.
 */
package com.jallevo.ui.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.outlined.FingerprintKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class TempPasswordChangeDialogKt {
    public static final void TempPasswordChangeDialog(Function0<Unit> onChangePasswordClick, Function0<Unit> onDismiss, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onChangePasswordClick, "onChangePasswordClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(-1994916327);
        // When the caller gave no state for onChangePasswordClick (bits 2 and 4 both clear), the
        // composer compares it by instance: 4 marks changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changedInstance(onChangePasswordClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same check for onDismiss in the next field: 32 marks changed, 16 unchanged.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        // (dirty & 19) equals 18 only when both callbacks read unchanged (2 and 16) and bit 1 is
        // clear; then shouldExecute gets false. E.g. dirty 18 gives false, dirty 20 gives true.
        if (!startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1994916327, dirty, -1, "com.jallevo.ui.encryption.TempPasswordChangeDialog (TempPasswordChangeDialog.kt:13)");
            }
            // rememberVectorPainter keeps the painter in the composition, so the fingerprint
            // vector is not rebuilt on each recomposition.
            VectorPainter icon = VectorPainterKt.rememberVectorPainter(FingerprintKt.getFingerprint(Icons.Outlined.INSTANCE), startRestartGroup, 0);
            // (dirty << 21) & 29360128 moves the onChangePasswordClick flags (2, 4, 8) into bits
            // 22 to 24, and (dirty >> 3) & 14 moves the onDismiss flags (16, 32, 64) down to 2, 4,
            // 8.
            AlertDialogsKt.AlertDialog_bZJ3_2A(null, null, StringResources_androidKt.stringResource(R.string.title_crypto_change_pass, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.message_change_crypto_temp_pass, startRestartGroup, 0), null, StringResources_androidKt.stringResource(R.string.enable, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.maybe_later, startRestartGroup, 0), onChangePasswordClick, icon, 0L, onDismiss, startRestartGroup, ((dirty << 21) & 29360128) | (VectorPainter.$stable << 24), (dirty >> 3) & 14, 531);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope re-invokes the function with the original callbacks and flags, so the
            // dialog can be recomposed alone when the scope is invalidated.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> TempPasswordChangeDialog$lambda$0(onChangePasswordClick, onDismiss, changed, scopeComposer, (int) scopeChanged));
        }
    }

    private static final Unit TempPasswordChangeDialog$lambda$0(Function0 onChangePasswordClick, Function0 onDismiss, int changed, Composer composer, int scopeChanged) {
        // changed | 1 sets bit 1; if that bit survives updateChangedFlags, (dirty & 19) cannot
        // equal 18, so the restarted call passes true to shouldExecute.
        TempPasswordChangeDialog(onChangePasswordClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
