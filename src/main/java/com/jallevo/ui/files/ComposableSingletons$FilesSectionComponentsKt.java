/*
 * Holds five shared composable lambdas, each built once at class load by
 * ComposableLambdaKt.composableLambdaInstance and returned unchanged by its getter. None of them
 * draws anything. Their bodies only null-check the receiver or arguments and bracket an empty span
 * with ComposerKt.traceEventStart and traceEventEnd when tracing is on. Four of them first ask
 * composer.shouldExecute and call composer.skipToGroupEnd when it declines. The one that takes a
 * data set source and a NavigationModeSettingsSource has no such check.
 */
package com.jallevo.ui.files;

import com.jallevo.dataset.DataSetSource;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$FilesSectionComponentsKt {
    /**
     * The lambdas live in static fields, so INSTANCE only carries the getters, and every caller
     * sees the same objects.
     */
    public static final ComposableSingletons$FilesSectionComponentsKt INSTANCE = new ComposableSingletons$FilesSectionComponentsKt();
    /**
     * Takes a RowScope receiver, a file data set source, a NavigationModeSettingsSource, the
     * composer and a flag int. The two middle arguments are only null-checked and then not used.
     */
    private static Function5<RowScope, DataSetSource<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>, NavigationModeSettingsSource, Composer, Integer, Unit> lambda$668647601 = (Function5<RowScope, DataSetSource<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>, NavigationModeSettingsSource, Composer, Integer, Unit>) (Function5) ComposableLambdaKt.composableLambdaInstance(668647601, false, (Function5<RowScope, DataSetSource, NavigationModeSettingsSource, Composer, Integer, Unit>) (buttonScope, dataSetSource, navigationModeSettingsSource, composer, i) -> lambda_668647601$lambda$0(buttonScope, dataSetSource, navigationModeSettingsSource, composer, (int) i));
    /**
     * Each field is created once at class load. The key given to ComposableLambdaKt.composableLambdaInstance is repeated in the field
     * name, the ComposerKt.traceEventStart call and the getter, and all four must stay equal.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_2139650272 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2139650272, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda__2139650272$lambda$0(composer, (int) i));
    /**
     * Plain two-argument form: composer plus flags, with no receiver.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_2034979322 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2034979322, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda__2034979322$lambda$0(composer, (int) i));
    /**
     * Three-argument form with a RowScope receiver, so its body tests flags with a different mask
     * from the two-argument lambdas.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_844746690 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-844746690, false, (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, composer, i) -> lambda__844746690$lambda$0(buttonScope, composer, (int) i));
    private static Function2<Composer, Integer, Unit> _lambda$_446420833 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-446420833, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda__446420833$lambda$0(composer, (int) i));

    /**
     * Has no shouldExecute test and no skipToGroupEnd branch. The flag int i therefore only
     * reaches the trace call, and the body does the same work whatever the flags say.
     */
    private static final Unit lambda_668647601$lambda$0(RowScope buttonScope, DataSetSource dataSetSource, NavigationModeSettingsSource navigationModeSettingsSource, Composer composer, int i) {
        // The argument checks come before the ComposerKt.isTraceInProgress() test, so they run on every call even when
        // tracing is off.
        Intrinsics.checkNotNullParameter(buttonScope, "<this>");
        // Both labels read "$unused$var$", so a null here is reported with that label rather than
        // a parameter name.
        Intrinsics.checkNotNullParameter(dataSetSource, "$unused$var$");
        Intrinsics.checkNotNullParameter(navigationModeSettingsSource, "$unused$var$");
        // ComposerKt.traceEventStart and ComposerKt.traceEventEnd each sit under their own ComposerKt.isTraceInProgress() check. They stay paired only if isTraceInProgress()
        // gives the same answer both times, so keep the two checks together.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(668647601, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$668647601.<anonymous> (FilesSectionComponents.kt:109)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * With i = 2 the body is skipped and composer.skipToGroupEnd() runs. With i = 0 or 3 only the ComposerKt.traceEventStart/ComposerKt.traceEventEnd
     * pair runs.
     */
    private static final Unit lambda__2139650272$lambda$0(Composer composer, int i) {
        // Worked values: i = 6 gives 6 & 3 = 2, so shouldExecute gets false and 0. i = 1 gives 1,
        // so it gets true and 1.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2139650272, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$-2139650272.<anonymous> (FilesSectionComponents.kt:110)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__2034979322$lambda$0(Composer composer, int i) {
        // Same shape as the lambda above with its own key. shouldExecute chooses between the empty
        // trace pair and skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2034979322, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$-2034979322.<anonymous> (FilesSectionComponents.kt:156)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__446420833$lambda$0(Composer composer, int i) {
        // Same pattern again. Only the key and the trace label differ from the two lambdas above.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-446420833, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$-446420833.<anonymous> (FilesSectionComponents.kt:230)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Because of the RowScope receiver, the flag test masks i with 17 instead of 3. For example, i
     * = 16 gives 16 and passes false with 0, while i = 17 gives 17 and passes true with 1.
     */
    private static final Unit lambda__844746690$lambda$0(RowScope buttonScope, Composer composer, int i) {
        // The receiver is checked before shouldExecute, so a null fails even on a run that would
        // be skipped.
        Intrinsics.checkNotNullParameter(buttonScope, "<this>");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-844746690, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$-844746690.<anonymous> (FilesSectionComponents.kt:229)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its field as-is. The object is the one stored at class load, never a new
     * lambda, so repeated calls compare equal.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_2034979322$files_release() {
        return _lambda$_2034979322;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2139650272$files_release() {
        return _lambda$_2139650272;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_446420833$files_release() {
        return _lambda$_446420833;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_844746690$files_release() {
        return _lambda$_844746690;
    }

    /**
     * The return type repeats the full generic type of the field. Changing the field's type means
     * changing this signature too.
     */
    public final Function5<RowScope, DataSetSource<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>, NavigationModeSettingsSource, Composer, Integer, Unit> getLambda$668647601$files_release() {
        return lambda$668647601;
    }
}
