/*
 * Mirrors the crypto folder setting for scanning suggested files in a settings switch, and writes
 * user toggles back through the view model. Once attached, it collects the view model's settings
 * flow and reapplies its state and change listener on every emission. A toggle logs a tracking
 * event, disables the switch and launches an edit; the switch then waits for the next emission to
 * change.
 */
package com.jallevo.ui.encryption.settings

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecycleSwitchPreference
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel
import com.jallevo.ui.encryption.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EncryptionScanSuggestionPreference : LifecycleSwitchPreference {

    /**
     * No locking is used, so the first access must come from one thread; here that happens inside
     * the coroutine launched in onAttached.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())
            .get(CryptoFolderSettingsViewModel::class.java)
    }

    ///
    /// Constructors
    ///
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getTitle(): CharSequence = context.getText(R.string.label_suggested_files)

    override fun onAttached() {
        super.onAttached()
        lifecycleScope.launch {
            viewModel.cryptoSettings.collectLatest {
                isPersistent = false
                isEnabled = true
                // A null settings value or null folder settings shows the switch unchecked.
                isChecked = it?.cryptoFolderSettings?.showScanSuggestedFiles ?: false
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    updateScanSuggestedFiles(this@EncryptionScanSuggestionPreference, newValue as Boolean)
                    // Returning false rejects the click, so the check state only changes when the
                    // edited settings come back through the flow.
                    false
                }
            }
        }
    }

    private fun updateScanSuggestedFiles(
        preference: LifecycleSwitchPreference,
        enabled: Boolean
    ): Job {
        event(
            "encryption_scan_suggested_files_toggled",
            emptySet(),
            buildMap {
                put("event_value", enabled)
            },
            "Encryption - Settings",
            EventsLogger.default
        )
        // Stays disabled until the next flow emission sets isEnabled back to true, which blocks
        // repeated toggles while the edit is pending.
        preference.isEnabled = false
        return preference.lifecycleScope.launch {
            viewModel.edit {
                it.copy(showScanSuggestedFiles = enabled)
            }
        }
    }
}
