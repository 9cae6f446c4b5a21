/*
 * Turns an ApiException with error code 2009 into a fixed error state, titled with the
 * access-denied label and using the error_2009 text. Any other throwable, or an ApiException with
 * another code, gives null.
 */
package com.jallevo.ui.collaboration;

import android.content.Context;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.imagevectors.WarningKt;
import com.jallevo.networking.api.ApiException;
import com.jallevo.ui.files.collaboration.R;

import kotlin.jvm.internal.Intrinsics;

public final class FileNotFoundErrorSpecProviders implements ErrorStateSpec.Provider {
    private final ErrorStateSpec errorSpec;
    public static final int $stable = 0;

    public FileNotFoundErrorSpecProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.label_access_denied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.error_2009);
        // Built once in the constructor, so every match returns the same instance, with strings
        // from the Context's locale at construction time.
        this.errorSpec = new ErrorStateSpec(string, string2, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof ApiException) {
            // Both non-matching branches return null, which tells the caller this provider has no
            // spec for the throwable.
            if (((ApiException) throwable).getErrorCode() == 2009) {
                return this.errorSpec;
            }
            return null;
        }
        return null;
    }
}
