/*
 * Helpers for the auto-upload settings screens. They render scan progress into a preference
 * summary or a progress bar, convert between upload filters and media types, map upload modes to
 * date ranges and back, and format the last scan time. A shared short date formatter, built
 * lazily, backs the last-scan label.
 */
package com.jallevo.autoupload.settings;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.jallevo.R;
import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.media.MediaType;
import com.jallevo.autoupload.scan.ScanOperationState;
import com.jallevo.autoupload.scan.ScanState;
import com.jallevo.settings.UploadFilter;
import com.jallevo.settings.UploadMode;
import com.jallevo.utils.LifecyclePreference;

import java.text.DateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import android.view.View;

public final class UtilKt {
   /**
    * Created on first use in Kotlin's default synchronized lazy mode, then reused for every label.
    */
   private static final Lazy<DateFormat> dateFormatterDelegate = LazyKt.lazy(DateFormatInitializer.INSTANCE);
   /**
    * Shown in the label when no scan has been recorded.
    */
   private static final String LAST_SCAN_PLACEHOLDER = "---";

   public static final void bindScanState(LifecyclePreference preference, AutoUploadConfiguration config, ScanState mediaScanState) {
      String summary;
      // Every non-running state listed here shows either the disabled text or the last scan label.
      // A state outside this list and Running leaves the summary untouched.
      if (mediaScanState instanceof ScanState.Cancelled || mediaScanState instanceof ScanState.Error || Intrinsics.areEqual(mediaScanState, ScanState.Idle.INSTANCE) || mediaScanState instanceof ScanState.Initializing || mediaScanState instanceof ScanState.Completed) {
         if (!config.getMediaUploadEnabled()) {
            summary = preference.getContext().getString(R.string.settings_summary_auto_upload_disabled);
         } else {
            Context context = preference.getContext();
            summary = lastScanLabel(config, context);
         }

         preference.setSummary(summary);
      } else if (mediaScanState instanceof ScanState.Running) {
         // Progress is read as a fraction: for example, 0.375 times 100 gives 37.5, which
         // truncates to 37, so the summary reads "37% " followed by the scanning text.
         int progressPercentage = (int)(ScanOperationState.Companion.getProgress((ScanOperationState)mediaScanState) * (float)100);
         // Unknown or zero progress shows the label without a percentage
         boolean indeterminate = Float.isNaN(ScanOperationState.Companion.getProgress((ScanOperationState)mediaScanState)) || progressPercentage == 0;
         summary = indeterminate ? preference.getContext().getString(R.string.scanning_media) : progressPercentage + "% " + preference.getContext().getString(R.string.scanning_media);
         preference.setSummary(summary);
      }

   }

   public static final UploadMode getUploadMode(AutoUploadConfiguration.Builder builder) {
      // Any range other than ALL_TIME counts as upload new, so a custom range also maps to
      // UPLOAD_NEW.
      return Intrinsics.areEqual(builder.getMediaUploadDateRange(), AutoUploadConfiguration.Companion.getALL_TIME()) ^ true ? UploadMode.UPLOAD_NEW : UploadMode.UPLOAD_ALL;
   }

   /**
    * Applies the same rule as the builder overload, read from a built configuration.
    */
   public static final UploadMode getUploadMode(AutoUploadConfiguration configuration) {
      return Intrinsics.areEqual(configuration.getMediaUploadDateRange(), AutoUploadConfiguration.Companion.getALL_TIME()) ^ true ? UploadMode.UPLOAD_NEW : UploadMode.UPLOAD_ALL;
   }

