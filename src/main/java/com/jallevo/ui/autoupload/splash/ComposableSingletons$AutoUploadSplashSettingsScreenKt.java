/*
 * Holds eight ready-made composable lambdas for a settings-style screen. Two are box bodies that
 * paint a full-width strip in the scroll container's current color, sized by a spacer padded for
 * the status bar. One lazy list item draws HeaderContent with fixed padding, and one draws a
 * settings icon. The other four are button bodies: "maybe later", "more settings", and two
 * "continue" labels that each carry a cloud-upload icon. The static block wraps each private body
 * once at class load, and the getters return the stored instances. The box bodies build their
 * layout node by hand in a fixed order: gather the measure policy, key hash, locals and modifier,
 * start a reusable node, create it or reuse it, set its properties, emit the child, then end the
 * node.
 */
package com.jallevo.ui.autoupload.splash;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.ui.autoupload.R;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.outlined.SettingsKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$AutoUploadSplashSettingsScreenKt {
    /**
     * Created first in the static block; the getters are instance methods reached through it.
     */
    public static final ComposableSingletons$AutoUploadSplashSettingsScreenKt INSTANCE;
    /**
     * Box body that takes the scroll container's state as its second parameter; it draws the same
     * content as _lambda$_74266394.
     */
    private static Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> lambda$221601654;
    /**
     * Lazy list item body that draws HeaderContent.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> _lambda$_1709823092;
    private static Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> _lambda$_74266394;
    /**
     * Takes no receiver, so its mask uses bits 1 and 2 rather than 16 and 17.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_468208725;
    /**
     * "maybe_later" TextButton body.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1985887982;
    /**
     * Continue button body; _lambda$454873976 draws the same icon and label.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1440252899;
    /**
     * "label_more_settings" TextButton body.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1519088387;
    private static Function3<RowScope, Composer, Integer, Unit> lambda$454873976;

    /**
     * Each getter returns its stored field unchanged, so callers get the same instance on every
     * call.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1709823092$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt._lambda$_1709823092;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1440252899$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1440252899;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1519088387$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1519088387;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1985887982$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1985887982;
    }

    public final Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> getLambda$221601654$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$221601654;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$454873976$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$454873976;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_468208725$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt._lambda$_468208725;
    }

    public final Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> getLambda$_74266394$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt._lambda$_74266394;
    }

    // region Lambdas
    private static final Unit lambda_221601654$lambda$0(BoxScope $this$ScrollAwareContainer, ScrollAwareContainerState it,
                                                       Composer composer, int changed) {

        // Both parameters are null-checked before any composer work.
        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller has set neither bit 16 nor bit 32 for it, the composer compares it with
        // the value it stored last time. It sets 32 if the value changed and 16 if it did not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }

        // Worked cases: changed = 16 gives 16 & 145 = 16, which is not 144, so the body runs;
        // changed = 144 gives 144, so the composer may skip.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(221601654, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$221601654.<anonymous> (AutoUploadSplashSettingsScreen.kt:75)");
            }

            // base is reused for WindowInsetsPadding_androidKt.statusBarsPadding below, so the child starts from the plain Modifier.Companion and not
            // from fill with its background color.
            Modifier.Companion base = Modifier.Companion;
            // The strip fills the full width and takes its color from it, so the color follows the
            // container state on every run.
            Modifier fill = BackgroundKt.background-bw27NRU$default(SizeKt.fillMaxWidth$default(base, 0.0F, 1, null), it.getContainerColor_0d7_KjU(), null, 2, null);
            // The top-start alignment and the false flag are passed as written.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash is a long, folded into an int by Long.hashCode and stored on
            // the node further down.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the modifier is set on
            // the node.
            Modifier modified = ComposedModifierKt.materializeModifier(composer, fill);

            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> ctor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // This must be paired with endNode below; the Spacer is emitted between the two calls
            // so that it becomes this node's child.
            composer.startReusableNode();
            // On first insertion the node is built with ctor; on recomposition the existing node
            // is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            // The measure policy, locals, key hash and deactivation check are applied first, with
            // the modifier set last.
            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, locals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, modified, nodeCompanion.getSetModifier());

            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            // The Spacer's height comes from the status-bar insets, which makes the colored strip
            // as tall as the status bar area.
            SpacerKt.Spacer(WindowInsetsPadding_androidKt.statusBarsPadding(base), composer, 0);
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // On a skip, the node and Spacer from an earlier run stay as they were.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda__1709823092$lambda$0(LazyItemScope $this$item, Composer composer,
                                                         int changed) {

        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // changed = 16 gives 16 & 17 = 16, so a skip is allowed; any value with bit 0 set makes
        // the body run.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1709823092, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$-1709823092.<anonymous> (AutoUploadSplashSettingsScreen.kt:96)");
            }

            // The modifier starts from SizeKt.fillMaxWidth on Modifier.Companion, then PaddingKt.padding receives 16, 32, 16 and 24
            // through Dp, in that order. HeaderContent gets 0, 0 as its trailing ints.
            AutoUploadSplashSettingsScreenKt.HeaderContent(PaddingKt.padding-qDBjuR0(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null),
                    Dp.constructor-impl(16), Dp.constructor-impl(32),
                    Dp.constructor-impl(16), Dp.constructor-impl(24)), composer, 0, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Keeps the previously emitted header.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda_1985887982$lambda$0(RowScope $this$TextButton, Composer composer,
                                                        int changed) {

        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // This uses the same mask rule as the other RowScope bodies.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1985887982, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1985887982.<anonymous> (AutoUploadSplashSettingsScreen.kt:296)");
            }

            // Resolves the maybe_later string resource through the composer.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(
                    R.string.maybe_later, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda__468208725$lambda$0(Composer composer,
                                                       int changed) {

        // changed = 2 gives 2 & 3 = 2, so a skip is allowed; changed = 3 gives 3, so the body
        // runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-468208725, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$-468208725.<anonymous> (AutoUploadSplashSettingsScreen.kt:286)");
            }

            // This description is a literal string, not a resource, unlike the labels in this file
            // that go through StringResources_androidKt.stringResource with R.string ids.
            IconKt.Icon-ww6aTOc(SettingsKt.getSettings(Icons.Outlined.INSTANCE),
                    "Auto Upload Activated settings icon",
                    null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda_1440252899$lambda$0(RowScope $this$OutlinedButton, Composer composer,
                                                        int changed) {

        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // This uses the same mask rule as the other RowScope bodies.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1440252899, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1440252899.<anonymous> (AutoUploadSplashSettingsScreen.kt:301)");
            }

            // SizeKt.size gets 24, and of PaddingKt.padding's four floats only the third is set, to 8. The other
            // three are 0.0F.
            Modifier fill = PaddingKt.padding-qDBjuR0$default(SizeKt.size-3ABfNKs(Modifier.Companion,
                    Dp.constructor-impl(24)),
                    0.0F, 0.0F,
                    Dp.constructor-impl(8), 0.0F, 11, null);
            // rememberVectorPainter keeps one painter across recompositions rather than building a
            // new one on each run. The icon uses the fill modifier, so it sits before the label
            // with the gap described above.
            IconKt.Icon-ww6aTOc(VectorPainterKt.rememberVectorPainter(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE),
                    composer, 0),
                    "Continue Button Icon",
                    fill, 0L, composer,
                    VectorPainter.$stable | 432,
                    8);

            // The Text is emitted after the Icon, so within the button row the label follows the
            // icon.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(
                    R.string.label_continue, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda_454873976$lambda$0(RowScope $this$OutlinedButton, Composer composer,
                                                       int changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // The steps below repeat lambda_1440252899$lambda$0; only the key and trace label differ.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(454873976, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$454873976.<anonymous> (AutoUploadSplashSettingsScreen.kt:333)");
            }

            // Same size and padding values as the other continue button body.
            Modifier fill = PaddingKt.padding-qDBjuR0$default(SizeKt.size-3ABfNKs(Modifier.Companion,
                    Dp.constructor-impl(24)),
                    0.0F, 0.0F,
                    Dp.constructor-impl(8), 0.0F, 11, null);
            IconKt.Icon-ww6aTOc(VectorPainterKt.rememberVectorPainter(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE),
                    composer, 0),
                    "Continue Button Icon",
                    fill, 0L, composer,
                    VectorPainter.$stable | 432,
                    8);

            // Uses the label_continue resource, like the other continue body.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(
                    R.string.label_continue, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda_1519088387$lambda$0(RowScope $this$TextButton, Composer composer,
                                                        int changed) {

        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // This uses the same mask rule as the other RowScope bodies.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1519088387, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1519088387.<anonymous> (AutoUploadSplashSettingsScreen.kt:328)");
            }

            // Resolves the label_more_settings string resource through the composer.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(
                    R.string.label_more_settings, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }


    static {
        // Each ComposableLambdaKt.composableLambdaInstance key equals the key its lambda passes to ComposerKt.traceEventStart and the digits of its field
        // name, where a leading underscore stands for the minus sign. For example, -74266394 is
        // stored in _lambda$_74266394.
        INSTANCE = new ComposableSingletons$AutoUploadSplashSettingsScreenKt();
        // Each wrapper is built once here and held for the life of the class; the casts only
        // adjust the generic type.
        lambda$221601654 = (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(221601654, false, (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (scope, state, composer, changed) -> lambda_221601654$lambda$0(scope, state, composer, changed));
        _lambda$_1709823092 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1709823092, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__1709823092$lambda$0(scope, composer, changed));
        // Wraps the body declared after this block; since the body is only called during
        // composition, its position in the class does not matter.
        _lambda$_74266394 = (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-74266394, false, (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (scope, state, composer, changed) -> lambda__74266394$lambda$0(scope, state, composer, changed));
        // Uses Function2 because this body takes no receiver.
        _lambda$_468208725 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-468208725, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda__468208725$lambda$0(composer, changed));
        lambda$1985887982 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1985887982, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_1985887982$lambda$0(scope, composer, changed));
        lambda$1440252899 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1440252899, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_1440252899$lambda$0(scope, composer, changed));
        lambda$1519088387 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1519088387, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_1519088387$lambda$0(scope, composer, changed));
        // The last field to be filled; every getter returns non-null only after this block
        // finishes.
        lambda$454873976 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(454873976, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_454873976$lambda$0(scope, composer, changed));
    }

    /**
     * This has the same steps as lambda_221601654$lambda$0, including the bit-32/16 check on it
     * and the manual node sequence; only the key and the trace label differ.
     */
    private static final Unit lambda__74266394$lambda$0(BoxScope $this$ScrollAwareContainer, ScrollAwareContainerState it,
                                                       Composer composer, int changed) {

        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter bits are filled in the same way as in the other box body.
        if ((changed & 48) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }

        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-74266394, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$-74266394.<anonymous> (AutoUploadSplashSettingsScreen.kt:165)");
            }

            Modifier.Companion base = Modifier.Companion;
            Modifier fill = BackgroundKt.background-bw27NRU$default(SizeKt.fillMaxWidth$default(base, 0.0F, 1, null), it.getContainerColor_0d7_KjU(), null, 2, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modified = ComposedModifierKt.materializeModifier(composer, fill);

            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> ctor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // This must be paired with endNode further down, so that the Spacer is placed inside
            // this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, locals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, modified, nodeCompanion.getSetModifier());

            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            // base is passed here rather than fill, so the Spacer has no background of its own.
            SpacerKt.Spacer(WindowInsetsPadding_androidKt.statusBarsPadding(base), composer, 0);
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        // Both paths end here with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
    // endregion
}
