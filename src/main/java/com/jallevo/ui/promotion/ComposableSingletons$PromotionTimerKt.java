/*
 * Holds four shared composable bodies that each render PromotionTimer_SYHnMyU with a fixed
 * remaining duration. Each body is wrapped once in the static initializer, stored in a private
 * static field, and returned by a getter whose name carries the same key, with an underscore in
 * place of a minus sign. Three bodies fill the width and pad by 16 dp; two of these pass identical
 * arguments. The fourth only pads and passes the small dimension set from PromotionTimerDefaults.
 */
package com.jallevo.ui.promotion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.time.Duration;
import androidx.compose.ui.unit.DpKt;
import kotlin.time.DurationKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.time.DurationUnit;
import kotlin.Unit;

public final class ComposableSingletons$PromotionTimerKt {
    public static final ComposableSingletons$PromotionTimerKt INSTANCE = new ComposableSingletons$PromotionTimerKt();
    private static Function2<Composer, Integer, Unit> timerHoursLambda;
    /**
     * timerHoursLambda and timerHoursSecondLambda wrap bodies with identical arguments; only their
     * keys differ.
     */
    private static Function2<Composer, Integer, Unit> timerHoursSecondLambda;
    private static Function2<Composer, Integer, Unit> timerMinutesLambda;
    private static Function2<Composer, Integer, Unit> timerSmallLambda;

    /**
     * Returns timerHoursLambda, which is registered under key -878420988.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_878420988$pcloud_googleplay_pCloudRelease() {
        return timerHoursLambda;
    }

    /**
     * Returns timerHoursSecondLambda, which is registered under key -881170128.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_881170128$pcloud_googleplay_pCloudRelease() {
        return timerHoursSecondLambda;
    }

    /**
     * Returns timerSmallLambda (key -969640168); the getters do not follow the order in which the
     * fields are declared.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_969640168$pcloud_googleplay_pCloudRelease() {
        return timerSmallLambda;
    }

    /**
     * Returns timerMinutesLambda, which is registered under key 984473728.
     */
    public final Function2<Composer, Integer, Unit> getLambda$984473728$pcloud_googleplay_pCloudRelease() {
        return timerMinutesLambda;
    }

    private static final Unit timerMinutesContent(Composer composer, int $changed) {
        // If shouldExecute returns false, the timer is not redrawn and skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(984473728, $changed, -1, "com.jallevo.ui.promotion.ComposableSingletons$PromotionTimerKt.lambda$984473728.<anonymous> (PromotionTimer.kt:288)");
            }
            // Width is filled first and padding added after, so the 16 dp inset falls inside the
            // full width.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null), DpKt.getDp((float) 16));
            // The duration is 5 minutes plus 7 seconds, 307 seconds in all. This is the only body
            // that calls previewTimer with true. No dimension set is passed, unlike
            // timerSmallContent.
            PromotionTimerKt.PromotionTimer_SYHnMyU(modifier, PromotionTimerKt.previewTimer(true), Duration.plus(DurationKt.toDuration(5, DurationUnit.MINUTES), DurationKt.toDuration(7, DurationUnit.SECONDS)), null, composer, 6, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit timerHoursContent(Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-878420988, $changed, -1, "com.jallevo.ui.promotion.ComposableSingletons$PromotionTimerKt.lambda$-878420988.<anonymous> (PromotionTimer.kt:276)");
            }
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null), DpKt.getDp((float) 16));
            // The duration is 11 hours plus 26 minutes: 660 + 26 = 686 minutes, or 41,160 seconds.
            PromotionTimerKt.PromotionTimer_SYHnMyU(modifier, PromotionTimerKt.previewTimer(false), Duration.plus(DurationKt.toDuration(11, DurationUnit.HOURS), DurationKt.toDuration(26, DurationUnit.MINUTES)), null, composer, 6, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit timerHoursSecondContent(Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-881170128, $changed, -1, "com.jallevo.ui.promotion.ComposableSingletons$PromotionTimerKt.lambda$-881170128.<anonymous> (PromotionTimer.kt:303)");
            }
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null), DpKt.getDp((float) 16));
            // Passes exactly the same arguments as timerHoursContent.
            PromotionTimerKt.PromotionTimer_SYHnMyU(modifier, PromotionTimerKt.previewTimer(false), Duration.plus(DurationKt.toDuration(11, DurationUnit.HOURS), DurationKt.toDuration(26, DurationUnit.MINUTES)), null, composer, 6, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit timerSmallContent(Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-969640168, $changed, -1, "com.jallevo.ui.promotion.ComposableSingletons$PromotionTimerKt.lambda$-969640168.<anonymous> (PromotionTimer.kt:315)");
            }
            // Only padding is applied, so the timer is not stretched to full width. The small set
            // gives tiles 16 dp wide and 24 dp high.
            PromotionTimerKt.PromotionTimer_SYHnMyU(PaddingKt.padding(Modifier.Companion, DpKt.getDp((float) 16)), PromotionTimerKt.previewTimer(false), Duration.plus(DurationKt.toDuration(11, DurationUnit.HOURS), DurationKt.toDuration(26, DurationUnit.MINUTES)), PromotionTimerDefaults.INSTANCE.getSmallDimensions(), composer, 3078, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Each statement reads none of the other fields, so their order has no effect; each key
        // matches the one in its body's trace call.
        timerHoursLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-878420988, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$PromotionTimerKt::timerHoursContent);
        timerMinutesLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(984473728, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$PromotionTimerKt::timerMinutesContent);
        timerHoursSecondLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-881170128, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$PromotionTimerKt::timerHoursSecondContent);
        timerSmallLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-969640168, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$PromotionTimerKt::timerSmallContent);
    }
}
