/*
 * A settings-list row that opens the auto-upload settings screen when tapped and shows a loading
 * indicator for the media scan. While the row is resumed, it pairs the upload configuration with
 * each distinct scan state and binds them. When the scan state changes, it saves that state and
 * asks the list to redraw the row, so onBindViewHolder can apply it to the progress bar.
 */
package com.jallevo.autoupload.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceViewHolder
import com.jallevo.R
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.utils.LifecyclePreference
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AutoUploadSettingsPreference : LifecyclePreference {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(AutoUploadConfigurationViewModel::class.java)
    }

    private val mediaScanStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(MediaScanStateViewModel::class.java)
    }

    /**
     * Last scan state seen by the collector, kept so onBindViewHolder can apply it after a redraw;
     * null until the first emission.
     */
    private var currentMediaScanState: ScanState? = null

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    init {
        widgetLayoutResource = R.layout.widget_loading_indicator
        setOnPreferenceClickListener {
            context.startActivity(Intent(context, AutoUploadSettingsActivity::class.java))
            true
        }
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below RESUMED and starts again from
            // scratch on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // combine emits only after both flows have emitted once; distinctUntilChanged
                // drops repeated scan values.
                combine(viewModel.autoUploadConfiguration, mediaScanStateViewModel.state.map { it.value }.distinctUntilChanged(), { configuration, scanState -> configuration to scanState })
                    .onEach { (configuration, scanState) ->
                        if(currentMediaScanState != scanState){
                            // The field is set before notifyChanged so that the rebind reads the
                            // new state.
                            currentMediaScanState = scanState
                            notifyChanged()
                        }
                        bindScanState(configuration, scanState)
                        // The collector waits half a second after each pair, so bindings are at
                        // least 500 ms apart.
                        delay(500)
                    }
                    .collect()
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // findViewById returns null when the widget layout lacks this id, and the bind is then
        // skipped.
        holder.itemView.findViewById<ProgressBar>(R.id.loading_indicator)?.let { progressBar ->
            progressBar.bindScanState(currentMediaScanState)
        }
    }

}
