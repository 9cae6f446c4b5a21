/*
 * Helpers for the auto upload settings UI. They turn a scan state into either a preference summary
 * or a progress bar, map a configuration's date range to an UploadMode and back to a range, and
 * convert between the configuration's media types and an UploadFilter set in both directions. The
 * JvmName sets the JVM facade class name to UtilKt for Java callers. The preference bindScanState
 * goes through lastScanLabel, which shares the one lazily built date formatter; the other helpers
 * keep no state.
 */
@file:JvmName("UtilKt")

package com.jallevo.ui.autoupload.settings

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.ProgressOperationState.Companion.progress
import com.jallevo.autoupload.media.MediaType
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.preference.LifecyclePreference
import com.jallevo.ui.autoupload.R
import java.text.DateFormat
import java.util.Date
import java.util.EnumSet

// Kotlin form of the decompiled UtilKt.java: Kotlin callers use these as extensions.

private const val LAST_SCAN_PLACEHOLDER = "---"

/**
 * Built once, on first use, with the SHORT date and time styles of the default locale at that
 * moment; every lastScanLabel call reuses it.
 */
private val DATE_FORMATTER: DateFormat by lazy {
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
}

/**
 * Cancelled, Error, Idle, Initializing and Completed show either the disabled text or the
 * last-scan time. Only Running shows progress.
 */
fun LifecyclePreference.bindScanState(config: AutoUploadConfiguration, mediaScanState: ScanState) {
    when (mediaScanState) {
        is ScanState.Cancelled, is ScanState.Error, ScanState.Idle, is ScanState.Initializing, is ScanState.Completed -> {
            summary = if (!config.mediaUploadEnabled) {
                context.getString(R.string.settings_summary_auto_upload_disabled)
            } else {
                config.lastScanLabel(context)
            }
        }

        is ScanState.Running -> {
            // The fraction is scaled to a percent and truncated: 0.456 gives 45, so the summary is
            // "45% " followed by the scanning text. 0.004 truncates to 0 and falls back to the
            // plain scanning text, as NaN does, since NaN.toInt() is 0 in Kotlin.
            val progress = (mediaScanState.progress * 100).toInt()
            summary = if (progress == 0 || mediaScanState.progress.isNaN()) {
                context.getString(R.string.scanning_media)
            } else {
                "$progress% " + context.getString(R.string.scanning_media)
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Any date range other than exactly ALL_TIME counts as UPLOAD_NEW; the Builder and the built
 * configuration use the same test.
 */
val AutoUploadConfiguration.Builder.uploadMode: UploadMode
    get() = if (mediaUploadDateRange != AutoUploadConfiguration.ALL_TIME) UploadMode.UPLOAD_NEW else UploadMode.UPLOAD_ALL

val AutoUploadConfiguration.uploadMode: UploadMode
    get() = if (mediaUploadDateRange != AutoUploadConfiguration.ALL_TIME) UploadMode.UPLOAD_NEW else UploadMode.UPLOAD_ALL

/**
 * Unlike the preference overload, an unrecognized state returns without changing the bar.
 */
fun ProgressBar.bindScanState(state: ScanState?) {
    when (state) {
        is ScanState.Cancelled, is ScanState.Error, ScanState.Idle, is ScanState.Initializing, is ScanState.Completed -> {
            // INVISIBLE keeps the bar's layout space, so the views around it don't shift when a
            // scan starts or ends.
            visibility = View.INVISIBLE
        }

        is ScanState.Running -> {
            val progress = (state.progress * 100).toInt()
            visibility = View.VISIBLE
            // A zero or NaN fraction shows an indeterminate bar rather than an empty one;
            // setProgress still receives the truncated percent.
            isIndeterminate = state.progress.isNaN() || progress == 0
            setProgress(progress)
        }

        else -> Unit
    }
}

/**
 * The key comes from a string resource.
 */
fun <T : Preference> PreferenceFragmentCompat.findPreference(@StringRes resId: Int): T? =
    findPreference(getString(resId))

fun UploadMode.getDateRange(): ClosedRange<Date> =
    when (this) {
        // UPLOAD_NEW starts at the moment of the call and keeps ALL_TIME's end, so each call gives
        // a different start.
        UploadMode.UPLOAD_NEW -> Date()..AutoUploadConfiguration.ALL_TIME.endInclusive
        UploadMode.UPLOAD_ALL -> AutoUploadConfiguration.ALL_TIME
    }

/**
 * Types other than IMAGE and VIDEO are dropped.
 */
fun AutoUploadConfiguration.getUploadFilters(): Set<UploadFilter> {
    // An empty mediaTypes gives an empty set; IMAGE plus VIDEO gives both ONLY_PHOTOS and
    // ONLY_VIDEOS.
    val uploadFilters = EnumSet.noneOf(UploadFilter::class.java)
    for (mediaType in mediaTypes) {
        when (mediaType) {
            MediaType.IMAGE -> uploadFilters.add(UploadFilter.ONLY_PHOTOS)
            MediaType.VIDEO -> uploadFilters.add(UploadFilter.ONLY_VIDEOS)
            else -> Unit
        }
    }
    return uploadFilters
}

fun Set<UploadFilter>.asMediaTypes(): MutableSet<MediaType> {
    // Reverse of getUploadFilters: ONLY_PHOTOS becomes IMAGE and ONLY_VIDEOS becomes VIDEO,
    // returned in a fresh mutable EnumSet that the caller may change.
    val mediaTypes = EnumSet.noneOf(MediaType::class.java)
    for (uploadFilter in this) {
        when (uploadFilter) {
            UploadFilter.ONLY_PHOTOS -> mediaTypes.add(MediaType.IMAGE)
            UploadFilter.ONLY_VIDEOS -> mediaTypes.add(MediaType.VIDEO)
        }
    }
    return mediaTypes
}

fun AutoUploadConfiguration.lastScanLabel(context: Context): String {
    // Date reads the timestamp as epoch milliseconds; a null timestamp puts the "---" placeholder
    // into the label instead.
    val lastMediaScanData = lastMediaScanTimestamp?.let { DATE_FORMATTER.format(Date(it)) } ?: LAST_SCAN_PLACEHOLDER
    return context.getString(R.string.label_last_media_scan, lastMediaScanData)
}

/**
 * The mode with the given [UploadMode.getValue]; unknown values throw IllegalArgumentException, as
 * UploadMode.Companion.fromValue does (Kotlin cannot reach the Java enum's Companion field).
 */
internal fun uploadModeFromValue(value: Int): UploadMode =
    UploadMode.values().firstOrNull { it.value == value } ?: throw IllegalArgumentException()
