/*
 * Helpers that connect auto-upload settings to the UI. They render a media scan state into a
 * preference summary or a progress bar, convert between the configuration's date range and
 * UploadMode, and convert between media types and UploadFilter sets. They also format the
 * last-scan label. Both bindScanState overloads share one rule: cancelled, error, idle,
 * initializing and completed states count as not scanning, and Running shows percent progress. The
 * date formatter is created once on first use and then shared by every lastScanLabel call.
 */
package com.jallevo.ui.autoupload.settings;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.ProgressOperationState;
import com.jallevo.autoupload.media.MediaType;
import com.jallevo.autoupload.scan.ScanState;
import com.jallevo.preference.LifecyclePreference;
import com.jallevo.ui.autoupload.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class UtilKt {

    private static final String LAST_SCAN_PLACEHOLDER = "---";
    private static final Lazy dateFormatterDelegate = LazyKt.lazy(new Function0() {

        @Override
        public final DateFormat invoke() {
            // 3 is DateFormat.SHORT for both date and time, taken from the default locale when the
            // formatter is first used.
            return DateFormat.getDateTimeInstance(3, 3);
        }
    });
    /**
     * Non-running states show either the disabled notice or the last scan time; a running scan
     * shows its progress instead.
     */
    public static final void bindScanState(LifecyclePreference lifecyclePreference, AutoUploadConfiguration config, ScanState mediaScanState) {
        String label;
        Intrinsics.checkNotNullParameter(lifecyclePreference, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(mediaScanState, "mediaScanState");
        // This negates the five idle-like states, so only states outside that list reach the
        // Running check.
        if (!(mediaScanState instanceof ScanState.Cancelled) && !(mediaScanState instanceof ScanState.Error) && !Intrinsics.areEqual(mediaScanState, ScanState.Idle.INSTANCE) && !(mediaScanState instanceof ScanState.Initializing) && !(mediaScanState instanceof ScanState.Completed)) {

            if (mediaScanState instanceof ScanState.Running) {
                ProgressOperationState.Companion companion = ProgressOperationState.Companion_2;
                ProgressOperationState runningState = (ProgressOperationState) mediaScanState;
                // The fraction is scaled and truncated: 0.427 becomes 42, 0.999 becomes 99, and
                // any value under 0.01 becomes 0.
                int progress = (int)(companion.getProgress(runningState) * 100);
                // Zero or NaN progress shows the plain scanning label. Otherwise 0.427 yields "42%
                // " followed by the scanning string.
                CharSequence summary = progress == 0 || Float.isNaN(companion.getProgress(runningState)) ? lifecyclePreference.getContext().getString(R.string.scanning_media) : progress + "% " + lifecyclePreference.getContext().getString(R.string.scanning_media);
                lifecyclePreference.setSummary(summary);
                return;
            }
            // A state that is neither idle-like nor Running throws, so any new ScanState kind
            // needs a place in one of the branches.
            throw new NoWhenBranchMatchedException();
        }
        // With media upload turned off, the disabled text is shown even if an earlier scan left a
        // timestamp.
        if (!config.getMediaUploadEnabled()) {
            label = lifecyclePreference.getContext().getString(R.string.settings_summary_auto_upload_disabled);
        } else {
            Context context = lifecyclePreference.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            label = lastScanLabel(config, context);
        }
        lifecyclePreference.setSummary(label);
    }

    public static final UploadMode getUploadMode(AutoUploadConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // Only a range equal to ALL_TIME counts as UPLOAD_ALL. Any other range reads as
        // UPLOAD_NEW.
        return !Intrinsics.areEqual(builder.getMediaUploadDateRange(), AutoUploadConfiguration.Companion.getALL_TIME()) ? UploadMode.UPLOAD_NEW : UploadMode.UPLOAD_ALL;
    }

    public static final UploadMode getUploadMode(AutoUploadConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        // This applies the same rule as the Builder overload above, so the two stay in step.
        return !Intrinsics.areEqual(configuration.getMediaUploadDateRange(), AutoUploadConfiguration.Companion.getALL_TIME()) ? UploadMode.UPLOAD_NEW : UploadMode.UPLOAD_ALL;
    }

    public static final void bindScanState(ProgressBar progressBar, ScanState state) {
        Intrinsics.checkNotNullParameter(progressBar, "<this>");
        // This uses the same idle-like state list as the preference overload; those states hide
        // the bar below.
        if (!(state instanceof ScanState.Cancelled) && !(state instanceof ScanState.Error) && !Intrinsics.areEqual(state, ScanState.Idle.INSTANCE) && !(state instanceof ScanState.Initializing) && !(state instanceof ScanState.Completed)) {
            if (state instanceof ScanState.Running) {
                ProgressOperationState.Companion companion = ProgressOperationState.Companion_2;
                ProgressOperationState runningState = (ProgressOperationState) state;
                int progress = (int)(companion.getProgress(runningState) * 100);
                // 0 is View.VISIBLE.
                progressBar.setVisibility(0);
                // The bar is indeterminate when progress is unknown or still truncates to 0, as
                // with 0.004. setProgress gets the whole percent, which fills the bar correctly
                // with the default max of 100.
                progressBar.setIndeterminate(Float.isNaN(companion.getProgress(runningState)) || progress == 0);
                progressBar.setProgress(progress);
                return;
            }
            // Unlike the preference overload, an unrecognized state does not throw here; the bar
            // keeps whatever it last showed.
            return;
        }
        // 4 is View.INVISIBLE, so the bar keeps its layout space and nothing around it moves when
        // a scan starts.
        progressBar.setVisibility(4);
    }

    private static final DateFormat getDATE_FORMATTER() {
        return (DateFormat) dateFormatterDelegate.getValue();
    }

    /**
     * The key comes from a string resource, so the preference XML must use that same string. The
     * result is null when no preference has that key.
     */
    public static final <T extends Preference> T findPreference(PreferenceFragmentCompat fragment, int resId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        String string = fragment.getString(resId);
        // T is unchecked here, so a wrong preference type shows up as a ClassCastException where
        // the caller uses the result.
        T preference = fragment.findPreference(string);
        return preference;
    }

    public static final ClosedRange<Date> getDateRange(UploadMode uploadMode) {
        Intrinsics.checkNotNullParameter(uploadMode, "<this>");
        switch (uploadMode) {
            case UPLOAD_NEW:
                // New-only mode starts at the moment of this call and keeps ALL_TIME's end, so
                // media dated before the call falls outside the range.
                return RangesKt.rangeTo(new Date(), AutoUploadConfiguration.Companion.getALL_TIME().getEndInclusive());
            case UPLOAD_ALL:
                // This returns the exact ALL_TIME range, which getUploadMode maps back to
                // UPLOAD_ALL.
                return AutoUploadConfiguration.Companion.getALL_TIME();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Set<UploadFilter> getUploadFilters(AutoUploadConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        Iterable<MediaType> iterable = (Iterable) configuration.getMediaTypes();
        EnumSet<UploadFilter> uploadFilters = EnumSet.noneOf(UploadFilter.class);
        // Each IMAGE adds ONLY_PHOTOS and each VIDEO adds ONLY_VIDEOS, and the EnumSet drops
        // duplicates. For example, {IMAGE, VIDEO} gives both filters, and a configuration with
        // neither type gives an empty set.
        for (MediaType mediaType : iterable) {
            switch (mediaType) {
                case IMAGE:
                    uploadFilters.add(UploadFilter.ONLY_PHOTOS);
                    break;
                case VIDEO:
                    uploadFilters.add(UploadFilter.ONLY_VIDEOS);
                    break;
                default:
                    // Other media types have no matching filter.
                    break;
            }
        }
        return uploadFilters;
    }

    public static final Set<MediaType> asMediaTypes(Set<? extends UploadFilter> set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        EnumSet<MediaType> mediaTypes = EnumSet.noneOf(MediaType.class);
        // This reverses getUploadFilters for the two filters; an empty input yields an empty set
        // of media types.
        for (UploadFilter uploadFilter : set) {
            switch (uploadFilter) {
                case ONLY_PHOTOS:
                    mediaTypes.add(MediaType.IMAGE);
                    break;
                case ONLY_VIDEOS:
                    mediaTypes.add(MediaType.VIDEO);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return mediaTypes;
    }

    public static final String lastScanLabel(AutoUploadConfiguration configuration, Context context) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        int resId = R.string.label_last_media_scan;
        // The placeholder fills the format argument when the configuration has no scan timestamp.
        String lastMediaScanData = LAST_SCAN_PLACEHOLDER;
        Number value = configuration.getLastMediaScanTimestamp();
        if (value != null) {
            // The timestamp is read as milliseconds since the epoch and formatted in the default
            // time zone.
            String formatter = getDATE_FORMATTER().format(new Date(value.longValue()));
            if (formatter != null) {
                lastMediaScanData = formatter;
            }
        }
        // label_last_media_scan takes one string argument, which receives either the formatted
        // time or "---".
        String string = context.getString(resId, lastMediaScanData);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
