package com.jallevo.ui.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;

import unnamed.eng;
import unnamed.ih2;
import unnamed.po7;
import unnamed.qwg;
import unnamed.rud;
import unnamed.rwg;
import unnamed.v8f;
import unnamed.vz5;
import unnamed.w2d;
import unnamed.x87;
import unnamed.yh2;
import unnamed.zf6;

public final class TempPasswordChangeDialogKt {
    /**
     * Dialog asking the user to change a temporary crypto password. Both callbacks are required.
     */
    public static final void TempPasswordChangeDialog(zf6<eng> onChangePasswordClick, zf6<eng> onDismiss, ih2 composer, int changed) {
        int dirty;
        po7.h(onChangePasswordClick, "onChangePasswordClick");
        po7.h(onDismiss, "onDismiss");
        ih2 startRestartGroup = composer.j(-1994916327);
        // Flags for onChangePasswordClick: 4 or 2, set from the composer only when the caller left
        // bits 1-2 of changed clear. onDismiss gets 32 or 16 the same way.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.H(onChangePasswordClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.H(onDismiss) ? 32 : 16;
        }
        // 19 masks bit 0 plus the two "same" flags 2 and 16. A dirty value of exactly 18 (2|16,
        // bit 0 clear) takes the skip path.
        if (!startRestartGroup.r((dirty & 19) != 18, dirty & 1)) {
            startRestartGroup.O();
        } else {
            if (yh2.m()) {
                yh2.q(-1994916327, dirty, -1, "com.jallevo.ui.encryption.TempPasswordChangeDialog (TempPasswordChangeDialog.kt:13)");
            }
            qwg icon = rwg.g(vz5.a(x87.c.a), startRestartGroup, 0);
            // (dirty << 21) & 29360128 moves onChangePasswordClick's bits 1-3 to bits 22-24, so 4
            // becomes 8388608. (dirty >> 3) & 14 moves onDismiss's bits 4-6 down to 1-3, so 32
            // becomes 4.
            AlertDialogsKt.AlertDialog_bZJ3_2A(null, null, v8f.a(R.string.title_crypto_change_pass, startRestartGroup, 0), v8f.a(R.string.message_change_crypto_temp_pass, startRestartGroup, 0), null, v8f.a(R.string.enable, startRestartGroup, 0), v8f.a(R.string.maybe_later, startRestartGroup, 0), onChangePasswordClick, icon, 0L, onDismiss, startRestartGroup, ((dirty << 21) & 29360128) | (qwg.K << 24), (dirty >> 3) & 14, 531);
            if (yh2.m()) {
                yh2.p();
            }
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            // The restart lambda re-calls with the caller's original changed, not dirty, with bit
            // 0 set via changed | 1.
            endRestartGroup.a((scopeComposer, scopeChanged) -> TempPasswordChangeDialog$lambda$0(onChangePasswordClick, onDismiss, changed, scopeComposer, (int) scopeChanged));
        }
    }

    private static final eng TempPasswordChangeDialog$lambda$0(zf6 onChangePasswordClick, zf6 onDismiss, int changed, ih2 composer, int scopeChanged) {
        TempPasswordChangeDialog(onChangePasswordClick, onDismiss, composer, w2d.a(changed | 1));
        return eng.a;
    }
}
