/*
 * Shows a settings entry that opens AutoUploadSettingsActivity when tapped and carries a
 * loading-indicator widget. While its lifecycle is RESUMED, it pairs the auto-upload configuration
 * with the media scan state and passes each pair to bindScanState. It also stores the scan state
 * in currentMediaScanState and calls notifyChanged only when that state changes, so
 * onBindViewHolder reapplies it to the ProgressBar on the next bind.
 */
package com.jallevo.ui.autoupload.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceViewHolder
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecyclePreference
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class AutoUploadSettingsPreference : LifecyclePreference {

    /**
     * Holds the latest scan state seen by the collector; it is null until the first pair arrives,
     * and onBindViewHolder reads it.
     */
    private var currentMediaScanState: ScanState? = null

    /**
     * Both view models come from this preference's own store, so the cast requires
     * LifecyclePreference to be a ViewModelStoreOwner or it throws ClassCastException.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(AutoUploadConfigurationViewModel::class.java)
    }

    private val mediaScanStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(MediaScanStateViewModel::class.java)
    }

    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    )
    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)
    public constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    public constructor(context: Context): super(context)

    init {
        setWidgetLayoutResource(R.layout.widget_loading_indicator)
        setOnPreferenceClickListener {
            context.startActivity(Intent(context, AutoUploadSettingsActivity::class.java))
            true
        }

        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below RESUMED and restarts from
            // scratch on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // combine emits nothing until both flows have emitted once; after that it emits on
                // a change from either side.
                combine(viewModel.autoUploadConfiguration, mediaScanStateViewModel.state.map { it.value }.distinctUntilChanged()) { config, mediaScanState ->
                    config to mediaScanState
                }.onEach { (config, mediaScanState) ->
                    if(currentMediaScanState != mediaScanState) {
                        currentMediaScanState = mediaScanState
                        notifyChanged()
                    }

                    bindScanState(config, mediaScanState)
                    // Suspending here holds the collector, so the next pair is handled no sooner
                    // than 500 ms later.
                    delay(500)
                }.collect()
            }
        }

    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The lookup is nullable, so nothing is bound if the widget layout lacks
        // loading_indicator.
        holder.itemView.findViewById<ProgressBar?>(R.id.loading_indicator)?.let {
            it.bindScanState(currentMediaScanState)
        }
    }
}
