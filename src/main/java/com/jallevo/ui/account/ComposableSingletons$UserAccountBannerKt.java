/*
 * Keeps one shared composable lambda that draws the manage-accounts icon for the user account
 * banner. The lambda is built once into a static field and reached through the getter on INSTANCE.
 * When shouldExecute allows it, the body draws the icon as an Image tinted with the theme's
 * primary colour. Otherwise it skips its group.
 */
package com.jallevo.ui.account;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.material.icons.filled.ManageAccountsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambdas of the user account banner, created once and shared.
 */
public final class ComposableSingletons$UserAccountBannerKt {
    public static final ComposableSingletons$UserAccountBannerKt INSTANCE = new ComposableSingletons$UserAccountBannerKt();

    /**
     * Composer-only lambda built once at class initialisation; the getter below hands out this
     * same instance.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_967030949 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-967030949, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda__967030949$lambda$0(composer, (int) changed));

    private static final Unit lambda__967030949$lambda$0(Composer composer, int $composer) {
        // Mask 3 compared with 2: a changed value of 2 gives false and skips, while 0, 1 or 3 draw
        // the icon.
        if (composer.shouldExecute(($composer & 3) != 2, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-967030949, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$UserAccountBannerKt.lambda$-967030949.<anonymous> (UserAccountBanner.kt:83)");
            }
            // Drawn with Image rather than Icon, with a null content description and
            // ContentScale.None, so the vector keeps its own size. The tint ColorFilter is built
            // from the primary colour, which is read from MaterialTheme on each run, so a theme
            // change updates the tint.
            ImageKt.Image(ManageAccountsKt.getManageAccounts(Icons.Filled.INSTANCE), null, null, null, ContentScale.Companion.getNone(), 0.0f, ((ColorFilter.Companion) null).tint-xETnrds$default(ColorFilter.Companion, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), 0, 2, null), composer, 24624, 44);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared static lambda without creating a new one.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_967030949$account_release() {
        return _lambda$_967030949;
    }
}
