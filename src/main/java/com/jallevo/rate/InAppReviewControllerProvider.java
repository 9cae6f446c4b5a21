/*
 * Holds an InAppReviewController that Dagger's Android injection fills in when the object is built
 * from a Context; the getter hands it back and fails if injection never set it. The field is
 * public so the members injector can assign it directly.
 */
package com.jallevo.rate;

import android.content.Context;

import com.jallevo.review.InAppReviewController;
import com.jallevo.utils.ScopedInjector;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewControllerProvider {
    public static final int $stable = 8;
    public InAppReviewController inAppReviewController;

    public InAppReviewControllerProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection is requested here in the constructor, before any getter call can be made on
        // the new object.
        new ScopedInjector<>(this).inject(context);
    }

    public final InAppReviewController getInAppReviewController$pcloud_googleplay_pCloudRelease() {
        InAppReviewController inAppReviewController = this.inAppReviewController;
        if (inAppReviewController != null) {
            return inAppReviewController;
        }
        // Throws Kotlin's uninitialized-property exception when the field is still null, so the
        // null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("inAppReviewController");
        return null;
    }

    public final void setInAppReviewController$pcloud_googleplay_pCloudRelease(InAppReviewController inAppReviewController) {
        Intrinsics.checkNotNullParameter(inAppReviewController, "<set-?>");
        this.inAppReviewController = inAppReviewController;
    }
}
