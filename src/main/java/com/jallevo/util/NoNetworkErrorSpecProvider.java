/*
 * Error-state provider that answers network errors with one fixed no-connection spec and returns
 * null for any other throwable. Besides a title, message and icon, the spec carries a settings
 * action that opens the system Wi-Fi settings screen through the Context given to the constructor.
 */
package com.jallevo.util;

import android.content.Context;
import android.content.Intent;

import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.ui.common.compose.R;
import com.jallevo.utils.PCloudIOUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.icons.filled.WifiOffKt;

public final class NoNetworkErrorSpecProvider implements ErrorStateSpec.Provider {
    public static final int $stable = 0;
    private final ErrorStateSpec noNetworkConnectionSpec;

    /**
     * The new-task flag lets startActivity work from a Context that is not an Activity, which
     * Android otherwise rejects.
     */
    private static final Unit openWifiSettings(Context context) {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }

    public NoNetworkErrorSpecProvider(final Context context, String title, String message, ImageVector imageVector) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(imageVector, "imageVector");
        // The settings label is read from the Context here, while the Wi-Fi settings screen opens
        // only when the action runs.
        this.noNetworkConnectionSpec = new ErrorStateSpec(title, message, imageVector, false, null, null, context.getString(R.string.action_settings), () -> openWifiSettings(context), 56, null);
    }

    // Default-arguments constructor: bits in i mark the arguments to default.
    public NoNetworkErrorSpecProvider(Context context, String title, String message, ImageVector imageVector, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 14 from the one-argument constructor sets bits 2, 4 and 8, so title and
        // message both take the no-connection string and the icon becomes the filled Wi-Fi-off
        // icon.
        this(context, (i & 2) != 0 ? context.getString(R.string.label_no_connection_to_service) : title, (i & 4) != 0 ? context.getString(R.string.label_no_connection_to_service) : message, (i & 8) != 0 ? WifiOffKt.getWifiOff(Icons.INSTANCE.getDefault()) : imageVector);
    }

    /**
     * Kotlin callers' form of the defaults: the no-connection texts and icon.
     */
    public NoNetworkErrorSpecProvider(Context context) {
        this(context, null, null, null, 14, null);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (PCloudIOUtils.isNetworkError(throwable)) {
            return this.noNetworkConnectionSpec;
        }
        return null;
    }
}