   public static final void bindScanState(ProgressBar bar, ScanState mediaScanState) {
      // Non-running states hide the bar with INVISIBLE, which keeps its layout space; a state in
      // neither group leaves the bar unchanged.
      if (!(mediaScanState instanceof ScanState.Cancelled) && !(mediaScanState instanceof ScanState.Error) && !Intrinsics.areEqual(mediaScanState, ScanState.Idle.INSTANCE) && !(mediaScanState instanceof ScanState.Initializing) && !(mediaScanState instanceof ScanState.Completed)) {
         if (mediaScanState instanceof ScanState.Running) {
            int progressPercentage = (int)(ScanOperationState.Companion.getProgress((ScanOperationState)mediaScanState) * (float)100);
            // A NaN progress casts to 0 in Java, so NaN and true zero both make the bar
            // indeterminate; 0.005 also becomes 0.5 and truncates to 0.
            boolean indeterminate = Float.isNaN(ScanOperationState.Companion.getProgress((ScanOperationState)mediaScanState)) || progressPercentage == 0;
            bar.setVisibility(View.VISIBLE);
            bar.setIndeterminate(indeterminate);
            bar.setProgress(progressPercentage);
         }
      } else {
         bar.setVisibility(View.INVISIBLE);
      }

   }

   /**
    * Filters other than the photo and video ones add nothing, so an empty or unmatched set yields
    * an empty EnumSet.
    */
   public static final Set<MediaType> asMediaTypes(Set<? extends UploadFilter> filters) {
      EnumSet<MediaType> mediaTypes = EnumSet.noneOf(MediaType.class);

      for (UploadFilter filter : filters) {
         switch (filter) {
            case ONLY_PHOTOS:
               mediaTypes.add(MediaType.IMAGE);
               break;
            case ONLY_VIDEOS:
               mediaTypes.add(MediaType.VIDEO);
               break;
            default:
               break;
         }
      }

      return mediaTypes;
   }

   public static final <T extends Preference> T findPreference(PreferenceFragmentCompat fragment, int resId) {
      // Looks the preference up by the key stored in the string resource resId; the caller picks
      // T, and a missing key gives null.
      return fragment.findPreference(fragment.getString(resId));
   }

   private static final DateFormat getDateFormatter() {
      return dateFormatterDelegate.getValue();
   }

   public static final ClosedRange<Date> getDateRange(UploadMode mode) {
      ClosedRange<Date> range;
      switch (mode) {
         case UPLOAD_NEW:
            // Upload new runs from the moment of this call to the end of ALL_TIME, so only media
            // dated after the call falls in the range.
            range = RangesKt.rangeTo(new Date(), AutoUploadConfiguration.Companion.getALL_TIME().getEndInclusive());
            break;
         case UPLOAD_ALL:
            range = AutoUploadConfiguration.Companion.getALL_TIME();
            break;
         default:
            // Reached only by a mode not handled above.
            throw new NoWhenBranchMatchedException();
      }

      return range;
   }

   public static final Set<UploadFilter> getUploadFilters(AutoUploadConfiguration configuration) {
      // Works as the inverse of asMediaTypes; media types other than image and video are skipped.
      EnumSet<UploadFilter> filters = EnumSet.noneOf(UploadFilter.class);

      for (MediaType type : configuration.getMediaTypes()) {
         switch (type) {
            case IMAGE:
               filters.add(UploadFilter.ONLY_PHOTOS);
               break;
            case VIDEO:
               filters.add(UploadFilter.ONLY_VIDEOS);
               break;
            default:
               break;
         }
      }

      return filters;
   }

   public static final String lastScanLabel(AutoUploadConfiguration configuration, Context context) {
      Long lastMediaScanTimestamp = configuration.getLastMediaScanTimestamp();
      // A null timestamp means no scan has run yet; otherwise the value is taken as epoch
      // milliseconds.
      String formatted = lastMediaScanTimestamp != null ? getDateFormatter().format(new Date(lastMediaScanTimestamp.longValue())) : null;
      // The formatted time or the placeholder fills the label's format argument.
      String lastScan = context.getString(R.string.label_last_media_scan, formatted == null ? LAST_SCAN_PLACEHOLDER : formatted);
      return lastScan;
   }
}
