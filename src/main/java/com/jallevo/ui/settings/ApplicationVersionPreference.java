/*
 * Displays a settings row that cannot be clicked, with the app version as its title and the
 * version code plus build tag as its summary. Each constructor asks the dependency graph to fill
 * deviceInfo and buildTag right after the base constructor runs. The getters used by getTitle and
 * getSummary throw if injection has not set those fields yet.
 */
package com.jallevo.ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.graph.qualifier.BuildTag;

import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceViewHolder;

public final class ApplicationVersionPreference extends Preference {

    public static final int $stable = 8;

    /**
     * Set by injection and public so the members injector in this package can assign it directly.
     */
    public DeviceVersionInfo deviceInfo;

    @BuildTag
    public String buildTag;

    public ApplicationVersionPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        DependencyInjection.Companion.inject(this);
    }

    public ApplicationVersionPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        DependencyInjection.Companion.inject(this);
    }

    public ApplicationVersionPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        DependencyInjection.Companion.inject(this);
    }

    public ApplicationVersionPreference(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        DependencyInjection.Companion.inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field when injection has not run, so
     * the trailing return null is never reached.
     */
    public final DeviceVersionInfo getDeviceInfo() {
        final DeviceVersionInfo deviceVersionInfo = this.deviceInfo;
        if (deviceVersionInfo != null) {
            return deviceVersionInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceInfo");
        return null;
    }

    public final void setDeviceInfo(final DeviceVersionInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "<set-?>");
        this.deviceInfo = deviceInfo;
    }

    public final String getBuildTag() {
        final String buildTag = this.buildTag;
        if (buildTag != null) {
            return buildTag;
        }
        Intrinsics.throwUninitializedPropertyAccessException("buildTag");
        return null;
    }

    public final void setBuildTag(final String buildTag) {
        Intrinsics.checkNotNullParameter(buildTag, "<set-?>");
        this.buildTag = buildTag;
    }

    @Override
    public CharSequence getTitle() {
        // The formatted label takes the app version as its single format argument.
        final String string = this.getContext().getString(R.string.label_version, this.getDeviceInfo().getAppVersion());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public CharSequence getSummary() {
        // For example, version code 1234 and build tag abc give the summary 1234 (#abc).
        return this.getDeviceInfo().getVersionCode() + " (#" + this.getBuildTag() + ")";
    }

    @Override
    public void onBindViewHolder(final PreferenceViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder);
        // Applied after super because the base binding sets the row's clickable and focusable
        // flags itself, and this keeps the version row informational only.
        holder.itemView.setClickable(false);
        holder.itemView.setFocusable(false);
    }
}
