/*
 * Shows a modal bottom sheet in which the user enters a security code twice to turn on a passcode
 * lock. The public composable holds four pieces of shared state: a saveable visibility flag, two
 * text field states, and a derived flag that tells whether the two entries match. It builds one
 * submit action, and both the header icon button and the repeat field's Go key call it. Submitting
 * passes the first field's text to the caller only when both entries are non-blank and equal, and
 * it always clears focus. The private functions render the sheet body, the content of each field
 * and the match indicator, plus restart entries that replay a call with its original arguments.
 */
package com.jallevo.ui.passcode.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.DpKt;
import com.jallevo.compose.material3.TextFieldContainerKt;
import com.jallevo.compose.material3.TextFieldsKt;
import com.jallevo.compose.text.TextFieldState;
import com.jallevo.compose.text.TextFieldStateKt;
import com.jallevo.ui.passcode.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivatePasscodeLockBottomSheetScreenKt {
    /**
     * Argument i holds the runtime's change flags and i2 is the default mask. Bit 0 of i2 means
     * the caller omitted modifier, so Modifier.Companion is used. function0 becomes the sheet's
     * dismiss request, and function1 receives the entered code.
     */
    public static final void ActivatePasscodeLockBottomSheetScreen(Modifier modifier, final Function1<? super String, Unit> function1, final Function0<Unit> function0, Composer composer, final int i, final int i2) {
        Object rememberedValue;
        Object rememberedValue2;
        int i3;
        int i4;
        Modifier companion;
        Modifier modifier2;
        Composer composer2;
        Composer startRestartGroup = composer.startRestartGroup(1677418693);
        int i5 = i;
        // Each parameter owns three bits of i: modifier uses mask 6, function1 uses mask 48 and
        // function0 uses mask 384. When the caller's bits for a parameter are all zero, the
        // composer is asked: 4/32/256 means changed and 2/16/128 means same. A defaulted modifier
        // is marked 6, so it is never compared.
        if ((i2 & 1) != 0) {
            i5 |= 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            if (startRestartGroup.changed(modifier)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            modifier2 = modifier;
            i5 |= i4;
        } else {
            modifier2 = modifier;
        }
        int i6 = i5;
        if ((i & 48) == 0) {
            i6 |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            if (startRestartGroup.changedInstance(function0)) {
                i3 = 256;
            } else {
                i3 = 128;
            }
            i6 |= i3;
        }
        // Mask 147 keeps the three "same" bits plus bit 0. The body is skipped only when the
        // result equals 146, meaning every parameter reported same and bit 0 is clear. Example:
        // 2|16|128 = 146 skips, while 2|32|128 runs because function1 changed.
        if (startRestartGroup.shouldExecute((i6 & 147) != 146, i6 & 1)) {
            if ((i2 & 1) != 0) {
                companion = Modifier.Companion;
            } else {
                companion = modifier2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1677418693, i6, -1, "com.jallevo.ui.passcode.settings.ActivatePasscodeLockBottomSheetScreen (ActivatePasscodeLockBottomSheetScreen.kt:58)");
            }
            // Read from the composition local so that submit can clear focus and the first field's
            // Next key can move focus.
            final FocusManager focusManager = (FocusManager) startRestartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            // Slots are read back in the same order on every composition, so the sequence of
            // rememberedValue calls here must stay fixed. An Empty result means this is the first
            // pass and the value must be created and stored.
            if (rememberedValue == companion2.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final MutableState<Boolean> invoke() {
                        return SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The flag starts false, so both entries begin masked. Because it is saveable and has
            // no inputs, it is restored from saved instance state when the activity is recreated.
            final MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) rememberedValue, startRestartGroup, 48);
            // Creates two independent states, the first for the code and the second for the repeat
            // entry. Each is tied to its position in composition, so swapping these two calls
            // swaps which field owns which stored text.
            final TextFieldState rememberTextFieldState = TextFieldStateKt.rememberTextFieldState(null, null, null, startRestartGroup, 0, 7);
            final TextFieldState rememberTextFieldState2 = TextFieldStateKt.rememberTextFieldState(null, null, null, startRestartGroup, 0, 7);
            rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion2.getEmpty()) {
                // derivedStateOf recomputes when either text changes, and it notifies readers only
                // when the Boolean result flips. Example: "1234" and "1234" give true; "" and ""
                // give false because blank text is rejected; "1234" and "1243" give false.
                rememberedValue2 = SnapshotStateKt.derivedStateOf(new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Boolean invoke() {
                        return Boolean.valueOf(!StringsKt.isBlank(rememberTextFieldState.getText()) && Intrinsics.areEqual(rememberTextFieldState.getText(), rememberTextFieldState2.getText()));
                    }
                });
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final State state = (State) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == companion2.getEmpty()) {
                // The match flag is read when the action runs, not when it is built, so a click
                // always sees the current texts. The lambda is created on the first composition
                // and reused after that.
                rememberedValue3 = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Unit invoke() {
                        if (ActivatePasscodeLockBottomSheetScreenKt.ActivatePasscodeLockBottomSheetScreen$lambda$2(state)) {
                            function1.invoke(rememberTextFieldState.getText());
                        }
                        // Focus is cleared even when the entries differ. Submitting a mismatch
                        // therefore only drops focus and does not call function1.
                        FocusManager.clearFocus$default(focusManager, false, 1, null);
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            final Function0<Unit> onSubmit = (Function0) rememberedValue3;
            composer2 = startRestartGroup;
            // The sheet takes function0 as its dismiss request and companion as its modifier. The
            // flag expression moves function0's bits from slot 2 into slot 0 and the modifier's
            // bits from slot 0 into slot 1, matching the sheet's parameter order. Example:
            // function0 "changed" 256 >> 6 = 4, and modifier "changed" 4 << 3 = 32. The content
            // lambda is remembered under a fixed key and receives all the shared states.
            ModalBottomSheetKt.ModalBottomSheet(function0, companion, null, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1087908899, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function3
                public final Unit invoke(ColumnScope $this$ModalBottomSheet, Composer contentComposer, Integer contentChanged) {
                    return ActivatePasscodeLockBottomSheetScreenKt.ActivatePasscodeLockBottomSheetScreen$lambda$4(rememberTextFieldState, onSubmit, state, focusManager, mutableState, rememberTextFieldState2, $this$ModalBottomSheet, contentComposer, contentChanged.intValue());
                }
            }, startRestartGroup, 54), composer2, ((i6 >> 6) & 14) | ((i6 << 3) & 112), 3078, 7164);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2 = startRestartGroup;
            // On the skip path nothing is emitted, and the modifier is kept as given so the
            // restart lambda replays the same argument.
            startRestartGroup.skipToGroupEnd();
            companion = modifier2;
        }
        final Modifier modifier3 = companion;
        // endRestartGroup returns null when nothing in this scope can trigger recomposition.
        // Otherwise the registered lambda calls this function again with the same arguments and
        // defaults.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object
                        invoke(Object obj, Object obj2) {
                    return ActivatePasscodeLockBottomSheetScreenKt.ActivatePasscodeLockBottomSheetScreen$lambda$5(modifier3, function1, function0, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Unwraps the derived match flag. Reading the value during composition subscribes the calling
     * scope, so that scope recomposes whenever the flag flips.
     */
    private static final boolean ActivatePasscodeLockBottomSheetScreen$lambda$2(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Sheet body. It is a column that holds a header row (title and submit button) followed by the
     * code field and the repeat field. The booleans and states come from the enclosing composable,
     * so both fields and the button read the same values.
     */
    private static final Unit ActivatePasscodeLockBottomSheetScreen$lambda$4(final TextFieldState passwordState, final Function0<Unit> onSubmit, final State<Boolean> passwordsMatch, final FocusManager focusManager, final MutableState<Boolean> passwordVisible, final TextFieldState repeatPasswordState, ColumnScope $this$ModalBottomSheet, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1087908899, changed, -1, "com.jallevo.ui.passcode.settings.ActivatePasscodeLockBottomSheetScreen.<anonymous> (ActivatePasscodeLockBottomSheetScreen.kt:85)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Limits the sheet content to a height between 240dp and 480dp; inside that range the
            // column takes its children's height.
            Modifier sizedModifier = SizeKt.heightIn(modifierCompanion, DpKt.getDp(240), DpKt.getDp(480));
            float spacing = 16;
            // Default mask 2 leaves the vertical argument at its default, so this adds only 16dp
            // of horizontal padding.
            Modifier columnModifier = PaddingKt.padding$default(sizedModifier, DpKt.getDp(spacing), 0.0f, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            // The column centres its children vertically (Arrangement.center) and horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getCenterHorizontally(), composer, 54);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            // Column layout node holding the header and both passcode fields
            if (composer.getApplier() == null) {
                // With no applier the node cannot be attached, and this call fails instead of
                // continuing.
                ComposablesKt.invalidApplier();
            }
            // On the first composition inserting is true and a new layout node is created; later
            // passes reuse the existing node. This start is matched by the endNode that closes the
            // column, after both fields.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // Each setimpl writes its value to the node on insertion, or when it differs from the
            // value stored last time. Unchanged passes therefore leave the node alone.
            Composer columnUpdater = Updater.constructorimpl(composer);
            Updater.setimpl(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setimpl(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setimpl(columnUpdater, columnKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.initimpl(columnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setimpl(columnUpdater, columnMaterialized, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Default mask 13 leaves start, end and bottom at their defaults. Only the top gets
            // 16dp, which separates the header from the sheet's top edge.
            Modifier rowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), 0.0f, DpKt.getDp(spacing), 0.0f, 0.0f, 13, null);
            // SpaceBetween places the title at the row's start and the submit button at its end,
            // and both are centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            // Header row: title and submit button
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructorimpl(composer);
            Updater.setimpl(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setimpl(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setimpl(rowUpdater, rowKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.initimpl(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setimpl(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = materialTheme.getTypography(composer, themeStable).getTitleMedium();
            // The title is drawn in the theme's titleMedium style. Mask 131070 leaves every other
            // Text parameter at its default.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.label_pass_protect, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131070);
            // The button stays disabled until both entries are non-blank and equal. Reading the
            // flag here makes the row recompose when the flag flips.
            boolean submitEnabled = ActivatePasscodeLockBottomSheetScreen$lambda$2(passwordsMatch);
            // Default mask 13 keeps the default container and disabled colours and replaces only
            // the content colour with the scheme's primary colour.
            IconButtonColors submitColors = IconButtonColors.copy$default(IconButtonDefaults.INSTANCE.iconButtonColors(composer, IconButtonDefaults.$stable), 0L, materialTheme.getColorScheme(composer, themeStable).getPrimary(), 0L, 0L, 13, null);
            ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt singletons = ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt.INSTANCE;
            // The button runs the same onSubmit as the repeat field's Go key, and its icon comes
            // from a shared singleton lambda.
            IconButtonKt.IconButton(onSubmit, null, submitEnabled, submitColors, null, null, singletons.getLambda$1730287787$passcode_release(), composer, 1572870, 50);
            // Closes the header row node, so the two fields that follow are placed in the column
            // below it.
            composer.endNode();
            // The first container wraps passwordState and renders its content through a remembered
            // lambda that captures focusManager and the visibility flag.
            TextFieldContainerKt.TextFieldContainer(null, passwordState, singletons.getLambda$_1305017954$passcode_release(), (Function4) ComposableLambdaKt.rememberComposableLambda(1346000573, true, new Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function4
                public final Unit invoke(ColumnScope $this$TextFieldContainer, TextFieldState it, Composer fieldComposer, Integer fieldChanged) {
                    return ActivatePasscodeLockBottomSheetScreenKt.ActivatePasscodeLockBottomSheetScreen$lambda$4$0$1(focusManager, passwordVisible, passwordState, $this$TextFieldContainer, it, fieldComposer, fieldChanged.intValue());
                }
            }, composer, 54), composer, 3456, 1);
            // The second container wraps repeatPasswordState, and its content lambda receives
            // onSubmit and the match flag for the Go key and the indicator.
            TextFieldContainerKt.TextFieldContainer(null, repeatPasswordState, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-627785690, true, new Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function4
                public final Unit invoke(ColumnScope $this$TextFieldContainer, TextFieldState it, Composer fieldComposer, Integer fieldChanged) {
                    return ActivatePasscodeLockBottomSheetScreenKt.ActivatePasscodeLockBottomSheetScreen$lambda$4$0$2(passwordVisible, repeatPasswordState, onSubmit, passwordsMatch, $this$TextFieldContainer, it, fieldComposer, fieldChanged.intValue());
                }
            }, composer, 54), composer, 3072, 5);
            // Closes the column node that was opened before the header row.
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
     * Content of the code field. It is a full-width masked field that moves focus onward when the
     * IME's Next action is pressed. The changed flag for it is resolved first, because the skip
     * check depends on whether that state changed.
     */
    private static final Unit ActivatePasscodeLockBottomSheetScreen$lambda$4$0$1(final FocusManager focusManager, MutableState<Boolean> passwordVisible, final TextFieldState passwordState, ColumnScope $this$TextFieldContainer, TextFieldState it, Composer composer, int changed) {
        if ((changed & 48) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1346000573, changed, -1, "com.jallevo.ui.passcode.settings.ActivatePasscodeLockBottomSheetScreen.<anonymous>.<anonymous>.<anonymous> (ActivatePasscodeLockBottomSheetScreen.kt:123)");
            }
            Modifier fieldModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            String label = StringResources_androidKt.stringResource(R.string.enter_security_code, composer, 0);
            // Mask 119 leaves every option at its default except imeAction. The keyboard type
            // therefore stays default, while the repeat field asks for a numeric password
            // keyboard.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, ImeAction.Companion.getNext(), null, null, null, 119, null);
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object onNext = composer.rememberedValue();
            // The action is rebuilt only when the focusManager instance changes. Pressing Next
            // moves focus to the next focusable element.
            if (focusManagerChanged || onNext == Composer.Companion.getEmpty()) {
                onNext = new Function1<KeyboardActionScope, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(KeyboardActionScope $this$KeyboardActions) {
                        focusManager.moveFocus(FocusDirection.Companion.getNext());
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onNext);
            }
            KeyboardActions keyboardActions = new KeyboardActions(null, null, (Function1) onNext, null, null, null, 59, null);
            boolean stateChanged = composer.changed(passwordState);
            Object onValueChange = composer.rememberedValue();
            // Rebuilt when passwordState changes. It writes typed text back into passwordState,
            // and that write feeds the derived match flag and the submit check.
            if (stateChanged || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new Function1<String, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(String password) {
                        passwordState.setText(password);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onValueChange);
            }
            // The shared visibility state is passed in, so whatever this field does with it also
            // decides masking in the repeat field. The flags pass it's change bits through, and 6
            // marks the modifier as static.
            TextFieldsKt.MaskedTextField_glKuAWE(fieldModifier, it, passwordVisible, label, false, (Function1) onValueChange, null, null, null, 0, keyboardOptions, keyboardActions, null, null, null, composer, (changed & 112) | 6, 6, 29648);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the repeat field. It is an outlined, full-width field with a numeric password
     * keyboard, and it shows a match indicator.
     */
    private static final Unit ActivatePasscodeLockBottomSheetScreen$lambda$4$0$2(MutableState<Boolean> passwordVisible, TextFieldState repeatPasswordState, final Function0<Unit> onSubmit, final State<Boolean> passwordsMatch, ColumnScope $this$TextFieldContainer, TextFieldState it, Composer composer, int changed) {
        // Mask 129 keeps bit 0 and the "same" bit of the last tracked slot; the body is skipped
        // only when that slot reports same and bit 0 is clear.
        if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-627785690, changed, -1, "com.jallevo.ui.passcode.settings.ActivatePasscodeLockBottomSheetScreen.<anonymous>.<anonymous>.<anonymous> (ActivatePasscodeLockBottomSheetScreen.kt:144)");
            }
            Modifier fieldModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            String label = StringResources_androidKt.stringResource(R.string.repeat_security_code, composer, 0);
            int imeAction = ImeAction.Companion.getGo();
            int keyboardType = KeyboardType.Companion.getNumberPassword();
            // Mask 115 leaves every option at its default except keyboardType and imeAction.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, keyboardType, imeAction, null, null, null, 115, null);
            Object onGo = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Remembered once with no key. Go calls onSubmit, so it behaves exactly like the
            // header icon button, including clearing focus on a mismatch.
            if (onGo == composerCompanion.getEmpty()) {
                onGo = new Function1<KeyboardActionScope, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(KeyboardActionScope $this$KeyboardActions) {
                        onSubmit.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onGo);
            }
            KeyboardActions keyboardActions = new KeyboardActions(null, (Function1) onGo, null, null, null, null, 61, null);
            // When the shared flag is true the text is shown plainly. Otherwise
            // PasswordVisualTransformation masks every character with its default mask character.
            VisualTransformation visualTransformation = passwordVisible.getValue().booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation('\0', 1, null);
            Object onValueChange = composer.rememberedValue();
            // Remembered once with no key, so the same callback instance is passed on every
            // recomposition.
            if (onValueChange == composerCompanion.getEmpty()) {
                onValueChange = new Function1<String, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(String value) {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onValueChange);
            }
            // The remembered icon lambda reads the match flag inside its own scope, so only the
            // indicator recomposes when the flag flips.
            TextFieldsKt.OutlinedTextField(fieldModifier, repeatPasswordState, (Function1) onValueChange, false, false, null, label, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-227723313, true, new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public final Unit invoke(Composer iconComposer, Integer iconChanged) {
                    return ActivatePasscodeLockBottomSheetScreenKt.ActivatePasscodeLockBottomSheetScreen$lambda$4$0$2$2(passwordsMatch, iconComposer, iconChanged.intValue());
                }
            }, composer, 54), visualTransformation, keyboardOptions, keyboardActions, false, 0, null, null, null, composer, 805306758, 0, 254392);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a green filled check icon, described as "Passwords Match", while the derived flag is
     * true, and shows nothing otherwise.
     */
    private static final Unit ActivatePasscodeLockBottomSheetScreen$lambda$4$0$2$2(State<Boolean> passwordsMatch, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-227723313, changed, -1, "com.jallevo.ui.passcode.settings.ActivatePasscodeLockBottomSheetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActivatePasscodeLockBottomSheetScreen.kt:163)");
            }
            if (ActivatePasscodeLockBottomSheetScreen$lambda$2(passwordsMatch)) {
                // Each branch has its own group key. When the flag flips, the runtime sees a
                // different group and inserts or removes the icon instead of matching slots across
                // branches.
                composer.startReplaceGroup(1943164411);
                IconKt.Icon(CheckKt.getCheck(Icons.Filled.INSTANCE), "Passwords Match", null, Color.Companion.getGreen(), composer, 3120, 4);
            } else {
                composer.startReplaceGroup(1936813875);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the public composable. i | 1 sets bit 0 so the replay is not skipped, and
     * updateChangedFlags turns the original flags into ones that fit a replay; i2 is passed
     * unchanged so defaults resolve the same way.
     */
    private static final Unit ActivatePasscodeLockBottomSheetScreen$lambda$5(Modifier modifier, Function1 function1, Function0 function0, int i, int i2, Composer composer, int i3) {
        ActivatePasscodeLockBottomSheetScreen(modifier, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Preview that renders the sheet with callbacks that do nothing, so it can be shown without a
     * caller supplying real handlers.
     */
    private static final void ActivatePasscodeLockBottomSheetScreenPreview(Composer composer, final int i) {
        Object rememberedValue;
        Object rememberedValue2;
        Composer startRestartGroup = composer.startRestartGroup(41242577);
        // With no parameters, the body runs whenever any flag bit is set and is skipped only when
        // i is zero.
        if (startRestartGroup.shouldExecute(i != 0, 1 & i)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(41242577, i, -1, "com.jallevo.ui.passcode.settings.ActivatePasscodeLockBottomSheetScreenPreview (ActivatePasscodeLockBottomSheetScreen.kt:46)");
            }
            rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // Remembered once so that the same callback instance reaches the sheet on every
                // preview recomposition.
                rememberedValue = (Function1) new Function1<String, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(String str) {
                        // Throws if the code passed to the callback is null; otherwise the
                        // callback ignores the code.
                        Intrinsics.checkNotNullParameter(str, "it");
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = (Function0) new Function0<Unit>() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // A null modifier with default mask 1 makes the sheet use Modifier.Companion. Flags
            // 432 = 48 + 384 mark both callbacks as static, so they are never treated as changed.
            ActivatePasscodeLockBottomSheetScreen(null, (Function1) rememberedValue, (Function0) rememberedValue2, startRestartGroup, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When the preview scope has a restart group, the same preview is replayed with its
        // original flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object
                        invoke(Object obj, Object obj2) {
                    return ActivatePasscodeLockBottomSheetScreenKt.ActivatePasscodeLockBottomSheetScreenPreview$lambda$2(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart entry for the preview. It sets bit 0 so the replay always runs its body.
     */
    private static final Unit ActivatePasscodeLockBottomSheetScreenPreview$lambda$2(int i, Composer composer, int i2) {
        ActivatePasscodeLockBottomSheetScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
