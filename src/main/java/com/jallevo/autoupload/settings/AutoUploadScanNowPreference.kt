/*
 * Shows a settings row that starts a media scan when tapped and reflects scan progress while the
 * screen is resumed. A coroutine combines the auto-upload configuration with the deduplicated scan
 * state and updates the title, the enabled flag and the cached scan state. When the scan state
 * changes, it asks the list to rebind, and onBindViewHolder then applies the cached state to the
 * progress bar in the widget layout. Tapping logs an event and asks the scan view model to run a
 * scan.
 */
package com.jallevo.autoupload.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceViewHolder
import com.jallevo.R
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.utils.LifecyclePreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class AutoUploadScanNowPreference : LifecyclePreference {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be initialized from one thread;
     * here that is the main-thread coroutine started in init.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory())
            .get(AutoUploadConfigurationViewModel::class.java)
    }

    private val mediaScanStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory())
            .get(MediaScanStateViewModel::class.java)
    }

    /**
     * Cache shared between the collector and onBindViewHolder; null until the first combined value
     * arrives.
     */
    private var currentMediaScanState: ScanState? = null

    init {
        widgetLayoutResource = R.layout.widget_loading_indicator
        // Returning true marks the click as handled, so no further click processing runs.
        setOnPreferenceClickListener {
            forceAutoUploadSync()
            true
        }

        // repeatOnLifecycle cancels the collection when the lifecycle drops below RESUMED and
        // starts it again on the next resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                combine(
                    viewModel.autoUploadConfiguration,
                    mediaScanStateViewModel.state.map { it.value }.distinctUntilChanged()
                ) { configuration, scanState ->
                    configuration to scanState
                }.onEach { (configuration, scanState) ->
                    if (currentMediaScanState != scanState) {
                        // The cache is assigned before notifyChanged so the rebind reads the new
                        // state; configuration-only updates skip the rebind.
                        currentMediaScanState = scanState
                        notifyChanged()
                    }
                    bindScanState(this@AutoUploadScanNowPreference, configuration, scanState)
                    // With media upload enabled the row reads as the scan action; otherwise it
                    // shows the label produced from the configuration's last scan.
                    title = if (configuration.mediaUploadEnabled) {
                        context.getString(R.string.label_scan_now)
                    } else {
                        configuration.lastScanLabel(context)
                    }
                    // A running scan disables the row, so another tap cannot start a second scan
                    // until the state moves on.
                    isEnabled = currentMediaScanState !is ScanState.Running
                    // Throttle consecutive UI updates
                    delay(500L)
                }.collect()
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The result is nullable because findViewById returns null when the bound layout has no
        // view with this id.
        val progressBar: ProgressBar? = holder.itemView.findViewById(R.id.loading_indicator)
        progressBar?.bindScanState(currentMediaScanState)
    }

    private fun forceAutoUploadSync() {
        event(
            "auto_upload_scan_now",
            emptySet(),
            emptyMap(),
            AutoUploadScanNowPreference::class.simpleName,
            EventsLogger.default
        )
        // The event is logged before the scan is requested.
        mediaScanStateViewModel.runMediaScan()
    }
}
