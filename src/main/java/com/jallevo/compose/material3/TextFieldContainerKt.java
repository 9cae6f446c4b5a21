/*
 * Lays out a text field's pieces in a vertical column and draws its secondary text line, using the
 * Compose runtime's restart groups and per-parameter change flags. TextFieldContainer resolves its
 * defaults: an empty modifier, a remembered TextFieldState and a default content lambda. It then
 * builds one column layout node and calls widget and then content inside it with the same state
 * object, so both read and write one shared state. TextFieldSecondaryText_3IgeMak draws the
 * state's secondary text in a color from getSecondaryTextColor, which switches to the theme's
 * error color when the state holds a non-empty error message. Both composables register to be
 * re-invoked with their resolved arguments when their scope is invalidated.
 */
package com.jallevo.compose.material3;

import com.jallevo.compose.text.TextFieldState;
import com.jallevo.compose.text.TextFieldStateKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class TextFieldContainerKt {
    /**
     * Only widget is null-checked; content is not. Each parameter owns a three-bit slot in changed
     * and dirty: modifier at bits 1-3 (mask 6), state at 4-6 (0x30/0x70), content at 7-9
     * (0x180/0x380) and widget at 10-12 (0xc00/0x1c00). Within a slot, 2 means unchanged, 4
     * changed and 6 static, and bit 0 forces execution. In defaults, bits 1, 2 and 4 mark
     * modifier, state and content as omitted by the caller.
     */
    public static final void TextFieldContainer(Modifier modifier, TextFieldState state,
            Function4<? super ColumnScope, ? super TextFieldState, ? super Composer, ? super Integer, Unit> content,
            Function4<? super ColumnScope, ? super TextFieldState, ? super Composer, ? super Integer, Unit> widget,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer restartComposer = composer.startRestartGroup(1914166037);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted modifier is recorded as static (6), since its default is a constant.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        TextFieldState currentState;
        // A state that will be defaulted is recorded as unchanged (16) without any comparison,
        // because the value passed in is not the one that will be used.
        if ((changed & 0x30) == 0) {
            int stateFlags;
            if ((defaults & 2) == 0) {
                currentState = state;
                if (restartComposer.changed(state)) {
                    stateFlags = 32;
                } else {
                    stateFlags = 16;
                }
            } else {
                currentState = state;
                stateFlags = 16;
            }
            dirty |= stateFlags;
        } else {
            currentState = state;
        }
        int contentDefault = defaults & 4;
        Function4 currentContent;
        if (contentDefault != 0) {
            dirty |= 0x180;
            currentContent = content;
        } else {
            currentContent = content;
            if ((changed & 0x180) == 0) {
                dirty |= restartComposer.changedInstance(content) ? 256 : 128;
            }
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(widget) ? 2048 : 1024;
        }
        Modifier finalModifier;
        // The mask keeps bit 0 plus the low bit of each slot. Equality with 1170 (2+16+128+1024)
        // means every parameter reads unchanged or static and nothing forces a run, so the
        // composer may skip the whole body.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the previously resolved arguments are
            // passed back in, so the defaults group is skipped instead of recomputed. The state
            // slot is cleared because its flag no longer describes a caller value.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // Remembers a state for this call site, passing null for its three arguments
                    // with mask 7 so each takes its default. The state bits are then cleared, so
                    // callees treat the value as uncertain.
                    currentState = TextFieldStateKt.rememberTextFieldState(null, null, null, restartComposer, 0, 7);
                    dirty &= ~0x70;
                }
                if (contentDefault != 0) {
                    currentContent = ComposableSingletons$TextFieldContainerKt.INSTANCE.getLambda$577462113$material3_release();
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1914166037, dirty, -1, "com.jallevo.compose.material3.TextFieldContainer (TextFieldContainer.kt:23)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // The column stacks children from the top and aligns them to the start edge. The node
            // is created on first composition and reused afterward, and its measure policy,
            // composition locals, key hash and modifier are written through the Updater.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            // Marks the column scope slot static (6) and forwards state's own bits 4-6 unchanged
            // to both lambdas.
            int scopeFlags = dirty & 0x70 | 6;
            // The widget is placed first, the content below it.
            widget.invoke(scope, currentState, restartComposer, dirty >> 3 & 0x380 | scopeFlags);
            // The widget's change bits at 10-12 are shifted down to 7-9, the same slot content's
            // bits already occupy here unshifted, so each lambda learns whether its own instance
            // changed.
            currentContent.invoke(scope, currentState, restartComposer, dirty & 0x380 | scopeFlags);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            finalModifier = modifier;
        } else {
            restartComposer.skipToGroupEnd();
            finalModifier = modifier;
        }
        // A non-null scope means this composition read something that can invalidate it. The
        // registered lambda re-invokes this function with the resolved modifier, state and
        // content, and keeps the original defaults mask.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = finalModifier;
            TextFieldState restartState = currentState;
            Function4 restartContent = currentContent;
            updateScope.updateScope((nextComposer, ignoredChanged) -> TextFieldContainer$lambda$1(restartModifier, restartState,
                    restartContent, widget, changed, defaults, nextComposer, (int) ignoredChanged));
        }
    }

    private static final Unit TextFieldContainer$lambda$1(Modifier modifier, TextFieldState state, Function4 content,
            Function4 widget, int changed, int defaults, Composer composer, int ignoredChanged) {
        // ORing 1 sets the force bit, so the body runs and reuses the captured resolved arguments
        // instead of recomputing defaults.
        TextFieldContainer(modifier, state, content, widget, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The state argument is null-checked. Color, a packed long, uses slot bits 4-6 (0x30/0x70) and
     * style uses bits 7-9 (0x180/0x380); defaults bits 2 and 4 mark them as omitted.
     */
    public static final void TextFieldSecondaryText_3IgeMak(TextFieldState state, long color, TextStyle style, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Composer restartComposer = composer.startRestartGroup(-1865143471);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // An omitted color is recorded as unchanged without comparing the value passed in,
            // since that value is about to be replaced.
            dirty |= (defaults & 2) == 0 && restartComposer.changed(color) ? 32 : 16;
        }
        TextStyle currentStyle;
        if ((changed & 0x180) == 0) {
            int styleFlags;
            if ((defaults & 4) == 0) {
                currentStyle = style;
                if (restartComposer.changed(style)) {
                    styleFlags = 256;
                } else {
                    styleFlags = 128;
                }
            } else {
                currentStyle = style;
                styleFlags = 128;
            }
            dirty |= styleFlags;
        } else {
            currentStyle = style;
        }
        // The mask 0x93 keeps bit 0 and each slot's low bit. Equality with 146 (2+16+128) means
        // all three parameters are unchanged or static, so the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // Resolves the default color from the state and forwards the state's slot bits
                    // (mask 0xe) as that function's own changed flags.
                    color = getSecondaryTextColor(state, restartComposer, dirty & 0xe);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    // The default style is the theme's labelSmall.
                    currentStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getLabelSmall();
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1865143471, dirty, -1,
                        "com.jallevo.compose.material3.TextFieldSecondaryText (TextFieldContainer.kt:38)");
            }
            // Draws the secondary text with 16dp of start padding only; mask 14 lets the other
            // three sides default. Color's bits 4-6 move to bits 7-9 for Text's color slot, and
            // 0x30 marks the modifier static. Style's bits 7-9 shift by 15 to bits 22-24, the
            // style slot in Text's second flag word.
            TextKt.Text--4IGK_g(TextFieldStateKt.getSecondaryText(state), PaddingKt.padding-qDBjuR0$default(Modifier.Companion, Dp.constructor-impl(16), 0.0F, 0.0F, 0.0F, 14, null),
                    color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentStyle, restartComposer,
                    dirty << 3 & 0x380 | 0x30, dirty << 15 & 0x1c00000, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The resolved color and style are captured, so a restart reuses them instead of
        // recomputing the defaults.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            long restartColor = color;
            TextStyle restartStyle = currentStyle;
            updateScope.updateScope((nextComposer, ignoredChanged) -> TextFieldSecondaryText_3IgeMak$lambda$0(state, restartColor,
                    restartStyle, changed, defaults, nextComposer, (int) ignoredChanged));
        }
    }

    private static final Unit TextFieldSecondaryText_3IgeMak$lambda$0(TextFieldState state, long color, TextStyle style,
            int changed, int defaults, Composer composer, int ignoredChanged) {
        TextFieldSecondaryText_3IgeMak(state, color, style, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Picks the color from the length of the state's error message. A message such as "Required"
     * (length 8) yields the theme's error color. An empty message yields Color.Unspecified, so
     * Text falls back to the color of its style or the ambient content color.
     */
    public static final long getSecondaryTextColor(TextFieldState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-226663948, changed, -1, "com.jallevo.compose.material3.<get-secondaryTextColor> (TextFieldContainer.kt:49)");
        }
        long color;
        if (state.getErrorMessage().length() > 0) {
            // Each branch gets its own replace group with a distinct key, so flipping between
            // error and normal replaces only that group. The else group stays empty because that
            // branch reads nothing from composition.
            composer.startReplaceGroup(-857029537);
            color = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError-0d7_KjU();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-856977395);
            composer.endReplaceGroup();
            color = Color.Companion.getUnspecified-0d7_KjU();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }
}
