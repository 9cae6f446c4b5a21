/*
 * Shows a progress screen: a column centered both ways that holds a cloud picture with a spinning
 * indicator over it, then an optional title and an optional faded subtitle. The public composable
 * tracks change flags for its four parameters and resolves the three optional ones to null. It
 * then emits the column node and calls the private overload with only the progress value. That
 * overload stacks the image and a 64dp indicator in a box; when a value is given, it animates the
 * value over two seconds and shows it as a number with a percent sign. Each function registers a
 * restart lambda that re-calls it with the forced bit set.
 */
package com.jallevo.widget;

import com.jallevo.ui.common.compose.R;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class CloudProgressIndicatorKt {
    /**
     * modifier has no $default bit and must always be passed. progressValue, title and subtitle
     * use $default bits 2, 4 and 8 and fall back to null. The $dirty slots are modifier 6,
     * progressValue 48, title 384 and subtitle 3072; in each slot the higher bit means changed and
     * the lower bit means unchanged.
     */
    public static final void CloudProgressIndicator(Modifier modifier, Integer progressValue, String title, String subtitle,
            Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        $composer = $composer.startRestartGroup(1284681906);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        Integer progressValue2 = progressValue;
        String title2 = title;
        String subtitle2 = subtitle;
        final int progressDefaultIndex = $default & 2;
        if (progressDefaultIndex != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(progressValue) ? 32 : 16;
        }
        final int titleDefaultIndex = $default & 4;
        if (titleDefaultIndex != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(title) ? 256 : 128;
        }
        final int subtitleDefaultIndex = $default & 8;
        if (subtitleDefaultIndex != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(subtitle) ? 2048 : 1024;
        }
        // 1171 keeps the lower bit of each of the four slots plus bit 0. It equals 1170 only when
        // every parameter matched and no restart was forced, which is the one case where the body
        // may be skipped.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // The defaults are plain nulls, so they are applied directly with no defaults group
            // around them.
            if (progressDefaultIndex != 0) {
                progressValue2 = null;
            }
            if (titleDefaultIndex != 0) {
                title2 = null;
            }
            if (subtitleDefaultIndex != 0) {
                subtitle2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1284681906, $dirty, -1, "com.jallevo.widget.CloudProgressIndicator (CloudProgressIndicator.kt:35)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are packed into the vertical center of the column and centered
            // horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, $composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap currentCompositeLocalMap = $composer.getCurrentCompositionLocalMap();
            // The caller's modifier goes onto the column node itself, not onto any child.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor-impl($composer);
            Updater.set-impl(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, currentCompositeLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The shift moves the progressValue slot (16/32) down to the first slot (2/4), since
            // it is parameter 0 in the overload; for example, a changed value 32 becomes 4.
            // Passing 0 for $default means progressValue2, possibly null, is always given
            // explicitly.
            CloudProgressIndicator(progressValue2, $composer, $dirty >> 3 & 14, 0);
            // A missing title still opens and closes an empty group. The two branches use
            // different keys, so switching between having a title and not having one replaces this
            // part of the composition rather than reusing it.
            if (title2 == null) {
                $composer.startReplaceGroup(2010913609);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(2010913610);
                // Mask 13 marks start, end and bottom as defaulted, so only a 32dp top padding
                // separates the cloud from the title.
                Modifier titleModifier = PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(32), 0.0F, 0.0F, 13, null);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleLarge();
                // The shift moves the title slot into the first argument's slot, and 48 marks the
                // constant modifier as settled. The text is centered in its width with the
                // titleLarge style.
                TextKt.Text--4IGK_g(title2, titleModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box-impl(TextAlign.Companion.getCenter-e0LSkKk()), 0L, 0, false,
                        0, 0, null, titleStyle, $composer, $dirty >> 6 & 14 | 48, 0, 130044);
                $composer.endReplaceGroup();
            }
            if (subtitle2 == null) {
                $composer.startReplaceGroup(2011175466);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(2011175467);
                TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getLabelMedium();
                // This uses the same top-only padding mask as the title, here with 8dp.
                Modifier subtitleModifier = PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null);
                $composer.startReplaceGroup(-904946572);
                long styleColor = subtitleStyle.getColor-0d7_KjU();
                // When the style's color equals 16L, the color from LocalContentColor is used instead. This
                // happens in its own group, -904946572.
                long color = styleColor == 16L ? $composer.consume(ContentColorKt.getLocalContentColor()).unbox-impl() : styleColor;
                $composer.endReplaceGroup();
                // The resolved color is copied with alpha 0.38, and mask 14 leaves red, green and
                // blue unchanged, so the subtitle appears faded. The shift by 9 moves the subtitle
                // slot into the first argument's slot.
                TextKt.Text--4IGK_g(subtitle2, subtitleModifier, Color.copy-wmQWz5c$default(color, 0.38F, 0.0F, 0.0F, 0.0F, 14, null), null, 0L, null,
                        null, null, 0L, null, TextAlign.box-impl(TextAlign.Companion.getCenter-e0LSkKk()), 0L, 0, false, 0, 0, null, subtitleStyle, $composer,
                        $dirty >> 9 & 14 | 48, 0, 130040);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // modifier is never reassigned, so the lambda captures the parameter itself; the other
            // three carry their resolved values.
            final Integer num = progressValue2;
            final String finalTitle = title2;
            final String finalSubtitle = subtitle2;
            scope.updateScope((nextComposer, force) -> CloudProgressIndicator$lambda$1(modifier, num, finalTitle, finalSubtitle,
                    $changed, $default, nextComposer, (int) force));
        }
    }

    /**
     * Box holding the cloud image and the ProgressIndicatorKt.CircularProgressIndicator indicator. When progressValue is non-null it also
     * holds a row with the number and a "%" sign, aligned by alignments.e().
     */
    private static final void CloudProgressIndicator(Integer progressValue, Composer $composer, final int $changed,
            final int $default) {
        $composer = $composer.startRestartGroup(-1124566259);
        final int progressDefaultIndex = $default & 1;
        Integer progressValue2 = progressValue;
        int $dirty;
        // A defaulted progress value gets both bits (6) and counts as unchanged. Otherwise the
        // composer compares the value unless the caller already reported its state.
        if (progressDefaultIndex != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(progressValue) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // With a single parameter the mask is 3, and the body may be skipped only when the value
        // matched (2) and no restart was forced.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (progressDefaultIndex != 0) {
                progressValue2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1124566259, $dirty, -1, "com.jallevo.widget.CloudProgressIndicator (CloudProgressIndicator.kt:66)");
            }
            Modifier.Companion defaultModifier = Modifier.Companion;
            Alignment.Companion alignments = Alignment.Companion;
            // Children stack at top start unless they align themselves; only the indicator and the
            // number row move to the center below.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap currentCompositeLocalMap = $composer.getCurrentCompositionLocalMap();
            // Modifier.Companion is the empty modifier, so the box receives no styling from the
            // caller.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, defaultModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor-impl($composer);
            Updater.set-impl(updater, boxMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, currentCompositeLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializedModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // 48 marks the constant content description, and mask 124 leaves modifier, alignment,
            // content scale, alpha and color filter at their defaults.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.image_cloud, $composer, 0), "Progress screen image.", null, null, null, 0.0F, null,
                    $composer, Painter.$stable | 48, 124);
            // size(64dp) comes before fillMaxHeight, so the later fill can only take the 64dp it
            // is given. The 2dp stroke is set explicitly. No progress argument is passed, so the
            // indicator keeps spinning while the number row shows the figure.
            ProgressIndicatorKt.CircularProgressIndicator(SizeKt.fillMaxHeight$default(SizeKt.size-3ABfNKs(boxScope.align(defaultModifier, alignments.getCenter()), Dp.constructor-impl(64)), 0.0F, 1, null), 0L, Dp.constructor-impl(2),
                    0L, 0, 0.0F, $composer, 384, 58);
            if (progressValue2 == null) {
                // This is the same empty-group-with-distinct-keys pattern as the title, so the row
                // appears or disappears cleanly.
                $composer.startReplaceGroup(1823543246);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1823543247);
                // Each new progressValue animates linearly from the value currently shown over
                // 2000 ms; for example, going from 40 to 70 counts up about 15 per second. $dirty
                // & 14 forwards the value's change slot.
                State<Integer> progress = AnimateAsStateKt.animateIntAsState(progressValue2, AnimationSpecKt.tween$default(2000, 0, EasingKt.getLinearEasing(), 2, null), "Progress Value", null,
                        $composer, $dirty & 14 | 384, 8);
                // align(center) centers the row's space in the box, and wrapContentSize with
                // bottomCenter lets the row take its own size and sit at the bottom center of that
                // space.
                Modifier rowModifier = SizeKt.wrapContentSize$default(boxScope.align(defaultModifier, alignments.getCenter()), alignments.getBottomCenter(), false, 2, null);
                Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
                // The number and the percent sign sit side by side from the start and are centered
                // vertically against each other.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
                int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
                CompositionLocalMap currentCompositeLocalMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materializedRowModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
                Function0<ComposeUiNode> factory2 = node.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory2);
                } else {
                    $composer.useNode();
                }
                Composer rowUpdater = Updater.constructor-impl($composer);
                Updater.set-impl(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
                Updater.set-impl(rowUpdater, currentCompositeLocalMap2, node.getSetResolvedCompositionLocals());
                Updater.set-impl(rowUpdater, hashCode2, node.getSetCompositeKeyHash());
                Updater.init-impl(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(rowUpdater, materializedRowModifier, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Sizes are given in dp and converted to sp through the current density, which
                // divides out the font scale. For example, 22dp at font scale 1.5 becomes about
                // 14.67sp, so the number stays roughly the same size beside the fixed 64dp
                // indicator.
                Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeKey = MaterialTheme.$stable;
                TextStyle valueStyle = theme.getTypography($composer, themeKey).getTitleLarge();
                // The displayed text comes from the animated state, not from progressValue2, so it
                // shows the current animation frame's value.
                TextKt.Text--4IGK_g(String.valueOf(progressValue$lambda$20(progress)), null, 0L, null, density.toSp-0xMU5do(Dp.constructor-impl(22)), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, $composer, 0, 0, 131054);
                TextStyle percentStyle = theme.getTypography($composer, themeKey).getTitleSmall();
                // The percent sign is smaller (14dp, titleSmall), and 6 marks the constant string
                // argument as settled.
                TextKt.Text--4IGK_g("%", null, 0L, null, density.toSp-0xMU5do(Dp.constructor-impl(14)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, percentStyle, $composer, 6, 0, 131054);
                // This closes the row node before the replace group ends, so the whole row belongs
                // to the non-null branch.
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // This closes the box node opened for the image and indicator.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final Integer num = progressValue2;
            // The restart lambda re-calls the overload with the resolved value and the caller's
            // original flags.
            scope.updateScope((nextComposer, force) -> CloudProgressIndicator$lambda$3(num, $changed, $default, nextComposer,
                    (int) force));
        }
    }

    /**
     * Restart entry for the public overload: $changed | 1 sets the forced bit before the flags go
     * through updateChangedFlags.
     */
    private static final Unit CloudProgressIndicator$lambda$1(Modifier modifier, Integer progressValue, String title,
            String subtitle, int $changed, int $default, Composer $composer, int force) {
        CloudProgressIndicator(modifier, progressValue, title, subtitle, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Reading getValue during composition subscribes this composable to the state, so each
     * animation frame recomposes the number.
     */
    private static final int progressValue$lambda$20(State<Integer> progress) {
        return ((Number) progress.getValue()).intValue();
    }

    /**
     * Restart entry for the private overload, which sets the forced bit the same way.
     */
    private static final Unit CloudProgressIndicator$lambda$3(Integer progressValue, int $changed, int $default,
            Composer $composer, int force) {
        CloudProgressIndicator(progressValue, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
