/*
 * Holds one shared composable lambda that shows the offline-files empty-screen action label as
 * text. Inside a TextButton row scope it checks the receiver for null and lets
 * composer.shouldExecute decide whether to run. When it runs, it reads
 * R.string.empty_screen_offline_files_action and hands it to TextKt.Text--4IGK_g with every other
 * argument null, zero or false. When the composer declines, it skips to the group end.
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

public final class ComposableSingletons$OfflineFilesHomeComponentKt {
    public static final ComposableSingletons$OfflineFilesHomeComponentKt INSTANCE = new ComposableSingletons$OfflineFilesHomeComponentKt();

    /**
     * One shared instance. Its key must match the number in the ComposerKt.traceEventStart call and the getter name.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1953960028 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1953960028, false, (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, composer, i) -> lambda__1953960028$lambda$0(buttonScope, composer, (int) i));

    private static final Unit lambda__1953960028$lambda$0(RowScope buttonScope, Composer composer, int i) {
        // A null receiver is reported under the label "$this$TextButton", before any flag test.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1953960028, i, -1, "com.jallevo.ui.files.ComposableSingletons$OfflineFilesHomeComponentKt.lambda$-1953960028.<anonymous> (OfflineFilesHomeComponent.kt:93)");
            }
            // The string is fetched through the composer on every run. Nothing is remembered here,
            // unlike the icon lambda in TargetFolderField's holder.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.empty_screen_offline_files_action, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single lambda stored at class load.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1953960028$files_release() {
        return _lambda$_1953960028;
    }
}
