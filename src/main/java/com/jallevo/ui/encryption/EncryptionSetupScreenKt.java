/*
 * Builds, with Jetpack Compose and Material 3, the screen where a user creates an encryption
 * password. EncryptionSetupScreen lays out a Scaffold whose top bar sits in a scroll-aware
 * container and whose body is EncryptionSetupScreenContent. That body owns the form state:
 * password, repeated password, hint, a saveable visibility flag and a strength state. It renders a
 * header, three text fields, a caption and a submit button. Derived states turn the strength score
 * and the match of the two entries into booleans that drive the check icon and the button's
 * enabled flag. The button and the hint field's Go key both run one remembered action, which calls
 * onSetupCryptoPassword only when the entries are equal and strong enough, then clears focus.
 */
package com.jallevo.ui.encryption;

import com.jallevo.WindowsInsetsKt;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.PasswordStrengthIndicatorKt;
import com.jallevo.compose.material3.PasswordStrengthState;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.compose.material3.TextFieldContainerKt;
import com.jallevo.compose.material3.TextFieldsKt;
import com.jallevo.compose.text.TextFieldState;
import com.jallevo.compose.text.TextFieldStateKt;

import androidx.compose.ui.Alignment;
import androidx.compose.material3.AppBarKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.text.input.ImeAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsetsKt;

/**
 * Holds the screen's composables as static methods with no fields. All per-screen state lives in
 * the composition through remember and rememberSaveable, so each composable must call those in the
 * same order on every pass.
 */
