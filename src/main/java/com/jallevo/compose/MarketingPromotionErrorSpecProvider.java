/*
 * Error-state provider that maps an inactive-promotion failure to a warning screen. It matches on
 * the exception type alone and returns one spec built in the constructor, with a title but no
 * subtitle. Every other throwable gives null.
 */
package com.jallevo.compose;

import android.content.Context;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.WarningKt;
import com.jallevo.compose.promotion.R;
import com.jallevo.payments.InactivePromotionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingPromotionErrorSpecProvider implements ErrorStateSpec.Provider {

    private final ErrorStateSpec marketingPromotionErrorSpecStateSpec;

    public MarketingPromotionErrorSpecProvider(Context context, Integer actionLabelRes, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(context, "context");

        String title = context.getString(R.string.error_inactive_promotion);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        ImageVector image = WarningKt.getWarning(PCloudIllustrations.INSTANCE);
        String actionLabel = actionLabelRes != null ? context.getString(actionLabelRes.intValue()) : null;

        // No subtitle is passed here, so the title is the only text describing the problem.
        this.marketingPromotionErrorSpecStateSpec = new ErrorStateSpec(title, null, image, false, actionLabel, action, null, null, 194, null);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        // instanceof also matches subclasses of InactivePromotionException.
        if (throwable instanceof InactivePromotionException) {
            return marketingPromotionErrorSpecStateSpec;
        }
        return null;
    }
}
