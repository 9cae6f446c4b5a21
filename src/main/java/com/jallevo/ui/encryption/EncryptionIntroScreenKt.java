/*
 * Builds the encryption intro screen shown while encryption is not set up, as Compose UI driven
 * through the Composer API. EncryptionIntroScreen reads the window size class into compactWidth
 * and compactHeight and hands a Scaffold three blocks: a top bar and a bottom bar, each inside a
 * ScrollAwareContainer fed by one ScrollSource, and a scrolling content column. The content shows
 * a header image and title, then info rows, one of which appears only when crypto sharing is
 * enabled. The bottom bar picks business buttons or default activate, purchase and trial buttons
 * from the NoCrypto state and the User. The nine methods that open a restart group each pack their
 * arguments into changed flags and register a restart lambda that calls them again with the same
 * arguments.
 */
package com.jallevo.ui.encryption;

import com.jallevo.WindowsInsetsKt;
import com.jallevo.account.Plans;
import com.jallevo.account.User;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.crypto.CryptoState;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.AppBarKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ScaffoldKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static members. EncryptionIntroScreen is the one public entry point, and every other
 * member is private and reached from it, directly or through the lambdas it hands to Scaffold.
 */
public final class EncryptionIntroScreenKt {
    /**
     * Business variant of the bottom buttons: one activate button whose enabled argument is
     * noCrypto.getSetupAllowed(), plus a tinted hint box under it when setup is not allowed.
     * modifier goes to the button and, with extra padding, to the hint box, but not to the column
     * around them. Argument slots are modifier 0, noCrypto 1 and onActivateClick 2. Value 4 in
     * defaults marks onActivateClick as defaulted, and a remembered no-op then takes its place.
     */
    private static final void BusinessIntroButtons(Modifier modifier, CryptoState.NoCrypto noCrypto, Function0<Unit> onActivateClick,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        // The integer key names this restart group. Each composable here and each branch group
        // inside it uses its own constant key, so the composer can match groups across passes.
        Composer startRestartGroup = composer.startRestartGroup(379420582);
        // Each argument owns a 3-bit slot starting at bit 1: slot 0 is bits 1-3, slot 1 bits 4-6,
        // slot 2 bits 7-9. A slot the caller left at 0 is filled here with 4 when the composer
        // reports a change and 2 when it does not. For example, a modifier equal to the one from
        // the last pass adds 2.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(noCrypto) ? 32 : 16;
        }
        int onActivateDefault = defaults & 4;
        Function0 currentOnActivateClick;
        if (onActivateDefault != 0) {
            // A defaulted onActivateClick sets both low bits of slot 2 (0x80 and 0x100). The slot
            // then counts as unchanged in the skip test, and changedInstance is never called on
            // the value passed in.
            dirty |= 0x180;
            currentOnActivateClick = onActivateClick;
        } else if ((changed & 0x180) == 0) {
            currentOnActivateClick = onActivateClick;
            dirty |= startRestartGroup.changedInstance(onActivateClick) ? 256 : 128;
        } else {
            currentOnActivateClick = onActivateClick;
        }
        // 0x93 keeps bit 0 and the unchanged bit of each of the three slots (0x2, 0x10, 0x80), and
        // 146 is 0x92. The body is skipped only when all three slots report 2 and bit 0 is clear.
        // For example, dirty 0x92 skips, while 0x94, which carries a changed modifier, runs the
        // body.
        if (startRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (onActivateDefault != 0) {
                // The no-op fallback is created once and stored with updateRememberedValue(), so ButtonKt.Button is handed the
                // same instance on every later pass instead of a fresh lambda.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> BusinessIntroButtons$lambda$0$0();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                currentOnActivateClick = (Function0) rememberedValue;
            }
            // The trace calls wrap the body only while a trace is active. The key and the label
            // string identify this composable in the trace output.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(379420582, dirty, -1, "com.jallevo.ui.encryption.BusinessIntroButtons (EncryptionIntroScreen.kt:400)");
            }
            // The outer column centres the button and the optional hint both ways. It is given
            // Modifier.Companion, so its size comes only from its children.
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
            // The node stores the composite key hash of its position, together with the current
            // composition locals, through the Updater calls below.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements against this composer
            // before the result is set on the node.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // invalidApplier throws when the composer has no applier, so the node creation that
            // follows only runs with one present.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Every node in this file follows the same sequence: check l(), call L(), then
            // createNode(constructor) when getInserting() is true or useNode() otherwise, then the five Updater updates. The
            // node stays open until a matching y().
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Updater writes the measure policy, the resolved composition locals, the key hash and
            // the modifier onto the current node. On a reused node a set-impl call writes only
            // when the value differs from the one stored before.
            Composer updater = Updater.constructor-impl(startRestartGroup);
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializeModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The flags are re-laid for ButtonKt.Button's argument order. onActivateClick moves from slot 2
            // to slot 0 (dirty >> 6 & 0xe) and modifier moves from slot 0 to slot 1 (dirty << 3 &
            // 0x70). 0x30000000 is added unchanged at every ButtonKt.Button call in this file.
            ButtonKt.Button(currentOnActivateClick, modifier, noCrypto.getSetupAllowed(), null, null, null, null, null, null,
                    ComposableSingletons$EncryptionIntroScreenKt.INSTANCE.getLambda$1022875264$encryption_release(),
                    startRestartGroup, dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x70, 504);
            // The hint shows exactly when setup is not allowed. That is also when the button above
            // is disabled, since both read getSetupAllowed().
            if (!noCrypto.getSetupAllowed()) {
                // The two branches use different replace-group keys, so the composer drops the
                // hint subtree when getSetupAllowed() flips. The empty group in the other branch
                // keeps the group structure balanced for the shared endReplaceGroup.
                startRestartGroup.startReplaceGroup(586303099);
                float smallSpacing = 8;
                float topPadding = Dp.constructor-impl(smallSpacing);
                float largeSpacing = 16;
                // The trailing 5 marks start and end as defaulted, so only 8 top and 16 bottom
                // padding are added. They come on top of the width cap and horizontal padding
                // already carried by modifier from EncryptionIntroButtons.
                Modifier paddedModifier = PaddingKt.padding-qDBjuR0$default(modifier, 0.0F, topPadding, 0.0F, Dp.constructor-impl(largeSpacing), 5, null);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // The background is the surface colour at 3 dp elevation, shaped by the theme's
                // small shape. The padding added after it lies inside the tinted area.
                Modifier borderedModifier = BackgroundKt.background-bw27NRU(paddedModifier,
                        ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(theme.getColorScheme(startRestartGroup, themeStable), Dp.constructor-impl(3)),
                        theme.getShapes(startRestartGroup, themeStable).getSmall());
                float verticalPadding = Dp.constructor-impl(smallSpacing);
                // The inner padding is 16 horizontal and 8 vertical, so the hint text starts 16 in
                // from the tinted box's edge.
                Modifier hintModifier = PaddingKt.padding-VpY3zN4(borderedModifier, Dp.constructor-impl(largeSpacing), verticalPadding);
                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
                int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, hintModifier);
                Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor2);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater2 = Updater.constructor-impl(startRestartGroup);
                Updater.set-impl(updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(updater2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.set-impl(updater2, hashCode2, nodeCompanion.getSetCompositeKeyHash());
                Updater.init-impl(updater2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(updater2, materializeModifier2, nodeCompanion.getSetModifier());
                TextStyle hintStyle = theme.getTypography(startRestartGroup, themeStable).getTitleSmall();
                int textAlign = TextAlign.Companion.getStart-e0LSkKk();
                // The hint string is set start-aligned in titleSmall. It is the only child of the
                // tinted column that the following endNode closes.
                TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_business_member_crypto_hint, startRestartGroup, 0), null, 0L, null, 0L, null,
                        null, null, 0L, null, TextAlign.box-impl(textAlign), 0L, 0, false, 0, 0, null, hintStyle, startRestartGroup, 0,
                        0, 130046);
                // Closes the hint column. The endNode after endReplaceGroup closes the outer
                // column opened before the button, so these calls must keep this order.
                startRestartGroup.endNode();
            } else {
                // Empty placeholder group for the case where setup is allowed and no hint is
                // drawn.
                startRestartGroup.startReplaceGroup(571304338);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd keeps everything this group produced on the last executing pass,
            // including the node tree, without running the body.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup() can return null. A restart lambda is registered only when it does not, and that
        // lambda calls this method again with the same arguments and changed | 1 passed through
        // RecomposeScopeImplKt.updateChangedFlags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // currentOnActivateClick may have been swapped for the remembered no-op, so an
            // effectively final copy is captured for the lambda. The restart also receives the
            // unchanged defaults mask.
            Function0 finalOnActivateClick = currentOnActivateClick;
            endRestartGroup.updateScope((nextComposer, force) -> BusinessIntroButtons$lambda$2(modifier, noCrypto,
                    finalOnActivateClick, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Body of the remembered no-op that stands in for a defaulted onActivateClick, so a click on
     * the activate button then does nothing.
     */
    private static final Unit BusinessIntroButtons$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BusinessIntroButtons. It re-runs the method on the composer it is given
     * with the captured arguments, and changed | 1 sets bit 0, which the skip test hands to
     * shouldExecute.
     */
    private static final Unit BusinessIntroButtons$lambda$2(Modifier modifier, CryptoState.NoCrypto noCrypto,
            Function0 onActivateClick, int changed, int defaults, Composer composer, int force) {
        BusinessIntroButtons(modifier, noCrypto, onActivateClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Renders one info row: a 48 icon box with a border, then the title and subtitle stacked. Bit
     * 1 of defaults selects Modifier.Companion for a null modifier.
     */
    private static final void CryptoInfoRow(Modifier modifier, String title, String subtitle, Painter icon, Composer composer,
            int changed, int defaults) {
        // Slot layout: modifier 0, title 1, subtitle 2, icon 3.
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1360137111);
        // Bit 1 of defaults marks modifier as defaulted, and the slot is then preset to 6 so
        // changed(modifier) is never called. The null is replaced by Modifier.Companion only in the branch that
        // runs the body. The restart lambda may therefore receive null again, together with
        // defaults, and repeat the replacement.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // title and subtitle are compared with changed(), that is by equality of the strings. An
        // equal string read again from resources therefore counts as unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(subtitle) ? 256 : 128;
        }
        // icon is slot 3 (bits 10-12). If the caller set bit 0x1000 it is compared with
        // changedInstance, otherwise with changed. A slot whose bits 0xc00 are already non-zero is
        // kept as the caller gave it.
        int dirtyFlags = (changed & 0xc00) == 0
                ? dirty | (((changed & 0x1000) == 0 ? startRestartGroup.changed(icon) : startRestartGroup.changedInstance(icon)) ? 2048 : 1024)
                : dirty;
        // 0x493 adds slot 3's unchanged bit, 0x400, to the three-slot mask, and 1170 is 0x492. All
        // four slots must report unchanged, with bit 0 clear, for the row to be skipped.
        if (startRestartGroup.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1360137111, dirtyFlags, -1, "com.jallevo.ui.encryption.CryptoInfoRow (EncryptionIntroScreen.kt:438)");
            }
            float spacing = 8;
            // Row modifier: the caller's modifier with 8 vertical padding (horizontal left at its
            // default, as the trailing 1 marks) and wrapContentHeight. Each row is therefore its
            // tallest child plus 8 above and 8 below.
            Modifier rowModifier = SizeKt.wrapContentHeight$default(PaddingKt.padding-VpY3zN4$default(currentModifier, 0.0F, Dp.constructor-impl(spacing), 1, null), null, false, 3, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, startRestartGroup, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor-impl(startRestartGroup);
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializeModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The icon box is 48 by 48. RoundedCornerShape(12) is the Int overload, which takes a
            // percentage of the size, so the corners round by 12 percent of 48, that is 5.76.
            Modifier iconBoxModifier = ClipKt.clip(SizeKt.size-3ABfNKs(modifierCompanion, Dp.constructor-impl(48)), RoundedCornerShapeKt.RoundedCornerShape(12));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The box is filled with the surface colour at 2 dp elevation, drawn in the theme's
            // medium shape, on top of the clip made above.
            Modifier borderedIconBoxModifier = BackgroundKt.background-bw27NRU(iconBoxModifier,
                    ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(theme.getColorScheme(startRestartGroup, themeStable), Dp.constructor-impl(2)),
                    theme.getShapes(startRestartGroup, themeStable).getMedium());
            // The box's own alignment is top-start. The icon overrides it with align(center) from
            // BoxScope.
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, borderedIconBoxModifier);
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = Updater.constructor-impl(startRestartGroup);
            Updater.set-impl(updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater2, hashCode2, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater2, materializeModifier2, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            long iconTint = theme.getColorScheme(startRestartGroup, themeStable).getPrimary-0d7_KjU();
            // The icon is inset 8 on each side and then fills what is left, so in the 48 box it
            // draws at 32 by 32, tinted with the primary colour, with no content description.
            // dirtyFlags >> 9 & 0xe moves icon from slot 3 to the Icon's slot 0.
            IconKt.Icon-ww6aTOc(icon, null,
                    SizeKt.fillMaxSize$default(ClipKt.clip(PaddingKt.padding-3ABfNKs(boxScope.align(modifierCompanion, alignment.getCenter()), Dp.constructor-impl(spacing)), RoundedCornerShapeKt.RoundedCornerShape-0680j_4(Dp.constructor-impl(4))),
                            0.0F, 1, null),
                    iconTint, startRestartGroup, Painter.$stable | 0x30 | dirtyFlags >> 9 & 0xe, 0);
            startRestartGroup.endNode();
            // The trailing 14 leaves top, end and bottom at their defaults, so only a 16 start gap
            // separates the text column from the icon box.
            Modifier textModifier = PaddingKt.padding-qDBjuR0$default(modifierCompanion, Dp.constructor-impl(16), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, textModifier);
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = Updater.constructor-impl(startRestartGroup);
            Updater.set-impl(updater3, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater3, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater3, hashCode3, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater3, materializeModifier3, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is bold titleMedium and the subtitle titleSmall. Both are set to ellipsize
            // on overflow.
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextStyle titleStyle = theme.getTypography(startRestartGroup, themeStable).getTitleMedium();
            TextOverflow.Companion textOverflow = TextOverflow.Companion;
            // The title slot moves to slot 0 of TextKt.Text (dirtyFlags >> 3 & 0xe). The subtitle below
            // does the same from slot 2 (>> 6).
            TextKt.Text--4IGK_g(title, null, 0L, null, 0L, null, fontWeight, null, 0L, null, null, 0L, textOverflow.getEllipsis-gIe3tQ8(), false, 1, 0,
                    null, titleStyle, startRestartGroup, dirtyFlags >> 3 & 0xe | 0x180000, 24960, 110526);
            TextStyle subtitleStyle = theme.getTypography(startRestartGroup, themeStable).getTitleSmall();
            TextKt.Text--4IGK_g(subtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, textOverflow.getEllipsis-gIe3tQ8(), false, 0, 0,
                    null, subtitleStyle, startRestartGroup, dirtyFlags >> 6 & 0xe, 384, 126974);
            // The first endNode closes the text column and the second closes the row. The icon box
            // was already closed right after the Icon.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Java needs an effectively final copy of currentModifier to capture it in the restart
            // lambda.
            Modifier finalModifier = currentModifier;
            endRestartGroup.updateScope((nextComposer, force) -> CryptoInfoRow$lambda$1(finalModifier, title, subtitle, icon,
                    changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry for CryptoInfoRow. It keeps the captured defaults, so the modifier
     * substitution rule applies again on the re-run.
     */
    private static final Unit CryptoInfoRow$lambda$1(Modifier modifier, String title, String subtitle, Painter icon, int changed,
            int defaults, Composer composer, int force) {
        CryptoInfoRow(modifier, title, subtitle, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default, non-business variant of the bottom buttons. When getCanActivateEncryption holds it
     * shows one activate button. Otherwise it shows a purchase button, followed, when
     * getHasCryptoTrial also holds, by a column with a tonal activate button and a trial hint.
     * Slots are modifier 0, user 1, onActivateClick 2 and onPurchaseClick 3.
     */
    private static final void DefaultIntroButtons(Modifier modifier, User user, Function0<Unit> onActivateClick,
            Function0<Unit> onPurchaseClick, Composer composer, int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(1159737536);
        // Each of the four slots is filled from the composer only when the caller left it at 0.
        // user and both callbacks are compared by instance, and modifier by equality.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(user) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(onActivateClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(onPurchaseClick) ? 2048 : 1024;
        }
        // The same four-slot skip test as in CryptoInfoRow: 0x493 masked against 0x492.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1159737536, dirty, -1, "com.jallevo.ui.encryption.DefaultIntroButtons (EncryptionIntroScreen.kt:358)");
            }
            // Moves user from slot 1 to slot 0 for the two getters, which use these flags only in
            // their trace calls.
            int userFlags = dirty >> 3 & 0xe;
            // Distinct replace-group keys for the activate-only branch and the purchase branch let
            // the composer swap whole subtrees when the result of this check differs from the last
            // pass.
            if (getCanActivateEncryption(user, startRestartGroup, userFlags)) {
                startRestartGroup.startReplaceGroup(1024186777);
                ButtonKt.Button(onActivateClick, modifier, false, null, null, null, null, null, null,
                        ComposableSingletons$EncryptionIntroScreenKt.INSTANCE.getLambda$_153434229$encryption_release(),
                        startRestartGroup, dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x70, 508);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1024415588);
                ComposableSingletons$EncryptionIntroScreenKt singletons = ComposableSingletons$EncryptionIntroScreenKt.INSTANCE;
                Function3<RowScope, Composer, Integer, Unit> purchaseLabel = singletons.getLambda$1116408660$encryption_release();
                int modifierFlags = dirty << 3 & 0x70;
                // modifierFlags, which holds modifier moved to slot 1, is shared by both ButtonKt.Button
                // calls in this branch. The click slot comes from onPurchaseClick's slot 3 here
                // (dirty >> 9) and from onActivateClick's slot 2 in the trial button (dirty >> 6).
                ButtonKt.Button(onPurchaseClick, modifier, false, null, null, null, null, null, null, purchaseLabel,
                        startRestartGroup, dirty >> 9 & 0xe | 0x30000000 | modifierFlags, 508);
                // The trial column sits after the purchase button in the same parent and is
                // centred both ways. Its empty counterpart group keeps the nesting balanced when
                // no trial is offered.
                if (getHasCryptoTrial(user, startRestartGroup, userFlags)) {
                    startRestartGroup.startReplaceGroup(1024636122);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                    CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    if (startRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer updater = Updater.constructor-impl(startRestartGroup);
                    Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set-impl(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
                    Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set-impl(updater, materializeModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // filledTonalButtonColors gives the trial button a different colour set from
                    // the purchase button above. It reuses onActivateClick, so the trial and the
                    // activate-only button run the same callback.
                    ButtonKt.Button(onActivateClick, modifier, false, null, ButtonDefaults.INSTANCE.filledTonalButtonColors(startRestartGroup, ButtonDefaults.$stable), null, null, null,
                            null, singletons.getLambda$1103214373$encryption_release(), startRestartGroup,
                            dirty >> 6 & 0xe | 0x30000000 | modifierFlags, 492);
                    // The trial hint has 8 vertical padding; the trailing 1 leaves horizontal
                    // padding at its default. It uses titleSmall with no other styling.
                    Modifier hintModifier = PaddingKt.padding-VpY3zN4$default(modifierCompanion, 0.0F, Dp.constructor-impl(8), 1, null);
                    TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleSmall();
                    TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_crypto_trial_hint, startRestartGroup, 0), hintModifier, 0L, null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, startRestartGroup, 48,
                            0, 131068);
                    // Closes the trial column. The two endReplaceGroup calls after it end, in
                    // order, the trial or empty group and then the purchase-branch group.
                    startRestartGroup.endNode();
                } else {
                    startRestartGroup.startReplaceGroup(1010922466);
                }
                startRestartGroup.endReplaceGroup();
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the callbacks as passed, since this method has no
            // defaults to resolve.
            endRestartGroup.updateScope((nextComposer, force) -> DefaultIntroButtons$lambda$1(modifier, user, onActivateClick,
                    onPurchaseClick, changed, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry for DefaultIntroButtons, re-run with bit 0 set in changed.
     */
    private static final Unit DefaultIntroButtons$lambda$1(Modifier modifier, User user, Function0 onActivateClick,
            Function0 onPurchaseClick, int changed, Composer composer, int force) {
        DefaultIntroButtons(modifier, user, onActivateClick, onPurchaseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Chooses between the business and default button sets from noCrypto.getCryptoSharingEnabled()
     * and gives both the same width-limited modifier. Slots are user 0, noCrypto 1,
     * onPurchaseClick 2 and onActivateClick 3. DefaultIntroButtons takes the two callbacks in the
     * opposite order, so their flags swap slots on the way down.
     */
    private static final void EncryptionIntroButtons(User user, CryptoState.NoCrypto noCrypto, Function0<Unit> onPurchaseClick,
            Function0<Unit> onActivateClick, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(117082817);
        int dirty;
        // user is compared by instance. An equal but different User object counts as changed and
        // leads to the body running again.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(user) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(noCrypto) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(onPurchaseClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(onActivateClick) ? 2048 : 1024;
        }
        // A four-slot skip test: the unchanged bits of slots 0 to 3 plus bit 0 are masked with
        // 0x493 and compared to 0x492.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(117082817, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroButtons (EncryptionIntroScreen.kt:330)");
            }
            // Width is capped at 400 and otherwise fills the parent, with 16 horizontal padding
            // inside that cap; the trailing 2 defaults the vertical padding. On a parent 600 wide,
            // the buttons get 400 minus 32, that is 368, of content width.
            Modifier buttonsModifier = PaddingKt.padding-VpY3zN4$default(SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4(Modifier.Companion, Dp.constructor-impl(0), Dp.constructor-impl(400)), 0.0F, 1, null), Dp.constructor-impl(16), 0.0F,
                    2, null);
            // The business set is chosen only by getCryptoSharingEnabled(). User plays no part
            // here, so business buttons appear for any user while sharing is enabled.
            if (noCrypto.getCryptoSharingEnabled()) {
                startRestartGroup.startReplaceGroup(501079266);
                // Flags re-laid for BusinessIntroButtons. noCrypto stays in slot 1 (dirty & 0x70),
                // onActivateClick moves from slot 3 to slot 2 (dirty >> 3 & 0x380), and 6 fills
                // modifier's slot 0 with both bits. The callee therefore neither compares
                // buttonsModifier nor counts it as changed. defaults 0 means onActivateClick is
                // used as given.
                BusinessIntroButtons(buttonsModifier, noCrypto, onActivateClick, startRestartGroup,
                        dirty & 0x70 | 6 | dirty >> 3 & 0x380, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(501211853);
                // For DefaultIntroButtons, user moves from slot 0 to 1 (<< 3 & 0x70),
                // onPurchaseClick from slot 2 to 3 (<< 3 & 0x1c00) and onActivateClick from slot 3
                // to 2 (>> 3 & 0x380), while modifier's slot is set to 6. For example, a changed
                // onPurchaseClick sets 0x200 here, which arrives as 0x1000 in the callee.
                int shiftedDirty = dirty << 3;
                DefaultIntroButtons(buttonsModifier, user, onActivateClick, onPurchaseClick, startRestartGroup,
                        dirty >> 3 & 0x380 | (shiftedDirty & 0x70 | 6) | shiftedDirty & 0x1c00);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> EncryptionIntroButtons$lambda$0(user, noCrypto, onPurchaseClick,
                    onActivateClick, changed, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry for EncryptionIntroButtons, re-run on the composer handed in, with bit 0 set.
     */
    private static final Unit EncryptionIntroButtons$lambda$0(User user, CryptoState.NoCrypto noCrypto,
            Function0 onPurchaseClick, Function0 onActivateClick, int changed, Composer composer, int force) {
        EncryptionIntroButtons(user, noCrypto, onPurchaseClick, onActivateClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Wraps the buttons in a bar filled with containerColor, which the bottom ScrollAwareContainer
     * supplies. Slots are user 0, noCrypto 1, compactWidth 2, containerColor 3, onPurchaseClick 4
     * and onActivateClick 5. A compact width stacks the buttons in a bottom-arranged column, and
     * any other width lays them out in a centred row.
     */
    private static final void EncryptionIntroButtons_uDo3WH8(User user, CryptoState.NoCrypto noCrypto,
            boolean compactWidth, long containerColor, Function0<Unit> onPurchaseClick, Function0<Unit> onActivateClick,
            Composer composer, int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-2738828);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(user) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(noCrypto) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(compactWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changedInstance(onPurchaseClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onActivateClick) ? 131072 : 65536;
        }
        // The six-slot skip test: 0x12493 keeps bit 0 and each slot's unchanged bit, and 74898 is
        // 0x12492. A new containerColor alone, seen as slot 3 with 4, makes the body run.
        if (startRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2738828, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroButtons (EncryptionIntroScreen.kt:276)");
            }
            // The two layout branches use different replace-group keys. A change of compactWidth
            // therefore rebuilds the bar instead of reusing a column node as a row.
            if (compactWidth) {
                startRestartGroup.startReplaceGroup(12222045);
                Modifier backgroundModifier = BackgroundKt.background-bw27NRU$default(SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), null, false, 3, null),
                        containerColor, null, 2, null);
                float spacing = 16;
                // The bottom padding is 16 plus the value navigationBarHeight returns; with a 24
                // result it is 40. The background is applied before the padding, so the tint also
                // covers the padded strip. The trailing 5 keeps start and end at their defaults.
                Modifier paddedModifier = PaddingKt.padding-qDBjuR0$default(backgroundModifier, 0.0F, Dp.constructor-impl(spacing), 0.0F,
                        Dp.constructor-impl(Dp.constructor-impl(spacing) + WindowsInsetsKt.navigationBarHeight(WindowInsets.Companion, startRestartGroup, 6)), 5,
                        null);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                // Bottom arrangement with horizontal centring places the buttons at the bottom
                // centre of the bar.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), horizontalAlignment, startRestartGroup, 54);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructor-impl(startRestartGroup);
                Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
                Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(updater, materializeModifier, nodeCompanion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Passes user and noCrypto through (dirty & 0x7e covers slots 0 and 1). One shift
                // by 6 moves onPurchaseClick from slot 4 to 2 and onActivateClick from slot 5 to
                // 3. compactWidth and containerColor stay here and are not passed on.
                int shiftedDirty = dirty >> 6;
                EncryptionIntroButtons(user, noCrypto, onPurchaseClick, onActivateClick, startRestartGroup,
                        dirty & 0x7e | shiftedDirty & 0x380 | shiftedDirty & 0x1c00);
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                // The row branch builds the same background and padding as the column branch. Only
                // the measure policy differs, with centred arrangement and top alignment.
                startRestartGroup.startReplaceGroup(12949119);
                Modifier backgroundModifier = BackgroundKt.background-bw27NRU$default(SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), null, false, 3, null),
                        containerColor, null, 2, null);
                float spacing = 16;
                Modifier paddedModifier = PaddingKt.padding-qDBjuR0$default(backgroundModifier, 0.0F, Dp.constructor-impl(spacing), 0.0F,
                        Dp.constructor-impl(Dp.constructor-impl(spacing) + WindowsInsetsKt.navigationBarHeight(WindowInsets.Companion, startRestartGroup, 6)), 5,
                        null);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), startRestartGroup, 54);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructor-impl(startRestartGroup);
                Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
                Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(updater, materializeModifier, nodeCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                int shiftedDirty = dirty >> 6;
                EncryptionIntroButtons(user, noCrypto, onPurchaseClick, onActivateClick, startRestartGroup,
                        dirty & 0x7e | shiftedDirty & 0x380 | shiftedDirty & 0x1c00);
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> EncryptionIntroButtons_uDo3WH8$lambda$2(user, noCrypto,
                    compactWidth, containerColor, onPurchaseClick, onActivateClick, changed, nextComposer,
                    (int) force));
        }
    }

    /**
     * Restart entry for the bar wrapper. It carries containerColor as captured, so a re-run draws
     * the colour from the pass that registered it.
     */
    private static final Unit EncryptionIntroButtons_uDo3WH8$lambda$2(User user, CryptoState.NoCrypto noCrypto,
            boolean compactWidth, long containerColor, Function0 onPurchaseClick, Function0 onActivateClick, int changed,
            Composer composer, int force) {
        EncryptionIntroButtons_uDo3WH8(user, noCrypto, compactWidth, containerColor, onPurchaseClick, onActivateClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Header above the info rows, made of the intro image and EncryptionIntroTitle. A compact
     * height puts them side by side in a row with a smaller drawable. Otherwise they are stacked
     * in a centred column with a larger drawable whose height range depends on compactWidth. Slots
     * are noCrypto 0, compactWidth 1 and compactHeight 2.
     */
    private static final void EncryptionIntroHeader(CryptoState.NoCrypto noCrypto, boolean compactWidth,
            boolean compactHeight, Composer composer, int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(1310008482);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(noCrypto) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(compactWidth) ? 32 : 16;
        }
        // Three-slot flags, as in BusinessIntroButtons. compactWidth and compactHeight are
        // compared by equality, so only a real flip marks them changed.
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (startRestartGroup.changed(compactHeight) ? 256 : 128) : dirty;
        if (startRestartGroup.shouldExecute((dirtyFlags & 0x93) != 146, dirtyFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1310008482, dirtyFlags, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroHeader (EncryptionIntroScreen.kt:204)");
            }
            // compactHeight wins over compactWidth. When both are true the row layout is used and
            // compactWidth has no effect.
            if (compactHeight) {
                startRestartGroup.startReplaceGroup(-1904946542);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                float spacing = 16;
                Modifier rowModifier = PaddingKt.padding-VpY3zN4$default(modifierCompanion, 0.0F, Dp.constructor-impl(spacing), 1, null);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 54);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructor-impl(startRestartGroup);
                Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
                Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(updater, materializeModifier, nodeCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The image is bounded to 60-120 wide and 80-160 tall. The trailing 11 leaves only
                // the end padding, so 16 separates the image from the title.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.crypto_intro_single, startRestartGroup, 0), null,
                        PaddingKt.padding-qDBjuR0$default(SizeKt.sizeIn-qDBjuR0(modifierCompanion, Dp.constructor-impl(60), Dp.constructor-impl(80), Dp.constructor-impl(120), Dp.constructor-impl(160)), 0.0F, 0.0F,
                                Dp.constructor-impl(spacing), 0.0F, 11, null),
                        null, null, 0.0F, null, startRestartGroup, Painter.$stable | 0x1b0, 120);
                // noCrypto keeps slot 0 and compactHeight moves from slot 2 to slot 1 of
                // EncryptionIntroTitle. compactWidth is not needed there and is dropped.
                EncryptionIntroTitle(noCrypto, compactHeight, startRestartGroup,
                        dirtyFlags & 0xe | dirtyFlags >> 3 & 0x70);
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1904224614);
                // A compact width allows 90 to 120 in height, any other width 120 to 150.
                // fillMaxHeight then pins the image to the top of that range, 120 or 150, whenever
                // the parent offers that much.
                Modifier imageModifier = SizeKt.fillMaxHeight$default(compactWidth ? SizeKt.heightIn-VpY3zN4(Modifier.Companion, Dp.constructor-impl(90), Dp.constructor-impl(120))
                        : SizeKt.heightIn-VpY3zN4(Modifier.Companion, Dp.constructor-impl(120), Dp.constructor-impl(150)), 0.0F, 1, null);
                Modifier columnModifier = PaddingKt.padding-VpY3zN4$default(Modifier.Companion, 0.0F, Dp.constructor-impl(16), 1, null);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, startRestartGroup, 54);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructor-impl(startRestartGroup);
                Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
                Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(updater, materializeModifier, nodeCompanion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.crypto_intro, startRestartGroup, 0), null, imageModifier, null, null, 0.0F,
                        null, startRestartGroup, Painter.$stable | 0x30, 120);
                // Same flag mapping as in the row branch. Here compactHeight is false, so the
                // title is centred under the image.
                EncryptionIntroTitle(noCrypto, compactHeight, startRestartGroup,
                        dirtyFlags & 0xe | dirtyFlags >> 3 & 0x70);
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> EncryptionIntroHeader$lambda$2(noCrypto, compactWidth,
                    compactHeight, changed, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry for EncryptionIntroHeader, re-run with bit 0 set in changed.
     */
    private static final Unit EncryptionIntroHeader$lambda$2(CryptoState.NoCrypto noCrypto, boolean compactWidth,
            boolean compactHeight, int changed, Composer composer, int force) {
        EncryptionIntroHeader(noCrypto, compactWidth, compactHeight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. title defaults (8 in defaults) to a lambda reading
     * R.string.label_encryption, navigationIcon (0x10) to a shared singleton lambda, and the two
     * callbacks (0x20, 0x40) to remembered no-ops. Slots run from windowSizeClass at 0 to
     * onActivateClick at 6.
     */
    public static final void EncryptionIntroScreen(WindowSizeClass windowSizeClass, User user, CryptoState.NoCrypto cryptoState,
            Function2<? super Composer, ? super Integer, String> title, Function2<? super Composer, ? super Integer, Unit> navigationIcon,
            Function0<Unit> onPurchaseClick, Function0<Unit> onActivateClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Only windowSizeClass, user and cryptoState are checked for null. The four defaultable
        // parameters are not checked.
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(cryptoState, "cryptoState");
        Composer startRestartGroup = composer.startRestartGroup(-314811877);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(windowSizeClass) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(user) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(cryptoState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // When title is defaulted, slot 3 is written as unchanged (1024) without calling
            // changedInstance on the value passed in.
            dirty |= (defaults & 8) == 0 && startRestartGroup.changedInstance(title) ? 2048 : 1024;
        }
        // Each remaining defaultable parameter follows one pattern. A defaulted one gets both low
        // bits of its slot, a compared one gets 4 or 2 times its slot base, and one the caller
        // already filled is kept.
        int navigationIconDefault = defaults & 0x10;
        Function2 currentNavigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 0x6000;
            currentNavigationIcon = navigationIcon;
        } else if ((changed & 0x6000) == 0) {
            currentNavigationIcon = navigationIcon;
            dirty |= startRestartGroup.changedInstance(navigationIcon) ? 16384 : 8192;
        } else {
            currentNavigationIcon = navigationIcon;
        }
        int onPurchaseDefault = defaults & 0x20;
        Function0 currentOnPurchaseClick;
        if (onPurchaseDefault != 0) {
            dirty |= 0x30000;
            currentOnPurchaseClick = onPurchaseClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnPurchaseClick = onPurchaseClick;
            dirty |= startRestartGroup.changedInstance(onPurchaseClick) ? 131072 : 65536;
        } else {
            currentOnPurchaseClick = onPurchaseClick;
        }
        int onActivateDefault = defaults & 0x40;
        Function0 currentOnActivateClick;
        if (onActivateDefault != 0) {
            dirty |= 0x180000;
            currentOnActivateClick = onActivateClick;
        } else if ((0x180000 & changed) == 0) {
            currentOnActivateClick = onActivateClick;
            dirty |= startRestartGroup.changedInstance(onActivateClick) ? 1048576 : 524288;
        } else {
            currentOnActivateClick = onActivateClick;
        }
        Function2 currentTitle;
        // The seven-slot skip test: 0x92493 keeps bit 0 and every slot's unchanged bit, and 599186
        // is 0x92492.
        if (startRestartGroup.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Defaults are resolved inside a defaults group. On a restart (bit 0 set) with valid
            // defaults the group is skipped and the arguments are used as they arrive. The restart
            // lambda passes back the values resolved on the earlier pass, so the defaults are not
            // looked up again.
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // The resolved title is not the argument that slot 3 described, so the slot is
                    // cleared. Only the trace call later reads dirty.
                    dirty &= ~0x1c00;
                }
                currentTitle = title;
            } else {
                if ((defaults & 8) != 0) {
                    // A fresh title lambda is made on each resolving pass. It only reads a string
                    // resource.
                    currentTitle = (Function2<Composer, Integer, String>) (innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$0(
                            innerComposer, (int) innerChanged);
                    dirty &= ~0x1c00;
                } else {
                    currentTitle = title;
                }
                if (navigationIconDefault != 0) {
                    // The default navigation icon comes from ComposableSingletons, so every pass
                    // uses the same instance.
                    currentNavigationIcon = ComposableSingletons$EncryptionIntroScreenKt.INSTANCE.getLambda$1774232278$encryption_release();
                }
                if (onPurchaseDefault != 0) {
                    // Each no-op callback is created once at its position and read back through
                    // rememberedValue afterwards, so Scaffold's bottom bar sees the same instance
                    // across passes.
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0<Unit>) () -> EncryptionIntroScreen$lambda$1$0();
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    currentOnPurchaseClick = (Function0) rememberedValue;
                }
                if (onActivateDefault != 0) {
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0<Unit>) () -> EncryptionIntroScreen$lambda$2$0();
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    currentOnActivateClick = (Function0) rememberedValue;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-314811877, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen (EncryptionIntroScreen.kt:71)");
            }
            // One scrollState serves the whole screen. The content column scrolls with it through
            // ScrollKt.verticalScroll, and scrollSource, built from it, drives both the top and the bottom
            // ScrollAwareContainer.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1);
            // The top app bar state is remembered with its initial offsets at 0.
            TopAppBarState topAppBarState = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, startRestartGroup, 0, 7);
            ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(scrollState, startRestartGroup, 0);
            // pinnedScrollBehavior ties topAppBarState to scroll events, which reach it through
            // the nestedScroll modifier on the Scaffold below.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(topAppBarState, null, startRestartGroup, TopAppBarDefaults.$stable << 6, 2);
            // Both flags come straight from the size class. A medium-width, compact-height size
            // class gives compactWidth false and compactHeight true, so the header uses its row
            // layout while the bottom bar uses its row layout too.
            boolean compactWidth = WindowWidthSizeClass.equals-impl0(windowSizeClass.getWidthSizeClass-Y0FxcvE(), WindowWidthSizeClass.Companion.getCompact-Y0FxcvE());
            boolean compactHeight = WindowHeightSizeClass.equals-impl0(windowSizeClass.getHeightSizeClass-Pt018CI(), WindowHeightSizeClass.Companion.getCompact-Pt018CI());
            WindowInsets horizontalInsets = WindowsInsetsKt.horizontal(WindowInsets.Companion, startRestartGroup, 6);
            // The scaffold modifier attaches the scroll behavior's nested scroll connection, so
            // scrolling inside the content reports to topAppBarState.
            Modifier scaffoldModifier = NestedScrollModifierKt.nestedScroll$default(Modifier.Companion, scrollBehavior.getNestedScrollConnection(), null, 2, null);
            // currentNavigationIcon and currentTitle are reassigned above, so Java needs
            // effectively final copies before the top-bar lambda captures them.
            Function2 topBarNavigationIcon = currentNavigationIcon;
            Function2 topBarTitle = currentTitle;
            // The top and bottom bars share scrollSource but use Gravity.Top and Gravity.Bottom.
            // The container colour each reports is passed on: to TopAppBarDefaults.topAppBarColors in the top bar, and as
            // containerColor to the buttons in the bottom bar.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1781298655, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$3(
                            scrollSource, topBarNavigationIcon, topBarTitle, innerComposer, (int) innerChanged),
                    startRestartGroup, 54);
            // Effectively final copies of the resolved callbacks, captured by the bottom-bar
            // lambda.
            Function0 bottomBarOnPurchaseClick = currentOnPurchaseClick;
            Function0 bottomBarOnActivateClick = currentOnActivateClick;
            Function2 bottomBar = (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$4(
                    scrollSource, user, cryptoState, compactWidth, bottomBarOnPurchaseClick, bottomBarOnActivateClick,
                    innerComposer, (int) innerChanged);
            // Scaffold receives the remembered top bar, bottom bar and content lambdas, with
            // horizontalInsets as its content window insets. The contentPadding passed to the
            // content lambda therefore accounts for both bars and those insets.
            ScaffoldKt.Scaffold-TvnljyQ(scaffoldModifier, (Function2) topBar, (Function2) ComposableLambdaKt.rememberComposableLambda(-1506745952, true, bottomBar, startRestartGroup, 54),
                    null, null, 0, 0L, 0L, horizontalInsets,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1420530710, true,
                            (Function3<PaddingValues, Composer, Integer, Unit>) (contentPadding, innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$5(
                                    compactWidth, compactHeight, scrollState, cryptoState, contentPadding,
                                    innerComposer, (int) innerChanged),
                            startRestartGroup, 54),
                    startRestartGroup, 805306800, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            // On a skipped pass currentTitle still has to be set for the restart lambda, so it
            // takes the argument as passed.
            currentTitle = title;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved values, not the raw arguments. A re-run that skips
            // the defaults group then still holds working defaults.
            Function2 finalTitle = currentTitle;
            Function2 finalNavigationIcon = currentNavigationIcon;
            Function0 finalOnPurchaseClick = currentOnPurchaseClick;
            Function0 finalOnActivateClick = currentOnActivateClick;
            endRestartGroup.updateScope((nextComposer, force) -> EncryptionIntroScreen$lambda$6(windowSizeClass, user,
                    cryptoState, finalTitle, finalNavigationIcon, finalOnPurchaseClick, finalOnActivateClick, changed,
                    defaults, nextComposer, (int) force));
        }
    }

    /**
     * Default title lambda. It reads R.string.label_encryption inside its own replace group and
     * returns the string, which the top bar's title lambda renders.
     */
    private static final String EncryptionIntroScreen$lambda$0(Composer composer, int changed) {
        composer.startReplaceGroup(-1008903884);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1008903884, changed, -1,
                    "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous> (EncryptionIntroScreen.kt:67)");
        }
        // The string is read on each call, so a configuration or locale change that updates
        // resources is picked up on the next pass.
        String title = StringResources_androidKt.stringResource(R.string.label_encryption, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return title;
    }

    /**
     * No-op used when onPurchaseClick is defaulted.
     */
    private static final Unit EncryptionIntroScreen$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when onActivateClick is defaulted.
     */
    private static final Unit EncryptionIntroScreen$lambda$2$0() {
        return Unit.INSTANCE;
    }

    /**
     * Top bar: a ScrollAwareContainer with Gravity.Top, given the theme background and
     * surfaceContainer colours, whose content is the TopAppBar.
     */
    private static final Unit EncryptionIntroScreen$lambda$3(ScrollSource source, Function2 navigationIcon, Function2 title,
            Composer composer, int changed) {
        // With no compared arguments, only the two low bits of changed matter. Value 2 skips the
        // body and any other value runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1781298655, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous> (EncryptionIntroScreen.kt:83)");
            }
            Modifier containerModifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.getColorScheme(composer, themeStable).getBackground-0d7_KjU(),
                    theme.getColorScheme(composer, themeStable).getSurfaceContainer-0d7_KjU(), 0.0F, 0.0F, source, Gravity.Top,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-1193781311, true,
                            (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (boxScope, state, innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$3$0(
                                    navigationIcon, title, boxScope, state, innerComposer, (int) innerChanged),
                            composer, 54),
                    composer, 14155782, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the top ScrollAwareContainer. It receives the container's BoxScope and its
     * current state, and only the state is compared.
     */
    private static final Unit EncryptionIntroScreen$lambda$3$0(Function2 navigationIcon, Function2 title,
            BoxScope $this$ScrollAwareContainer, ScrollAwareContainerState it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // it is slot 1 (bits 4-6) and is compared with changed(), that is by equality. The
        // BoxScope receiver in slot 0 is not compared.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        // Skipped only when changed & 0x91 equals 0x90: bit 0 clear and the unchanged bits 0x10
        // and 0x80 set, the first of them from the state check above.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1193781311, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous>.<anonymous> (EncryptionIntroScreen.kt:90)");
            }
            // TopAppBar gets the title lambda, the screen's navigationIcon and colours built from
            // it.getContainerColor_0d7_KjU(), so the bar's container colour follows the
            // ScrollAwareContainer state.
            AppBarKt.TopAppBar-GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(-713209219, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$3$0$0(title,
                            innerComposer, (int) innerChanged),
                    composer, 54), null, navigationIcon, null, 0.0F, null,
                    TopAppBarDefaults.INSTANCE.topAppBarColors-5tl4gsc(it.getContainerColor_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 18, 62), null,
                    composer, 6, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title slot of the TopAppBar. It invokes the screen's title lambda for a String and shows it
     * with default text styling.
     */
    private static final Unit EncryptionIntroScreen$lambda$3$0$0(Function2 title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-713209219, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous>.<anonymous>.<anonymous> (EncryptionIntroScreen.kt:91)");
            }
            // title is invoked with changed 0, so it compares nothing passed from here. Its String
            // is what TextKt.Text displays.
            TextKt.Text--4IGK_g((String) title.invoke(composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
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
     * Bottom bar: the same ScrollAwareContainer setup as the top bar, but with Gravity.Bottom,
     * holding the button bar.
     */
    private static final Unit EncryptionIntroScreen$lambda$4(ScrollSource source, User user,
            CryptoState.NoCrypto noCrypto, boolean compactWidth, Function0 onPurchaseClick, Function0 onActivateClick,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1506745952, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous> (EncryptionIntroScreen.kt:107)");
            }
            Modifier containerModifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Both bars pass the same two theme colours and the same source. Gravity is the only
            // argument that differs between them.
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.getColorScheme(composer, themeStable).getBackground-0d7_KjU(),
                    theme.getColorScheme(composer, themeStable).getSurfaceContainer-0d7_KjU(), 0.0F, 0.0F, source, Gravity.Bottom,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-186858622, true,
                            (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (boxScope, state, innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$4$0(
                                    user, noCrypto, compactWidth, onPurchaseClick, onActivateClick, boxScope, state,
                                    innerComposer, (int) innerChanged),
                            composer, 54),
                    composer, 14155782, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the bottom container. It forwards the screen's state and the container colour to
     * the button bar.
     */
    private static final Unit EncryptionIntroScreen$lambda$4$0(User user, CryptoState.NoCrypto noCrypto,
            boolean compactWidth, Function0 onPurchaseClick, Function0 onActivateClick, BoxScope $this$ScrollAwareContainer,
            ScrollAwareContainerState it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // Same state comparison as in the top bar's content. A new state makes the bar below
        // recompose.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-186858622, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous>.<anonymous> (EncryptionIntroScreen.kt:114)");
            }
            // changed 0 makes EncryptionIntroButtons_uDo3WH8 compare all six arguments itself.
            // containerColor comes from the container state instead of the theme.
            EncryptionIntroButtons_uDo3WH8(user, noCrypto, compactWidth, it.getContainerColor_0d7_KjU(),
                    onPurchaseClick, onActivateClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content block of the Scaffold. It turns contentPadding into padding on a fresh modifier and
     * forwards the window flags, scrollState and noCrypto.
     */
    private static final Unit EncryptionIntroScreen$lambda$5(boolean compactWidth, boolean compactHeight,
            ScrollState scrollState, CryptoState.NoCrypto noCrypto, PaddingValues contentPadding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // contentPadding is slot 0 and is compared by equality. The body then runs when bit 0 is
        // set or when slot 0 or the 0x10 bit does not report unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1420530710, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous> (EncryptionIntroScreen.kt:98)");
            }
            // changed 0 and defaults 0: the padded modifier is used as given and every argument is
            // compared inside.
            EncryptionIntroScreenContent(PaddingKt.padding(Modifier.Companion, contentPadding), compactWidth, compactHeight, scrollState,
                    noCrypto, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for EncryptionIntroScreen. It passes the resolved defaults back together with
     * the original defaults mask, which the defaults group handles.
     */
    private static final Unit EncryptionIntroScreen$lambda$6(WindowSizeClass windowSizeClass, User user,
            CryptoState.NoCrypto cryptoState, Function2 title, Function2 navigationIcon, Function0 onPurchaseClick,
            Function0 onActivateClick, int changed, int defaults, Composer composer, int force) {
        EncryptionIntroScreen(windowSizeClass, user, cryptoState, title, navigationIcon, onPurchaseClick,
                onActivateClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Hosts the scrolling intro body. Bit 1 of defaults selects Modifier.Companion for the modifier.
     */
    private static final void EncryptionIntroScreenContent(Modifier modifier, boolean compactWidth, boolean compactHeight,
            ScrollState scrollState, CryptoState.NoCrypto noCrypto, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Slot layout: modifier 0, compactWidth 1, compactHeight 2, scrollState 3, noCrypto 4.
        Composer startRestartGroup = composer.startRestartGroup(-245434471);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // compactWidth, compactHeight and scrollState are compared by equality and noCrypto by
        // instance.
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(compactWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(compactHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(scrollState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changedInstance(noCrypto) ? 16384 : 8192;
        }
        // The five-slot skip test: 0x2493 keeps bit 0 and each slot's unchanged bit, and 9362 is
        // 0x2492.
        if (startRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The substitution happens only on a pass that runs the body. A skipped pass leaves
            // currentModifier as passed.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-245434471, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreenContent (EncryptionIntroScreen.kt:134)");
            }
            long surfaceColor = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getBackground-0d7_KjU();
            // Surface fills the whole padded area with the theme background. Its content lambda is
            // remembered under its key and captures scrollState, noCrypto and both flags.
            SurfaceKt.Surface-T9BRK9s(SizeKt.fillMaxSize$default(currentModifier, 0.0F, 1, null), null, surfaceColor, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-839308962, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> EncryptionIntroScreenContent$lambda$0(
                                    scrollState, noCrypto, compactWidth, compactHeight, innerComposer,
                                    (int) innerChanged),
                            startRestartGroup, 54),
                    startRestartGroup, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = currentModifier;
            endRestartGroup.updateScope((nextComposer, force) -> EncryptionIntroScreenContent$lambda$1(finalModifier,
                    compactWidth, compactHeight, scrollState, noCrypto, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Builds four nested columns: a centred outer column, a scrolling column taking the remaining
     * height, a width-bounded content column holding the header, and an inner column holding the
     * info rows. The four endNode calls at the end close them innermost first.
     */
    private static final Unit EncryptionIntroScreenContent$lambda$0(ScrollState scrollState, CryptoState.NoCrypto noCrypto,
            boolean compactWidth, boolean compactHeight, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-839308962, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreenContent.<anonymous> (EncryptionIntroScreen.kt:141)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column centres its one child both ways. It carries no modifier, so it
            // takes the size the Surface gives it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializeModifier, nodeCompanion.getSetModifier());
            // weight(1) inside the outer column gives the scrolling column all the height left
            // over, and fillMaxWidth makes it as wide as the parent. verticalScroll lets content
            // taller than that height scroll.
            Modifier scrollModifier = ScrollKt.verticalScroll$default(SizeKt.fillMaxWidth$default(ColumnScope.weight$default(ColumnScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null),
                    scrollState, false, null, false, 14, null);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getCenterHorizontally(), composer, 54);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updater2 = Updater.constructor-impl(composer);
            Updater.set-impl(updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater2, hashCode2, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater2, materializeModifier2, nodeCompanion.getSetModifier());
            // The content column is at least 240 and at most 480 wide, with 16 horizontal padding
            // inside; the trailing 2 defaults vertical padding. At the 480 cap, 448 remain for the
            // header and rows.
            Modifier contentModifier = PaddingKt.padding-VpY3zN4$default(SizeKt.widthIn-VpY3zN4(modifierCompanion, Dp.constructor-impl(240), Dp.constructor-impl(480)), Dp.constructor-impl(16), 0.0F, 2, null);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getStart(), composer, 54);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer updater3 = Updater.constructor-impl(composer);
            Updater.set-impl(updater3, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater3, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater3, hashCode3, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater3, materializeModifier3, nodeCompanion.getSetModifier());
            // changed 0: the header compares noCrypto and both flags itself.
            EncryptionIntroHeader(noCrypto, compactWidth, compactHeight, composer, 0);
            // The rows go in their own start-aligned column below the header, so they line up at
            // the left while the header keeps its own alignment.
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getStart(), composer, 54);
            int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            Composer updater4 = Updater.constructor-impl(composer);
            Updater.set-impl(updater4, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater4, currentCompositionLocalMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater4, hashCode4, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater4, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater4, materializeModifier4, nodeCompanion.getSetModifier());
            // The rows come in this order: folder, encryption, team (only with crypto sharing),
            // privacy. All strings and painters are read fresh on each pass.
            String folderTitle = StringResources_androidKt.stringResource(R.string.activate_crypto_folder_title, composer, 0);
            String folderSubtitle = StringResources_androidKt.stringResource(R.string.activate_crypto_folder_subtitle, composer, 0);
            Painter folderIcon = PainterResources_androidKt.painterResource(R.drawable.ic_crypto_folder, composer, 0);
            int painterStable = Painter.$stable;
            // Passing null with defaults 1 makes CryptoInfoRow substitute Modifier.Companion. painterStable
            // << 9 fills only the icon slot, so title and subtitle are compared with X on every
            // pass.
            CryptoInfoRow(null, folderTitle, folderSubtitle, folderIcon, composer, painterStable << 9, 1);
            CryptoInfoRow(null, StringResources_androidKt.stringResource(R.string.military_grade_encryption_title, composer, 0),
                    StringResources_androidKt.stringResource(R.string.military_grade_encryption_subtitle, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_crypto_lock, composer, 0), composer, painterStable << 9, 1);
            // The team row sits in a replace group with its own key, so it can appear or vanish
            // without the privacy row after it being matched against the team row's state.
            if (noCrypto.getCryptoSharingEnabled()) {
                composer.startReplaceGroup(1015931753);
                CryptoInfoRow(null, StringResources_androidKt.stringResource(R.string.work_with_team_securely_title, composer, 0),
                        StringResources_androidKt.stringResource(R.string.work_with_team_securely_subtitle, composer, 0),
                        PainterResources_androidKt.painterResource(R.drawable.ic_crypto_business, composer, 0), composer, painterStable << 9, 1);
            } else {
                composer.startReplaceGroup(1008174220);
            }
            composer.endReplaceGroup();
            // The privacy row is always last, after the optional group closes, whichever branch
            // ran.
            CryptoInfoRow(null, StringResources_androidKt.stringResource(R.string.zero_knowledge_privacy_title, composer, 0),
                    StringResources_androidKt.stringResource(R.string.zero_knowledge_privacy_subtitle, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_crypto_visibility, composer, 0), composer, painterStable << 9, 1);
            // Closes, in order, the row column, the content column, the scrolling column and the
            // outer column.
            composer.endNode();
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
     * Restart entry for EncryptionIntroScreenContent. It keeps defaults, so a null modifier is
     * replaced again on the re-run.
     */
    private static final Unit EncryptionIntroScreenContent$lambda$1(Modifier modifier, boolean compactWidth,
            boolean compactHeight, ScrollState scrollState, CryptoState.NoCrypto noCrypto, int changed, int defaults,
            Composer composer, int force) {
        EncryptionIntroScreenContent(modifier, compactWidth, compactHeight, scrollState, noCrypto, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bold titleLarge heading with 16 vertical padding. The business title is shown when crypto
     * sharing is enabled and the standard one otherwise. The text is start-aligned for a compact
     * height, where it sits beside the image, and centred otherwise. Slots are noCrypto 0 and
     * compactHeight 1.
     */
    private static final void EncryptionIntroTitle(CryptoState.NoCrypto noCrypto, boolean compactHeight, Composer composer,
            int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-275945295);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(noCrypto) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(compactHeight) ? 32 : 16;
        }
        // Two-slot skip test: 0x13 keeps bit 0 and the unchanged bits of slots 0 and 1, and 18 is
        // 0x12.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-275945295, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroTitle (EncryptionIntroScreen.kt:252)");
            }
            Modifier titleModifier = PaddingKt.padding-VpY3zN4$default(Modifier.Companion, 0.0F, Dp.constructor-impl(16), 1, null);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleLarge();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // For example, a compact-height window gives Start, matching the row header, and any
            // other window gives Center under the image.
            int textAlign = compactHeight ? textAlignCompanion.getStart-e0LSkKk() : textAlignCompanion.getCenter-e0LSkKk();
            // The resource id is chosen before stringResource runs, so only one of the two titles
            // is read per pass.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(noCrypto.getCryptoSharingEnabled() ? R.string.label_encryption_intro_business_title
                    : R.string.label_encryption_intro_title, startRestartGroup, 0), titleModifier, 0L, null, 0L, null,
                    fontWeight, null, 0L, null, TextAlign.box-impl(textAlign), 0L, 0, false, 0, 0, null, titleStyle,
                    startRestartGroup, 1572912, 0, 129980);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> EncryptionIntroTitle$lambda$0(noCrypto, compactHeight, changed,
                    nextComposer, (int) force));
        }
    }

    /**
     * Restart entry for EncryptionIntroTitle, re-run with bit 0 set in changed.
     */
    private static final Unit EncryptionIntroTitle$lambda$0(CryptoState.NoCrypto noCrypto, boolean compactHeight,
            int changed, Composer composer, int force) {
        EncryptionIntroTitle(noCrypto, compactHeight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * True for a business user, or for a crypto user whose encryption is not yet configured. A
     * non-business crypto user who is already configured, or any non-business non-crypto user,
     * gives false.
     */
    private static final boolean getCanActivateEncryption(User user, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1505137312, changed, -1,
                    "com.jallevo.ui.encryption.<get-canActivateEncryption> (EncryptionIntroScreen.kt:492)");
        }
        // The Boolean is stored with updateRememberedValue on the first pass at this position and
        // read back on later passes without consulting user. A different user passed later does
        // not change the result while this group stays in place.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // || short-circuits, so cryptoUser and cryptoIsConfigured are read only for a
            // non-business user, and && reads cryptoIsConfigured only for a crypto user.
            rememberedValue = Plans.INSTANCE.isBusinessUser(user) || user.cryptoUser() && !user.cryptoIsConfigured();
            composer.updateRememberedValue(rememberedValue);
        }
        boolean canActivate = (Boolean) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return canActivate;
    }

    /**
     * Computed on every call, unlike getCanActivateEncryption, so it follows the current user on
     * each pass.
     */
    private static final boolean getHasCryptoTrial(User user, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(429829002, changed, -1, "com.jallevo.ui.encryption.<get-hasCryptoTrial> (EncryptionIntroScreen.kt:496)");
        }
        // A trial is offered to non-crypto users unless a previous crypto subscription has run out.
        boolean hasTrial;
        // Case trace: a crypto user gives false. A non-crypto user with no expiration gives true.
        // With an expiration, an expired subscription or a grace period left of 0 or less gives
        // false, and anything else gives true. For example, grace left 3 and not expired gives
        // true, while grace left 0 gives false.
        if (!user.cryptoUser()) {
            if (user.cryptoExpiration() != null) {
                Plans plans = Plans.INSTANCE;
                // || short-circuits, so getCryptoGracePeriodLeft is called only when
                // isCryptoExpired returned false.
                if (plans.isCryptoExpired(user) || plans.getCryptoGracePeriodLeft(user) <= 0) {
                    hasTrial = false;
                } else {
                    hasTrial = true;
                }
            } else {
                hasTrial = true;
            }
        } else {
            hasTrial = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return hasTrial;
    }
}
