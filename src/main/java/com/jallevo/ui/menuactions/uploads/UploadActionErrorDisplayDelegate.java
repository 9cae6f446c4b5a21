/*
 * Toast-based error display that handles codes 3 and 4 itself. It shows a long toast with the
 * missing-permissions title or the missing-file label and reports the error as handled. Every
 * other code is passed to ToastErrorDisplayDelegate. It keeps its own context reference for
 * building these toasts.
 */
package com.jallevo.ui.menuactions.uploads;

import android.content.Context;
import android.widget.Toast;

import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.ui.menuactions.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UploadActionErrorDisplayDelegate extends ToastErrorDisplayDelegate {
    public static final int $stable = 8;
    private final Context context;

    public UploadActionErrorDisplayDelegate(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean displayError(int i, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");
        switch (i) {
            case 3:
                Toast.makeText(this.context, R.string.title_missing_permissions, Toast.LENGTH_LONG).show();
                return true;
            case 4:
                Toast.makeText(this.context, R.string.label_missing_file, Toast.LENGTH_LONG).show();
                return true;
            default:
                // For unmatched codes, the parent's return value decides whether the error counts
                // as handled.
                return super.displayError(i, args);
        }
    }
}
