/*
 * Holds two shared composable lambdas for the moment cluster info screen, each built once on class
 * load and returned by its getter. The first fills a content slot that receives padding with the
 * shared empty-cluster view. The second is an animated-content body that ignores its target state.
 * Callers that take these from the getters reuse the same instances on every composition instead
 * of allocating new lambdas.
 */
package com.jallevo.ui.explore.moments;

import com.jallevo.ui.explore.ClusterInfoDefaultsKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;

public final class ComposableSingletons$MomentClusterInfoScreenKt {
    public static final ComposableSingletons$MomentClusterInfoScreenKt INSTANCE = new ComposableSingletons$MomentClusterInfoScreenKt();

    /**
     * Passes the padding it receives straight to ClusterEmptyContent, so the empty view respects
     * whatever insets its caller supplies.
     */
    private static Function3<PaddingValues, Composer, Integer, Unit> emptyContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1456768430, false, new Function3() {
        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(PaddingValues it, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(it, "it");
            // If the caller set no bits in 6 for the padding, the composer decides: 4 means
            // changed and 2 means unchanged.
            if ((i & 6) == 0) {
                i |= composer.changed(it) ? 4 : 2;
            }
            if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1456768430, i, -1, "com.jallevo.ui.explore.moments.ComposableSingletons$MomentClusterInfoScreenKt.lambda$-1456768430.<anonymous> (MomentClusterInfoScreen.kt:46)");
                }
                // i & 14 keeps only this lambda's bits for the padding argument (8, 4 and 2) and
                // passes them on as the callee's change flags.
                ClusterInfoDefaultsKt.ClusterEmptyContent(it, composer, i & 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });
    // Draws nothing.
    private static Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit> emptyAnimatedContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-505289373, false, new Function4() {
        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            invoke((AnimatedContentScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }

        // targetState is never read. The (i & 129) != 128 test skips only when bit 128 is set and
        // the lowest bit is clear.
        public final void invoke(AnimatedContentScope scope, boolean targetState, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(scope, "<this>");
            if (composer.shouldExecute((i & 129) != 128, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-505289373, i, -1, "com.jallevo.ui.explore.moments.ComposableSingletons$MomentClusterInfoScreenKt.lambda$-505289373.<anonymous> (MomentClusterInfoScreen.kt:28)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    /**
     * Returns the same empty-content instance on every call.
     */
    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$_1456768430$gallery_release() {
        return emptyContent;
    }

    /**
     * Returns the same animated-content instance on every call.
     */
    public final Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit> getLambda$_505289373$gallery_release() {
        return emptyAnimatedContent;
    }
}
