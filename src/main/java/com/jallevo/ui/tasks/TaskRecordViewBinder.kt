/*
 * Binds a task record and its execution state to the views of a task list row: file-type icon,
 * name, type badge, thumbnail, and a progress bar with a percentage label. It also has helpers
 * that turn progress deltas into a speed, a remaining-time estimate, and text labels for both. The
 * record's file name decides the icon, through determineMimeType, and also decides whether a
 * thumbnail is tried. The image loader is taken from its provider on first use. Each thumbnail
 * bind cancels the view's pending request first.
 */
package com.jallevo.ui.tasks

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.jallevo.autoupload.MediaUploadTasks
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.content.PCloudContentContract
import com.jallevo.images.ImageLoader
import com.jallevo.task.ExecutionState
import com.jallevo.task.FileTasks
import com.jallevo.task.TaskRecord
import com.jallevo.task.Tasks
import com.jallevo.tasks.ContentTasks
import com.jallevo.utils.FileIcons
import com.jallevo.utils.FileUtils
import com.jallevo.utils.MimeType
import com.jallevo.utils.SizeConversionUtils
import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class TaskRecordViewBinder(
        private val imageLoaderProvider: Provider<ImageLoader>,
        private val lifecycleOwner: LifecycleOwner?) {
    /**
     * Lazy, so the provider is queried only once, on the first thumbnail bind.
     */
    private val imageLoader: ImageLoader by lazy { imageLoaderProvider.get() }

    fun bindTaskProgress(progress: ExecutionState, taskProgressView: ProgressBar, progressText: TextView? = null) {
        // A total of -1 means the size is unknown: the bar becomes indeterminate and the text
        // label is hidden below.
        taskProgressView.isIndeterminate = progress.total == -1L
        taskProgressView.setProgress(with(ExecutionState) { progress.progressPercent }, true)
        taskProgressView.secondaryProgress = with(ExecutionState) { progress.intermittentProgressPercent }
        taskProgressView.max = 100

        if (progressText != null) {
            progressText.visibility = if (progress.total == -1L) View.GONE else View.VISIBLE
            if (progress.total != -1L) {
                // The view's own Editable is reused so printTo rewrites the text in place; setting
                // an EDITABLE buffer once makes editableText non-null for the following line.
                if (progressText.editableText == null) {
                    progressText.setText("", TextView.BufferType.EDITABLE)
                }
                printTo(progress, progressText.editableText!!)
            }
        }
    }

    /**
     * Writes the percentage digit by digit into the Editable, then '%'. A negative value leaves it
     * empty. Example: for 47, divide grows 1, 10, 100, then drops back to 10; digits 4 and 7 are
     * emitted, giving "47%".
     */
    private fun printTo(state: ExecutionState, editable: Editable) {
        editable.clear()

        var current = with(ExecutionState) { state.progressPercent }
        if (current < 0) {
            return
        } else if (current >= 10) {
            var divide = 1
            while (current >= divide) {
                divide *= 10
            }
            divide /= 10
            while (divide > 0) {
                val digit = current / divide
                current -= digit * divide
                editable.append(digit.digitToChar())
                divide /= 10
            }
        } else {
            // A value from 0 to 9 is a single digit, so it maps straight through digitToChar.
            editable.append(current.digitToChar())
        }
        editable.append('%')
    }

    fun bindTaskIcon(record: TaskRecord, fileIconView: ImageView) {
        // A missing or blank file name yields MimeType.Unknown, whose icon is then shown.
        val mimeType = determineMimeType(getFilename(record))
        val drawable = FileIcons.getIconDrawable(fileIconView.context, mimeType.iconId)
        fileIconView.setImageDrawable(drawable)
    }

    fun bindTaskProperties(record: TaskRecord, taskNameView: TextView) {
        // Falls back to the generic task name when there is no file name; the text becomes null if
        // neither is set.
        taskNameView.text = record.parameters.getOrNull(FileTasks.FileName) ?: record.parameters.getOrNull(Tasks.Name.INSTANCE)
    }

    fun bindTaskThumbnail(holder: TaskRecordsAdapter.ViewHolder, record: TaskRecord) {
        // Cancel and clear first so a reused view never keeps the previous record's image, even
        // when no new load starts.
        imageLoader.cancelRequest(holder.thumbnailView)
        holder.thumbnailView.setImageDrawable(null)

        val mimeType = determineMimeType(getFilename(record))
        // Thumbnails are only loaded for the two media categories (1 and 2).
        if (mimeType.category == 1 || mimeType.category == 2) {
            // Sources are tried in order: local source file, content URI, media upload entry, then
            // a remote thumbnail URI from the file id. The first non-null one wins.
            var uri = record.parameters.getOrNull(FileTasks.SourceFile)?.let { Uri.fromFile(it) }
            if (uri == null) {
                uri = record.parameters.getOrNull(ContentTasks.SourceUri)
            }
            if (uri == null) {
                uri = record.parameters.getOrNull(MediaUploadTasks.TargetEntry)?.let { MediaEntry.getUri(it) }
            }
            if (uri == null) {
                val fileId = record.parameters.getOrNull(FileTasks.FileId)
                if (fileId != null) {
                    uri = PCloudContentContract.buildFileThumbnailUri(fileId, record.parameters.getOrNull(FileTasks.FileHash) ?: 0L)
                }
            }

            if (uri != null) {
                imageLoader.load(uri)
                        .fit()
                        .centerCrop()
                        .into(holder.thumbnailView, holder, lifecycleOwner)
            }
        }
    }

    fun bindTaskType(record: TaskRecord, taskBadgeView: ImageView) {
        // Only "offline" and "upload_media" get a badge; INVISIBLE, unlike GONE, keeps the badge's
        // space in the layout.
        when (record.type) {
            "offline" -> {
                taskBadgeView.visibility = View.VISIBLE
                taskBadgeView.setImageResource(R.drawable.ic_remove_offline_access_no_background)
            }
            "upload_media" -> {
                taskBadgeView.visibility = View.VISIBLE
                taskBadgeView.setImageResource(R.drawable.ic_auto_upload_badge)
            }
            else -> {
                taskBadgeView.visibility = View.INVISIBLE
            }
        }
    }

    fun calculateProgressSpeed(oldProgress: Long, newProgress: Long, intervalMillis: Long): Long {
        // Scales the delta to a per-second rate: 500 units over 250 ms gives 1000/250*500 = 2000.
        // An interval of zero or less returns -1.
        return if (intervalMillis > 0) (1000.0f / intervalMillis * (newProgress - oldProgress)).roundToLong() else -1
    }

    fun calculateRemainingEstimate(speed: Long, remaining: Long): Long {
        // Integer division truncates: 5000 remaining at 2000 per second gives 2. A speed of zero
        // or less returns Long.MAX_VALUE.
        return if (speed > 0) remaining / (speed) else Long.MAX_VALUE
    }

    fun getProgressSpeedLabel(speedBytesSec: Long): CharSequence {
        // Speeds of zero or less, including the -1 from calculateProgressSpeed, show "--".
        return if (speedBytesSec > 0) SizeConversionUtils.processTransferText(speedBytesSec)!! else "--"
    }

    fun getRemainingTimeLabel(context: Context, remainingTime: Long, unit: TimeUnit): CharSequence {
        return when {
            // Each branch uses the largest unit the value has not yet filled: seconds under a
            // minute, minutes under an hour, hours plus minutes under a day, and days plus hours
            // under 31 days. Anything longer, such as Long.MAX_VALUE, shows "∞".
            unit.toMinutes(remainingTime) == 0L -> context.getString(R.string.label_time_left_seconds, unit.toSeconds(remainingTime))
            unit.toHours(remainingTime) == 0L -> context.getString(R.string.label_time_left_minutes, unit.toMinutes(remainingTime))
            // The modulus divisor is never zero here, because the branch above already ruled out
            // zero hours. Example: 5400 s is 1 h, and 90 % 60 leaves 30 min.
            unit.toDays(remainingTime) == 0L -> context.getString(R.string.label_time_left_hours_minutes, unit.toHours(remainingTime), unit.toMinutes(remainingTime) % TimeUnit.HOURS.toMinutes(unit.toHours(remainingTime)))
            unit.toDays(remainingTime) < 31L -> context.getString(R.string.label_time_left_days_hours, unit.toDays(remainingTime), unit.toHours(remainingTime) % TimeUnit.DAYS.toHours(unit.toDays(remainingTime)))
            else -> "∞"
        }
    }

    companion object {
        private fun getFilename(record: TaskRecord): String? {
            return record.parameters.getOrNull(FileTasks.FileName)
        }

        /**
         * Public in the companion so callers can classify a file name without an instance.
         */
        fun determineMimeType(filename: String?): MimeType {
            return if (filename.isNullOrBlank()) MimeType.Unknown else MimeType.forFileExtension(FileUtils.getFileNameExtension(filename))
        }
    }
}
