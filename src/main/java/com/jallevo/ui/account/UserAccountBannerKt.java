/*
 * Draws a full-width elevated account banner: a Surface in the given color holds a Column, and the
 * Column holds one Row with a circular account icon, the account entry's name and a text button
 * that runs the click callback. The single function follows the Compose restart-group protocol. It
 * folds per-parameter change bits into $dirty and skips the body when nothing changed. It fills in
 * defaults for parameters flagged in $mask0, then emits the layout nodes. Last, it registers a
 * lambda that lets the runtime run it again with the same arguments.
 */
package com.jallevo.ui.account;

import com.jallevo.account.AccountEntry;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import unnamed.AppTheme;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class UserAccountBannerKt {
    /**
     * Each parameter owns a three-bit slot in $changed and $dirty: accountEntry uses bits 1-3,
     * modifier 4-6, color 7-9 and the click 10-12. Each also owns one bit in $mask0 (1, 2, 4, 8),
     * which means the caller left it out and its default applies.
     */
    public static final void UserAccountBanner_cf5BqRc(
            AccountEntry accountEntry,
            Modifier modifier,

            long color,
            Function0<Unit> onChangeSubscriptionClick,

            Composer composer,
            final int $changed,
            final int $mask0) {

        int $dirty;
        Composer $composer = composer.startRestartGroup(-1263893282);

        // $dirty starts from what the caller already knows; the checks below resolve any slot the
        // caller left at 0 by asking the composer.
        $dirty = $changed;
        {
            if (($changed & 6) == 0) {
                // An omitted accountEntry is recorded as unchanged (2) rather than compared; a
                // passed value that differs from the stored one gets 4.
                if (($mask0 & 1) == 0 && $composer.changed(accountEntry)) {
                    $dirty |= 4;
                } else {
                    $dirty |= 2;
                }
            }

            if (($mask0 & 2) != 0) {
                // 48 marks an omitted modifier as static, so it can never force this function to
                // run again.
                $dirty |= 48;
            } else if (($changed & 48) == 0) {
                $dirty |= $composer.changedInstance(modifier) ? 32 : 16;
            }

            if (($changed & 384) == 0) {
                // Example: the caller passes 0 in the color slot and the color differs from the
                // last run, so $dirty gains 256; a defaulted or equal color gets 128.
                $dirty |= ($mask0 & 4) != 0 || !$composer.changed(color) ? 128 : 256;
            }

            if (($mask0 & 8) != 0) {
                $dirty |= 3072;
            } else if (($changed & 3072) == 0) {
                $dirty |= $composer.changed(onChangeSubscriptionClick) ? 2048 : 1024;
            }
        }

        // 1171 picks the force bit 1 plus the low "unchanged" bit of each slot (2, 16, 128, 1024).
        // The masked value equals 1170, and the body is skipped, only when all four parameters are
        // unchanged and nothing forces a run.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer.startDefaults();
            // Defaults are computed on first composition or after the runtime invalidates them;
            // otherwise the values remembered earlier are kept.
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (($mask0 & 1) != 0) {
                    accountEntry = AccountEntry.UNKNOWN;
                    // -15 is ~14, which clears bits 1-3 so the substituted default carries no
                    // change state from the caller.
                    $dirty = $dirty & -15;
                }

                if (($mask0 & 2) != 0) {
                    modifier = Modifier.Companion;
                }

                if (($mask0 & 4) != 0) {
                    // The default color is the theme's subtitle color, read through the composer,
                    // so it can only be resolved at this point. -897 is ~896 and clears the color
                    // slot afterwards.
                    color = AppTheme.INSTANCE.getColors($composer, AppTheme.$stable).getSubtitle();
                    $dirty = $dirty & -897;
                }

                if (($mask0 & 8) != 0) {
                    // The no-op default click is kept in the composer's slot table, so every
                    // recomposition sees the same instance and the click compares equal.
                    Object object$iv = $composer.rememberedValue();
                    if (object$iv == Composer.Companion.getEmpty()) {
                        Object block$iv = (Function0<Unit>) () -> Unit.INSTANCE;
                        $composer.updateRememberedValue(block$iv);
                        object$iv = block$iv;
                    }
                    onChangeSubscriptionClick = (Function0) object$iv;
                }
            } else {
                $composer.skipToGroupEnd();

                if (($mask0 & 1) != 0) {
                    // The slots of defaulted parameters are cleared on this path too, so $dirty
                    // matches the first path.
                    $dirty = $dirty & -15;
                }

                if (($mask0 & 4) != 0) {
                    $dirty = $dirty & -897;
                }
            }

            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1263893282, $dirty, -1, "com.jallevo.ui.account.UserAccountBanner (UserAccountBanner.kt:39)");
            }

            Modifier surfaceModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null);
            float elevation = DpKt.getDp(3);
            // Final copies are needed because the content lambda captures them, and the parameters
            // above may have been reassigned.
            final Modifier contentModifier = modifier;
            final AccountEntry contentEntry = accountEntry;
            final Function0<Unit> contentClick = onChangeSubscriptionClick;
            // The content lambda is remembered under its key, so the same instance is reused.
            // ($dirty & 896) passes the color slot's change bits straight into Surface's flags.
            SurfaceKt.Surface(surfaceModifier, null, color, 0L, elevation, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1208541923, true, (Function2<Composer, Integer, Unit>) (it, $changed3) -> {

                // The body runs unless the runtime reports that nothing it depends on changed.
                if (it.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1208541923, $changed3, -1, "com.jallevo.ui.account.UserAccountBanner.<anonymous> (UserAccountBanner.kt:46)");
                    }

                    Modifier modifier2 = SizeKt.fillMaxWidth$default(contentModifier, 0.0F, 1, (Object) null);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Composer startRestartGroup = it;
                    MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), startRestartGroup, 6);
                    int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                    CompositionLocalMap local$iv2 = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
                    ComposeUiNode.Companion this_$iv2 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory2 = this_$iv2.getConstructor();
                    // Node emission needs an applier. When inserting, a new node is built from the
                    // factory; otherwise the existing one is reused. The Updater then sets the
                    // measure policy, composition locals and key hash, runs the init block and
                    // applies the materialized modifier.
                    if (startRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(factory2);
                    } else {
                        startRestartGroup.useNode();
                    }

                    Composer updater = Updater.createUpdater(startRestartGroup);
                    Updater.set(updater, colPolicy, this_$iv2.getSetMeasurePolicy());
                    Updater.set(updater, local$iv2, this_$iv2.getSetCompositionLocalMap());
                    Updater.setInt(updater, compositeKeyHash2, this_$iv2.getSetCompositeKeyHash());
                    Updater.init(updater, this_$iv2.getInitBlock());
                    Updater.set(updater, materialized3, this_$iv2.getSetModifier());
                    ColumnScope columnScope = ColumnScope.INSTANCE;
                    Modifier heightIn = SizeKt.height(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null), DpKt.getDp(56));
                    float bottom = 8;
                    // Mask 1 leaves the first padding value at its default and sets only the
                    // second to 8dp.
                    Modifier rowModifier = PaddingKt.symmetricPadding$default(heightIn, 0.0F, DpKt.getDp(bottom), 1, (Object) null);
                    float start2 = 16;
                    // Mask 14 defaults top, end and bottom, so only the 16dp start padding
                    // applies.
                    Modifier modifier3 = PaddingKt.padding$default(rowModifier, DpKt.getDp(start2), 0.0F, 0.0F, 0.0F, 14, (Object) null);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, startRestartGroup, 48);
                    int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                    CompositionLocalMap local$iv3 = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materialized$iv2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifier3);
                    ComposeUiNode.Companion this_$iv3 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory3 = this_$iv3.getConstructor();
                    if (startRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(factory3);
                    } else {
                        startRestartGroup.useNode();
                    }

                    Composer composer2 = Updater.createUpdater(startRestartGroup);
                    Updater.set(composer2, rowPolicy, this_$iv3.getSetMeasurePolicy());
                    Updater.set(composer2, local$iv3, this_$iv3.getSetCompositionLocalMap());
                    Updater.setInt(composer2, compositeKeyHash3, this_$iv3.getSetCompositeKeyHash());
                    Updater.init(composer2, this_$iv3.getInitBlock());
                    Updater.set(composer2, materialized$iv2, this_$iv3.getSetModifier());
                    RowScope rowScope = RowScope.INSTANCE;
                    ImageVector icon = AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
                    long color2 = AppTheme.INSTANCE.getColors(startRestartGroup, AppTheme.$stable).getSurface();
                    // The icon is a 32dp square (aspect ratio 1) clipped to a circle and tinted
                    // with the theme's surface color; it has no content description.
                    IconKt.Icon(icon, null, ClipKt.clip(AspectRatioKt.aspectRatio$default(SizeKt.size(Modifier.Companion, DpKt.getDp(32)), 1.0F, false, 2, null), RoundedCornerShapeKt.getCircleShape()), color2, startRestartGroup, 48, 0);
                    // Weight 1 gives the name all the width the icon and button leave, indented
                    // 16dp from the icon.
                    Modifier textModifier = PaddingKt.padding$default(RowScope.weight$default(rowScope, Modifier.Companion, 1.0F, false, 2, (Object) null), DpKt.getDp(start2), 0.0F, 0.0F, 0.0F, 14, (Object) null);
                    TextKt.Text(contentEntry.name(), textModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, FontFamily.Companion.getDefaultFontFamily(), false, 1, 0, null, null, startRestartGroup, 0, 24960, 241660);
                    // Mask 11 leaves only the third padding value, the 8dp end padding, set. The
                    // button's label is a shared singleton lambda.
                    ButtonKt.TextButton(contentClick, PaddingKt.padding$default(SizeKt.height(Modifier.Companion, DpKt.getDp(40)), 0.0F, 0.0F, DpKt.getDp(bottom), 0.0F, 11, (Object) null), false, null, null, null, ComposableSingletons$UserAccountBannerKt.INSTANCE.getLambda$_967030949$account_release(), startRestartGroup, 1572912, 60);
                    // The first endNode closes the Row and the second closes the Column, mirroring
                    // the two startReusableNode calls in reverse.
                    startRestartGroup.endNode();
                    startRestartGroup.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    it.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, $composer, 54), $composer, ($dirty & 896) | 12607494, 106);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }


        // A scope comes back only when the runtime may need to restart this function. The lambda
        // calls it again with the captured arguments and the force bit set in $changed; $mask0 is
        // kept, so the same defaults apply.
        ScopeUpdateScope num = $composer.endRestartGroup();
        if (num != null) {
            final AccountEntry entryArg = accountEntry;
            final Modifier modifierArg = modifier;
            final long colorArg = color;
            final Function0<Unit> clickArg = onChangeSubscriptionClick;
            num.updateScope((Function2<Composer, Integer, Unit>) (composer1, i) -> {
                UserAccountBannerKt.UserAccountBanner_cf5BqRc(entryArg, modifierArg, colorArg, clickArg, composer1, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $mask0);
                return Unit.INSTANCE;
            });
        }
    }
}
