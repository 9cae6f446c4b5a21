/*
 * Runs a settings row that starts a media scan when tapped and shows scan progress in its widget
 * area. While the row's lifecycle is resumed, it combines the upload configuration with the scan
 * state. Each combined value updates the title, the enabled flag and the loading indicator. When
 * the scan state changes, `notifyChanged()` rebinds the row so `onBindViewHolder` can redraw the
 * indicator from `currentMediaScanState`.
 */
package com.jallevo.ui.autoupload.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceViewHolder
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecyclePreference
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AutoUploadScanNowPreference : LifecyclePreference {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * The row itself is passed as the `ViewModelStoreOwner`, so both view models are scoped to
     * this preference and created on first access without locking.
     */
    private val viewModel: AutoUploadConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, getViewModelFactory())[AutoUploadConfigurationViewModel::class.java] }

    private val mediaScanStateViewModel: MediaScanStateViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, getViewModelFactory())[MediaScanStateViewModel::class.java] }

    /**
     * Holds the last scan state seen, and stays null until the first emission. It is written
     * before `notifyChanged()` so the rebind in `onBindViewHolder` reads the new value.
     */
    private var currentMediaScanState: ScanState? = null

    init {
        // This layout supplies the `loading_indicator` progress bar that `onBindViewHolder` looks
        // up.
        widgetLayoutResource = R.layout.widget_loading_indicator

        // Returning true marks the click as handled.
        setOnPreferenceClickListener {
            forceAutoUploadSync()
            true
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collection stops below RESUMED and restarts on each resume. Mapping to `value`
                // with `distinctUntilChanged` drops repeated identical scan states, while
                // configuration changes still emit.
                combine(viewModel.autoUploadConfiguration, mediaScanStateViewModel.state.map { it.value }.distinctUntilChanged()) { autoUploadConfiguration, mediaScanState ->
                    autoUploadConfiguration to mediaScanState
                }
                        .onEach { (configuration, scanState) ->
                            if (currentMediaScanState != scanState) {
                                currentMediaScanState = scanState
                                notifyChanged()
                            }

                            bindScanState(configuration, scanState)

                            // With uploads enabled, the title reads "scan now"; otherwise it shows
                            // the configuration's last-scan label.
                            val buttonTitle = if (configuration.mediaUploadEnabled) {
                                context.getString(R.string.label_scan_now)
                            } else {
                                configuration.lastScanLabel(context)
                            }

                            title = buttonTitle
                            // Disabling the row while a scan is `Running` keeps taps from
                            // requesting another scan.
                            isEnabled = currentMediaScanState !is ScanState.Running
                            // Throttle consecutive UI updates
                            delay(500)
                        }
                        .collect()
            }
        }
    }

    private fun forceAutoUploadSync() {
        event("auto_upload_scan_now", emptySet(), emptyMap(), AutoUploadScanNowPreference::class.simpleName, EventsLogger.default)
        mediaScanStateViewModel.runMediaScan()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val loadingIndicator: ProgressBar? = holder.itemView.findViewById(R.id.loading_indicator)
        // The indicator is nullable in case the layout lacks the id, and the state is null before
        // the first emission.
        loadingIndicator?.bindScanState(currentMediaScanState)
    }
}
