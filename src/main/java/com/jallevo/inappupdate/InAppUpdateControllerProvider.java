/*
 * Holds an InAppUpdateController that is filled in by member injection during construction. Once
 * the constructor returns, the getter hands out that controller.
 */
package com.jallevo.inappupdate;

import android.content.Context;

import com.jallevo.utils.ScopedInjector;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateControllerProvider {
    public static final int $stable = 8;
    /**
     * Public, so the members injector can assign it directly. It is null until injection runs.
     */
    public InAppUpdateController inAppUpdateController;

    public InAppUpdateControllerProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs inside the constructor, so the field is set before any caller can reach
        // the getter.
        new ScopedInjector<>(this).inject(context);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null if injection never set
     * the field.
     */
    public final InAppUpdateController getInAppUpdateController$pcloud_googleplay_pCloudRelease() {
        InAppUpdateController inAppUpdateController = this.inAppUpdateController;
        if (inAppUpdateController != null) {
            return inAppUpdateController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inAppUpdateController");
        return null;
    }

    public final void setInAppUpdateController$pcloud_googleplay_pCloudRelease(InAppUpdateController inAppUpdateController) {
        Intrinsics.checkNotNullParameter(inAppUpdateController, "<set-?>");
        this.inAppUpdateController = inAppUpdateController;
    }
}
