/*
 * Binds a task record to Android list-item views: the progress bar and percent text, a file-type
 * icon, the name, a type badge and a thumbnail. It also turns byte progress into a speed and a
 * remaining-time label. The icon and thumbnail paths both get the mime type from the FileName
 * parameter through the companion's determineMimeType. The image loader comes lazily from the
 * provider. Each thumbnail bind cancels the view's pending request before starting a new one.
 */
package com.jallevo.tasks

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.jallevo.R
import com.jallevo.autoupload.MediaUploadTasks
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.content.PCloudContentContract
import com.jallevo.task.ExecutionState
import com.jallevo.task.FileTasks
import com.jallevo.task.TaskRecord
import com.jallevo.task.Tasks
import com.jallevo.utils.FileIcons
import com.jallevo.utils.FileUtils
import com.jallevo.utils.MimeType
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.utils.imageloading.ImageLoader
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.math.roundToLong

internal class TaskRecordViewBinder(
    private val imageLoaderProvider: Provider<ImageLoader>,
    private val lifecycleOwner: LifecycleOwner?,
) {
    /**
     * The provider is only queried on first access, which happens in bindTaskThumbnail.
     */
    private val imageLoader: ImageLoader by lazy { imageLoaderProvider.get() }

    /**
     * Integer division truncates, so speed 1000 with bytesLeft 2500 gives 2. A non-positive speed
     * yields Long.MAX_VALUE, which in seconds reaches the infinity branch of
     * getRemainingTimeLabel.
     */
    fun calculateRemainingEstimate(speed: Long, bytesLeft: Long): Long {
        return if (speed > 0) {
            bytesLeft / speed
        } else Long.MAX_VALUE
    }

    /**
     * The difference is scaled by 1000/elapsed, giving a per-second rate when elapsed is in
     * milliseconds. For example, prev 1000, curr 6000 and elapsed 2000 give 5000 * 0.5 = 2500.
     */
    fun calculateProgressSpeed(prevProgress: Long, currProgress: Long, elapsed: Long): Long {
        val progressDiff = currProgress - prevProgress
        // With elapsed 0 this is a float division by zero, but the result is discarded because the
        // branch below returns -1.
        val coefficient = 1000f / elapsed.toFloat()
        return when {
            elapsed > 0 -> (progressDiff * coefficient).roundToLong()
            else -> -1
        }
    }

    /**
     * Zero or negative speeds, including the -1 from calculateProgressSpeed, show "--".
     */
    fun getProgressSpeedLabel(speed: Long): CharSequence {
        val label: String
        if (speed > 0) {
            label = SizeConversionUtils.processTransferText(speed)
        } else {
            label = "--"
        }
        return label
    }

    /**
     * The first unit whose whole count is nonzero picks the format. For example, 5400 seconds
     * gives 90 minutes and 1 hour, so hours 1 and minutes 90 % 60 = 30.
     */
    fun getRemainingTimeLabel(context: Context, time: Long, timeUnit: TimeUnit): CharSequence {
        val label: String
        if (timeUnit.toMinutes(time) == 0L) {
            label =
                context.getString(R.string.label_time_left_seconds, timeUnit.toSeconds(time))
        } else if (timeUnit.toHours(time) == 0L) {
            label =
                context.getString(R.string.label_time_left_minutes, timeUnit.toMinutes(time))
        } else if (timeUnit.toDays(time) == 0L) {
            val hours = timeUnit.toHours(time)
            // The modulus is 60 * hours, so 150 minutes with hours 2 leaves 150 % 120 = 30.
            val minutes = timeUnit.toMinutes(time) % TimeUnit.HOURS.toMinutes(hours)
            label = context.getString(
                R.string.label_time_left_hours_minutes,
                hours,
                minutes
            )
        } else if (timeUnit.toDays(time) < 31) {
            val days = timeUnit.toDays(time)
            // For example, 50 hours with days 2 leaves 50 % 48 = 2.
            val hours = timeUnit.toHours(time) % TimeUnit.DAYS.toHours(days)
            label =
                context.getString(R.string.label_time_left_days_hours, days, hours)
        } else {
            // 31 days or more is shown as infinity.
            label = "\u221e"
        }
        return label
    }

    fun bindTaskProgress(
        progress: ExecutionState,
        taskProgressView: ProgressBar,
        view: TextView? = null,
    ) {
        // A total of -1 means the size is unknown, so the bar spins and the percent text is
        // hidden.
        val indefiniteProgress = progress.total == -1L
        taskProgressView.isIndeterminate = indefiniteProgress
        taskProgressView.setProgress(
            ExecutionState.getProgressPercent(progress),
            true
        )
        taskProgressView.max = 100
        view?.let {
            it.visibility = if (indefiniteProgress) View.GONE else View.VISIBLE
            if (!indefiniteProgress) {
                // printTo writes into editableText, which is null until the text is set with the
                // EDITABLE buffer type. Reusing that buffer lets each update rewrite it in place.
                if (it.editableText == null) {
                    it.setText("", TextView.BufferType.EDITABLE)
                }
                printTo(progress, it.editableText)
            }
        }
    }

    fun bindTaskIcon(record: TaskRecord, fileIconView: ImageView) {
        val mimeType = determineMimeType(record.getFilename())
        val iconId = mimeType.iconId
        val context = fileIconView.context
        fileIconView.setImageDrawable(FileIcons.getIconDrawable(context, iconId))
    }

    fun bindTaskProperties(record: TaskRecord, taskNameView: TextView) {
        // FileName is preferred and Tasks.Name is the fallback; if both are missing the view shows
        // no text.
        taskNameView.text = record.parameters.getOrNull(FileTasks.FileName)
            ?: record.parameters.getOrNull(Tasks.Name)
    }

    fun bindTaskType(record: TaskRecord, taskBadgeView: ImageView) {
        when (record.type) {
            "upload_media" -> {
                taskBadgeView.visibility = View.VISIBLE
                taskBadgeView.setImageResource(R.drawable.ic_auto_upload_badge)
            }

            "offline" -> {
                taskBadgeView.visibility = View.VISIBLE
                taskBadgeView.setImageResource(R.drawable.ic_remove_offline_access_no_background)
            }

            else -> {
                // INVISIBLE keeps the badge's layout space, so rows line up whether or not a badge
                // is shown.
                taskBadgeView.visibility = View.INVISIBLE
            }
        }
    }

    fun bindTaskThumbnail(record: TaskRecord, thumbnailView: ImageView) {
        // Cancelling and clearing first keeps a recycled view from showing an image requested for
        // an earlier record.
        imageLoader.cancelRequest(thumbnailView)
        thumbnailView.setImageDrawable(null)
        val mimeType = determineMimeType(record.getFilename())
        when (mimeType.category) {
            // Only mime categories 1 and 2 get a thumbnail; other categories leave the view
            // cleared.
            1, 2 -> {
                // Sources are tried in order: local file, content URI, media entry, then cloud
                // file id. The first non-null one wins, and a missing file hash defaults to 0.
                val thumbnailUri: Uri? =
                    record.parameters.getOrNull(FileTasks.SourceFile)?.let(Uri::fromFile)
                        ?: record.parameters.getOrNull(ContentTasks.SourceUri)
                        ?: record.parameters.getOrNull(MediaUploadTasks.TargetEntry)
                            ?.let { MediaEntry.getUri(it) }
                        ?: record.parameters.getOrNull(FileTasks.FileId)?.let { fileId ->
                            val fileHash = record.parameters.getOrNull(FileTasks.FileHash) ?: 0L
                            PCloudContentContract.buildFileThumbnailUri(
                                fileId = fileId,
                                fileHash = fileHash
                            )
                        }
                // When no source is present nothing is loaded and the view stays empty.
                thumbnailUri?.let {
                    imageLoader.load(it)
                        .fit()
                        .centerCrop()
                        .into(
                            target = thumbnailView,
                            placeHolderRequest = null,
                            lifecycleOwner = lifecycleOwner
                        )
                }
            }

            else -> {
            }
        }
    }

    // Writes the progress percent digit by digit, followed by '%', into the editable.
    private fun printTo(state: ExecutionState, editable: Editable) {
        editable.clear()
        var percent = ExecutionState.getProgressPercent(state)
        when {
            // A negative percent leaves the buffer empty, with no '%' appended.
            percent < 0 -> {
                return
            }

            percent >= 10 -> {
                // This loop finds the smallest power of ten above percent. For 57 that is 100, so
                // digit starts at 10 and emits '5' then '7'. For 100 it is 1000, emitting '1',
                // '0', '0'.
                var fraction = 1
                var number = 1
                while (number <= percent) {
                    fraction *= 10
                    number = fraction
                }
                var digit = fraction / 10
                while (digit > 0) {
                    val num = percent / digit
                    percent -= num * digit
                    val char = Character.forDigit(num, 10)
                    editable.append(char)
                    digit = digit / 10
                }
            }

            else -> {
                // Percents 0 through 9 are a single digit.
                val char = Character.forDigit(percent, 10)
                editable.append(char)
            }
        }

        editable.append('%')
    }

    companion object {
        private fun TaskRecord.getFilename(): String? {
            return parameters.getOrNull(FileTasks.FileName)
        }

        /**
         * Null or blank names map to UNKNOWN; otherwise the extension selects the type.
         */
        fun determineMimeType(filename: String?): MimeType {
            return if (filename == null || filename.isBlank()) {
                MimeType.UNKNOWN
            } else MimeType.forFileExtension(FileUtils.getFileNameExtension(filename))
        }
    }
}
