/*
 * Holds one shared composable lambda that renders the upload action's label inside a TextButton
 * row scope. The body null-checks its RowScope receiver. If composer.shouldExecute allows the run,
 * it looks up R.string.action_upload and passes it to TextKt.Text--4IGK_g with every other
 * argument null, zero or false. Otherwise it calls composer.skipToGroupEnd.
 */
package com.jallevo.ui.files;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$LatestFilesHomeComponentKt {
    /**
     * The lambda is static, so INSTANCE only gives access to the getter.
     */
    public static final ComposableSingletons$LatestFilesHomeComponentKt INSTANCE = new ComposableSingletons$LatestFilesHomeComponentKt();

    /**
     * Created once at class load and shared. The receiver is the scope named TextButton in the
     * Intrinsics.checkNotNullParameter label.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1029734722 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1029734722, false, (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, composer, i) -> lambda__1029734722$lambda$0(buttonScope, composer, (int) i));

    private static final Unit lambda__1029734722$lambda$0(RowScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Mask 17 tests two bits of i. For example, i = 16 yields 16, so shouldExecute gets false
        // and 0, while i = 0 yields 0 and gets true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1029734722, i, -1, "com.jallevo.ui.files.ComposableSingletons$LatestFilesHomeComponentKt.lambda$-1029734722.<anonymous> (LatestFilesHomeComponent.kt:103)");
            }
            // The upload label is looked up again through StringResources_androidKt.stringResource each time the body runs.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.action_upload, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the object built at class load, so repeated calls hand back the same lambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1029734722$files_release() {
        return _lambda$_1029734722;
    }
}
