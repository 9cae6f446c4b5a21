/*
 * Holds two shared composable lambdas for the media folders screen: one shows the title string and
 * the other an arrow-back icon. Both are created once during class initialization through
 * composableLambdaInstance and reached through getters, so each composition gets the same
 * instances. Neither lambda has a scope receiver, so each tests only the two lowest flag bits
 * before drawing.
 */
package com.jallevo.ui.autoupload.settings;

import com.jallevo.ui.autoupload.R;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class ComposableSingletons$MediaFolderSettingsScreenKt {
    public static final ComposableSingletons$MediaFolderSettingsScreenKt INSTANCE = new ComposableSingletons$MediaFolderSettingsScreenKt();

    private static Function2<Composer, Integer, Unit> _lambda$_1613304032 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1613304032, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda__1613304032$lambda$0(composer, (int) changed));

    private static Function2<Composer, Integer, Unit> lambda$2127883200 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(2127883200, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_2127883200$lambda$0(composer, (int) changed));

    // Screen title
    private static final Unit lambda_2127883200$lambda$0(Composer composer, int changed) {
        // With no receiver, (changed & 3) != 2 means the body runs unless bit 1 is set and bit 0
        // is clear; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2127883200, changed, -1, "com.jallevo.ui.autoupload.settings.ComposableSingletons$MediaFolderSettingsScreenKt.lambda$2127883200.<anonymous> (MediaFolderSettingsScreen.kt:71)");
            }
            // 262142 sets default bits 1 through 17, so only the text argument is explicit and
            // every other parameter takes its default.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.title_media_folders, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Back navigation icon
    private static final Unit lambda__1613304032$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1613304032, changed, -1, "com.jallevo.ui.autoupload.settings.ComposableSingletons$MediaFolderSettingsScreenKt.lambda$-1613304032.<anonymous> (MediaFolderSettingsScreen.kt:76)");
            }
            // The changed value 48 supplies the flags for the literal content description in slot
            // 1. The default mask 4 sets bit 2, so the modifier passed as null takes its default,
            // and the tint is the theme's primary color.
            IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1613304032$autoupload_release() {
        return _lambda$_1613304032;
    }

    public final Function2<Composer, Integer, Unit> getLambda$2127883200$autoupload_release() {
        return lambda$2127883200;
    }
}