public final class EncryptionSetupScreenKt {
    /**
     * Outlined field for re-typing the password. It shows the text unmasked only when
     * passwordVisible is true and shows a green check as trailing icon when showValidIndicator is
     * true. In defaults, bit 1 marks modifier, bit 2 state and bit 0x40 onValueChange as omitted
     * by the caller.
     */
    private static final void ConfirmPasswordTextField(Modifier modifier, TextFieldState state, boolean passwordVisible,
            boolean showValidIndicator, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            Function1<? super String, Unit> onValueChange, Composer composer, int changed, int defaults) {
        // Each parameter owns three bits of the flag word, starting at bit 1, and bit 0 marks a
        // restart. In a slot, 2 means same as last time, 4 means different and 6 means static, so
        // dirty collects one verdict per parameter before deciding whether to skip.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1780406978);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier is forced to static (6), because the default Modifier.Companion
        // never changes between passes.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        TextFieldState currentState;
        // The state slot is compared only when the caller left it uncertain. A defaulted state is
        // reported as same (16) because the remembered default is stable.
        if ((changed & 0x30) == 0) {
            int stateFlag;
            if ((defaults & 2) == 0) {
                currentState = state;
                if (restartComposer.changed(state)) {
                    stateFlag = 32;
                } else {
                    stateFlag = 16;
                }
            } else {
                currentState = state;
                stateFlag = 16;
            }
            dirty |= stateFlag;
        } else {
            currentState = state;
        }
        // The four middle parameters are compared only when the caller has not already settled
        // their slot. Each sets the higher bit of the pair when the value differs, for example 256
        // rather than 128 for passwordVisible.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(passwordVisible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(showValidIndicator) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(keyboardOptions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(keyboardActions) ? 131072 : 65536;
        }
        // A defaulted onValueChange is marked static (0x180000 fills its slot with 6), because the
        // default is a remembered no-op that keeps one identity.
        int onValueChangeDefault = defaults & 0x40;
        Function1 currentOnValueChange;
        if (onValueChangeDefault != 0) {
            dirty |= 0x180000;
            currentOnValueChange = onValueChange;
        } else if ((0x180000 & changed) == 0) {
            currentOnValueChange = onValueChange;
            dirty |= restartComposer.changedInstance(onValueChange) ? 1048576 : 524288;
        } else {
            currentOnValueChange = onValueChange;
        }
        // The mask keeps bit 0 plus the "same" bit of all seven slots. The body is skipped only
        // when the result equals 599186 (0x92492), meaning every slot reads same or static and no
        // restart is pending. For example, if only passwordVisible differs, its slot holds 256
        // instead of 128, bit 7 is clear and the body runs.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            // On a restart whose defaults are still valid, the defaults computed earlier are
            // reused and the composer skips over them instead of evaluating them again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Clears the state slot's verdict because that value came from the remembered
                    // default, not from the caller.
                    dirty &= ~0x70;
                }
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((defaults & 2) != 0) {
                    // The mask 7 leaves all three of the state factory's own arguments at their
                    // defaults, so the field starts with that factory's default content.
                    currentState = TextFieldStateKt.rememberTextFieldState(null, null, null, restartComposer, 0, 7);
                    dirty &= ~0x70;
                }
                if (onValueChangeDefault != 0) {
                    // The no-op handler is created once and stored in the slot table. Later passes
                    // read back the same instance, so the text field sees an unchanged lambda and
                    // can skip.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<String, Unit>) text -> ConfirmPasswordTextField$lambda$0$0(text);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    currentOnValueChange = (Function1) remembered;
                } else {
                    currentOnValueChange = onValueChange;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1780406978, dirty, -1,
                        "com.jallevo.ui.encryption.ConfirmPasswordTextField (EncryptionSetupScreen.kt:348)");
            }
            String label = StringResources_androidKt.stringResource(R.string.label_repeat_encryption_password, restartComposer, 0);
            // Forces a password keyboard while keeping the caller's other options. The copy mask
            // 123 is 127 minus 4, so only the third argument, the keyboard type, is supplied and
            // the rest are taken from keyboardOptions.
            KeyboardOptions passwordKeyboardOptions = KeyboardOptions.copy$default(keyboardOptions, 0, null,
                    KeyboardType.Companion.getPassword(), 0, null, null, null, 123, null);
            // Passing '\0' with mask 1 makes PasswordVisualTransformation fall back to its default
            // mask character. VisualTransformation.None shows the text as typed.
            VisualTransformation visualTransformation = passwordVisible
                    ? VisualTransformation.Companion.getNone()
                    : new PasswordVisualTransformation('\0', 1, null);
            // The flag words pass the known verdicts on to the text field. Modifier, state and
            // onValueChange keep slots 0, 1 and 2 (onValueChange shifted down by 12).
            // keyboardActions moves into the second word by a shift of 9. 0x30000000 places 6
            // (static) in slot 9, the trailing-icon lambda.
            TextFieldsKt.OutlinedTextField(currentModifier, currentState, currentOnValueChange, false, false, null, label,
                    null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1156550315, true,
                    (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> ConfirmPasswordTextField$lambda$1(
                    showValidIndicator, iconComposer, (int) iconChanged), restartComposer, 54),
                    visualTransformation, passwordKeyboardOptions, keyboardActions, false, 0, null, null, null,
                    restartComposer, dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty >> 12 & 0x380, dirty >> 9 & 0x380,
                    254392);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the caller's handler is kept so the restart lambda below captures a
            // defined value.
            restartComposer.skipToGroupEnd();
            currentOnValueChange = onValueChange;
        }
        // A scope is returned only when the body read state that can invalidate it. The resolved
        // modifier, state and handler are copied into finals so the lambda can capture them.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            TextFieldState finalState = currentState;
            Function1 finalOnValueChange = currentOnValueChange;
            scope.updateScope((nextComposer, nextChanged) -> ConfirmPasswordTextField$lambda$2(finalModifier, finalState,
                    passwordVisible, showValidIndicator, keyboardOptions, keyboardActions, finalOnValueChange, changed,
                    defaults, nextComposer, (int) nextChanged));
        }
    }

    /**
     * Default change handler: it only checks its argument for null and discards the text.
     */
    private static final Unit ConfirmPasswordTextField$lambda$0$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Trailing-icon content for the confirm field. Its own flag test skips when bits 0 and 1 read
     * as unchanged.
     */
    private static final Unit ConfirmPasswordTextField$lambda$1(boolean showValidIndicator, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1156550315, changed, -1,
                        "com.jallevo.ui.encryption.ConfirmPasswordTextField.<anonymous> (EncryptionSetupScreen.kt:358)");
            }
            if (showValidIndicator) {
                // The two branches open replace groups with different keys. When
                // showValidIndicator flips, the icon group is swapped out as a whole instead of
                // being matched against the empty one.
                composer.startReplaceGroup(562828807);
                IconKt.Icon(CheckKt.getCheck(Icons.Filled.INSTANCE), "Passwords Match", null, Color.Companion.getGreen-0d7_KjU(),
                        composer, 3120, 4);
            } else {
                // The empty group keeps one start for the single endReplaceGroup that follows
                // either branch.
                composer.startReplaceGroup(547999895);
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
     * Re-runs ConfirmPasswordTextField during recomposition with the original arguments. Setting
     * bit 0 marks the call as a restart, so valid defaults are not recomputed, and
     * updateChangedFlags adjusts the stored verdicts for the new pass.
     */
    private static final Unit ConfirmPasswordTextField$lambda$2(Modifier modifier, TextFieldState state,
            boolean passwordVisible, boolean showValidIndicator, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, Function1 onValueChange, int changed, int defaults, Composer composer,
            int nextChanged) {
        ConfirmPasswordTextField(modifier, state, passwordVisible, showValidIndicator, keyboardOptions, keyboardActions,
                onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Tinted notice block: a full-width column with 16 dp top padding and a secondary-container
     * background in the theme's small shape, holding a bold title-small heading and two body-small
     * hint lines.
     */
    public static final void EncryptionPasswordDisclaimer(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1591037528);
        // With no parameters, the body runs whenever the caller passed any flag, such as the
        // restart bit or a forced pass, and is skipped when changed is zero.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1591037528, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionPasswordDisclaimer (EncryptionSetupScreen.kt:308)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            float spacing = 16;
            // The mask 13 (binary 1101) defaults start, end and bottom, so only the second
            // argument, top padding of 16 dp, is applied.
            Modifier topPadded = PaddingKt.padding$default(fullWidth, 0.0F, Dp.constructorImpl(spacing), 0.0F, 0.0F, 13,
                    null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Background is applied after the top padding, so the 16 dp gap above the block stays
            // untinted.
            Modifier withBackground = BackgroundKt.background(topPadded,
                    theme.getColorScheme(restartComposer, themeStable).getSecondaryContainer-0d7_KjU(),
                    theme.getShapes(restartComposer, themeStable).getSmall());
            float verticalPadding = Dp.constructorImpl(spacing);
            // Inner padding comes after the background, so the text sits 16 dp inside the tinted
            // area on both axes.
            Modifier padded = PaddingKt.symmetricPadding(withBackground, Dp.constructorImpl(spacing), verticalPadding);
            // From here to endNode the code emits a Column directly. It takes a measure policy
            // (top arrangement, start alignment), creates or reuses a layout node, then writes
            // policy, locals, key hash and modifier into it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // Emitting a node requires a UI applier. invalidApplier reports the case where the
            // composer has none.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first pass the node is created from the factory. On later passes the existing
            // node is reused and only the values that differ are written by the Updater calls.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The mask 7 defaults start, top and end, leaving an 8 dp bottom gap between the
            // heading and the hints.
            Modifier bottomPadded = PaddingKt.padding$default(companion, 0.0F, 0.0F, 0.0F, Dp.constructorImpl(8), 7, null);
            TextStyle disclaimerStyle = theme.getTypography(restartComposer, themeStable).getTitleSmall();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextAlign.Companion textAlign = TextAlign.Companion;
            int disclaimerAlign = textAlign.getStart-e0LSkKk();
            // TextAlign is a value class, so boxImpl wraps the start alignment for the nullable
            // parameter. The mask on the last argument marks which of Text's many parameters stay
            // at their defaults.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.disclaimer_encryption_password, restartComposer, 0),
                    bottomPadded, 0L, null, 0L, null, fontWeight, null, 0L, null, TextAlign.boxImpl(disclaimerAlign), 0L,
                    0, false, 0, 0, null, disclaimerStyle, restartComposer, 1572912, 0, 129980);
            TextStyle firstHintStyle = theme.getTypography(restartComposer, themeStable).getBodySmall();
            int firstHintAlign = textAlign.getStart-e0LSkKk();
            TextKt.Text(StringResources_androidKt.stringResource(R.string.encryption_password_bullet_hint_1, restartComposer, 0),
                    null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.boxImpl(firstHintAlign), 0L, 0, false, 0, 0,
                    null, firstHintStyle, restartComposer, 0, 0, 130046);
            TextStyle secondHintStyle = theme.getTypography(restartComposer, themeStable).getBodySmall();
            int secondHintAlign = textAlign.getStart-e0LSkKk();
            TextKt.Text(StringResources_androidKt.stringResource(R.string.encryption_password_bullet_hint_2, restartComposer, 0),
                    null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.boxImpl(secondHintAlign), 0L, 0, false, 0,
                    0, null, secondHintStyle, restartComposer, 0, 0, 130046);
            // Closes the Column node opened by startReusableNode. Every start must be matched
            // before the restart group ends.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> EncryptionPasswordDisclaimer$lambda$1(changed, nextComposer,
                    (int) nextChanged));
        }
    }

    /**
     * Restart lambda that reruns the disclaimer with bit 0 set.
     */
    private static final Unit EncryptionPasswordDisclaimer$lambda$1(int changed, Composer composer, int nextChanged) {
        EncryptionPasswordDisclaimer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top of the form: a centered column holding a lock image, a bold headline title, a subtitle
     * and, last, the disclaimer block. The disclaimer is therefore laid out inside this column.
     */
    private static final void EncryptionSetupHeader(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1727005638);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1727005638, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupHeader (EncryptionSetupScreen.kt:275)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float spacing = 16;
            // The mask 1 defaults the first padding argument, so only the second, 16 dp, is
            // applied to the column.
            Modifier columnModifier = PaddingKt.symmetricPadding$default(companion, 0.0F, Dp.constructorImpl(spacing), 1,
                    null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                    restartComposer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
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
            Composer updater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The image has a null content description. It is held between 120 and 150 dp tall,
            // fills the available height within that range, gets 16 dp padding on one axis and is
            // centered horizontally in the column.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.crypto_locked, restartComposer, 0), null,
                    columnScope.align(PaddingKt.symmetricPadding$default(SizeKt.fillMaxHeight$default(
                    SizeKt.heightIn-VpY3zN4(companion, Dp.constructorImpl(120), Dp.constructorImpl(150)), 0.0F, 1, null), 0.0F,
                    Dp.constructorImpl(spacing), 1, null), alignment.getCenterHorizontally()),
                    null, null, 0.0F, null, restartComposer, Painter.$stable | 0x30, 120);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(restartComposer, themeStable).getHeadlineSmall();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextAlign.Companion textAlign = TextAlign.Companion;
            int titleAlign = textAlign.getCenter-e0LSkKk();
            // The title is center-aligned within its line and set bold on top of the
            // headline-small style.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.title_create_encryption_password, restartComposer, 0),
                    null, 0L, null, 0L, null, fontWeight, null, 0L, null, TextAlign.boxImpl(titleAlign), 0L, 0, false, 0,
                    0, null, titleStyle, restartComposer, 1572864, 0, 129982);
            Modifier subtitleModifier = PaddingKt.symmetricPadding$default(companion, 0.0F, Dp.constructorImpl(spacing), 1,
                    null);
            TextStyle subtitleStyle = theme.getTypography(restartComposer, themeStable).getTitleMedium();
            int subtitleAlign = textAlign.getCenter-e0LSkKk();
            // The subtitle gets the same 16 dp padding modifier as the column and is centered in
            // the title-medium style.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.subtitle_create_encryption_password, restartComposer, 0),
                    subtitleModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.boxImpl(subtitleAlign), 0L, 0,
                    false, 0, 0, null, subtitleStyle, restartComposer, 48, 0, 130044);
            // Passing 0 leaves the disclaimer's parameterless skip test to decide, so it is
            // skipped on passes where nothing forces it.
            EncryptionPasswordDisclaimer(restartComposer, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> EncryptionSetupHeader$lambda$1(changed, nextComposer,
                    (int) nextChanged));
        }
    }

    /**
     * Restart lambda that reruns the header with bit 0 set.
     */
    private static final Unit EncryptionSetupHeader$lambda$1(int changed, Composer composer, int nextChanged) {
        EncryptionSetupHeader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. calculatePasswordStrength maps a password to a float score, and
     * onSetupCryptoPassword receives the password and the hint text. In defaults, bit 4 omits
     * title, which then reads the label_encryption string, and bit 8 omits navigationIcon, which
     * then uses a shared singleton lambda.
     */
    public static final void EncryptionSetupScreen(Function1<? super String, Float> calculatePasswordStrength,
            Function2<? super String, ? super String, Unit> onSetupCryptoPassword,
            Function2<? super Composer, ? super Integer, String> title,
            Function2<? super Composer, ? super Integer, Unit> navigationIcon, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        // The two required callbacks are checked before any composition group opens, so a null
        // fails before the composer state is touched.
        Intrinsics.checkNotNullParameter(calculatePasswordStrength, "calculatePasswordStrength");
        Intrinsics.checkNotNullParameter(onSetupCryptoPassword, "onSetupCryptoPassword");
        Composer restartComposer = composer.startRestartGroup(-1022163156);
        // Lambdas are compared by instance. A caller that builds a new lambda on each pass marks
        // its slot as different (4, 32, 256 or 2048).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(calculatePasswordStrength) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onSetupCryptoPassword) ? 32 : 16;
        }
        Function2 currentTitle;
        if ((changed & 0x180) == 0) {
            int titleFlag;
            if ((defaults & 4) == 0) {
                currentTitle = title;
                if (restartComposer.changedInstance(title)) {
                    titleFlag = 256;
                } else {
                    titleFlag = 128;
                }
            } else {
                currentTitle = title;
                titleFlag = 128;
            }
            dirty |= titleFlag;
        } else {
            currentTitle = title;
        }
        int navigationIconDefault = defaults & 8;
        Function2 currentNavigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 0xc00;
            currentNavigationIcon = navigationIcon;
        } else if ((changed & 0xc00) == 0) {
            currentNavigationIcon = navigationIcon;
            dirty |= restartComposer.changedInstance(navigationIcon) ? 2048 : 1024;
        } else {
            currentNavigationIcon = navigationIcon;
        }
        // The mask 0x493 keeps bit 0 and the "same" bit of the four slots, and 1170 (0x492) means
        // all four read same or static with no restart pending. Only then is the whole Scaffold
        // skipped.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // The default title is a plain function taking a composer, rebuilt on each
                    // pass that evaluates defaults, and its slot verdict is cleared.
                    currentTitle = (Function2<Composer, Integer, String>) (titleComposer, titleChanged) -> EncryptionSetupScreen$lambda$0(
                            titleComposer, (int) titleChanged);
                    dirty &= ~0x380;
                }
                if (navigationIconDefault != 0) {
                    currentNavigationIcon = ComposableSingletons$EncryptionSetupScreenKt.INSTANCE.getLambda$_1339639513$encryption_release();
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1022163156, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreen (EncryptionSetupScreen.kt:76)");
            }
            // One ScrollState is shared. The content column scrolls with it, and the ScrollSource
            // built from it lets the top bar's container react to that same scroll position.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            TopAppBarState topAppBarState = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, restartComposer, 0, 7);
            ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(scrollState, restartComposer, 0);
            // The pinned scroll behavior is given the remembered app-bar state. Its nested-scroll
            // connection is attached to the Scaffold's modifier so scroll events from the content
            // pass through it.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(topAppBarState, null,
                    restartComposer, TopAppBarDefaults.$stable << 6, 2);
            WindowInsets.Companion insets = WindowInsets.Companion;
            // Content insets are the union of the horizontal system insets and the IME insets, so
            // the form is pushed up while the soft keyboard is open.
            WindowInsets contentInsets = WindowInsetsKt.union(WindowsInsetsKt.horizontal(insets, restartComposer, 6),
                    WindowInsets_androidKt.getIme(insets, restartComposer, 6));
            Modifier modifier = NestedScrollModifierKt.nestedScroll$default(Modifier.Companion,
                    scrollBehavior.getNestedScrollConnection(), null, 2, null);
            Function2 topBarNavigationIcon = currentNavigationIcon;
            Function2 topBarTitle = currentTitle;
            // The top bar and content are remembered composable lambdas with fixed keys, so the
            // same instances reach the Scaffold across passes while the values they capture are
            // refreshed.
            ScaffoldKt.Scaffold(modifier,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1592218096, true,
                    (Function2<Composer, Integer, Unit>) (topBarComposer, topBarChanged) -> EncryptionSetupScreen$lambda$1(
                    scrollSource, topBarNavigationIcon, topBarTitle, topBarComposer, (int) topBarChanged),
                    restartComposer, 54), null, null, null, 0, 0L, 0L, contentInsets,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1554111803, true,
                    (Function3<PaddingValues, Composer, Integer, Unit>) (contentPadding, contentComposer, contentChanged) -> EncryptionSetupScreen$lambda$2(
                    scrollState, calculatePasswordStrength, onSetupCryptoPassword, contentPadding, contentComposer,
                    (int) contentChanged), restartComposer, 54), restartComposer, 805306416, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Function2 finalTitle = currentTitle;
            Function2 finalNavigationIcon = currentNavigationIcon;
            // The restart lambda captures the resolved title and icon. Because bit 0 is set,
            // defaults are not re-evaluated on restart.
            scope.updateScope((nextComposer, nextChanged) -> EncryptionSetupScreen$lambda$3(calculatePasswordStrength,
                    onSetupCryptoPassword, finalTitle, finalNavigationIcon, changed, defaults, nextComposer,
                    (int) nextChanged));
        }
    }

    /**
     * Default title: opens its own replace group, reads the label_encryption string resource and
     * returns it.
     */
    private static final String EncryptionSetupScreen$lambda$0(Composer composer, int changed) {
        composer.startReplaceGroup(-1768798203);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1768798203, changed, -1,
                    "com.jallevo.ui.encryption.EncryptionSetupScreen.<anonymous> (EncryptionSetupScreen.kt:74)");
        }
        String label = StringResources_androidKt.stringResource(R.string.label_encryption, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Top-bar content: wraps the app bar in a ScrollAwareContainer at Gravity.Top. The container
     * is given the theme's background and surface-container colors and the shared scroll source,
     * and it passes its state to the inner lambda.
     */
    private static final Unit EncryptionSetupScreen$lambda$1(ScrollSource source, Function2 navigationIcon,
            Function2 title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1592218096, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreen.<anonymous> (EncryptionSetupScreen.kt:87)");
            }
            Modifier modifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The two zero floats and the flag words leave the container's remaining parameters at
            // their defaults.
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(modifier, theme.getColorScheme(composer, themeStable).getBackground-0d7_KjU(),
                    theme.getColorScheme(composer, themeStable).getSurfaceContainer-0d7_KjU(), 0.0F, 0.0F, source, Gravity.Top,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-810529966, true,
                    (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (containerScope, state, containerComposer, containerChanged) -> EncryptionSetupScreen$lambda$1$0(
                    navigationIcon, title, containerScope, state, containerComposer, (int) containerChanged), composer,
                    54), composer, 14155782, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit EncryptionSetupScreen$lambda$1$0(Function2 navigationIcon, Function2 title,
            BoxScope $this$ScrollAwareContainer, ScrollAwareContainerState it, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the container state is compared here. Its slot records 32 when the state object
        // differs, which forces the app bar to recompose.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        // Skips when the masked flags equal 144, which needs the container state's "same" bit (16)
        // set and the restart bit clear, among the bits checked.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-810529966, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreen.<anonymous>.<anonymous> (EncryptionSetupScreen.kt:94)");
            }
            // The app bar's container color comes from the scroll-aware state, so its background
            // follows the color the container reports. The colors mask 62 (binary 111110) supplies
            // only the first argument.
            AppBarKt.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-238981362, true,
                    (Function2<Composer, Integer, Unit>) (titleComposer, titleChanged) -> EncryptionSetupScreen$lambda$1$0$0(
                    title, titleComposer, (int) titleChanged), composer, 54), null, navigationIcon, null, 0.0F, null,
                    TopAppBarDefaults.INSTANCE.topAppBarColors(it.getContainerColor_0d7_KjU(), 0L, 0L, 0L, 0L, 0L,
                    composer, TopAppBarDefaults.$stable << 18, 62), null, composer, 6, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title slot: calls the title function inside the composition to get the string, then shows it
     * as plain Text.
     */
    private static final Unit EncryptionSetupScreen$lambda$1$0$0(Function2 title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-238981362, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreen.<anonymous>.<anonymous>.<anonymous> (EncryptionSetupScreen.kt:95)");
            }
            TextKt.Text((String) title.invoke(composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body: turns the Scaffold's inner padding into a padding modifier. The content is
     * compared by value, so a new PaddingValues (4) triggers a pass.
     */
    private static final Unit EncryptionSetupScreen$lambda$2(ScrollState scrollState, Function1 calculatePasswordStrength,
            Function2 onSetupCryptoPassword, PaddingValues contentPadding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1554111803, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreen.<anonymous> (EncryptionSetupScreen.kt:102)");
            }
            // Passing 0 for both flag words makes the content compare every argument itself.
            EncryptionSetupScreenContent(PaddingKt.padding(Modifier.Companion, contentPadding), scrollState,
                    calculatePasswordStrength, onSetupCryptoPassword, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart lambda for the entry point, rerunning it with the same callbacks and the resolved
     * title and icon.
     */
    private static final Unit EncryptionSetupScreen$lambda$3(Function1 calculatePasswordStrength,
            Function2 onSetupCryptoPassword, Function2 title, Function2 navigationIcon, int changed, int defaults,
            Composer composer, int nextChanged) {
        EncryptionSetupScreen(calculatePasswordStrength, onSetupCryptoPassword, title, navigationIcon, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Owns the form state and builds the form. It remembers a saveable visibility flag, three text
     * states, a strength state and two derived booleans. It also remembers a single submit action
     * that the button and the hint field's Go key share.
     */
    private static final void EncryptionSetupScreenContent(Modifier modifier, ScrollState scrollState,
            Function1<? super String, Float> calculatePasswordStrength,
            Function2<? super String, ? super String, Unit> onSetupCryptoPassword, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-120526840);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(scrollState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(calculatePasswordStrength) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onSetupCryptoPassword) ? 2048 : 1024;
        }
        // Same skip rule as the entry point: 1170 means modifier, scroll state and both callbacks
        // all read as unchanged.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-120526840, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreenContent (EncryptionSetupScreen.kt:118)");
            }
            // The focus manager is read from the composition local. The Next keys use it to move
            // focus down, and the submit action uses it to clear focus.
            FocusManager focusManager = restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            // The factory lambda is remembered so rememberSaveable gets the same initializer on
            // each pass. Empty inputs mean the saved flag is never reset by a key change.
            Object[] inputs = new Object[0];
            Object rememberedVisibility = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedVisibility == composerCompanion.getEmpty()) {
                rememberedVisibility = (Function0<MutableState>) () -> EncryptionSetupScreenContent$lambda$0$0();
                restartComposer.updateRememberedValue(rememberedVisibility);
            }
            MutableState passwordVisible = (MutableState) RememberSaveableKt.rememberSaveable(inputs,
                    (Function0) rememberedVisibility, restartComposer, 48);
            // Three separate states hold the password, the repeated password and the hint. Their
            // remember calls must keep this order across passes.
            TextFieldState password = TextFieldStateKt.rememberTextFieldState(null, null, null, restartComposer, 0, 7);
            TextFieldState repeatPassword = TextFieldStateKt.rememberTextFieldState(null, null, null, restartComposer, 0, 7);
            TextFieldState passwordHint = TextFieldStateKt.rememberTextFieldState(null, null, null, restartComposer, 0, 7);
            String text = password.getText();
            // Tests whether the strength function's slot holds 256, meaning the caller passed a
            // new instance. For example, a fresh lambda sets 256 when instances are compared, so
            // the wrapper below is rebuilt around it. Otherwise the stored wrapper is reused.
            int strengthFunctionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedStrength = restartComposer.rememberedValue();
            if (strengthFunctionChanged != 0 || rememberedStrength == composerCompanion.getEmpty()) {
                rememberedStrength = (Function1<String, Float>) value -> EncryptionSetupScreenContent$lambda$1$0(
                        calculatePasswordStrength, value);
                restartComposer.updateRememberedValue(rememberedStrength);
            }
            // The strength state is seeded with the current password text and computes its score
            // through the wrapped caller function.
            PasswordStrengthState passwordStrength = PasswordStrengthIndicatorKt.rememberPasswordStrengthState(text,
                    (Function1) rememberedStrength, restartComposer, 0, 0);
            // derivedStateOf re-evaluates when snapshot state it reads changes and notifies
            // readers only when the boolean result changes. It is stored once and captures this
            // pass's strength state.
            Object rememberedStrong = restartComposer.rememberedValue();
            if (rememberedStrong == composerCompanion.getEmpty()) {
                rememberedStrong = SnapshotStateKt.derivedStateOf(() -> EncryptionSetupScreenContent$lambda$2$0(
                        passwordStrength));
                restartComposer.updateRememberedValue(rememberedStrong);
            }
            State isPasswordStrong = (State) rememberedStrong;
            // The submit action is remembered without keys, so one instance is built on the first
            // pass and returned on every later one.
            Object rememberedSetup = restartComposer.rememberedValue();
            if (rememberedSetup == composerCompanion.getEmpty()) {
                rememberedSetup = (Function0<Unit>) () -> EncryptionSetupScreenContent$lambda$4$0(password,
                        repeatPassword, onSetupCryptoPassword, passwordHint, focusManager, isPasswordStrong);
                restartComposer.updateRememberedValue(rememberedSetup);
            }
            Function0 onSetupPassword = (Function0) rememberedSetup;
            long surfaceColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getBackground-0d7_KjU();
            Modifier surfaceModifier = SizeKt.fillMaxSize$default(currentModifier, 0.0F, 1, null);
            // The Surface fills the size allowed by the incoming modifier, which carries the
            // Scaffold padding, and paints the theme background behind the form.
            SurfaceKt.Surface(surfaceModifier, null, surfaceColor, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2024411357, true,
                    (Function2<Composer, Integer, Unit>) (surfaceComposer, surfaceChanged) -> EncryptionSetupScreenContent$lambda$5(
                    scrollState, password, passwordHint, repeatPassword, passwordStrength, focusManager,
                    passwordVisible, onSetupPassword, isPasswordStrong, surfaceComposer, (int) surfaceChanged),
                    restartComposer, 54), restartComposer, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Only the modifier needs a final copy. The other captured parameters are already
        // effectively final.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            scope.updateScope((nextComposer, nextChanged) -> EncryptionSetupScreenContent$lambda$6(finalModifier,
                    scrollState, calculatePasswordStrength, onSetupCryptoPassword, changed, defaults, nextComposer,
                    (int) nextChanged));
        }
    }

    /**
     * The visibility flag starts false, so both password entries begin masked.
     */
    private static final MutableState EncryptionSetupScreenContent$lambda$0$0() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    /**
     * Adapts the caller's boxed Float result to a primitive float for the strength state. The cast
     * to Number unboxes it.
     */
    private static final float EncryptionSetupScreenContent$lambda$1$0(Function1 calculatePasswordStrength, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Number) calculatePasswordStrength.invoke(it)).floatValue();
    }

    // Minimum strength score a password needs before it can be set up.
    private static final boolean EncryptionSetupScreenContent$lambda$2$0(PasswordStrengthState passwordStrength) {
        return passwordStrength.getScore() >= 0.33F;
    }

    /**
     * Reads the derived state. When called inside composition, the caller then recomposes when the
     * strong/weak verdict flips.
     */
    private static final boolean EncryptionSetupScreenContent$lambda$3(State<Boolean> isPasswordStrong) {
        return isPasswordStrong.getValue().booleanValue();
    }

    /**
     * Submit action. It calls onSetupCryptoPassword with the password and hint only when both
     * entries are equal and the strength test passes, and it clears focus in every case. For
     * example, with the threshold 0.33, equal entries scoring 0.2 clear focus but do not call the
     * callback.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$4$0(TextFieldState password,
            TextFieldState repeatPassword, Function2 onSetupCryptoPassword, TextFieldState passwordHint,
            FocusManager focusManager, State isPasswordStrong) {
        // areEqual also handles null. Equal texts, including two empty ones, pass this first test.
        if (Intrinsics.areEqual(password.getText(), repeatPassword.getText())
                && EncryptionSetupScreenContent$lambda$3(isPasswordStrong)) {
            onSetupCryptoPassword.invoke(password.getText(), passwordHint.getText());
        }
        FocusManager.clearFocus$default(focusManager, false, 1, null);
        return Unit.INSTANCE;
    }

    /**
     * Form body: three nested Columns. The outer one is centered. The middle one takes the
     * remaining height (weight 1), fills the width and scrolls. The inner one is held between 240
     * and 480 dp wide with 16 dp horizontal-axis padding and start-aligned children.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5(ScrollState scrollState, TextFieldState password,
            TextFieldState passwordHint, TextFieldState repeatPassword, PasswordStrengthState passwordStrength,
            FocusManager focusManager, MutableState passwordVisible, Function0 onSetupPassword,
            State isPasswordStrong, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2024411357, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreenContent.<anonymous> (EncryptionSetupScreen.kt:148)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            int outerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> outerFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(outerUpdater, outerLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(outerUpdater, outerKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(outerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(outerUpdater, outerModifier, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The weight comes first so the scroll column is bounded by the outer column's height,
            // which verticalScroll needs. The mask 14 supplies only the scroll state and defaults
            // the remaining scroll arguments.
            Modifier scrollModifier = ScrollKt.verticalScroll$default(SizeKt.fillMaxWidth$default(
                    ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null), scrollState,
                    false, null, false, 14, null);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getCenterHorizontally(), composer, 54);
            int scrollKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0<ComposeUiNode> scrollFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Second node, nested inside the outer one because the outer node has not been closed
            // yet.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(scrollFactory);
            } else {
                composer.useNode();
            }
            Composer scrollUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(scrollUpdater, scrollPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(scrollUpdater, scrollLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(scrollUpdater, scrollKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(scrollUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(scrollUpdater, scrollMaterialized, node.getSetModifier());
            // Caps the form width so fields stay between 240 and 480 dp on any screen. The mask 2
            // on the next call defaults the second padding argument.
            Modifier sizedModifier = SizeKt.widthIn-VpY3zN4(companion, Dp.constructorImpl(240), Dp.constructorImpl(480));
            float spacing = 16;
            Modifier formModifier = PaddingKt.symmetricPadding$default(sizedModifier, Dp.constructorImpl(spacing), 0.0F, 2,
                    null);
            MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getStart(), composer, 54);
            int formKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap formLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = ComposedModifierKt.materializeModifier(composer, formModifier);
            Function0<ComposeUiNode> formFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Third node, nested inside the scroll column. The header and fields below become its
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(formFactory);
            } else {
                composer.useNode();
            }
            Composer formUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(formUpdater, formPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(formUpdater, formLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(formUpdater, formKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(formUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(formUpdater, formMaterialized, node.getSetModifier());
            EncryptionSetupHeader(composer, 0);
            // Password field container. One slot lambda draws the masked field and the other the
            // strength indicator and secondary text. Its mask 1 leaves only the modifier at its
            // default.
            TextFieldContainerKt.TextFieldContainer(null, password,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(961776882, true,
                    (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (fieldScope, fieldState, fieldComposer, fieldChanged) -> EncryptionSetupScreenContent$lambda$5$0$0$0$0(
                    passwordStrength, fieldScope, fieldState, fieldComposer, (int) fieldChanged), composer, 54),
                    (Function4) ComposableLambdaKt.rememberComposableLambda(157361617, true,
                    (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (fieldScope, fieldState, fieldComposer, fieldChanged) -> EncryptionSetupScreenContent$lambda$5$0$0$0$1(
                    focusManager, passwordVisible, password, passwordStrength, fieldScope, fieldState, fieldComposer,
                    (int) fieldChanged), composer, 54), composer, 3456, 1);
            // Match state for the check icon. It is true only when the password is non-blank and
            // equals the repeat entry. It is remembered once without keys.
            Object rememberedMatch = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedMatch == composerCompanion.getEmpty()) {
                rememberedMatch = SnapshotStateKt.derivedStateOf(() -> EncryptionSetupScreenContent$lambda$5$0$0$0$2$0(
                        password, repeatPassword));
                composer.updateRememberedValue(rememberedMatch);
            }
            State passwordsMatch = (State) rememberedMatch;
            TextFieldContainerKt.TextFieldContainer(null, password, null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(1431768442, true,
                    (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (fieldScope, fieldState, fieldComposer, fieldChanged) -> EncryptionSetupScreenContent$lambda$5$0$0$0$4(
                    repeatPassword, passwordVisible, focusManager, passwordsMatch, fieldScope, fieldState, fieldComposer,
                    (int) fieldChanged), composer, 54), composer, 3072, 5);
            // Hint field container, built from the hint state only, with the submit action passed
            // in for the Go key.
            TextFieldContainerKt.TextFieldContainer(null, passwordHint, null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(38835033, true,
                    (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (fieldScope, fieldState, fieldComposer, fieldChanged) -> EncryptionSetupScreenContent$lambda$5$0$0$0$5(
                    onSetupPassword, fieldScope, fieldState, fieldComposer, (int) fieldChanged), composer, 54),
                    composer, 3072, 5);
            // The caption is right-aligned in the form with 4 dp above and 16 dp below. The mask 5
            // defaults start and end padding.
            Modifier captionModifier = PaddingKt.padding$default(columnScope.align(companion, alignment.getEnd()), 0.0F,
                    Dp.constructorImpl(4), 0.0F, Dp.constructorImpl(spacing), 5, null);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.label_encryption_hint_caption, composer, 0),
                    captionModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall(), composer, 0, 0, 131068);
            // The button keeps clear of the navigation bar.
            Modifier buttonModifier = PaddingKt.padding$default(columnScope.align(SizeKt.fillMaxWidth$default(companion,
                    0.0F, 1, null), alignment.getCenterHorizontally()), 0.0F, Dp.constructorImpl(spacing), 0.0F,
                    Dp.constructorImpl(Dp.constructorImpl(spacing)
                    + WindowsInsetsKt.navigationBarHeight(WindowInsets.Companion, composer, 6)), 5, null);
            // The button is enabled only when both entries are non-empty, identical and strong
            // enough. For example, matching entries that pass the strength test enable it, while
            // entries that differ in letter case leave it disabled.
            boolean enabled = password.getText().length() > 0 && repeatPassword.getText().length() > 0
                    && Intrinsics.areEqual(password.getText(), repeatPassword.getText())
                    && EncryptionSetupScreenContent$lambda$3(isPasswordStrong);
            // The click handler is remembered once and delegates to the shared submit action,
            // which runs the match and strength checks again.
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0<Unit>) () -> EncryptionSetupScreenContent$lambda$5$0$0$0$6$0(onSetupPassword);
                composer.updateRememberedValue(rememberedClick);
            }
            ButtonKt.Button((Function0) rememberedClick, buttonModifier, enabled, null, null, null, null, null, null,
                    ComposableSingletons$EncryptionSetupScreenKt.INSTANCE.getLambda$_1037848559$encryption_release(),
                    composer, 805306374, 504);
            // Closes the form, scroll and outer Column nodes in reverse order of opening. The
            // count must equal the three startReusableNode calls above.
            composer.endNode();
            composer.endNode();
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
     * Content shown with the password field: a full-width strength indicator with 3 dp top
     * padding, then the container's secondary text for the same field state.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$0(PasswordStrengthState passwordStrength,
            ColumnScope $this$TextFieldContainer, TextFieldState it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextFieldContainer, "$this$TextFieldContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(961776882, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncryptionSetupScreen.kt:171)");
            }
            PasswordStrengthIndicatorKt.PasswordStrengthIndicator(PaddingKt.padding$default(
                    SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), 0.0F, Dp.constructorImpl(3), 0.0F,
                    0.0F, 13, null), passwordStrength, null, composer, 6, 4);
            // Shifting the flags right by 3 moves the field state's slot (bits 4 to 6) into slot
            // 0, where the secondary text expects its first parameter.
            TextFieldContainerKt.TextFieldSecondaryText_3IgeMak(it, 0L, null, composer, changed >> 3 & 0xe, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Masked password entry. It uses the password label, an IME Next action that moves focus down
     * and a change handler that feeds both the text state and the strength state.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$1(FocusManager focusManager,
            MutableState passwordVisible, TextFieldState password, PasswordStrengthState passwordStrength,
            ColumnScope $this$TextFieldContainer, TextFieldState it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextFieldContainer, "$this$TextFieldContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(157361617, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncryptionSetupScreen.kt:180)");
            }
            Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            String label = StringResources_androidKt.stringResource(R.string.label_encryption_password, composer, 0);
            // The mask 119 is 127 minus 8, so only the fourth argument, the IME action, is
            // supplied.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, ImeAction.Companion.getNext(), null, null,
                    null, 119, null);
            // The Next handler is rebuilt only when a different focus manager instance arrives.
            // Otherwise the stored one is reused.
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object rememberedNext = composer.rememberedValue();
            if (focusManagerChanged || rememberedNext == Composer.Companion.getEmpty()) {
                rememberedNext = (Function1<KeyboardActionScope, Unit>) actionScope -> EncryptionSetupScreenContent$lambda$5$0$0$0$1$0$0(
                        focusManager, actionScope);
                composer.updateRememberedValue(rememberedNext);
            }
            Function1 onNext = (Function1) rememberedNext;
            // The mask 59 is 63 minus 4, so only the third handler, onNext, is set.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, onNext, null, null, null, 59, null);
            // A plain | is used so both changed calls always run. Each one reads and writes its
            // own slot, and short-circuiting would shift the slots used by later calls.
            boolean statesChanged = composer.changed(password) | composer.changed(passwordStrength);
            Object rememberedChange = composer.rememberedValue();
            if (statesChanged || rememberedChange == Composer.Companion.getEmpty()) {
                rememberedChange = (Function1<String, Unit>) value -> EncryptionSetupScreenContent$lambda$5$0$0$0$1$1$0(
                        password, passwordStrength, value);
                composer.updateRememberedValue(rememberedChange);
            }
            // The masked field receives the visibility MutableState object itself, while the
            // repeat field receives only its current value.
            TextFieldsKt.MaskedTextField_glKuAWE(modifier, it, passwordVisible, label, false, (Function1) rememberedChange,
                    null, null, null, 0, keyboardOptions, keyboardActions, null, null, null, composer,
                    changed & 0x70 | 6, 6, 29648);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$1$0$0(FocusManager focusManager,
            KeyboardActionScope $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        // Moving focus down sends the cursor from the password to the repeat field.
        focusManager.moveFocus(FocusDirection.Companion.getDown-dhqQ-8s());
        return Unit.INSTANCE;
    }

    /**
     * Every edit updates the text and the strength state together, so the indicator follows each
     * keystroke.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$1$1$0(TextFieldState password,
            PasswordStrengthState passwordStrength, String value) {
        Intrinsics.checkNotNullParameter(value, "password");
        password.setText(value);
        passwordStrength.setPassword(value);
        return Unit.INSTANCE;
    }

    /**
     * Blank entries never count as a match. For example, two fields holding only spaces are equal
     * but still give false, so no check icon appears.
     */
    private static final boolean EncryptionSetupScreenContent$lambda$5$0$0$0$2$0(TextFieldState password,
            TextFieldState repeatPassword) {
        return !StringsKt.isBlank(password.getText()) && Intrinsics.areEqual(password.getText(), repeatPassword.getText());
    }

    private static final boolean EncryptionSetupScreenContent$lambda$5$0$0$0$3(State<Boolean> passwordsMatch) {
        return passwordsMatch.getValue().booleanValue();
    }

    /**
     * Repeat-password entry. It reads the current visibility and match values and passes them to
     * ConfirmPasswordTextField with an IME Next action that moves focus down.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$4(TextFieldState repeatPassword,
            MutableState passwordVisible, FocusManager focusManager, State passwordsMatch,
            ColumnScope $this$TextFieldContainer, TextFieldState it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextFieldContainer, "$this$TextFieldContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // This lambda never compares its field state, so the skip test looks only at bit 0 and bit
        // 7 against 128.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1431768442, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncryptionSetupScreen.kt:208)");
            }
            Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            // Reading the flag's value inside this lambda means it recomposes when the flag
            // changes.
            boolean visible = (Boolean) passwordVisible.getValue();
            boolean match = EncryptionSetupScreenContent$lambda$5$0$0$0$3(passwordsMatch);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, ImeAction.Companion.getNext(), null, null,
                    null, 119, null);
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object rememberedNext = composer.rememberedValue();
            if (focusManagerChanged || rememberedNext == Composer.Companion.getEmpty()) {
                rememberedNext = (Function1<KeyboardActionScope, Unit>) actionScope -> EncryptionSetupScreenContent$lambda$5$0$0$0$4$0$0(
                        focusManager, actionScope);
                composer.updateRememberedValue(rememberedNext);
            }
            Function1 onNext = (Function1) rememberedNext;
            // The flags 24582 (0x6006) mark modifier and keyboard options as static. Defaults 64
            // sets bit 0x40, so the null handler is replaced by the confirm field's default no-op
            // and input goes to its text state.
            ConfirmPasswordTextField(modifier, repeatPassword, visible, match, keyboardOptions,
                    new KeyboardActions(null, null, onNext, null, null, null, 59, null), null, composer, 24582, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$4$0$0(FocusManager focusManager,
            KeyboardActionScope $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        focusManager.moveFocus(FocusDirection.Companion.getDown-dhqQ-8s());
        return Unit.INSTANCE;
    }

    /**
     * Hint entry: an outlined field whose edits are written into the hint state. Its IME Go key
     * runs the shared submit action.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$5(Function0 onSetupPassword,
            ColumnScope $this$TextFieldContainer, TextFieldState it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextFieldContainer, "$this$TextFieldContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(38835033, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionSetupScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncryptionSetupScreen.kt:225)");
            }
            Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            String text = it.getText();
            // Tests whether the field state's slot holds 32, meaning a different state object. In
            // that case the change handler is rebuilt so it writes into the new state instead of
            // the old one.
            int hintStateChanged = (changed & 0x70) != 32 ? 0 : 1;
            Object rememberedChange = composer.rememberedValue();
            if (hintStateChanged != 0 || rememberedChange == Composer.Companion.getEmpty()) {
                rememberedChange = (Function1<String, Unit>) hint -> EncryptionSetupScreenContent$lambda$5$0$0$0$5$0$0(it,
                        hint);
                composer.updateRememberedValue(rememberedChange);
            }
            Function1 onValueChange = (Function1) rememberedChange;
            String label = StringResources_androidKt.stringResource(R.string.label_encryption_hint, composer, 0);
            // The same mask 119 as above supplies only the IME action, here Go.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, ImeAction.Companion.getGo(), null, null, null,
                    119, null);
            // The Go handler is remembered without keys and keeps the submit action from its first
            // pass.
            Object rememberedGo = composer.rememberedValue();
            if (rememberedGo == Composer.Companion.getEmpty()) {
                rememberedGo = (Function1<KeyboardActionScope, Unit>) actionScope -> EncryptionSetupScreenContent$lambda$5$0$0$0$5$1$0(
                        onSetupPassword, actionScope);
                composer.updateRememberedValue(rememberedGo);
            }
            Function1 onGo = (Function1) rememberedGo;
            // The mask 61 is 63 minus 2, so only the second handler, onGo, is set.
            TextFieldsKt.OutlinedTextField(modifier, text, onValueChange, false, false, null, label, null, null, null,
                    false, null, keyboardOptions, new KeyboardActions(null, onGo, null, null, null, null, 61, null), false,
                    0, null, null, null, composer, 6, 384, 511928);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes each edit of the hint into its state. The submit action reads it from there.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$5$0$0(TextFieldState passwordHint, String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        passwordHint.setText(hint);
        return Unit.INSTANCE;
    }

    /**
     * Pressing Go in the hint field submits exactly as the button does, but without the button's
     * enabled test in front.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$5$1$0(Function0 onSetupPassword,
            KeyboardActionScope $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        onSetupPassword.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Button click handler, delegating to the same submit action.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$5$0$0$0$6$0(Function0 onSetupPassword) {
        onSetupPassword.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart lambda for the form body, rerunning it with bit 0 set and the resolved modifier.
     */
    private static final Unit EncryptionSetupScreenContent$lambda$6(Modifier modifier, ScrollState scrollState,
            Function1 calculatePasswordStrength, Function2 onSetupCryptoPassword, int changed, int defaults,
            Composer composer, int nextChanged) {
        EncryptionSetupScreenContent(modifier, scrollState, calculatePasswordStrength, onSetupCryptoPassword, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
