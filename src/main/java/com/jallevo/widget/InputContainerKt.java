/*
 * Provides two Compose building blocks: a full-size input screen and a masked password field. The
 * input screen is a Material 3 Scaffold whose top and bottom bars are scroll-aware containers and
 * whose body is a vertically scrolling column. Both bars share one ScrollSource derived from the
 * body's ScrollState, so they follow the same scroll position that the column drives. Each public
 * function records which arguments changed in a dirty mask and resolves defaults from the defaults
 * mask. It then runs or skips its body and registers a lambda that calls it again on
 * recomposition. The password field hands its text to onUsePassword from a keyboard action and
 * clears the error message on each edit.
 */
package com.jallevo.widget;

import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.compose.material3.TextFieldContainerKt;
import com.jallevo.compose.material3.TextFieldsKt;
import com.jallevo.compose.text.TextFieldState;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.text.input.ImeAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.text.StringsKt;
import unnamed.AppTheme;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class InputContainerKt {
    /**
     * Scaffold filling its size: topContent and bottomContent sit in scroll-aware bars, and
     * content sits in a scrolling column padded by the Scaffold's inner padding. Bits 1, 2 and 4
     * of defaults let modifier, scrollState and topContent fall back to Modifier, a remembered
     * scroll state and a shared default lambda. content and bottomContent are required.
     */
    public static final void InputContainer(Modifier modifier, ScrollState scrollState, Function4<? super BoxScope, ? super ScrollAwareContainerState, ? super Composer, ? super Integer, Unit> topContent, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Function4<? super BoxScope, ? super ScrollAwareContainerState, ? super Composer, ? super Integer, Unit> bottomContent, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(bottomContent, "bottomContent");
        // Opening a restart group lets the runtime later rerun just this function through the
        // scope registered at endRestartGroup.
        Composer startRestartGroup = composer.startRestartGroup(-1533099819);
        Modifier currentModifier = modifier;
        int modifierDefault = defaults & 1;
        // A defaulted modifier has no caller value to compare, so its slot in dirty is filled
        // without asking the Composer.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The Composer compares an argument with its previous value only when the caller left
            // that slot empty: 4 means it differs and 2 means it matches.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScrollState currentScrollState = scrollState;
        // scrollState's slot is always filled; a defaulted state records 16 here, and the slot is
        // cleared again once the default is resolved.
        if ((changed & 48) == 0) {
            int scrollStateChanged;
            if ((defaults & 2) == 0) {
                scrollStateChanged = startRestartGroup.changed(scrollState) ? 32 : 16;
            } else {
                scrollStateChanged = 16;
            }
            dirty |= scrollStateChanged;
        }
        int topContentDefault = defaults & 4;
        Function4 currentTopContent = topContent;
        if (topContentDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // changedInstance compares by reference, which suits function values that have no
            // meaningful equality.
            dirty |= startRestartGroup.changedInstance(topContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(bottomContent) ? 16384 : 8192;
        }
        // shouldExecute decides from the accumulated dirty mask whether the body must run or can
        // be skipped; dirty & 1 carries the flag set on a restart.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            startRestartGroup.startDefaults();
            // On a restart, bit 1 of changed is set and the arguments passed back are already the
            // resolved values, so the defaults group is skipped. This keeps the remembered scroll
            // state instead of creating a new one.
            if ((changed & 1) != 0 && !startRestartGroup.getSkipping()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // rememberScrollState starts at offset 0 and returns the same state on later
                    // compositions.
                    currentScrollState = ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1);
                    // -113 is ~112, clearing the scrollState slot bits 16, 32 and 64 now that the
                    // value comes from remember rather than the caller.
                    dirty &= -113;
                }
                if (topContentDefault != 0) {
                    // The default top content is a single shared instance, so it compares equal
                    // from one composition to the next.
                    currentTopContent = ComposableSingletons$InputContainerKt.INSTANCE.getLambda$1678629481$common_compose_release();
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1533099819, dirty, -1, "com.jallevo.widget.InputContainer (InputContainer.kt:38)");
            }
            // (dirty >> 3) & 14 moves the scrollState slot bits into the lowest parameter slot,
            // where rememberScrollSource expects its first argument's flags.
            ScrollSource rememberScrollSource = ScrollAwareContainerKt.rememberScrollSource(currentScrollState, startRestartGroup, (dirty >> 3) & 14);
            // The Scaffold fills the available size and clips drawing to its rectangular bounds.
            Modifier clipToBounds = ClipKt.clipToBounds(ClipKt.clip(SizeKt.fillMaxSize$default(currentModifier, 0.0F, 1, null), RectangleShapeKt.getRectangleShape()));
            // The lambdas below may capture only effectively final locals, so the resolved values
            // are copied into finals.
            final Function4 topBarContent = currentTopContent;
            // Top and bottom bars are wrapped as keyed composable lambdas so the Composer can
            // track and skip them separately; both are given the same ScrollSource.
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(1081281433, true, (Function2<Composer, Integer, Unit>) (composer1, changed1) -> InputContainer$lambda$0(rememberScrollSource, topBarContent, composer1, (int) changed1), startRestartGroup, 54);
            ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambda(119656218, true, (Function2<Composer, Integer, Unit>) (composer1, changed1) -> InputContainer$lambda$1(rememberScrollSource, bottomContent, composer1, (int) changed1), startRestartGroup, 54);
            final ScrollState scrollStateForContent = currentScrollState;
            // The Scaffold's body lambda receives the inner padding computed from the bars and
            // builds the scrolling column from it.
            ScaffoldKt.Scaffold(clipToBounds, (Function2) composableLambda, (Function2) composableLambda2, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.composableLambda(1043175140, true, (Function3<PaddingValues, Composer, Integer, Unit>) (contentPadding, composer1, changed1) -> InputContainer$lambda$2(scrollStateForContent, content, contentPadding, composer1, (int) changed1), startRestartGroup, 54), startRestartGroup, 805306800, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed and no restart was forced, so the previous output of this group
            // is reused.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means the runtime may rerun this function on its own; the lambda tells
        // it how.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = currentModifier;
            final ScrollState restartScrollState = currentScrollState;
            final Function4 restartTopContent = currentTopContent;
            // The rerun passes the resolved modifier, scroll state and top content together with
            // the original changed and defaults masks.
            endRestartGroup.updateScope((composer1, changed1) -> InputContainer$lambda$3(restartModifier, restartScrollState, restartTopContent, content, bottomContent, changed, defaults, composer1, (int) changed1));
        }
    }

    /**
     * Top bar: a wrap-content-height scroll-aware container anchored with Gravity.Top. It is
     * colored from the theme's container and scrolled-container colors and hosts topContent.
     */
    private static final Unit InputContainer$lambda$0(ScrollSource source, Function4 topContent, Composer composer, int changed) {
        // shouldExecute lets the bar skip its work when the Scaffold reports nothing changed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1081281433, changed, -1, "com.jallevo.widget.InputContainer.<anonymous> (InputContainer.kt:46)");
            }
            Modifier wrapContentHeight$default = SizeKt.wrapContentHeight$default(Modifier.Companion, null, false, 3, null);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(wrapContentHeight$default, theme.getColorScheme(composer, themeStable).getContainerColor(), theme.getColorScheme(composer, themeStable).getScrolledContainerColor(), 0.0F, 0.0F, source, Gravity.Top, topContent, composer, 1572870, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bottom bar, built like the top bar but anchored with Gravity.Bottom and hosting
     * bottomContent.
     */
    private static final Unit InputContainer$lambda$1(ScrollSource source, Function4 bottomContent, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(119656218, changed, -1, "com.jallevo.widget.InputContainer.<anonymous> (InputContainer.kt:67)");
            }
            Modifier wrapContentHeight$default = SizeKt.wrapContentHeight$default(Modifier.Companion, null, false, 3, null);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(wrapContentHeight$default, theme.getColorScheme(composer, themeStable).getContainerColor(), theme.getColorScheme(composer, themeStable).getScrolledContainerColor(), 0.0F, 0.0F, source, Gravity.Bottom, bottomContent, composer, 1572870, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the scrolling column as a layout node by hand. It uses a column measure policy with
     * top arrangement and start alignment, and calls content with the ColumnScope receiver.
     */
    private static final Unit InputContainer$lambda$2(final ScrollState scrollState, final Function3 content, PaddingValues contentPadding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // The Scaffold padding depends on the bar sizes, so it is compared unless the caller has
        // already filled its slot.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1043175140, changed, -1, "com.jallevo.widget.InputContainer.<anonymous> (InputContainer.kt:56)");
            }
            // Padding is applied before fillMaxSize and verticalScroll, so the scroll viewport
            // fills only the space between the bars.
            Modifier verticalScroll$default = ScrollKt.verticalScroll$default(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, contentPadding), 0.0F, 1, null), scrollState, false, null, false, 14, null);
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 54);
            // The composite key hash and current composition locals are written onto the node so
            // it can resolve locals and identify itself by position.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, verticalScroll$default);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // Without an applier there is no UI tree to add the node to, and invalidApplier
            // reports that as an error.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created; afterwards the existing node is reused,
            // and the Updater calls below write only values that changed.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor(composer);
            Updater.set(nodeComposer, rememberColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(nodeComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setInt(nodeComposer, currentCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init(nodeComposer, nodeCompanion.getInit());
            Updater.set(nodeComposer, materialize, nodeCompanion.getSetModifier());
            // content runs between node start and end, so the children it emits become the
            // column's children.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * updateChangedFlags(changed | 1) sets bit 1, so the rerun skips default resolution, as
     * handled at the restart branch of InputContainer.
     */
    private static final Unit InputContainer$lambda$3(Modifier modifier, ScrollState scrollState, Function4 topContent, Function3 content, Function4 bottomContent, int changed, int defaults, Composer composer, int ignored) {
        InputContainer(modifier, scrollState, topContent, content, bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Masked password field inside a TextFieldContainer bound to passwordFieldState. Bits 1, 4 and
     * 8 of defaults make modifier, enabled and label fall back to Modifier, true and null;
     * passwordFieldState and onUsePassword are required.
     */
    public static final void EnterPasswordInputField(Modifier modifier, TextFieldState passwordFieldState, boolean enabled, String label, Function1<? super String, Unit> onUsePassword, Composer composer, int changed, int defaults) {
        int dirty;
        String currentLabel;
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(passwordFieldState, "passwordFieldState");
        Intrinsics.checkNotNullParameter(onUsePassword, "onUsePassword");
        Composer startRestartGroup = composer.startRestartGroup(549659593);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(passwordFieldState) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            dirty |= 3072;
            currentLabel = label;
        } else if ((changed & 3072) == 0) {
            currentLabel = label;
            dirty |= startRestartGroup.changed(label) ? 2048 : 1024;
        } else {
            currentLabel = label;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onUsePassword) ? 16384 : 8192;
        }
        // No defaults group is opened here: the defaults are plain constants, so they are simply
        // applied each time the body runs.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (labelDefault != 0) {
                currentLabel = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(549659593, dirty, -1, "com.jallevo.widget.EnterPasswordInputField (InputContainer.kt:86)");
            }
            final String fieldLabel = currentLabel;
            final boolean fieldEnabled = enabled;
            // The field content receives the container's ColumnScope and state; label and enabled
            // are captured as final copies.
            ComposableLambda fieldContent = ComposableLambdaKt.composableLambda(-351484007, true, (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (scope, state, composer1, changed1) -> EnterPasswordInputField$lambda$0(onUsePassword, fieldLabel, fieldEnabled, scope, state, composer1, (int) changed1), startRestartGroup, 54);
            currentModifier = modifier;
            // (dirty & 14) and (dirty & 112) forward the modifier and state slots unchanged, since
            // they are also the container's first two parameters.
            TextFieldContainerKt.TextFieldContainer(currentModifier, passwordFieldState, null, (Function4) fieldContent, startRestartGroup, (dirty & 14) | 3072 | (dirty & 112), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
        }
        // Label, modifier and enabled are kept as resolved values for the restart lambda, so a
        // rerun does not reapply the defaults to different inputs.
        final String restartLabel = currentLabel;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = currentModifier;
            final boolean restartEnabled = enabled;
            endRestartGroup.updateScope((composer1, changed1) -> EnterPasswordInputField$lambda$1(restartModifier, passwordFieldState, restartEnabled, restartLabel, onUsePassword, changed, defaults, composer1, (int) changed1));
        }
    }

    /**
     * Renders the masked text field for the container's state. It shows the state's text and turns
     * on error styling when the error message is non-blank. Its two callbacks are remembered, so
     * new lambda instances are made only when their inputs change.
     */
    private static final Unit EnterPasswordInputField$lambda$0(final Function1 onUsePassword, String label, boolean enabled, ColumnScope $this$TextFieldContainer, final TextFieldState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextFieldContainer, "$this$TextFieldContainer");
        Intrinsics.checkNotNullParameter(state, "state");
        if ((changed & 48) == 0) {
            // 32 records that state differs from the previous composition and 16 that it matches;
            // stateChanged below tests for 32.
            changed |= composer.changed(state) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-351484007, changed, -1, "com.jallevo.widget.EnterPasswordInputField.<anonymous> (InputContainer.kt:91)");
            }
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            String text = state.getText();
            // The Done IME action is offered only after some text has been typed; an empty field
            // uses the default keyboard options.
            KeyboardOptions ime = state.getText().length() > 0 ? new KeyboardOptions(0, null, 0, ImeAction.Companion.getDone(), null, null, null, 119, null) : KeyboardOptions.Companion.getDefault();
            boolean callbackChanged = composer.changed(onUsePassword);
            int stateChanged = changed & 112;
            // The keyboard-action lambda captures both onUsePassword and state, so either change
            // forces a new one. Example: same callback but a new state gives false | true, so the
            // lambda is rebuilt.
            boolean invalid = callbackChanged | stateChanged == 32;
            Object rememberedValue = composer.rememberedValue();
            // Composer.Empty means nothing has been remembered at this slot yet, as on first
            // composition.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1<KeyboardActionScope, Unit>) scope -> EnterPasswordInputField$lambda$0$0$0(onUsePassword, state, scope);
                composer.updateRememberedValue(rememberedValue);
            }
            KeyboardActions keyboardActions = new KeyboardActions(null, (Function1) rememberedValue, null, null, null, null, 61, null);
            // A non-blank error message turns on error styling until the next edit clears it.
            boolean isError = !StringsKt.isBlank(state.getErrorMessage());
            Object rememberedValue2 = composer.rememberedValue();
            // The value-change lambda captures only state, so only a state change rebuilds it.
            if (stateChanged == 32 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function1<String, Unit>) it -> EnterPasswordInputField$lambda$0$1$0(state, it);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Text, error flag, label, enabled state, both remembered callbacks and the chosen
            // keyboard options are passed to the masked field, which fills the width.
            TextFieldsKt.MaskedTextField_2r25MJM(fillMaxWidth$default, text, null, isError, label, enabled, (Function1) rememberedValue2, null, null, null, 0, ime, keyboardActions, null, null, null, composer, 6, 0, 59268);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the field's current text to the caller when the keyboard action runs; the text is left
     * in place.
     */
    private static final Unit EnterPasswordInputField$lambda$0$0$0(Function1 onUsePassword, TextFieldState state, KeyboardActionScope $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        onUsePassword.invoke(state.getText());
        return Unit.INSTANCE;
    }

    /**
     * Each edit stores the new text and clears the error message, so an error shows only until the
     * user types again.
     */
    private static final Unit EnterPasswordInputField$lambda$0$1$0(TextFieldState textFieldState, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        textFieldState.setText(it);
        textFieldState.setErrorMessage("");
        return Unit.INSTANCE;
    }

    private static final Unit EnterPasswordInputField$lambda$1(Modifier modifier, TextFieldState passwordFieldState, boolean enabled, String label, Function1 onUsePassword, int changed, int defaults, Composer composer, int ignored) {
        // Bit 1 is set on the changed mask as in the InputContainer restart, and the already
        // resolved arguments are passed back.
        EnterPasswordInputField(modifier, passwordFieldState, enabled, label, onUsePassword, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
