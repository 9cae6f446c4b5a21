package com.jallevo.ui.files;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$FileNavigationControlsBarKt {
    public static final ComposableSingletons$FileNavigationControlsBarKt INSTANCE = new ComposableSingletons$FileNavigationControlsBarKt();

    /**
     * Single shared instance. Its key must stay equal to the number in the field name, the ComposerKt.traceEventStart
     * call and the getter.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_281278684 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-281278684, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda__281278684$lambda$0(composer, (int) i));

    private static final Unit lambda__281278684$lambda$0(Composer composer, int i) {
        // When composer.r rejects the test, composer.O() runs and no label is emitted.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-281278684, i, -1, "com.jallevo.ui.files.ComposableSingletons$FileNavigationControlsBarKt.lambda$-281278684.<anonymous> (FileNavigationControlsBar.kt:114)");
            }
            // Only the label text and one value read from MaterialTheme are passed; every other argument is
            // left null, zero or false.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_folder_first, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_281278684$files_release() {
        return _lambda$_281278684;
    }
}
