/*
 * Holds three composable lambdas that the static initializer builds once and the getters return,
 * so each caller gets the same instance every time. The first two emit no UI. The third lays out a
 * full-width row with 16 dp padding and centers a 48 dp square circular progress indicator in it.
 * Each body runs in the same order: ask the composer whether to execute, open a trace event if
 * tracing is on, emit content, then close the trace. If the composer declines, the body skips to
 * the end of its group instead.
 */
package com.jallevo.compose.material3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$AlertDialogsKt {
    public static final ComposableSingletons$AlertDialogsKt INSTANCE;

    private static Function2<Composer, Integer, Unit> lambda1;

    private static Function2<Composer, Integer, Unit> lambda2;

    private static Function2<Composer, Integer, Unit> lambda3;

    static {
        ComposableSingletons$AlertDialogsKt instance = new ComposableSingletons$AlertDialogsKt();
        INSTANCE = instance;
        // The integer passed to ComposableLambdaKt.composableLambdaInstance is also passed to ComposerKt.traceEventStart inside the body, so keep the two in
        // step if either changes.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1222647973, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda1$lambda$1(composer, (int) changed));
        // Each field is assigned exactly once, during class initialization, so the getters below
        // never return null to a caller.
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-796093475, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda2$lambda$3(composer, (int) changed));
        lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1991221920, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda3$lambda$5(composer, (int) changed));
    }

    /**
     * Returns the stored lambda; the method name carries the same key used in the static block,
     * with the minus sign written as a leading underscore.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1222647973$material3_release() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_796093475$material3_release() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1991221920$material3_release() {
        return lambda3;
    }

    /**
     * Emits no content; only the skip check and the paired ComposerKt.traceEventStart/ComposerKt.traceEventEnd trace calls run.
     */
    private static final Unit lambda1$lambda$1(Composer $composer, int $changed) {
        // The first argument is false only when the low two bits of $changed equal 2; for example,
        // $changed = 2 gives false with low bit 0, letting the composer skip, while 0 or 3 pass
        // true.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1222647973, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$AlertDialogsKt.lambda$-1222647973.<anonymous> (AlertDialogs.kt:155)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Even when skipped, the composer must be moved past this group so the groups that
            // follow still line up with their stored slots.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Has the same empty body as lambda1$lambda$1, keyed by -796093475 instead.
     */
    private static final Unit lambda2$lambda$3(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-796093475, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$AlertDialogsKt.lambda$-796093475.<anonymous> (AlertDialogs.kt:156)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits one layout node with a row measure policy whose only child is a circular progress
     * indicator.
     */
    private static final Unit lambda3$lambda$5(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1991221920, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$AlertDialogsKt.lambda$1991221920.<anonymous> (AlertDialogs.kt:140)");
            }

            Modifier.Companion modifier$iv = Modifier.Companion;
            // Padding is applied after fillMaxWidth, so it sits inside the full width; in a 360 dp
            // wide parent the row is 360 dp wide with 328 dp left for content.
            Modifier modifier = PaddingKt.padding-3ABfNKs(SizeKt.fillMaxWidth$default(modifier$iv, 0.0F, 1, null), Dp.constructor-impl(16));
            // Children are centered along the row by the arrangement and across it by the vertical
            // alignment.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), $composer, 54);
            // The composite key hash is a long, and Long.hashCode folds it into the int that
            // setCompositeKeyHash takes.
            int compoundKeyHash$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the modifier is
            // attached to the node.
            Modifier materializedModifier$iv = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv$iv = nodeCompanion.getConstructor();
            // A node cannot be emitted without an applier, so its absence is reported before any
            // node work starts.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Must be matched by the endNode after the indicator; everything emitted in between
            // becomes a child of this node.
            $composer.startReusableNode();
            // A new node is created from the factory only when inserting; otherwise the node
            // already in the tree is reused and updated in place.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }

            // Apply measure policy, locals, key hash and modifier to the emitted node
            Composer updater$iv = Updater.constructor-impl($composer);
            Updater.set-impl(updater$iv, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater$iv, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater$iv, compoundKeyHash$iv, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater$iv, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater$iv, materializedModifier$iv, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // A 48 dp width with aspect ratio 1 makes the indicator a 48 by 48 dp square, which
            // the row then centers.
            ProgressIndicatorKt.CircularProgressIndicator(AspectRatioKt.aspectRatio$default(SizeKt.width-3ABfNKs(modifier$iv, Dp.constructor-impl(48)), 1.0F, false, 2, null), 0L, 0.0F, 0L, 0, 0.0F, $composer, 6, 62);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
