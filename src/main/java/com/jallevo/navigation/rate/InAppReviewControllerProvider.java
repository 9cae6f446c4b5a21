/*
 * Holds an InAppReviewController that is filled in while the object is built. The constructor
 * rejects a null context, then hands itself and the context to a ScopedInjector.
 */
package com.jallevo.navigation.rate;

import android.content.Context;

import com.jallevo.review.InAppReviewController;
import com.jallevo.utils.ScopedInjector;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewControllerProvider {
   public static final int $stable = 8;
   public InAppReviewController inAppReviewController;

   public InAppReviewControllerProvider(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      new ScopedInjector<>(this).inject(context);
   }

   public final InAppReviewController getInAppReviewController$pcloud_googleplay_pCloudRelease() {
      InAppReviewController inAppReviewController = this.inAppReviewController;
      // Until injection sets the field, reading it throws through
      // throwUninitializedPropertyAccessException, so the return null is never reached.
      if (inAppReviewController != null) {
         return inAppReviewController;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("inAppReviewController");
         return null;
      }
   }

   public final void setInAppReviewController$pcloud_googleplay_pCloudRelease(InAppReviewController inAppReviewController) {
      // The setter rejects null, so a value passed through it is always non-null.
      Intrinsics.checkNotNullParameter(inAppReviewController, "<set-?>");
      this.inAppReviewController = inAppReviewController;
   }
}
