/*
 * Builds a Jetpack Compose welcome screen: a swipeable pager of slide pictures with page dots, a
 * title and detail text that follow the current slide, and sign-in and create-account buttons.
 * WelcomeScreen reads the device orientation and passes its modifier and two click callbacks to a
 * portrait column or a landscape row, each inside a full-size Surface. Each layout remembers one
 * PagerState whose page count is the size of the light slide list. The pager and indicator move
 * that state and the text block reads its current page, so all three stay in step. The slide index
 * picks the picture from the dark or light list and the strings for slides 0 to 2. Each function
 * that opens a restart group builds dirty flags from its changed bits, skips when nothing changed,
 * and registers a lambda that calls it again with the same arguments.
 */
package com.jallevo.ui.account;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.PCloudIllustrations;
import com.jallevo.ui.account.illustrations.WelcomeScreenSlidesKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.pager.PagerKt;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.pager.PagerScope;
import kotlin.jvm.functions.Function4;
import com.google.accompanist.pager.PagerIndicatorKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static functions. WelcomeScreen is the one public entry point; every other member is
 * a private layout piece, a no-op default callback, a page-count lambda or a restart lambda.
 */
public final class WelcomeScreenKt {
    /**
     * Entry composable. Bits 0, 1 and 2 of defaults mark modifier, onSignInClick and
     * onCreateAccountClick as omitted. changed carries a force bit at bit 0 and then three bits
     * per parameter, with masks 6, 0x30 and 0x180. An omitted parameter is flagged as unchanged,
     * and a supplied one is compared with the value the composer stored for it last pass. Example:
     * a caller that passes only the modifier uses defaults 6, which sets 0x30 and 0x180, so only
     * the modifier can make the body run again.
     */
    public static final void WelcomeScreen(Modifier modifier, Function0<Unit> onSignInClick, Function0<Unit> onCreateAccountClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer $composerImpl = composer.startRestartGroup(-2128309632);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // Setting both bits marks the omitted modifier as unchanged for the skip test, because
            // 6 & 0x93 is 2, the same value an unchanged supplied modifier would give.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // changed() is true when the value differs from the one recorded at this slot on the
            // last pass. That gives 4 for different and 2 for same, both inside the mask-6 slot.
            dirty = ($composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        int signInDefault = defaults & 2;
        if (signInDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // changedInstance compares by reference. A caller that builds a new lambda object each
            // pass therefore marks this slot changed (32), even when the new lambda does the same
            // thing.
            dirty |= $composerImpl.changedInstance(onSignInClick) ? 32 : 16;
        }
        int createAccountDefault = defaults & 4;
        if (createAccountDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= $composerImpl.changedInstance(onCreateAccountClick) ? 256 : 128;
        }
        Modifier modifier2;
        Function0<Unit> onSignInClick2;
        Function0 onCreateAccountClick2;
        // 0x93 keeps the force bit and the "same" bit of each of the three slots, and 146 is 2 +
        // 16 + 128, meaning all three are the same. Example: with every argument unchanged, dirty
        // & 0x93 is 146 and the body is skipped unless dirty & 1 forces it. A changed sign-in
        // callback gives 2 + 128 = 130, so the body runs.
        if ($composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Omitted parameters are resolved only inside the executing branch. A skipped pass
            // never touches them and keeps the stored composition as it is.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (signInDefault != 0) {
                // The no-op default is read back from rememberedValue() and created only when rememberedValue() returns the
                // Composer.Companion.getEmpty() marker. Later passes then get the instance stored by updateRememberedValue() rather than
                // a new lambda.
                Object cached = $composerImpl.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0<Unit>) () -> WelcomeScreen$lambda$0$0();
                    $composerImpl.updateRememberedValue(cached);
                }
                onSignInClick = (Function0) cached;
            }
            // Remembered in the same way as the sign-in default, but at the next slot. The two
            // no-op defaults therefore each keep their own stored instance.
            if (createAccountDefault != 0) {
                Object cached = $composerImpl.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0<Unit>) () -> WelcomeScreen$lambda$1$0();
                    $composerImpl.updateRememberedValue(cached);
                }
                onCreateAccountClick2 = (Function0) cached;
            } else {
                onCreateAccountClick2 = onCreateAccountClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2128309632, dirty, -1, "com.jallevo.ui.account.WelcomeScreen (WelcomeScreen.kt:47)");
            }
            // Reading LocalConfiguration through consume ties this composition to that value. A
            // new configuration supplied to the composition reruns this function, which can switch
            // between the two layouts.
            int orientation = $composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation;
            // 1 = portrait, 2 = landscape; anything else shows nothing
            if (orientation != 1) {
                if (orientation != 2) {
                    // The three branches open replace groups with different keys, so a change of
                    // orientation drops the old layout's slots instead of matching them against
                    // the new layout. This branch opens an empty group and so draws nothing.
                    $composerImpl.startReplaceGroup(2127999618);
                    $composerImpl.endReplaceGroup();
                    modifier2 = modifier;
                    onSignInClick2 = onSignInClick;
                } else {
                    $composerImpl.startReplaceGroup(2130406954);
                    modifier2 = modifier;
                    onSignInClick2 = onSignInClick;
                    // dirty & 0x3fe keeps bits 1 to 9, the three parameter slots, and clears the
                    // force bit. The flags can pass through unchanged because both layouts take
                    // the same three parameters in the same order and use the same slot masks.
                    WelcomeScreenLandscape(modifier2, onSignInClick2, onCreateAccountClick2, $composerImpl, dirty & 0x3fe, 0);
                    $composerImpl.endReplaceGroup();
                }
            } else {
                modifier2 = modifier;
                onSignInClick2 = onSignInClick;
                $composerImpl.startReplaceGroup(2130176779);
                WelcomeScreenPortrait(modifier2, onSignInClick2, onCreateAccountClick2, $composerImpl, dirty & 0x3fe, 0);
                $composerImpl.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer skips past the content stored for this group. The
            // received arguments are kept so the restart lambda can use them.
            $composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            onSignInClick2 = onSignInClick;
            onCreateAccountClick2 = onCreateAccountClick;
        }
        // endRestartGroup returns a scope only when this group can be restarted. The lambda given
        // to updateScope is what the runtime calls to recompose this function on its own.
        ScopeUpdateScope updateScope = $composerImpl.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = modifier2;
            Function0 restartSignIn = onSignInClick2;
            Function0 restartCreateAccount = onCreateAccountClick2;
            // The restart passes the resolved modifier and callbacks together with the received
            // changed and defaults. Omitted parameters are then resolved again in the same way,
            // and the remembered no-op lambdas come back from their slots.
            updateScope.updateScope((restartComposer, force) -> WelcomeScreen$lambda$2(restartModifier, restartSignIn, restartCreateAccount, changed, defaults, restartComposer, (int) force));
        }
    }

    /**
     * No-op used when the caller omits onSignInClick. WelcomeScreen$lambda$1$0 does the same for
     * onCreateAccountClick.
     */
    private static final Unit WelcomeScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit WelcomeScreen$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for WelcomeScreen. It returns Unit so that it fits the two-argument function
     * type that updateScope takes.
     */
    private static final Unit WelcomeScreen$lambda$2(Modifier modifier, Function0 onSignInClick, Function0 onCreateAccountClick, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets bit 0 on re-entry. RecomposeScopeImplKt.updateChangedFlags is applied to that value before the call.
        WelcomeScreen(modifier, onSignInClick, onCreateAccountClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Stacks a filled Button for sign-in above a TextButton for account creation. Both use the
     * same width cap and top padding. Slot 0 (mask 6) holds onSignInClick and slot 1 (mask 0x30)
     * holds onCreateAccountClick, and there are no defaults, so both callbacks are required.
     */
    private static final void WelcomeScreenButtons(Function0<Unit> onSignInClick, Function0<Unit> onCreateAccountClick, Composer composer, int changed) {
        Composer $composerImpl = composer.startRestartGroup(-1918027654);
        int dirtyFirst;
        if ((changed & 6) == 0) {
            dirtyFirst = changed | ($composerImpl.changedInstance(onSignInClick) ? 4 : 2);
        } else {
            dirtyFirst = changed;
        }
        // The create-account slot is compared only when the caller left it open. A caller that
        // already set bits in 0x30 passes its verdict through unchanged.
        int dirty = (changed & 0x30) == 0 ? dirtyFirst | ($composerImpl.changedInstance(onCreateAccountClick) ? 32 : 16) : dirtyFirst;
        // 0x13 keeps the force bit and the two "same" bits, and 18 is 2 + 16. With both callbacks
        // unchanged and no force, the buttons are left as they were composed last time.
        if ($composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1918027654, dirty, -1, "com.jallevo.ui.account.WelcomeScreenButtons (WelcomeScreen.kt:236)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Upper bound for the button width. The SizeKt.fillMaxWidth call after it fills the width up to this
            // cap.
            float maxWidth = 420;
            // widthIn uses mask 1, so it keeps the default minimum width and sets only the
            // maximum. Example: a parent offering 600 dp gets a 420 dp button, and a parent
            // offering 360 dp gets a 360 dp button.
            Modifier signInBase = SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(companion, 0.0F, Dp.constructor-impl(maxWidth), 1, null), 0.0F, 1, null);
            float topPadding = 8;
            // Padding mask 13 (binary 1101) keeps the default start, end and bottom padding and
            // applies only a top padding of 8 dp. UI tests find the button through the test tag
            // string.
            Modifier signInModifier = TestTagKt.testTag(PaddingKt.padding-qDBjuR0$default(signInBase, 0.0F, Dp.constructor-impl(topPadding), 0.0F, 0.0F, 13, null), "sign_in_button");
            ComposableSingletons$WelcomeScreenKt composableSingletons = ComposableSingletons$WelcomeScreenKt.INSTANCE;
            // dirty & 0xe hands the sign-in slot straight to Button, whose onClick is also its
            // first parameter. The label comes from a shared composable lambda held by the
            // singletons object, so Button receives the same instance on every pass.
            ButtonKt.Button(onSignInClick, signInModifier, false, null, null, null, null, null, null,
                    composableSingletons.getLambda$_1448423318$pcloud_googleplay_pCloudRelease(), $composerImpl, dirty & 0xe | 0x30000030, 508);
            // Builds the same 420 dp cap and 8 dp top padding again instead of sharing the sign-in
            // modifier. dirty >> 3 & 0xe moves the create-account slot from bits 4 to 6 down to
            // slot 0, where TextButton's onClick sits. Example: an unchanged callback is 16 in
            // dirty, and 16 >> 3 & 0xe is 2.
            ButtonKt.TextButton(onCreateAccountClick,
                    TestTagKt.testTag(PaddingKt.padding-qDBjuR0$default(SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(companion, 0.0F, Dp.constructor-impl(maxWidth), 1, null), 0.0F, 1, null), 0.0F, Dp.constructor-impl(topPadding), 0.0F, 0.0F,
                    13, null), "create_account_button"), false, null, null, null, null, null, null,
                    composableSingletons.getLambda$110760503$pcloud_googleplay_pCloudRelease(), $composerImpl, dirty >> 3 & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Both callbacks are required, so the restart lambda passes them on exactly as
            // received, with no defaults to resolve again.
            updateScope.updateScope((restartComposer, force) -> WelcomeScreenButtons$lambda$0(onSignInClick, onCreateAccountClick, changed, restartComposer, (int) force));
        }
    }

    private static final Unit WelcomeScreenButtons$lambda$0(Function0 onSignInClick, Function0 onCreateAccountClick, int changed, Composer composer, int force) {
        WelcomeScreenButtons(onSignInClick, onCreateAccountClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Landscape layout: a full-size Surface whose content is built by
     * WelcomeScreenLandscape$lambda$2. Its parameter slots, defaults bits and skip test match
     * WelcomeScreen's, so the dirty & 0x3fe flags WelcomeScreen passes line up with them. An
     * omitted callback becomes a remembered no-op owned by this function, separate from the one
     * WelcomeScreen holds.
     */
    private static final void WelcomeScreenLandscape(Modifier modifier, Function0<Unit> onSignInClick, Function0<Unit> onCreateAccountClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer $composerImpl = composer.startRestartGroup(-2137237669);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int signInDefault = defaults & 2;
        Function0 onSignInClick2;
        if (signInDefault != 0) {
            dirty |= 0x30;
            onSignInClick2 = onSignInClick;
        } else if ((changed & 0x30) == 0) {
            onSignInClick2 = onSignInClick;
            dirty |= $composerImpl.changedInstance(onSignInClick) ? 32 : 16;
        } else {
            onSignInClick2 = onSignInClick;
        }
        int createAccountDefault = defaults & 4;
        Function0 onCreateAccountClick2;
        if (createAccountDefault != 0) {
            dirty |= 0x180;
            onCreateAccountClick2 = onCreateAccountClick;
        } else if ((changed & 0x180) == 0) {
            onCreateAccountClick2 = onCreateAccountClick;
            dirty |= $composerImpl.changedInstance(onCreateAccountClick) ? 256 : 128;
        } else {
            onCreateAccountClick2 = onCreateAccountClick;
        }
        if ($composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (signInDefault != 0) {
                Object cached = $composerImpl.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0<Unit>) () -> WelcomeScreenLandscape$lambda$0$0();
                    $composerImpl.updateRememberedValue(cached);
                }
                onSignInClick2 = (Function0) cached;
            }
            if (createAccountDefault != 0) {
                Object cached = $composerImpl.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0<Unit>) () -> WelcomeScreenLandscape$lambda$1$0();
                    $composerImpl.updateRememberedValue(cached);
                }
                onCreateAccountClick2 = (Function0) cached;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2137237669, dirty, -1, "com.jallevo.ui.account.WelcomeScreenLandscape (WelcomeScreen.kt:125)");
            }
            // fillMaxSize is added after the caller's modifier, so the Surface takes all the space
            // the parent allows.
            Modifier surfaceModifier = SizeKt.fillMaxSize$default(modifier2, 0.0F, 1, null);
            Function0 contentSignIn = onSignInClick2;
            Function0 contentCreateAccount = onCreateAccountClick2;
            // The content lambda is remembered under its own key with tracking on, and it captures
            // the resolved callbacks. rememberComposableLambda updates the stored block on each
            // pass, so new callbacks reach the content without rebuilding the Surface.
            SurfaceKt.Surface-T9BRK9s(surfaceModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1484289440, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> WelcomeScreenLandscape$lambda$2(contentSignIn, contentCreateAccount, contentComposer, (int) contentChanged), $composerImpl,
                    54), $composerImpl, 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composerImpl.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = modifier2;
            Function0 restartSignIn = onSignInClick2;
            Function0 restartCreateAccount = onCreateAccountClick2;
            updateScope.updateScope((restartComposer, force) -> WelcomeScreenLandscape$lambda$3(restartModifier, restartSignIn, restartCreateAccount, changed, defaults, restartComposer, (int) force));
        }
    }

    private static final Unit WelcomeScreenLandscape$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit WelcomeScreenLandscape$lambda$1$0() {
        return Unit.INSTANCE;
    }

    // Row with the pager on one side and the texts and buttons on the other.
    private static final Unit WelcomeScreenLandscape$lambda$2(Function0 onSignInClick, Function0 onCreateAccountClick, Composer composer, int changed) {
        // (changed & 3) == 2 means the Surface passed no reason to recompose and nothing is
        // forced, so the stored row is kept as it is.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1484289440, changed, -1,
                        "com.jallevo.ui.account.WelcomeScreenLandscape.<anonymous> (WelcomeScreen.kt:130)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Order matters here. fillMaxSize comes first, then the status bar and navigation bar
            // insets, then 16 dp on every side, so the 16 dp sits inside the area the system bars
            // leave free.
            Modifier rowModifier = PaddingKt.padding-3ABfNKs(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize$default(companion, 0.0F, 1, null))), Dp.constructor-impl(16));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            // Each layout node below is emitted in the same steps. The code confirms an applier
            // exists, starts a reusable node, and creates the node on first insertion or reuses
            // the existing one after that. It then writes the measure policy, composition locals,
            // key hash and modifier through Updater. The key hash, locals and materialized
            // modifier are read before startReusableNode, so they describe this node's position in
            // its parent.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The page-count lambda is remembered, so rememberPagerState sees one stable instance
            // on every pass instead of a new lambda each time.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = (Function0<Integer>) () -> WelcomeScreenLandscape$lambda$2$0$0$0();
                composer.updateRememberedValue(cached);
            }
            // Starts at page 0 with offset 0. The page count comes from the remembered lambda,
            // which returns the size of the light slide list. This one state object is passed to
            // both the pager column and the text block.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) cached, composer, 384, 3);
            Modifier pagerWeight = RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
            float halfSpacing = 8;
            // Padding mask 11 (binary 1011) sets only an 8 dp end padding on the pager half. The
            // text half gets an 8 dp start padding, which leaves 16 dp between the halves. Each
            // half has weight 1, so the two split the row width equally.
            Modifier pagerColumnModifier = SizeKt.fillMaxHeight$default(PaddingKt.padding-qDBjuR0$default(pagerWeight, 0.0F, 0.0F, Dp.constructor-impl(halfSpacing), 0.0F, 11, null), 0.0F, 1, null);
            MeasurePolicy pagerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int pagerColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap pagerColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier pagerColumnMaterialized = ComposedModifierKt.materializeModifier(composer, pagerColumnModifier);
            Function0<ComposeUiNode> pagerColumnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(pagerColumnFactory);
            } else {
                composer.useNode();
            }
            Composer pagerColumnUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(pagerColumnUpdater, pagerColumnPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(pagerColumnUpdater, pagerColumnLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(pagerColumnUpdater, pagerColumnKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(pagerColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(pagerColumnUpdater, pagerColumnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // changed 6 marks the column-scope slot as already known, so WelcomeScreenPager does
            // not compare it. defaults 0 means the weighted modifier given here is the one used.
            WelcomeScreenPager(columnScope, ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), pagerState, composer, 6, 0);
            // Closes the pager column. The next node is its sibling inside the row.
            composer.endNode();
            Modifier contentColumnModifier = SizeKt.fillMaxHeight$default(PaddingKt.padding-qDBjuR0$default(RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), Dp.constructor-impl(halfSpacing), 0.0F, 0.0F, 0.0F, 14, null), 0.0F,
                    1, null);
            // SpaceAround spreads the text block and the button block down the column with equal
            // space around each, and both are centered across the width.
            MeasurePolicy contentColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getSpaceAround(), alignment.getCenterHorizontally(), composer, 54);
            int contentColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap contentColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentColumnMaterialized = ComposedModifierKt.materializeModifier(composer, contentColumnModifier);
            Function0<ComposeUiNode> contentColumnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentColumnFactory);
            } else {
                composer.useNode();
            }
            Composer contentColumnUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(contentColumnUpdater, contentColumnPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(contentColumnUpdater, contentColumnLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(contentColumnUpdater, contentColumnKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(contentColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(contentColumnUpdater, contentColumnMaterialized, node.getSetModifier());
            // The text block and the button block each take weight 1. Each therefore gets half the
            // column height and centers its own content within that half.
            Modifier textsModifier = ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null);
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getCenterHorizontally(), composer, 54);
            int textsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap textsLocals = composer.getCurrentCompositionLocalMap();
            Modifier textsMaterialized = ComposedModifierKt.materializeModifier(composer, textsModifier);
            Function0<ComposeUiNode> textsFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textsFactory);
            } else {
                composer.useNode();
            }
            Composer textsUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(textsUpdater, textsPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(textsUpdater, textsLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(textsUpdater, textsKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(textsUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(textsUpdater, textsMaterialized, node.getSetModifier());
            // Reading getCurrentPage here ties this lambda to the pager's current page. A page
            // change then recomposes the texts with the new index.
            WelcomeScreenTexts(pagerState.getCurrentPage(), composer, 0);
            composer.endNode();
            Modifier buttonsModifier = ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null);
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getCenterHorizontally(), composer, 54);
            int buttonsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            Function0<ComposeUiNode> buttonsFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonsFactory);
            } else {
                composer.useNode();
            }
            Composer buttonsUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(buttonsUpdater, buttonsPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(buttonsUpdater, buttonsLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(buttonsUpdater, buttonsKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(buttonsUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(buttonsUpdater, buttonsMaterialized, node.getSetModifier());
            WelcomeScreenButtons(onSignInClick, onCreateAccountClick, composer, 0);
            composer.endNode();
            // The two endNode calls close the content column and then the row, the two nodes still
            // open at this point.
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
     * Page count for the landscape pager: the number of entries in the light slide list. The
     * portrait layout uses its own copy of this lambda.
     */
    private static final int WelcomeScreenLandscape$lambda$2$0$0$0() {
        return WelcomeScreenSlidesKt.getSlides(PCloudIllustrations.INSTANCE).size();
    }

    /**
     * Restart entry for WelcomeScreenLandscape. It passes the received defaults again, so an
     * omitted callback is looked up once more from the remembered slot.
     */
    private static final Unit WelcomeScreenLandscape$lambda$3(Modifier modifier, Function0 onSignInClick, Function0 onCreateAccountClick, int changed, int defaults, Composer composer, int force) {
        WelcomeScreenLandscape(modifier, onSignInClick, onCreateAccountClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the horizontal pager and its dot indicator inside the caller's column. Slot 0 (mask 6)
     * is the column scope, slot 1 (0x30) the modifier and slot 2 (0x180) the pager state, and
     * defaults bit 0 makes the modifier optional. With all three unchanged, dirty & 0x93 is 146
     * and the pass is skipped.
     */
    private static final void WelcomeScreenPager(ColumnScope columnScope, Modifier modifier, PagerState pagerState, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer $composerImpl = composer.startRestartGroup(-573992791);
        if ((changed & 6) == 0) {
            dirty = ($composerImpl.changed(columnScope) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= $composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x180) == 0) {
            // changed(pagerState) compares against the stored value, so the same state object
            // passed again counts as unchanged (128).
            dirty |= $composerImpl.changed(pagerState) ? 256 : 128;
        }
        if ($composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-573992791, dirty, -1, "com.jallevo.ui.account.WelcomeScreenPager (WelcomeScreen.kt:184)");
            }
            // UI tests can find the pager through this test tag.
            Modifier pagerModifier = TestTagKt.testTag(modifier2, "welcome_screen_pager");
            float spacing = 16;
            float pageSpacing = Dp.constructor-impl(spacing);
            // Each page is drawn by one remembered composable lambda. It captures the caller's
            // column scope, which lets the page picture use weight from that scope.
            ComposableLambda pageContent = ComposableLambdaKt.rememberComposableLambda(1131457770, true,
                    (Function4<PagerScope, Integer, Composer, Integer, Unit>) (pagerScope, page, pageComposer, pageChanged) -> WelcomeScreenPager$lambda$0(columnScope, pagerScope,
                    (int) page, pageComposer, (int) pageChanged), $composerImpl, 54);
            // Moves the pager-state slot from bits 7 to 9 down to slot 0, where the state sits in
            // both HorizontalPager and the indicator, so their own skip checks reuse this
            // comparison. Example: an unchanged state is 128 in dirty, and 128 >> 6 & 0xe is 2.
            int pagerStateChanged = dirty >> 6 & 0xe;
            // A page spacing of 16 dp separates neighbouring pages during a swipe. All other pager
            // options are left at their defaults.
            PagerKt.HorizontalPager(pagerState, pagerModifier, null, null, 0, pageSpacing, null, null, false, false, null, null, null, null, (Function4) pageContent, $composerImpl,
                    pagerStateChanged | 0x30000, 24576, 16348);
            // The indicator takes its dot count from the light slide list, the same source as the
            // pager's page count, so there is one dot for each page.
            int size = WelcomeScreenSlidesKt.getSlides(PCloudIllustrations.INSTANCE).size();
            long activeColor = $composerImpl.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
            // The inactive dots use the same theme color passed through Color.copy with 0.38, so the
            // two shades differ only by that factor.
            long inactiveColor = Color.copy-wmQWz5c$default($composerImpl.consume(ContentColorKt.getLocalContentColor()).unbox-impl(), 0.38F, 0.0F, 0.0F, 0.0F, 14, null);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            // wrapContentSize centers the dots within their own bounds, and align places that box
            // at the column's horizontal center. The 16 dp padding then keeps the dots apart from
            // the pager above them.
            PagerIndicatorKt.HorizontalPagerIndicator-K_mkGiw(pagerState, size, PaddingKt.padding-3ABfNKs(columnScope.align(SizeKt.wrapContentSize$default(companion, alignment.getCenter(), false, 2, null), alignment.getCenterHorizontally()), Dp.constructor-impl(spacing)), null, activeColor, inactiveColor, 0.0F,
                    0.0F, 0.0F, null, $composerImpl, pagerStateChanged, 968);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composerImpl.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = modifier2;
            // Only the modifier is replaced by its resolved value. The column scope and pager
            // state are passed back exactly as received.
            updateScope.updateScope((restartComposer, force) -> WelcomeScreenPager$lambda$1(columnScope, restartModifier, pagerState, changed, defaults, restartComposer, (int) force));
        }
    }

    /**
     * Draws one page: the slide picture for page, scaled with Fit into the full width minus 32 dp
     * of padding on every side. changed >> 3 & 0xe moves the page slot, the second argument of the
     * page lambda, down to slot 0 for welcomeSlideIllustration.
     */
    private static final Unit WelcomeScreenPager$lambda$0(ColumnScope columnScope, PagerScope HorizontalPager, int page, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1131457770, changed, -1, "com.jallevo.ui.account.WelcomeScreenPager.<anonymous> (WelcomeScreen.kt:191)");
        }
        // The weight comes from the captured outer column scope, and fillMaxWidth and the 32 dp
        // padding are applied after it.
        Modifier illustrationModifier = PaddingKt.padding-3ABfNKs(SizeKt.fillMaxWidth$default(ColumnScope.weight$default(columnScope, Modifier.Companion, 1.0F, false, 2, null), 0.0F, 1, null), Dp.constructor-impl(32));
        ImageKt.Image(welcomeSlideIllustration(page, composer, changed >> 3 & 0xe), "", illustrationModifier, null, ContentScale.Companion.getFit(), 0.0F, null, composer, 24624, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit WelcomeScreenPager$lambda$1(ColumnScope columnScope, Modifier modifier, PagerState pagerState, int changed, int defaults, Composer composer, int force) {
        WelcomeScreenPager(columnScope, modifier, pagerState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Portrait layout: a full-size Surface whose content comes from
     * WelcomeScreenPortrait$lambda$2. Its slots, defaults bits and skip rule match
     * WelcomeScreenLandscape's, and it keeps its own remembered no-op callbacks.
     */
    private static final void WelcomeScreenPortrait(Modifier modifier, Function0<Unit> onSignInClick, Function0<Unit> onCreateAccountClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer $composerImpl = composer.startRestartGroup(-685080197);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int signInDefault = defaults & 2;
        Function0 onSignInClick2;
        if (signInDefault != 0) {
            dirty |= 0x30;
            onSignInClick2 = onSignInClick;
        } else if ((changed & 0x30) == 0) {
            onSignInClick2 = onSignInClick;
            dirty |= $composerImpl.changedInstance(onSignInClick) ? 32 : 16;
        } else {
            onSignInClick2 = onSignInClick;
        }
        int createAccountDefault = defaults & 4;
        Function0 onCreateAccountClick2;
        if (createAccountDefault != 0) {
            dirty |= 0x180;
            onCreateAccountClick2 = onCreateAccountClick;
        } else if ((changed & 0x180) == 0) {
            onCreateAccountClick2 = onCreateAccountClick;
            dirty |= $composerImpl.changedInstance(onCreateAccountClick) ? 256 : 128;
        } else {
            onCreateAccountClick2 = onCreateAccountClick;
        }
        if ($composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (signInDefault != 0) {
                Object cached = $composerImpl.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0<Unit>) () -> WelcomeScreenPortrait$lambda$0$0();
                    $composerImpl.updateRememberedValue(cached);
                }
                onSignInClick2 = (Function0) cached;
            }
            if (createAccountDefault != 0) {
                Object cached = $composerImpl.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0<Unit>) () -> WelcomeScreenPortrait$lambda$1$0();
                    $composerImpl.updateRememberedValue(cached);
                }
                onCreateAccountClick2 = (Function0) cached;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-685080197, dirty, -1, "com.jallevo.ui.account.WelcomeScreenPortrait (WelcomeScreen.kt:75)");
            }
            Modifier surfaceModifier = SizeKt.fillMaxSize$default(modifier2, 0.0F, 1, null);
            Function0 contentSignIn = onSignInClick2;
            Function0 contentCreateAccount = onCreateAccountClick2;
            // The content lambda has its own key, separate from the landscape one, and is updated
            // on each pass with the callbacks it captured.
            SurfaceKt.Surface-T9BRK9s(surfaceModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(305813974, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> WelcomeScreenPortrait$lambda$2(contentSignIn, contentCreateAccount, contentComposer, (int) contentChanged), $composerImpl,
                    54), $composerImpl, 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composerImpl.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = modifier2;
            Function0 restartSignIn = onSignInClick2;
            Function0 restartCreateAccount = onCreateAccountClick2;
            updateScope.updateScope((restartComposer, force) -> WelcomeScreenPortrait$lambda$3(restartModifier, restartSignIn, restartCreateAccount, changed, defaults, restartComposer, (int) force));
        }
    }

    private static final Unit WelcomeScreenPortrait$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit WelcomeScreenPortrait$lambda$1$0() {
        return Unit.INSTANCE;
    }

    // Column with texts and pager on top and the buttons below.
    private static final Unit WelcomeScreenPortrait$lambda$2(Function0 onSignInClick, Function0 onCreateAccountClick, Composer composer, int changed) {
        // This is the same skip test as the landscape content. When (changed & 3) == 2, the stored
        // column is kept as it is.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(305813974, changed, -1, "com.jallevo.ui.account.WelcomeScreenPortrait.<anonymous> (WelcomeScreen.kt:79)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The full-size column is inset by the status and navigation bars. Unlike the
            // landscape row, no extra padding is added at this level; the inner blocks pad
            // themselves.
            Modifier outerModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize$default(companion, 0.0F, 1, null)));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal outerAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), outerAlignment, composer, 48);
            int outerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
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
            Composer outerUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(outerUpdater, outerKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(outerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(outerUpdater, outerMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The content column takes all the height the button block leaves (weight 1) and
            // centers its children vertically.
            Modifier contentModifier = SizeKt.fillMaxWidth$default(ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getCenterHorizontally(), composer, 54);
            int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0<ComposeUiNode> contentFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            Composer contentUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(contentUpdater, contentKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(contentUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(contentUpdater, contentMaterialized, node.getSetModifier());
            // The page count is remembered here for the same reason as in landscape:
            // rememberPagerState then receives one stable lambda instance.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = (Function0<Integer>) () -> WelcomeScreenPortrait$lambda$2$0$0$0$0();
                composer.updateRememberedValue(cached);
            }
            // Created inside the content column before either reader. The texts above and the
            // pager below therefore share one state.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) cached, composer, 384, 3);
            float spacing = 16;
            // padding-VpY3zN4 with mask 2 sets 16 dp left and right and keeps the default vertical
            // padding.
            Modifier textsModifier = PaddingKt.padding-VpY3zN4$default(companion, Dp.constructor-impl(spacing), 0.0F, 2, null);
            Alignment.Horizontal textsAlignment = alignment.getCenterHorizontally();
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), textsAlignment, composer, 48);
            int textsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap textsLocals = composer.getCurrentCompositionLocalMap();
            Modifier textsMaterialized = ComposedModifierKt.materializeModifier(composer, textsModifier);
            Function0<ComposeUiNode> textsFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textsFactory);
            } else {
                composer.useNode();
            }
            Composer textsUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(textsUpdater, textsPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(textsUpdater, textsLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(textsUpdater, textsKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(textsUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(textsUpdater, textsMaterialized, node.getSetModifier());
            // The title and detail sit above the pager and are recomposed with its current page
            // when that page changes.
            WelcomeScreenTexts(pagerState.getCurrentPage(), composer, 0);
            composer.endNode();
            // The pager fills the rest of the content column's height through weight 1 taken from
            // the column scope.
            WelcomeScreenPager(columnScope, ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), pagerState, composer, 6, 0);
            // Closes the content column. The button block is the next child of the outer column.
            composer.endNode();
            // Horizontal 16 from PaddingKt.padding. Then mask 7 (binary 0111) leaves only the fourth value
            // set, a bottom padding of 16.
            Modifier buttonsModifier = PaddingKt.padding-qDBjuR0$default(PaddingKt.padding-VpY3zN4$default(companion, Dp.constructor-impl(spacing), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, Dp.constructor-impl(spacing), 7, null);
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int buttonsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            Function0<ComposeUiNode> buttonsFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonsFactory);
            } else {
                composer.useNode();
            }
            Composer buttonsUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(buttonsUpdater, buttonsPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(buttonsUpdater, buttonsLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(buttonsUpdater, buttonsKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(buttonsUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(buttonsUpdater, buttonsMaterialized, node.getSetModifier());
            // The buttons come last, so they stay at the bottom while the weighted content column
            // above takes any extra height.
            WelcomeScreenButtons(onSignInClick, onCreateAccountClick, composer, 0);
            composer.endNode();
            // Closes the outer column, the first node this lambda opened.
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
     * Page count for the portrait pager, taken from the light slide list like the landscape count.
     */
    private static final int WelcomeScreenPortrait$lambda$2$0$0$0$0() {
        return WelcomeScreenSlidesKt.getSlides(PCloudIllustrations.INSTANCE).size();
    }

    private static final Unit WelcomeScreenPortrait$lambda$3(Modifier modifier, Function0 onSignInClick, Function0 onCreateAccountClick, int changed, int defaults, Composer composer, int force) {
        // Restart entry for WelcomeScreenPortrait. It uses the same argument handling as the
        // landscape restart.
        WelcomeScreenPortrait(modifier, onSignInClick, onCreateAccountClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows the title and detail strings for the slide index, both with centered text. index fills
     * slot 0 (mask 6), and composer.changed(index) compares it with the last value. An unchanged
     * index gives 2, and the pass is skipped unless it is forced.
     */
    private static final void WelcomeScreenTexts(int index, Composer composer, int changed) {
        Composer $composerImpl = composer.startRestartGroup(-809052278);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ($composerImpl.changed(index) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ($composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-809052278, dirty, -1, "com.jallevo.ui.account.WelcomeScreenTexts (WelcomeScreen.kt:215)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float spacing = 16;
            // Mask 1 keeps the default horizontal padding and puts 16 dp above and below the
            // title.
            Modifier titleModifier = PaddingKt.padding-VpY3zN4$default(companion, 0.0F, Dp.constructor-impl(spacing), 1, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            // Typography is read from MaterialTheme on each pass, so a change of theme reaches
            // both text styles.
            TextStyle titleStyle = theme.getTypography($composerImpl, themeChanged).getTitleLarge();
            TextAlign.Companion textAlign = TextAlign.Companion;
            int titleAlign = textAlign.getCenter-e0LSkKk();
            // Passes the index slot to the string helpers, which use these bits only for tracing.
            int indexChanged = dirty & 0xe;
            // welcomeSlideTitle throws for any index outside 0 to 2. The pager's current page has
            // to stay in that range for this call to succeed.
            TextKt.Text--4IGK_g(welcomeSlideTitle(index, $composerImpl, indexChanged), titleModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box-impl(titleAlign), 0L, 0,
                    false, 0, 0, null, titleStyle, $composerImpl, 48, 0, 130044);
            // Mask 2 sets 16 dp of left and right padding on the detail and keeps the default
            // vertical padding.
            Modifier detailModifier = PaddingKt.padding-VpY3zN4$default(companion, Dp.constructor-impl(spacing), 0.0F, 2, null);
            TextStyle detailStyle = theme.getTypography($composerImpl, themeChanged).getBodyLarge();
            int detailAlign = textAlign.getCenter-e0LSkKk();
            TextKt.Text--4IGK_g(welcomeSlideDetail(index, $composerImpl, indexChanged), detailModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box-impl(detailAlign), 0L, 0,
                    false, 0, 0, null, detailStyle, $composerImpl, 48, 0, 130044);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures the received index, so a restart draws the same slide
            // until a caller passes a new one.
            updateScope.updateScope((restartComposer, force) -> WelcomeScreenTexts$lambda$0(index, changed, restartComposer, (int) force));
        }
    }

    private static final Unit WelcomeScreenTexts$lambda$0(int index, int changed, Composer composer, int force) {
        WelcomeScreenTexts(index, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Maps a slide index to its detail string. 0, 1 and 2 pick the first, second and third
     * subtitle, and any other index throws IllegalStateException without a message. Example: index
     * 2 selects welcome_screen_3_subtitle.
     */
    private static final String welcomeSlideDetail(int index, Composer composer, int changed) {
        int iA;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1759966895, changed, -1, "com.jallevo.ui.account.welcomeSlideDetail (WelcomeScreen.kt:281)");
        }
        if (index == 0) {
            iA = R.string.welcome_screen_1_subtitle;
        } else if (index == 1) {
            iA = R.string.welcome_screen_2_subtitle;
        } else {
            if (index != 2) {
                throw new IllegalStateException();
            }
            iA = R.string.welcome_screen_3_subtitle;
        }
        // stringResource looks up the text through the composition's resources, so the result
        // follows the current configuration.
        String strA = StringResources_androidKt.stringResource(iA, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return strA;
    }

    /**
     * Returns the slide picture for index from the dark or light slide list. List.get throws
     * IndexOutOfBoundsException when index is not smaller than the size of the chosen list.
     */
    private static final ImageVector welcomeSlideIllustration(int index, Composer composer, int changed) {
        ImageVector bd7Var;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(419464627, changed, -1, "com.jallevo.ui.account.welcomeSlideIllustration (WelcomeScreen.kt:262)");
        }
        // When DarkThemeKt.isSystemInDarkTheme returns true, the dark list is used. It must have at least as many entries as
        // the light list that sets the page count.
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            bd7Var = (ImageVector) WelcomeScreenSlidesKt.getSlidesDark(PCloudIllustrations.INSTANCE).get(index);
        } else {
            bd7Var = (ImageVector) WelcomeScreenSlidesKt.getSlides(PCloudIllustrations.INSTANCE).get(index);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bd7Var;
    }

    /**
     * Maps a slide index to its title string in the same way as welcomeSlideDetail. 0, 1 and 2
     * pick the first, second and third title, and any other index throws IllegalStateException.
     * Example: index 0 selects welcome_screen_1_title.
     */
    private static final String welcomeSlideTitle(int index, Composer composer, int changed) {
        int iA;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1896428830, changed, -1, "com.jallevo.ui.account.welcomeSlideTitle (WelcomeScreen.kt:270)");
        }
        if (index == 0) {
            iA = R.string.welcome_screen_1_title;
        } else if (index == 1) {
            iA = R.string.welcome_screen_2_title;
        } else {
            if (index != 2) {
                throw new IllegalStateException();
            }
            iA = R.string.welcome_screen_3_title;
        }
        String strA = StringResources_androidKt.stringResource(iA, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return strA;
    }
}
