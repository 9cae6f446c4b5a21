/*
 * Composable for a "view all" text button. ViewAllAction resolves its defaulted label from a
 * string resource and enabled to true. It then renders a TextButton with 8dp of end padding whose
 * content lambda draws the label as a single ellipsized line. Change flags let it skip when
 * nothing changed, and a restart lambda re-runs it with the resolved label and enabled state.
 */
package com.jallevo.ui;

import com.jallevo.ui.home.common.R;

import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class HomeSectionActionsKt {
    /**
     * $changed holds three flag bits per argument (text at 0xe, enabled at 0x70, onViewAllClick at
     * 0x380) plus a force bit at bit 0. $default marks text (1) and enabled (2) as left to their
     * defaults.
     */
    public static final void ViewAllAction(String text, boolean enabled, Function0<Unit> onViewAllClick, Composer $composer, int $changed, int $default) {
        int changed = $changed;
        // Throws before any composer group is opened, so a null handler leaves the group structure
        // untouched.
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Composer $composer2 = $composer.startRestartGroup(1573904302);
        // Collect the change flags of every parameter.
        String text2;
        if (($changed & 6) == 0) {
            int textFlag;
            // A defaulted text is reported as unchanged (2) without asking the composer, because
            // its real value is read from resources below.
            if (($default & 1) == 0) {
                text2 = text;
                if ($composer2.changed(text)) {
                    textFlag = 4;
                } else {
                    textFlag = 2;
                }
            } else {
                text2 = text;
                textFlag = 2;
            }
            changed = textFlag | $changed;
        } else {
            text2 = text;
        }
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            changed |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // Primitive booleans go through changed(); the handler is compared by instance
            // identity.
            changed |= $composer2.changed(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= $composer2.changedInstance(onViewAllClick) ? 256 : 128;
        }
        // Skip the body when nothing changed.
        if ($composer2.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            $composer2.startDefaults();
            // A restart call sets bit 0 and already carries the resolved text, so the defaults are
            // not recomputed. The text slot is still cleared when it was defaulted.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    changed &= ~0xe;
                }
            } else {
                if (($default & 1) != 0) {
                    // The defaulted label is read from the label_view_all resource in the current
                    // configuration.
                    text2 = StringResources_androidKt.stringResource(R.string.label_view_all, $composer2, 0);
                    changed &= ~0xe;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1573904302, changed, -1, "com.jallevo.ui.ViewAllAction (HomeSectionActions.kt:17)");
            }
            String text3 = text2;
            // padding with mask 11 (binary 1011) defaults start, top and bottom, leaving only an
            // 8dp end padding. The flags move onViewAllClick's slot down by 6 to slot 0 and
            // enabled's slot up by 3 to 0x380. 0x30000030 marks the modifier and content lambda
            // static, and the mask 504 defaults the six null arguments at positions 3 to 8.
            ButtonKt.TextButton(onViewAllClick, PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, 0.0F, Dp.constructor-impl(8), 0.0F, 11, null), enabled, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-997776431, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer3, changed2) -> ViewAllAction$lambda$0(text3, rowScope, composer3, (int) changed2),
                    $composer2, 54), $composer2, changed >> 6 & 0xe | 0x30000030 | changed << 3 & 0x380, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            String text3 = text2;
            boolean enabled2 = enabled;
            // Captures the resolved text and enabled values, so a restart does not repeat the
            // default resolution.
            scope.updateScope((composer3, force) -> ViewAllAction$lambda$1(text3, enabled2, onViewAllClick, $changed, $default, composer3, (int) force));
        }
    }

    /**
     * Button content: draws the label with ellipsis overflow, soft wrap off and a one-line limit,
     * so long labels are cut off instead of wrapping.
     */
    private static final Unit ViewAllAction$lambda$0(String text, RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-997776431, $changed, -1, "com.jallevo.ui.ViewAllAction.<anonymous> (HomeSectionActions.kt:23)");
            }
            TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis-gIe3tQ8(), false, 1, 0, null, null, $composer,
                    0, 24960, 241662);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart lambda. It re-invokes ViewAllAction with bit 0 of $changed set and the original
     * $default mask.
     */
    private static final Unit ViewAllAction$lambda$1(String text, boolean enabled, Function0 onViewAllClick, int $changed, int $default, Composer $composer, int $force) {
        ViewAllAction(text, enabled, onViewAllClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
