/*
 * A compound view that inflates the free-space loading layout into itself and shows a message, a
 * cancel button and the progress of a scan. `setProgress` turns a `ScanOperationState` into the
 * progress bar value, a one-decimal percent label and a remaining-time label. While the total
 * count is unknown, the bar spins and both labels are cleared.
 */
package com.jallevo.ui.freespace

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.jallevo.autoupload.ProgressOperationState.Companion.progress
import com.jallevo.autoupload.ProgressOperationState.Companion.remainingTime
import com.jallevo.autoupload.scan.ScanOperationState
import com.jallevo.ui.autoupload.R
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.DebounceOnClickListener

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class LoadingLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cancelButton: Button
    private val progressBar: ProgressBar
    private val progressPercent: TextView
    private val progressRemaining: TextView
    private val loadingMessageView: TextView

    init {
        // Attaching to `this` makes the inflated views children of this layout, so the
        // `findViewById` lookups below must run after this call.
        ViewUtils.getLayoutInflater(this).inflate(R.layout.free_space_loading_layout, this, true)

        cancelButton = findViewById<View>(R.id.cancel_button) as Button
        progressBar = findViewById(R.id.progress_bar)
        progressPercent = findViewById(R.id.progress_percent)
        progressRemaining = findViewById(R.id.progress_time_remaining)
        loadingMessageView = findViewById(R.id.label)
    }

    /**
     * Resolves the resource and routes it through the `loadingMessage` setter.
     */
    fun setLoadingMessage(@StringRes msg: Int) {
        loadingMessage = resources.getString(msg)
    }

    var loadingMessage: CharSequence
        get() = loadingMessageView.text
        set(value) {
            loadingMessageView.text = value
        }

    fun setOnCancelClickListener(listener: View.OnClickListener?) {
        // Clicks are wrapped in a `DebounceOnClickListener` with 500L. A null listener passes null
        // to the button and removes its listener.
        cancelButton.setOnClickListener(listener?.let { DebounceOnClickListener(it, 500L) })
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(state: ScanOperationState) {
        // The bar spins when the total is unknown or nothing has been counted yet, even though a
        // determinate value is still set below.
        progressBar.isIndeterminate = state.totalCount <= 0 || state.count == 0
        if (state.totalCount > 0) {

            // The progress is scaled by 100; 0.423 gives 42.3, the bar shows 42 and the label
            // reads "42.3%".
            val progress = 100f * state.progress
            progressBar.max = 100
            progressBar.setProgress(progress.roundToInt(), true)
            progressRemaining.text = if (state.count > 0) {

                // Under a minute is shown in seconds, for example 45000 ms gives 45. Otherwise
                // whole minutes are shown, truncated, so 150000 ms gives 2.
                if (TimeUnit.MILLISECONDS.toSeconds(state.remainingTime) < 60) {
                    context.getString(R.string.label_time_left_seconds, TimeUnit.MILLISECONDS.toSeconds(state.remainingTime))
                } else {
                    context.getString(R.string.label_time_left_minutes, TimeUnit.MILLISECONDS.toMinutes(state.remainingTime))
                }
            } else null

            // `String.format` uses the default locale, so the decimal separator follows the
            // device.
            progressPercent.text = String.format("%.1f%%", progress)
        } else {
            progressRemaining.text = null
            progressPercent.text = null
        }
    }
}
