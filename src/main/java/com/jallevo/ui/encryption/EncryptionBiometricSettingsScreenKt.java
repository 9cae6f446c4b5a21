/*
 * Builds a settings screen for biometric unlock and for how long the master password may go
 * unrequired, laid out with explicit Jetpack Compose runtime calls. The public screen function
 * sets up a Scaffold. Its top bar holds a title and a back button, and its body picks either a
 * loading screen or the private content function, based on the State subtype. The content lays out
 * a scrolling column: a tinted banner with an icon and two texts, then a biometric toggle, a
 * require-password option and a description. The screen, the content and the preview each open a
 * restart group and register a lambda through updateScope, so the runtime can rerun one of them
 * alone with the same captured arguments.
 */
package com.jallevo.ui.encryption;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.jallevo.WindowsInsetsKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.settings.TimeOptionsKt;
import com.jallevo.utils.State;
import com.jallevo.widget.OptionSectionItemKt;
import com.jallevo.widget.ToggleItemSectionKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.AppBarKt;
import kotlin.time.Duration;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.ColorFilter;

/**
 * Static holder for the screen, its content, a preview, and the restart and no-op callback
 * helpers; it keeps no state of its own.
 */
public final class EncryptionBiometricSettingsScreenKt {

    /**
     * Entry point for the screen, which must be called inside a composition with the passed
     * Composer. Bit 0 of $default set means the caller left out the modifier, which is then
     * replaced by Modifier.Companion. The hasBiometricUnlock state decides what the body shows.
     * onCredentialsLockoutClick is handed to the content as its require-password click handler,
     * and onBackClick is wired only to the top bar's back button.
     */
    public static final void EncryptionBiometricSettingsScreen_Jg0PXok(
            Modifier modifier,
            State<Boolean> hasBiometricUnlock,
            Duration requireMasterPasswordTime,
            Function1<? super Boolean, Unit> onBiometricAuthToggle,
            Function0<Unit> onCredentialsLockoutClick,
            Function0<Unit> onBackClick,
            Composer composer,
            int $changed,
            int $default) {
        Intrinsics.checkNotNullParameter(hasBiometricUnlock, "hasBiometricUnlock");
        Intrinsics.checkNotNullParameter(onBiometricAuthToggle, "onBiometricAuthToggle");
        Intrinsics.checkNotNullParameter(onCredentialsLockoutClick, "onCredentialsLockoutClick");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        // The restart group opened here must be closed by endRestartGroup before the function
        // returns; the scope that call returns is what lets the runtime rerun this function alone.
        Composer composer2 = composer.startRestartGroup(1782494832);
        Modifier modifier2;
        if (($default & 1) != 0) {
            // For example, a caller passing $default = 1 gets Modifier.Companion whatever modifier
            // argument was given.
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // Horizontal window insets handed to the Scaffold, so the body is inset only sideways
        // here; the top is covered by the status bar spacer in the top bar.
        WindowInsets paddingValues = WindowsInsetsKt.horizontal(WindowInsets.Companion, composer2, 8);
        // Final copy of the resolved modifier so the anonymous lambdas and the restart lambda can
        // capture it; it is applied both to the Scaffold and to the TopAppBar.
        final Modifier screenModifier = modifier2;
        ScaffoldKt.Scaffold-TvnljyQ(modifier2, (Function2) ComposableLambdaKt.composableLambda(composer2, -272148428, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int changed3) {
                // Top bar slot. The body is skipped only when the masked flags equal 2 and the
                // composer reports that it may skip; otherwise the status bar spacer and the app
                // bar are emitted.
                if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Opens a Column by hand. The two replaceable groups, the reusable node and
                    // the inner group opened from here are closed in reverse order at the end of
                    // this branch; changing one side without the other unbalances the composer.
                    composer3.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    ButtonKt localMap = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(companion);
                    // The node can only be placed by an Applier; any other applier makes
                    // invalidApplier fail.
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    // A new layout node is created on first composition; on later passes the
                    // existing one is reused and only updated.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer updater = Updater.constructor-impl(composer3);
                    Updater.set-impl(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                    Updater.set-impl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only when inserting or when it
                    // differs from the remembered one, so unchanged passes do no extra node work.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // Applies the column's modifier, here plain Modifier.Companion, to the node.
                    skippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer3)), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    ColorScheme colors = theme.getColorScheme(composer3, themeKey);
                    // One 3 dp elevation feeds both the status bar spacer and the app bar
                    // container color, so the two strips read as one surface; change both
                    // together.
                    float elevation = 3;
                    // Status bar spacer tinted with the elevated surface color
                    SpacerKt.Spacer(WindowInsetsPadding_androidKt.statusBarsPadding(BackgroundKt.background-bw27NRU$default(fillMaxWidth, ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(colors, Dp.constructor-impl(elevation)), null, 2, null)), composer3, 0);
                    // The app bar gets its own horizontal insets, read again from this inner
                    // composer.
                    WindowInsets paddingValues2 = WindowsInsetsKt.horizontal(WindowInsets.Companion, composer3, 8);
                    // Only the container color is given here, matching the spacer above.
                    TopAppBarColors hxaVar = TopAppBarDefaults.INSTANCE.topAppBarColors-zjMxDiM(ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(theme.getColorScheme(composer3, themeKey), Dp.constructor-impl(elevation)), 0L, 0L, 0L, 0L, composer3, TopAppBarDefaults.$stable << 15, 30);
                    final Function0<Unit> backClick = onBackClick;
                    // The title comes from a shared singleton lambda. The same screen modifier is
                    // applied here as on the Scaffold, so size or padding modifiers from the
                    // caller act on both.
                    AppBarKt.TopAppBar-GHTll3U(ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_1$encryption_release(),
                            screenModifier,
                            (Function2) ComposableLambdaKt.composableLambda(composer3, -1687754844, true, new Function2() {
                                @Override
                                public Object invoke(Object p1, Object p2) {
                                    invoke((Composer) p1, ((Number) p2).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(Composer composer5, int changed5) {
                                    if ((changed5 & 0xb) == 2 && composer5.getSkipping()) {
                                        composer5.skipToGroupEnd();
                                    } else {
                                        // The back button calls onBackClick directly, with its
                                        // icon taken from the second singleton lambda.
                                        IconButtonKt.IconButton(backClick, null, false, null, null,
                                                ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_2$encryption_release(),
                                                composer5, 196608, 30);
                                    }
                                }
                            }), null,
                            paddingValues2, hxaVar, null, composer3, 390, 72);
                    // Closes the inner group, the node and the two outer groups, in reverse of
                    // their opening order.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                }
            }
        }), null, null, null, 0, 0L, 0L, paddingValues, (Function3) ComposableLambdaKt.composableLambda(composer2, 1996474047, true, new Function3() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            // Body slot, given the Scaffold's inner padding.
            public final void invoke(PaddingValues paddingValues3, Composer composer3, int changed3) {
                Intrinsics.checkNotNullParameter(paddingValues3, "paddingValues");
                // When the low flag bits are unset, the padding's flag comes from
                // composer.changed: 4 if it changed, 2 if not. Example: flags of 16 with unchanged
                // padding give 18, which masked by 0x5b stays 18, so the body is skipped if the
                // composer allows. Changed padding gives 20, which masks to 16, so the body
                // recomposes.
                if ((((changed3 & 0xe) == 0 ? changed3 | (composer3.changed(paddingValues3) ? 4 : 2) : changed3) & 0x5b) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    State<Boolean> state = hasBiometricUnlock;
                    // None, Error and Loaded all go to the content, which then disables the toggle
                    // for anything but Loaded. Loading shows the loading screen. Any other subtype
                    // opens and closes an empty group and throws NoWhenBranchMatchedException.
                    if (!(state instanceof State.None) && !(state instanceof State.Error)
                            && !(state instanceof State.Loaded)) {
                        if (!(state instanceof State.Loading)) {
                            composer3.startReplaceableGroup(-2033670285);
                            composer3.endReplaceableGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // Each branch uses its own replaceable group key, so switching between
                        // loading and content replaces the subtree rather than reusing it.
                        composer3.startReplaceableGroup(1381336564);
                        // The loading screen fills the area left after the Scaffold's inner
                        // padding.
                        LoadingScreenKt.LoadingScreen_WPi__2c(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, paddingValues3), 0.0F, 1, null), null, 0L,
                                composer3, 0, 6);
                        composer3.endReplaceableGroup();
                    } else {
                        composer3.startReplaceableGroup(1380843385);
                        // Scaffold padding is applied to the content's modifier so it sits below
                        // the top bar; onCredentialsLockoutClick becomes the content's
                        // require-password click.
                        EncryptionBiometricSettingsScreenContent_mY9Nd3A(PaddingKt.padding(Modifier.Companion, paddingValues3), hasBiometricUnlock,
                                requireMasterPasswordTime, onBiometricAuthToggle, onCredentialsLockoutClick, composer3, 64);
                        composer3.endReplaceableGroup();
                    }
                }
            }
        }), composer2, $changed & 0xe | 0x30000030, 252);
        // Null when nothing read in this group can trigger a rerun; otherwise the lambda reruns
        // the screen with the same arguments.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier and the original $default. Because bit 0 stays set
            // when the modifier was omitted, the rerun resolves it to Modifier.Companion again.
            endRestartGroup.updateScope((q2, i4) -> EncryptionBiometricSettingsScreen_Jg0PXok$lambda$4(screenModifier, hasBiometricUnlock,
                    requireMasterPasswordTime, onBiometricAuthToggle, onCredentialsLockoutClick, onBackClick, $changed, $default,
                    q2, (int) i4));
        }
    }

    /**
     * Scrolling body of the screen, which the screen calls only for None, Error and Loaded states.
     * There is no skip branch, so the whole body runs on every call. Nested Column, Row and Column
     * nodes build the banner first, and then the toggle, option and description are added to the
     * outer column.
     */
    private static final void EncryptionBiometricSettingsScreenContent_mY9Nd3A(
            Modifier modifier,
            State<Boolean> hasBiometricUnlock,
            Duration requireMasterPasswordTime,
            Function1<? super Boolean, Unit> onBiometricAuthToggle,
            Function0<Unit> onRequireMasterPasswordClick,
            Composer composer,
            int $changed) {
        Composer composer2 = composer.startRestartGroup(-1758143599);
        // The scroll state is remembered from offset 0, so the scroll position survives
        // recomposition; this scroll modifier is the one applied to the outer column node.
        Modifier scrollModifier = ScrollKt.verticalScroll$default(modifier, ScrollKt.rememberScrollState(0, composer2, 0, 1), false, null, false, 14, null);
        // Outer column; its groups and node are closed at the very end of the function, after the
        // description text.
        composer2.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        ButtonKt columnLocalMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnUpdate = LayoutKt.materializerOf(scrollModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(columnConstructor);
        } else {
            composer2.useNode();
        }
        Composer columnUpdater = Updater.constructor-impl(composer2);
        Updater.set-impl(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        Updater.set-impl(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 columnSetHash = nodeFactory.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
        }
        columnUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // This 16 dp spacing is reused for the banner's outer and inner padding, the text column's
        // start padding, and the description's side and bottom padding.
        float spacing = 16;
        // The banner is padded 16 dp from the column edges before it fills the width, so the fill
        // takes the space inside that margin.
        Modifier bannerOuter = SizeKt.fillMaxWidth$default(PaddingKt.padding-3ABfNKs(companion, Dp.constructor-impl(spacing)), 0.0F, 1, null);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        // Order matters here. Clipping to the large shape before the background rounds the tinted
        // area, and the inner 16 dp padding comes after the background, so the padding itself is
        // tinted.
        Modifier bannerModifier = PaddingKt.padding-3ABfNKs(BackgroundKt.background-bw27NRU$default(ClipKt.clip(bannerOuter, theme.getShapes(composer2, themeKey).getLarge()), theme.getColorScheme(composer2, themeKey).getSecondaryContainer-0d7_KjU(), null, 2, null), Dp.constructor-impl(spacing));
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        // Row for the banner with its children centered vertically; it is closed by the second set
        // of four closing calls after the texts.
        composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer2, 48);
        composer2.startReplaceableGroup(-1323940314);
        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        ButtonKt rowLocalMap = composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = LayoutKt.materializerOf(bannerModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(rowConstructor);
        } else {
            composer2.useNode();
        }
        Composer rowUpdater = Updater.constructor-impl(composer2);
        Updater.set-impl(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        Updater.set-impl(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 rowSetHash = nodeFactory.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
        }
        rowUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Icon box of 60 dp tinted with the primary color; the null content description leaves it
        // out of accessibility text.
        Modifier iconModifier = SizeKt.size-3ABfNKs(companion, Dp.constructor-impl(60));
        ColorFilter iconTint = ColorFilter.Companion.tint-xETnrds$default(ColorFilter.Companion, theme.getColorScheme(composer2, themeKey).getPrimary-0d7_KjU(), 0, 2, null);
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_lightbulb, composer2, 0), null, iconModifier, null, null, 0.0F, iconTint, composer2, 440,
                56);
        // The text column gets 16 dp only on its start side, separating it from the icon.
        Modifier textColumnModifier = PaddingKt.padding-qDBjuR0$default(companion, Dp.constructor-impl(spacing), 0.0F, 0.0F, 0.0F, 14, null);
        Arrangement.HorizontalOrVertical center = arrangement.getCenter();
        // Inner column whose children are centered vertically within the row's height.
        composer2.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(center, alignment.getStart(), composer2, 6);
        composer2.startReplaceableGroup(-1323940314);
        int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        ButtonKt textColumnLocalMap = composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> textColumnConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnUpdate = LayoutKt.materializerOf(textColumnModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(textColumnConstructor);
        } else {
            composer2.useNode();
        }
        Composer textColumnUpdater = Updater.constructor-impl(composer2);
        Updater.set-impl(textColumnUpdater, textColumnPolicy, nodeFactory.getSetMeasurePolicy());
        Updater.set-impl(textColumnUpdater, textColumnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 textColumnSetHash = nodeFactory.getSetCompositeKeyHash();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
            textColumnUpdater.updateRememberedValue(textColumnHash);
            textColumnUpdater.apply(textColumnHash, textColumnSetHash);
        }
        textColumnUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        // 8 dp below the title separates it from the description.
        Modifier titleModifier = PaddingKt.padding-qDBjuR0$default(companion, 0.0F, 0.0F, 0.0F, Dp.constructor-impl(8), 7, null);
        TextStyle titleStyle = theme.getTypography(composer2, themeKey).getTitleMedium();
        // Banner texts use the on-secondary-container color so they read against the
        // secondary-container background set above.
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.crypto_biometric_auth_banner_title, composer2, 0), titleModifier, theme.getColorScheme(composer2, themeKey).getOnSecondaryContainer-0d7_KjU(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 48, 0, 65528);
        TextStyle bodyMedium = theme.getTypography(composer2, themeKey).getBodyMedium();
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.crypto_biometric_auth_banner_description, composer2, 0), null,
                theme.getColorScheme(composer2, themeKey).getOnSecondaryContainer-0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer2, 0, 0, 65530);
        // Closes the text column, then the row, each as group, node, group, group in reverse of
        // their opening.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // A missing value means biometric unlock is not available on this device
        boolean toggleEnabled = hasBiometricUnlock instanceof State.Loaded && hasBiometricUnlock.getValue() != null;
        // areEqual treats null as unequal to TRUE, so a null or false value leaves the toggle off.
        boolean toggleChecked = Intrinsics.areEqual(hasBiometricUnlock.getValue(), Boolean.TRUE);
        String str2 = StringResources_androidKt.stringResource(R.string.label_biometric_unlock, composer2, 0);
        String subtitle;
        // The subtitle depends only on whether a value is present, whatever the State subtype. A
        // Loaded state with a null value is therefore disabled and shows the not-supported
        // text.
        if (hasBiometricUnlock.getValue() != null) {
            // The two subtitle branches carry different group keys, so the composer keeps their
            // string lookups apart when the value switches between present and missing.
            composer2.startReplaceableGroup(-1219848984);
            subtitle = StringResources_androidKt.stringResource(R.string.subtitle_crypto_biometric_unlock, composer2, 0);
            composer2.endReplaceableGroup();
        } else {
            composer2.startReplaceableGroup(-1219754682);
            subtitle = StringResources_androidKt.stringResource(R.string.error_not_supported_on_this_device, composer2, 0);
            composer2.endReplaceableGroup();
        }
        // Toggle events go straight to onBiometricAuthToggle; the enabled and checked flags come
        // from the values computed above.
        ToggleItemSectionKt.ToggleSectionItem(null, str2, subtitle, toggleEnabled, toggleChecked, onBiometricAuthToggle, composer2,
                $changed << 6 & 0x70000, 1);
        Modifier optionModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
        String string = StringResources_androidKt.stringResource(R.string.label_settings_require_password, composer2, 0);
        // This group wraps the conditional label lookup, so its composable call is grouped the
        // same way whether or not it runs.
        composer2.startReplaceableGroup(1346136107);
        // A null time gives no label; otherwise the raw duration is unboxed and turned into a text
        // label. Example: the preview passes the never value, whose label comes from
        // TimeOptionsKt.
        String timeLabel = requireMasterPasswordTime == null ? null
                : TimeOptionsKt.getLabel_KLykuaI(requireMasterPasswordTime.unbox-impl(), composer2, $changed >> 6 & 0xe);
        composer2.endReplaceableGroup();
        // The option is enabled only when a time was given. Its click goes to
        // onRequireMasterPasswordClick, which the screen fills with onCredentialsLockoutClick.
        OptionSectionItemKt.OptionSectionItem_IkByU14(optionModifier, string, 0L, null, timeLabel, null,
                requireMasterPasswordTime != null, null, onRequireMasterPasswordClick, composer2,
                $changed << 12 & 0xe000000 | 6, 172);
        // Description padding is 16 dp at start, end and bottom and none on top; the text then
        // fills the width.
        Modifier descriptionModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-qDBjuR0$default(companion, Dp.constructor-impl(spacing), 0.0F, Dp.constructor-impl(spacing), Dp.constructor-impl(spacing), 2, null), 0.0F, 1, null);
        TextStyle descriptionStyle = theme.getTypography(composer2, themeKey).getBodyMedium();
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.description_settings_require_password, composer2, 0), descriptionModifier, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer2, 48, 0, 65532);
        // Closes the outer column opened at the start, before the restart group is ended.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // A rerun through the lambda passes the same arguments, including a possibly null
        // duration.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((q5, i2) -> EncryptionBiometricSettingsScreenContent_mY9Nd3A$lambda$8(modifier, hasBiometricUnlock,
                    requireMasterPasswordTime, onBiometricAuthToggle, onRequireMasterPasswordClick, $changed, q5, (int) i2));
        }
    }

    /**
     * Preview that renders the screen with biometric unlock loaded as true, the never duration,
     * and no-op callbacks. With $changed of 0 and a skipping composer, it skips its body.
     */
    private static final void EncryptionBiometricSettingsScreenPreview(Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(-878234609);
        if ($changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // A Loaded(TRUE) state exercises the enabled, checked toggle and the supported
            // subtitle.
            EncryptionBiometricSettingsScreen_Jg0PXok(Modifier.Companion, State.Companion.Loaded(Boolean.TRUE),
                    Duration.box-impl(TimeOptionsKt.getNever(Duration.Companion)),
                    it -> EncryptionBiometricSettingsScreenPreview$lambda$0((boolean) it),
                    () -> EncryptionBiometricSettingsScreenPreview$lambda$1(),
                    () -> EncryptionBiometricSettingsScreenPreview$lambda$2(), composer2, 224326, 0);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((q2, i2) -> EncryptionBiometricSettingsScreenPreview$lambda$3($changed, q2, (int) i2));
        }
    }

    /**
     * No-op callbacks for the preview; each returns Unit and ignores its input.
     */
    private static final Unit EncryptionBiometricSettingsScreenPreview$lambda$0(boolean it) {
        return Unit.INSTANCE;
    }

    private static final Unit EncryptionBiometricSettingsScreenPreview$lambda$1() {
        return Unit.INSTANCE;
    }

    private static final Unit EncryptionBiometricSettingsScreenPreview$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the content. It sets bit 0 of the flags before passing them through RecomposeScopeImplKt.updateChangedFlags.
     */
    private static final Unit EncryptionBiometricSettingsScreenContent_mY9Nd3A$lambda$8(
            Modifier $modifier,
            State $hasBiometricUnlock,
            Duration $requireMasterPasswordTime,
            Function1 $onBiometricAuthToggle,
            Function0 $onRequireMasterPasswordClick,
            int $$changed,
            Composer composer,
            int i) {
        // Captured values are null-checked except the duration, which may be null and then
        // disables the option.
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        Intrinsics.checkNotNullParameter($hasBiometricUnlock, "$hasBiometricUnlock");
        Intrinsics.checkNotNullParameter($onBiometricAuthToggle, "$onBiometricAuthToggle");
        Intrinsics.checkNotNullParameter($onRequireMasterPasswordClick, "$onRequireMasterPasswordClick");
        EncryptionBiometricSettingsScreenContent_mY9Nd3A($modifier, $hasBiometricUnlock, $requireMasterPasswordTime, $onBiometricAuthToggle, $onRequireMasterPasswordClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview; it sets bit 0 of the flags and reruns the preview.
     */
    private static final Unit EncryptionBiometricSettingsScreenPreview$lambda$3(int $changed, Composer composer, int i) {
        EncryptionBiometricSettingsScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the screen, called by the runtime through the scope registered at the end
     * of the screen function.
     */
    private static final Unit EncryptionBiometricSettingsScreen_Jg0PXok$lambda$4(
            Modifier $modifier,
            State $hasBiometricUnlock,
            Duration $requireMasterPasswordTime,
            Function1 $onBiometricAuthToggle,
            Function0 $onCredentialsLockoutClick,
            Function0 $onBackClick,
            int $$changed,
            int $$default,
            Composer composer,
            int i) {
        // The modifier and the duration are not checked here, matching the screen, which checks
        // neither.
        Intrinsics.checkNotNullParameter($hasBiometricUnlock, "$hasBiometricUnlock");
        Intrinsics.checkNotNullParameter($onBiometricAuthToggle, "$onBiometricAuthToggle");
        Intrinsics.checkNotNullParameter($onCredentialsLockoutClick, "$onCredentialsLockoutClick");
        Intrinsics.checkNotNullParameter($onBackClick, "$onBackClick");
        // $$default is passed through unchanged, while bit 0 of $$changed is set before
        // updateChangedFlags.
        EncryptionBiometricSettingsScreen_Jg0PXok($modifier, $hasBiometricUnlock, $requireMasterPasswordTime, $onBiometricAuthToggle, $onCredentialsLockoutClick, $onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
