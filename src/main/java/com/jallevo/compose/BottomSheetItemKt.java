/*
 * Renders a full-width, clickable bottom-sheet row with a 24dp icon slot on the left and, beside
 * it, a column holding a title and an optional secondary line. The first BottomSheetItem builds
 * the layout from composable slots. The second takes a title string, an optional subtitle string
 * and a Painter, turns them into slot lambdas and delegates to the first. Both record which
 * arguments changed in a dirty bitmask, skip their body when every argument reports unchanged, and
 * register a restart lambda that re-invokes them with the same arguments.
 */
package com.jallevo.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.unit.Dp;

public final class BottomSheetItemKt {
    /**
     * Slot-based row. i holds per-argument change flags in three-bit groups: modifier 6, icon 48,
     * title 384, action 3072 and onClick 24576, plus a force bit at 1. In i2, bit 1 means modifier
     * was omitted and becomes Modifier.Companion, and bit 8 means action was omitted and becomes
     * null. icon, title and onClick must be non-null. When action is null, only the title is shown
     * in the text column.
     */
    public static final void BottomSheetItem(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> icon, Function2<? super Composer, ? super Integer, Unit> title, Function2<? super Composer, ? super Integer, Unit> action, Function0<Unit> onClick, Composer composer, final int i, final int i2) {
        int dirty;
        Modifier modifier2;
        Function2<? super Composer, ? super Integer, Unit> action2;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Everything emitted from here to endRestartGroup belongs to this restart group, so both
        // the executing path and the skipping path must reach endRestartGroup below.
        Composer startRestartGroup = composer.startRestartGroup(566711290);
        int modifierDefault = i2 & 1;
        // A defaulted modifier is marked 6 (static) and never compared. When the caller's bits for
        // it are zero (uncertain), the composer compares it and records 4 for changed or 2 for
        // same.
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            dirty = i;
        }
        // The slot lambdas and onClick are compared by identity through changedInstance. Each is
        // compared only when the caller left its bits at zero.
        if ((i & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(icon) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(title) ? 256 : 128;
        }
        int actionDefault = i2 & 8;
        if (actionDefault != 0) {
            dirty |= 3072;
            action2 = action;
        } else if ((i & 3072) == 0) {
            action2 = action;
            dirty |= startRestartGroup.changedInstance(action) ? 2048 : 1024;
        } else {
            action2 = action;
        }
        if ((24576 & i) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 selects the force bit and the low bit of each argument's group, and 9362
        // (2+16+128+1024+8192) is the value when all five report same. Example: a new onClick sets
        // 16384 instead of 8192, so dirty & 9363 becomes 1170, which differs from 9362, and the
        // body runs.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaults are resolved only inside the executing branch. The restart lambda passes i2
            // unchanged, so a restarted call resolves them again in the same way.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (actionDefault != 0) {
                action2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(566711290, dirty, -1, "com.jallevo.compose.BottomSheetItem (BottomSheetItem.kt:29)");
            }
            // Modifier order matters here. Width is filled first, then the clip to the theme's
            // extraLarge shape comes before clickable so the pressed indication is clipped to that
            // shape, and padding comes after clickable so the padded area still responds to taps.
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeStable = MaterialTheme.$stable;
            Modifier modifierThemed = ClipKt.clip(modifierFillMaxWidth, materialTheme.getShapes(startRestartGroup, materialThemeStable).getExtraLarge());
            // 57344 isolates onClick's group, which equals 16384 only when onClick was reported
            // changed. The click lambda is therefore rebuilt then or on first composition, and
            // otherwise the same instance is reused, which keeps the clickable modifier's argument
            // stable.
            boolean z = (57344 & dirty) == 16384;
            Object objRememberedValue = startRestartGroup.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                // The lambda captures this call's onClick, which is why it has to be replaced
                // whenever onClick changes.
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        onClick.invoke();
                    }
                };
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // The mask 15 leaves the four arguments before the click lambda at their defaults, so
            // only the remembered lambda is supplied.
            Modifier modifierClickable = ClickableKt.clickable-XHw0xAI$default(modifierThemed, false, null, null, null, (Function0) objRememberedValue, 15, null);
            float dp16 = Dp.constructor-impl(16);
            float dp24 = Dp.constructor-impl(24);
            // The insets are start 16dp, top 16dp, end 24dp and bottom 16dp, applied in that
            // argument order.
            Modifier modifierPadded = PaddingKt.padding-qDBjuR0(modifierClickable, dp16, Dp.constructor-impl(16), dp24, Dp.constructor-impl(16));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.getTop();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are placed from the start edge and aligned to the top, so a taller text
            // column does not shift the icon downward.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, startRestartGroup, 48);
            // Row node holding the icon box and the text column
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifierPadded);
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNodeCompanion.getConstructor();
            // Each of the three layout nodes is emitted with the same sequence. It fails fast
            // without an applier, creates the node on first insertion or reuses the existing one,
            // and then pushes the measure policy, composition locals, key hash and materialized
            // modifier into it.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor-impl(startRestartGroup);
            Updater.set-impl(nodeComposer, rowMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(nodeComposer, currentCompositionLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(nodeComposer, iCurrentCompositeKeyHash, uiNodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(nodeComposer, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(nodeComposer, modifierMaterializeModifier, uiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The icon slot is a fixed 24dp square with centered content. With the 16dp start
            // padding and the 12dp gap below, the text column therefore always begins 16 + 24 + 12
            // = 52dp from the row's start edge.
            Modifier modifierSize = SizeKt.size-3ABfNKs(modifierCompanion, Dp.constructor-impl(24));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            // Box node holding the icon
            int iCurrentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierSize);
            Function0<ComposeUiNode> constructor2 = uiNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer2 = Updater.constructor-impl(startRestartGroup);
            Updater.set-impl(nodeComposer2, boxMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(nodeComposer2, currentCompositionLocalMap2, uiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(nodeComposer2, iCurrentCompositeKeyHash2, uiNodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(nodeComposer2, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(nodeComposer2, modifierMaterializeModifier2, uiNodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // (dirty >> 3) & 14 moves icon's group (mask 112) down to the first-argument position
            // (mask 14), so the slot sees the caller's changed or same state. For example, 32
            // (changed) becomes 4.
            icon.invoke(startRestartGroup, Integer.valueOf((dirty >> 3) & 14));
            // Closes the box node, so the column emitted next is a sibling of the box inside the
            // row.
            startRestartGroup.endNode();
            // The 12dp start padding separates the text from the icon, and mask 14 leaves top, end
            // and bottom padding at their defaults.
            Modifier modifierPadding = PaddingKt.padding-qDBjuR0$default(modifierCompanion, Dp.constructor-impl(12), 0.0f, 0.0f, 0.0f, 14, null);
            // The column centers its children vertically and aligns them to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignmentCompanion.getStart(), startRestartGroup, 6);
            // Column node holding the title and the optional action
            int iCurrentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierPadding);
            Function0<ComposeUiNode> constructor3 = uiNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer3 = Updater.constructor-impl(startRestartGroup);
            Updater.set-impl(nodeComposer3, columnMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(nodeComposer3, currentCompositionLocalMap3, uiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(nodeComposer3, iCurrentCompositeKeyHash3, uiNodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(nodeComposer3, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(nodeComposer3, modifierMaterializeModifier3, uiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title slot runs under the labelLarge text style inside a remembered composable
            // lambda. It receives 0 as its change flags, so it decides on its own whether to skip.
            TextKt.ProvideTextStyle(materialTheme.getTypography(startRestartGroup, materialThemeStable).getLabelLarge(), (Function2) ComposableLambdaKt.rememberComposableLambda(238479439, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed) {
                    if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(238479439, changed, -1, "com.jallevo.compose.BottomSheetItem.<anonymous>.<anonymous>.<anonymous> (BottomSheetItem.kt:44)");
                        }
                        title.invoke(composer2, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }, startRestartGroup, 54), startRestartGroup, 48);
            // The two group keys differ by one, so switching action between null and non-null
            // replaces the group instead of reusing slots from the other branch. Both branches
            // close at the shared endReplaceableGroup.
            if (action2 == null) {
                startRestartGroup.startReplaceableGroup(2139962798);
            } else {
                startRestartGroup.startReplaceableGroup(2139962799);
                // action2 is reassigned above, so it is copied into a final local that the inner
                // lambda can capture.
                final Function2<? super Composer, ? super Integer, Unit> actionContent = action2;
                // The action slot is rendered below the title under the bodySmall text style.
                TextKt.ProvideTextStyle(materialTheme.getTypography(startRestartGroup, materialThemeStable).getBodySmall(), (Function2) ComposableLambdaKt.rememberComposableLambda(-1398553303, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int changed) {
                        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1398553303, changed, -1, "com.jallevo.compose.BottomSheetItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomSheetItem.kt:48)");
                            }
                            actionContent.invoke(composer2, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return;
                            }
                            return;
                        }
                        composer2.skipToGroupEnd();
                    }
                }, startRestartGroup, 54), startRestartGroup, 48);
            }
            startRestartGroup.endReplaceableGroup();
            // Closes the column and then the row, in reverse of the order they were started.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the nodes emitted earlier stay in place unchanged.
            startRestartGroup.skipToGroupEnd();
        }
        // modifier2 and action2 are reassigned above, so the restart lambda captures final copies
        // holding the resolved values.
        final Function2<? super Composer, ? super Integer, Unit> restartAction = action2;
        // If the composer returns a scope, it receives a lambda that calls this function again
        // with the same arguments. updateChangedFlags(i | 1) sets the force bit so the repeated
        // call does not skip.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed) {
                    BottomSheetItemKt.BottomSheetItem(restartModifier, icon, title, restartAction, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }

    /**
     * Value-based row: it wraps the title, the optional subtitle and the painter into slot lambdas
     * and delegates to the slot-based BottomSheetItem. The flag groups in i are title 6, subtitle
     * 48, icon 384 and onClick 3072, and bit 2 of i2 means subtitle was omitted and becomes null.
     * With a null subtitle, only the title text is shown.
     */
    public static final void BottomSheetItem(final String title, String subtitle, final Painter icon, final Function0<Unit> onClick, Composer composer, final int i, final int i2) {
        int dirty;
        String resolvedSubtitle;
        Composer composer2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-64048941);
        if ((i & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // A defaulted subtitle is marked static (48) and is not compared.
        int subtitleDefault = i2 & 2;
        if (subtitleDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(subtitle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // When bit 512 of i is set, the painter is compared by identity with changedInstance;
            // otherwise changed is used.
            dirty |= ((i & 512) == 0 ? composerStartRestartGroup.changed(icon) : composerStartRestartGroup.changedInstance(icon)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 (1+2+16+128+1024) picks the force bit and each group's low bit. The body is skipped
        // only when all four arguments report same, giving 1170, and no force is requested.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            } else {
                resolvedSubtitle = subtitle;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-64048941, dirty, -1, "com.jallevo.compose.BottomSheetItem (BottomSheetItem.kt:61)");
            }
            final String subtitleText = resolvedSubtitle;
            // The delegate call passes ((dirty << 3) & 57344) | 3504. The shift moves onClick's
            // group from 3072 to the callee's 57344 position, so a changed 2048 becomes 16384.
            // 3504 (48 + 384 + 3072) marks icon, title and action as static, so the callee does
            // not compare these lambdas.
            composer2 = composerStartRestartGroup;
            // modifier is passed as null and defaulted through i2 = 1. The three slot lambdas are
            // remembered under fixed keys, so their instances persist across recompositions. The
            // subtitle lambda is always passed, so the callee always takes its action branch even
            // when that lambda emits nothing.
            BottomSheetItem(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-881287058, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed) {
                    if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-881287058, changed, -1, "com.jallevo.compose.BottomSheetItem.<anonymous> (BottomSheetItem.kt:66)");
                        }
                        // The painter is tinted with the theme's primary color and has no content
                        // description.
                        IconKt.Icon-ww6aTOc(icon, null, null, MaterialTheme.INSTANCE.getColorScheme(composer3, MaterialTheme.$stable).getPrimary-0d7_KjU(), composer3, Painter.$stable | 48, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer3.skipToGroupEnd();
                }
            }, composer2, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-1096116211, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed) {
                    if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1096116211, changed, -1, "com.jallevo.compose.BottomSheetItem.<anonymous> (BottomSheetItem.kt:63)");
                        }
                        // The title is limited to a single line and is ellipsized when it does not
                        // fit.
                        TextKt.Text--4IGK_g(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis-gIe3tQ8(), false, 1, 0, null, null, composer3, 0, 24960, 241662);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer3.skipToGroupEnd();
                }
            }, composer2, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-1310945364, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed) {
                    if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1310945364, changed, -1, "com.jallevo.compose.BottomSheetItem.<anonymous> (BottomSheetItem.kt:64)");
                        }
                        // Separate group keys for the empty branch and the text branch let a
                        // switch between null and a value replace the group cleanly.
                        if (subtitleText == null) {
                            composer3.startReplaceableGroup(-235703778);
                            composer3.endReplaceableGroup();
                        } else {
                            composer3.startReplaceableGroup(-235703777);
                            TextKt.Text--4IGK_g(subtitleText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                            composer3.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer3.skipToGroupEnd();
                }
            }, composer2, 54), onClick, composer2, ((dirty << 3) & 57344) | 3504, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2 = composerStartRestartGroup;
            // On the skipped path the subtitle keeps the passed value rather than being reset to
            // null. The restart lambda still passes i2, so a default is applied again on restart.
            composer2.skipToGroupEnd();
            resolvedSubtitle = subtitle;
        }
        final String restartSubtitle = resolvedSubtitle;
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls this overload again with the same title, painter and click
            // handler, with the force bit set.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed) {
                    BottomSheetItemKt.BottomSheetItem(title, restartSubtitle, icon, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }
}
