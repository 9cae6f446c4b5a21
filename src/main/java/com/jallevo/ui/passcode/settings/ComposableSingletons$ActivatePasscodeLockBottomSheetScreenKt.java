package com.jallevo.ui.passcode.settings;

import com.jallevo.compose.material3.TextFieldContainerKt;
import com.jallevo.compose.text.TextFieldState;

import unnamed.ed1;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.pg6;
import unnamed.po7;
import unnamed.s87;
import unnamed.tg6;
import unnamed.tr1;
import unnamed.uaa;
import unnamed.x87;
import unnamed.xo4;
import unnamed.yh2;

/**
 * Holds this sheet's content lambdas in static fields, so each is built once when the class loads
 * and every caller shares the same instance.
 */
public final class ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt {

    public static final ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt INSTANCE = new ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt();

    /**
     * The number passed here reappears in the trace call inside iconContent; change both together.
     */
    private static pg6<ih2, Integer, eng> iconLambda = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1730287787, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> iconContent(composer, changed));

    private static tg6<tr1, TextFieldState, ih2, Integer, eng> textFieldSecondaryTextLambda = (tg6<tr1, TextFieldState, ih2, Integer, eng>) (tg6) ix1.c(-1305017954, false,
            (tg6<tr1, TextFieldState, ih2, Integer, eng>) (scope, state, composer, changed) -> textFieldSecondaryTextContent(scope, state, composer, changed));

    private static final eng iconContent(ih2 $composer, int $changed) {
        // Skips the content when the composer reports nothing to recompose.
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(1730287787, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt.lambda$1730287787.<anonymous> (ActivatePasscodeLockBottomSheetScreen.kt:109)");
            }
            uaa modifier = jre.r(uaa.a_4, xo4.m(28));
            s87.d(ed1.a(x87.b.a), null, modifier, 0L, $composer, 432, 8);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    private static final eng textFieldSecondaryTextContent(tr1 $this$TextField, TextFieldState it, ih2 $composer, int $changed) {
        po7.h($this$TextField, "$this$TextFieldContainer");
        po7.h(it, "it");
        // Marks the state argument as changed or unchanged when the caller left it undecided.
        if ((48 & $changed) == 0) {
            // Bits 16 and 32 (mask 48) are the state argument's flags: 32 is set when the check on
            // it returns true, otherwise 16.
            $changed |= $composer.X(it) ? 32 : 16;
        }
        int $dirty = $changed;
        // Mask 145 keeps bits 0, 4 and 7; comparing with 144 asks whether bits 4 and 7 are both
        // set.
        if (!$composer.r((145 & $dirty) != 144, $dirty & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(-1305017954, $dirty, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt.lambda$-1305017954.<anonymous> (ActivatePasscodeLockBottomSheetScreen.kt:120)");
            }
            // Shifting right by 3 moves the state flags into bits 1 and 2, so 32 becomes 4 and 16
            // becomes 2; masking with 14 drops the other bits.
            TextFieldContainerKt.TextFieldSecondaryText_3IgeMak(it, 0L, null, $composer, ($dirty >> 3) & 14, 6);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    public final tg6<tr1, TextFieldState, ih2, Integer, eng> getLambda$_1305017954$passcode_release() {
        return textFieldSecondaryTextLambda;
    }

    public final pg6<ih2, Integer, eng> getLambda$1730287787$passcode_release() {
        return iconLambda;
    }
}
