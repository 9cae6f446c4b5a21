/*
 * Builds the biometric-unlock settings screen with Jetpack Compose. The public screen wraps a
 * Scaffold whose top bar holds a back button. Its body shows a loading screen while
 * biometricAuthState is loading and the private content function otherwise. The content draws a
 * banner, a biometric-unlock toggle, a password-timeout option and a footer text, and it derives
 * the toggle's enablement, check state and subtitle from the same state object. The three
 * callbacks are handed on unchanged to the toggle, the option row and the back button. Each
 * function records change bits for its arguments, skips its body when all of them report
 * unchanged, and registers a restart lambda that reruns it with the same arguments; the preview
 * calls the screen with a fixed setup-required state.
 */
package com.jallevo.ui.encryption.settings;

import com.jallevo.biometric.BiometricAuthResult;
import com.jallevo.biometric.BiometricAuthState;
import com.jallevo.biometric.BiometricAuthStateKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.settings.TimeOptionsKt;
import com.jallevo.ui.encryption.R;
import com.jallevo.widget.OptionSectionItemKt;
import com.jallevo.widget.ToggleItemSectionKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.AppBarKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.time.Duration;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class EncryptionBiometricSettingsScreenKt {
    /**
     * Draws the whole screen. changed carries per-argument change bits from the caller, defaults
     * marks omitted arguments, and the Composer must be the one currently composing.
     */
    public static final void EncryptionBiometricSettingsScreen_Jg0PXok(Modifier modifier, BiometricAuthState biometricAuthState, Duration passwordTimeout, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onCredentialsLockoutClick, Function0<Unit> onBackClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(biometricAuthState, "biometricAuthState");
        Intrinsics.checkNotNullParameter(onBiometricAuthToggle, "onBiometricAuthToggle");
        Intrinsics.checkNotNullParameter(onCredentialsLockoutClick, "onCredentialsLockoutClick");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer startedComposer = composer.startRestartGroup(1346018865);
        // Bit 0 of defaults means the caller left modifier out. Its field is then preset to 6 and
        // its value is replaced by Modifier.Companion inside the body.
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // changedInstance compares by identity, which suits the state object and the lambdas,
            // while the timeout below uses changed, which compares by equality.
            dirty |= startedComposer.changedInstance(biometricAuthState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(passwordTimeout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changedInstance(onBiometricAuthToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.changedInstance(onCredentialsLockoutClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onBackClick) ? 131072 : 65536;
        }
        // If every check reported "same", dirty holds 2+16+128+1024+8192+65536 = 74898 with bit 0
        // clear, and the masked value equals 74898, so the body is skipped. Any changed argument
        // or a set bit 0 makes it differ and the body runs.
        if (startedComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is substituted only when the body actually runs; a skipped pass
                // keeps the caller's value.
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1346018865, dirty, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreen (EncryptionBiometricSettingsScreen.kt:71)");
            }
            // Navigation-bar insets are applied first and display-cutout insets second, so the
            // whole Scaffold sits inside both.
            ScaffoldKt.Scaffold-TvnljyQ(WindowInsetsPadding_androidKt.displayCutoutPadding(WindowInsetsPadding_androidKt.navigationBarsPadding(actualModifier)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2132661493, true, (Function2<Composer, Integer, Unit>) (topBarComposer, topBarChanged) -> {
                        int topBarFlags = topBarChanged;
                        // Skipped only when the low two flag bits are exactly 2, meaning the
                        // lambda's inputs are unchanged and no forced run was requested.
                        if (topBarComposer.shouldExecute((topBarFlags & 3) != 2, topBarFlags & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(2132661493, topBarFlags, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreen.<anonymous> (EncryptionBiometricSettingsScreen.kt:77)");
                            }
                            // The title comes from a shared singleton lambda; the navigation slot
                            // gets the remembered lambda below, which wraps onBackClick in an
                            // IconButton.
                            AppBarKt.TopAppBar-GHTll3U(ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda$_1299980111$encryption_release(), null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2000046481, true, (Function2<Composer, Integer, Unit>) (navigationComposer, navigationChanged) -> {
                                        int navigationFlags = navigationChanged;
                                        if (navigationComposer.shouldExecute((navigationFlags & 3) != 2, navigationFlags & 1)) {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(-2000046481, navigationFlags, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreen.<anonymous>.<anonymous> (EncryptionBiometricSettingsScreen.kt:80)");
                                            }
                                            // Back navigation button
                                            IconButtonKt.IconButton(onBackClick, null, false, null, null, null, ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda$_910451695$encryption_release(), navigationComposer, 1572864, 62);
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        } else {
                                            navigationComposer.skipToGroupEnd();
                                        }
                                        return Unit.INSTANCE;
                                    }, topBarComposer, 54),
                                    null, 0.0F, null, null, null, topBarComposer, 390, 250);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            topBarComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, startedComposer, 54),
                    null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-451020480, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, contentComposer, contentChanged) -> {
                        // The padding passed in by Scaffold already accounts for the top bar, and
                        // both branches below apply it so nothing is drawn under the bar.
                        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                        int contentFlags = contentChanged;
                        // Same bit scheme as the outer function: 4 marks changed padding, 2 marks
                        // unchanged.
                        if ((contentFlags & 6) == 0) {
                            contentFlags = (contentComposer.changed(paddingValues) ? 4 : 2) | contentFlags;
                        }
                        // With unchanged padding (2) and the caller's bit 16 set, the masked value
                        // is 18 and the body is skipped; any other combination recomposes.
                        if (contentComposer.shouldExecute((contentFlags & 0x13) != 18, contentFlags & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-451020480, contentFlags, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreen.<anonymous> (EncryptionBiometricSettingsScreen.kt:91)");
                            }
                            // The two branches use different replace-group keys, so switching
                            // between loading and loaded discards the other branch's slots instead
                            // of mixing them.
                            if (BiometricAuthStateKt.isLoading(biometricAuthState)) {
                                contentComposer.startReplaceGroup(-1693324790);
                                // The loading indicator fills the whole area left after the
                                // Scaffold padding.
                                LoadingScreenKt.LoadingScreen_izGD4Vo(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, paddingValues), 0.0F, 1, null), null, 0L, 0L, contentComposer, 0, 14);
                                contentComposer.endReplaceGroup();
                            } else {
                                contentComposer.startReplaceGroup(-1693077937);
                                // Flags of 0 make the content function compare every argument
                                // itself.
                                EncryptionBiometricSettingsScreenContent_mY9Nd3A(PaddingKt.padding(Modifier.Companion, paddingValues), biometricAuthState, passwordTimeout, onBiometricAuthToggle, onCredentialsLockoutClick, contentComposer, 0);
                                contentComposer.endReplaceGroup();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            contentComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, startedComposer, 54),
                    startedComposer, 805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A null scope means nothing in the body can trigger a rerun, so no restart lambda is
        // stored.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // A separate final local is needed because actualModifier is reassigned above and a
            // Java lambda can only capture effectively final variables.
            Modifier finalModifier = actualModifier;
            // Restart the composable with the same arguments on recomposition
            scope.updateScope((restartComposer, restartChanged) -> {
                // changed | 1 sets bit 0, so the masked value can never equal the even 74898 and
                // the restart always reruns the body; defaults is passed unchanged, so an omitted
                // modifier is still replaced by Modifier.Companion.
                EncryptionBiometricSettingsScreen_Jg0PXok(finalModifier, biometricAuthState, passwordTimeout, onBiometricAuthToggle, onCredentialsLockoutClick, onBackClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the scrollable settings column; uses the same change-bit scheme as the outer screen
     * but has no defaults, so every argument must be supplied.
     */
    private static final void EncryptionBiometricSettingsScreenContent_mY9Nd3A(Modifier modifier, BiometricAuthState biometricAuthState, Duration passwordTimeout, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onCredentialsLockoutClick, Composer composer, int changed) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-1866741974);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changedInstance(biometricAuthState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(passwordTimeout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changedInstance(onBiometricAuthToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.changedInstance(onCredentialsLockoutClick) ? 16384 : 8192;
        }
        // All five arguments unchanged gives 2+16+128+1024+8192 = 9362 with bit 0 clear, which
        // skips the body.
        if (startedComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1866741974, dirty, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreenContent (EncryptionBiometricSettingsScreen.kt:120)");
            }
            // The remembered state is keyed on biometricAuthState: NotAvailable with a NotEnrolled
            // reason gives true, NotAvailable with any other reason gives false, and every other
            // state gives true.
            boolean supportedKeyChanged = startedComposer.changed(biometricAuthState);
            Object cachedSupported = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Rebuilt whenever biometricAuthState changes, so support follows the latest state.
            if (supportedKeyChanged || cachedSupported == composerCompanion.getEmpty()) {
                // Biometrics count as supported unless unavailable for a reason other than missing enrollment
                cachedSupported = SnapshotStateKt.mutableStateOf$default(!(biometricAuthState instanceof BiometricAuthState.NotAvailable)
                        || BiometricAuthStateKt.getAuthResultOrReason(biometricAuthState) instanceof BiometricAuthResult.Error.NotEnrolled,
                        null, 2, null);
                // Stores the new state in this slot so later passes reuse it until the key changes
                // again.
                startedComposer.updateRememberedValue(cachedSupported);
            }
            MutableState biometricSupported = (MutableState) cachedSupported;
            // A second changed call is needed because each remembered value checks the key in its
            // own slot.
            boolean enabledKeyChanged = startedComposer.changed(biometricAuthState);
            Object cachedEnabled = startedComposer.rememberedValue();
            if (enabledKeyChanged || cachedEnabled == composerCompanion.getEmpty()) {
                // Rebuilt whenever biometricAuthState changes, so the toggle position follows
                // the latest state.
                cachedEnabled = SnapshotStateKt.mutableStateOf$default(BiometricAuthStateKt.isBiometricAuthEnabled(biometricAuthState), null, 2, null);
                startedComposer.updateRememberedValue(cachedEnabled);
            }
            // Holds the initial toggle position taken from isBiometricAuthEnabled for the current
            // state.
            MutableState biometricEnabled = (MutableState) cachedEnabled;
            // The scroll position is remembered starting at 0 and is attached to the caller's
            // padded modifier, so the padding scrolls with the column.
            Modifier scrollModifier = ScrollKt.verticalScroll$default(modifier, ScrollKt.rememberScrollState(0, startedComposer, 0, 1), false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Outer scrollable column
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), startedComposer, 0);
            // The composite key hash, composition locals and materialized modifier are all read
            // before the node is opened, because the setters below write them into that node.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0));
            CompositionLocalMap columnLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(startedComposer, scrollModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
            // Emitting a layout node needs an applier; without one invalidApplier is called.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only the setters below are applied to it.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(columnConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor-impl(startedComposer);
            // Updater.set writes a value only when inserting or when it differs from the last one
            // written, so unchanged properties cause no node update.
            Updater.set-impl(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(columnUpdater, columnKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(columnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(columnUpdater, columnModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This 16 dp value is reused for the banner's outer and inner padding, the text
            // column's start padding and the footer padding.
            float padding = 16;
            Modifier bannerOuterModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-3ABfNKs(modifierCompanion, Dp.constructor-impl(padding)), 0.0F, 1, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The shape is clipped before the background is drawn, so the secondary-container
            // colour follows the large rounded shape; the inner padding comes after, so it lies
            // inside the coloured area.
            Modifier bannerModifier = PaddingKt.padding-3ABfNKs(BackgroundKt.background-bw27NRU$default(ClipKt.clip(bannerOuterModifier, theme.getShapes(startedComposer, themeFlags).getLarge()), theme.getColorScheme(startedComposer, themeFlags).getSecondaryContainer-0d7_KjU(), null, 2, null), Dp.constructor-impl(padding));
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Banner row: icon followed by title and description
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, startedComposer, 48);
            // The row repeats the node steps used for the outer column, with its own key hash and
            // modifier.
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0));
            CompositionLocalMap rowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(startedComposer, bannerModifier);
            Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor-impl(startedComposer);
            Updater.set-impl(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(rowUpdater, rowKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(rowUpdater, rowModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The banner icon is fixed at 60 dp square and tinted with the theme's primary colour.
            Modifier iconModifier = SizeKt.size-3ABfNKs(modifierCompanion, Dp.constructor-impl(60));
            ColorFilter iconTint = ((ColorFilter.Companion) null).tint-xETnrds$default(ColorFilter.Companion, theme.getColorScheme(startedComposer, themeFlags).getPrimary-0d7_KjU(), 0, 2, null);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_lightbulb, startedComposer, 0), null, iconModifier, null, null, 0.0F, iconTint, startedComposer, Painter.$stable | 0x1b0, 56);
            // Mask 14 leaves top, end and bottom at their defaults, so only the 16 dp start
            // padding separates the text from the icon.
            Modifier textColumnOuterModifier = PaddingKt.padding-qDBjuR0$default(modifierCompanion, Dp.constructor-impl(padding), 0.0F, 0.0F, 0.0F, 14, null);
            // The text column centres its children vertically within the row's height.
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getStart(), startedComposer, 6);
            int textColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0));
            CompositionLocalMap textColumnLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(startedComposer, textColumnOuterModifier);
            Function0<ComposeUiNode> textColumnConstructor = uiNode.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(textColumnConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer textColumnUpdater = Updater.constructor-impl(startedComposer);
            Updater.set-impl(textColumnUpdater, textColumnPolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(textColumnUpdater, textColumnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(textColumnUpdater, textColumnKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(textColumnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(textColumnUpdater, textColumnModifier, uiNode.getSetModifier());
            // Mask 7 leaves start, top and end at their defaults, giving only an 8 dp gap below
            // the title.
            Modifier titleModifier = PaddingKt.padding-qDBjuR0$default(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.constructor-impl(8), 7, null);
            TextStyle titleStyle = theme.getTypography(startedComposer, themeFlags).getTitleMedium();
            // Title and description both use the on-secondary-container colour so they stay
            // readable on the banner background.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.crypto_biometric_auth_banner_title, startedComposer, 0), titleModifier, theme.getColorScheme(startedComposer, themeFlags).getOnSecondaryContainer-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, 48, 0, 131064);
            TextStyle descriptionStyle = theme.getTypography(startedComposer, themeFlags).getBodyMedium();
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.crypto_biometric_auth_banner_description, startedComposer, 0), null, theme.getColorScheme(startedComposer, themeFlags).getOnSecondaryContainer-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, startedComposer, 0, 0, 131066);
            // The first endNode closes the text column and the second closes the banner row; the
            // order must match the startReusableNode calls.
            startedComposer.endNode();
            startedComposer.endNode();
            // The supported flag decides whether the toggle is enabled.
            boolean supported = ((Boolean) biometricSupported.getValue()).booleanValue();
            // A locked-out state shows the toggle as checked even when the remembered enabled
            // value is false.
            boolean checked = ((Boolean) biometricEnabled.getValue()).booleanValue()
                    || BiometricAuthStateKt.isLockedOut(biometricAuthState);
            String title = StringResources_androidKt.stringResource(R.string.label_biometric_unlock, startedComposer, 0);
            String subtitle;
            // The subtitle order matters: a supported device always gets the normal subtitle, an
            // unsupported one gets the lockout text if locked out, and otherwise the not-supported
            // text.
            if (((Boolean) biometricSupported.getValue()).booleanValue()) {
                startedComposer.startReplaceGroup(252835565);
                subtitle = StringResources_androidKt.stringResource(R.string.subtitle_crypto_biometric_unlock, startedComposer, 0);
                startedComposer.endReplaceGroup();
            } else if (BiometricAuthStateKt.isLockedOut(biometricAuthState)) {
                startedComposer.startReplaceGroup(252982505);
                subtitle = StringResources_androidKt.stringResource(R.string.biometric_unlock_label_error_lockout, startedComposer, 0);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(253107435);
                subtitle = StringResources_androidKt.stringResource(R.string.error_not_supported_on_this_device, startedComposer, 0);
                startedComposer.endReplaceGroup();
            }
            // Shifting dirty left by 6 moves the toggle callback's field (0x1c00) into 0x70000,
            // the sixth argument's field, so the child knows whether the callback changed; the
            // trailing 1 lets the first argument take its default.
            ToggleItemSectionKt.ToggleSectionItem(null, title, subtitle, supported, checked, onBiometricAuthToggle, startedComposer, dirty << 6 & 0x70000, 1);
            Modifier optionModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            String optionTitle = StringResources_androidKt.stringResource(R.string.label_settings_require_password, startedComposer, 0);
            String timeoutLabel;
            // A null timeout shows no value label; the empty replace group still keeps the group
            // structure balanced between the two branches.
            if (passwordTimeout == null) {
                startedComposer.startReplaceGroup(253430051);
                startedComposer.endReplaceGroup();
                timeoutLabel = null;
            } else {
                startedComposer.startReplaceGroup(-961656162);
                // Shifting right by 6 moves the timeout's field (0x380) into 0xe, the first
                // argument's field of getLabel.
                timeoutLabel = TimeOptionsKt.getLabel_KLykuaI(passwordTimeout.unbox-impl(), startedComposer, dirty >> 6 & 0xe);
                startedComposer.endReplaceGroup();
            }
            // The seventh argument is true only when a timeout is present, and shifting left by 12
            // moves the lockout callback's field (0xe000) into 0xe000000, the ninth argument's
            // field.
            OptionSectionItemKt.OptionSectionItem_IkByU14(optionModifier, optionTitle, 0L, null, timeoutLabel, null, passwordTimeout != null, null, onCredentialsLockoutClick, startedComposer, dirty << 12 & 0xe000000 | 6, 172);
            // Mask 2 leaves only the top at its default, so the footer has 16 dp start, end and
            // bottom padding and sits directly under the option row.
            Modifier footerModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-qDBjuR0$default(modifierCompanion, Dp.constructor-impl(padding), 0.0F, Dp.constructor-impl(padding), Dp.constructor-impl(padding), 2, null), 0.0F, 1, null);
            TextStyle footerStyle = theme.getTypography(startedComposer, themeFlags).getBodyMedium();
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.description_settings_require_password, startedComposer, 0), footerModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, startedComposer, 48, 0, 131068);
            // Closes the outer scrollable column opened at the start of the body.
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns the content with bit 0 of changed set, so 9362 can never
            // match and the body runs again.
            scope.updateScope((restartComposer, restartChanged) -> {
                EncryptionBiometricSettingsScreenContent_mY9Nd3A(modifier, biometricAuthState, passwordTimeout, onBiometricAuthToggle, onCredentialsLockoutClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Renders the screen with a setup-required state, the Never timeout and callbacks that do
     * nothing.
     */
    private static final void EncryptionBiometricSettingsScreenPreview(Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(-724089364);
        if (startedComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-724089364, changed, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreenPreview (EncryptionBiometricSettingsScreen.kt:52)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            BiometricAuthState.RequiresSetup requiresSetup = BiometricAuthState.RequiresSetup.INSTANCE;
            Duration timeout = Duration.box-impl(TimeOptionsKt.getNever(Duration.Companion));
            Object cachedToggle = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // These remembered lambdas have no key, so each is created once and keeps its
            // identity, and changedInstance then reports it as unchanged on later passes.
            if (cachedToggle == composerCompanion.getEmpty()) {
                cachedToggle = (Function1<Boolean, Unit>) enabled -> Unit.INSTANCE;
                startedComposer.updateRememberedValue(cachedToggle);
            }
            Function1 onToggle = (Function1) cachedToggle;
            Object cachedLockoutClick = startedComposer.rememberedValue();
            if (cachedLockoutClick == composerCompanion.getEmpty()) {
                cachedLockoutClick = (Function0<Unit>) () -> Unit.INSTANCE;
                startedComposer.updateRememberedValue(cachedLockoutClick);
            }
            Function0 onLockoutClick = (Function0) cachedLockoutClick;
            Object cachedBackClick = startedComposer.rememberedValue();
            if (cachedBackClick == composerCompanion.getEmpty()) {
                cachedBackClick = (Function0<Unit>) () -> Unit.INSTANCE;
                startedComposer.updateRememberedValue(cachedBackClick);
            }
            // 224262 is 0x36c06, which fills the modifier, toggle, lockout-click and back-click
            // fields, so the screen skips their checks; the state and timeout fields are zero and
            // are still compared.
            EncryptionBiometricSettingsScreen_Jg0PXok(modifier, requiresSetup, timeout, onToggle, onLockoutClick, (Function0) cachedBackClick, startedComposer, 224262, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartChanged) -> {
                EncryptionBiometricSettingsScreenPreview(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
