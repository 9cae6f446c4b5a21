/*
 * Draws the filled account-circle icon as an image scaled to fit and tinted with the theme's
 * primary color, as a composer-only content block. The UserAccountBanner holder wraps INSTANCE
 * under the key traced here. A call either redraws the image or skips its group when nothing
 * changed.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material.icons.Icons;
import unnamed.AppTheme;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.ImageKt;

final class UserAccountBannerLambda1 extends Lambda implements Function2 {
    public static final UserAccountBannerLambda1 INSTANCE = new UserAccountBannerLambda1();

    public UserAccountBannerLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Skip only when nothing changed and the composer allows skipping
        if (($changed & 0xb) != 0b10 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1110942588, $changed, -1, "com.jallevo.account.ComposableSingletons$UserAccountBannerKt.lambda-1.<anonymous> (UserAccountBanner.kt:71)");
            }

            // The tint filter is rebuilt from the theme's primary color on each run, so a theme
            // change shows on the next redraw; the null description leaves the image unspoken by
            // accessibility services.
            ImageKt.Image(AccountCircleKt.getAccountCircle(Icons.INSTANCE.filled), null, null, null, ContentScale.Companion.getFit(), 0.0f, ColorFilter.Companion.tint$default(ColorFilter.Companion, AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getPrimary(), 0, 2, null), composer, 24624, 44);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when $changed & 0xb is 0b10 and the composer is skipping.
            composer.skipToGroupEnd();
        }
    }
}
