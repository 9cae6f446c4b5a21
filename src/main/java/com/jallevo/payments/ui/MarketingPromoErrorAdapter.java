/*
 * An error adapter that turns an InactivePromotionException into the INACTIVE_PROMOTION code and
 * asks the view to display it. No-network errors and every other throwable are reported as not
 * handled.
 */
package com.jallevo.payments.ui;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.payments.model.InactivePromotionException;
import com.jallevo.utils.ErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingPromoErrorAdapter<T extends ErrorDisplayView> extends ErrorAdapter<T> {
    public static final int $stable = 0;
    /**
     * MarketingPromoErrorLayoutView passes this same constant to its base class, so both use one
     * value.
     */
    public static final int INACTIVE_PROMOTION = 2587;
    public static final Companion Companion = new Companion();

    @Override
    public boolean onHandleNoNetworkError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        return false;
    }

    @Override
    public boolean onHandleGeneralError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // Any throwable other than InactivePromotionException returns false without calling the
        // view.
        return error instanceof InactivePromotionException && onHandleInAppBillingError(view, (InactivePromotionException) error, args);
    }

    private boolean onHandleInAppBillingError(T view, InactivePromotionException error, Map<String, ?> args) {
        // The exception's content is ignored; only the fixed code and args go to the view.
        return view.displayError(INACTIVE_PROMOTION, args);
    }

    public static final class Companion {

        private Companion() {
        }

    }
}
