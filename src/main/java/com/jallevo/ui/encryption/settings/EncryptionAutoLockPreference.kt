/*
 * Lets the user choose how long an encryption session may stay inactive before it auto-locks,
 * picking from a fixed list of durations that are stored as whole-second strings. A choice is
 * logged as an event and written through CryptoFolderSettingsViewModel.edit, but the preference
 * never saves it itself. Instead, a collector on that view model's cryptoSettings pushes the saved
 * timeout back into value and summary. A second collector enables the row only when crypto is
 * neither absent nor being set up and folder settings exist.
 */
package com.jallevo.ui.encryption.settings

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecycleListPreference
import com.jallevo.settings.Never
import com.jallevo.settings.getLabel
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel
import com.jallevo.ui.encryption.CryptoStateViewModel
import com.jallevo.ui.encryption.R
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EncryptionAutoLockPreference : LifecycleListPreference {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Built on first use, which happens when the init block's collectors start; the NONE mode adds
     * no synchronization.
     */
    private val cryptoFolderSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory(this))[CryptoFolderSettingsViewModel::class.java]
    }

    private val cryptoStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory(this))[CryptoStateViewModel::class.java]
    }

    init {
        entries = TimeOptions
            .map { duration -> getLabel(context, duration) }
            .toTypedArray()

        // These strings line up index by index with entries, so 5 minutes becomes "300". A stored
        // timeout is only matched to a list item when its whole seconds equal one of these
        // strings.
        entryValues = TimeOptions
            .map { duration -> duration.inWholeSeconds.toString() }
            .toTypedArray()

        // The shown value is updated by the settings observer below, not by the preference itself.
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            if (newValue is String && TextUtils.isDigitsOnly(newValue)) {
                onEncryptionAutoLockChanged(newValue)
            }
            // Returning false stops the preference from keeping the new value. A value that is not
            // all digits is dropped without any edit.
            false
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                cryptoFolderSettingsViewModel
                    .cryptoSettings
                    .map { cryptoSettings -> cryptoSettings?.cryptoFolderSettings }
                    .collect { folderSettings ->
                        if (folderSettings != null) {
                            val timeout: Duration = folderSettings.inactiveSessionTimeout
                            // If the stored timeout is not among TimeOptions, value matches no
                            // entry, but the summary still shows its label.
                            value = timeout.inWholeSeconds.toString()
                            summary = getLabel(context, timeout)
                        } else {
                            // Missing folder settings leave no selection and a blank summary.
                            value = ""
                            summary = ""
                        }
                        // Redraws the row after value and summary have been replaced.
                        notifyChanged()
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // combine emits only after both flows have produced a value, then recomputes
                // whenever either one changes.
                combine(
                    cryptoStateViewModel.state,
                    cryptoFolderSettingsViewModel.cryptoSettings,
                    transform = { cryptoState, cryptoSettings ->
                        cryptoState !is CryptoState.NoCrypto &&
                                cryptoState !is CryptoState.SettingUp &&
                                cryptoSettings?.cryptoFolderSettings != null
                    }
                ).collect { isEnabled = it }
            }
        }
    }

    override fun getKey(): String? = "encryption_auto_lock"
    override fun getTitle(): CharSequence = context.getText(R.string.label_auto_lock)

    private fun onEncryptionAutoLockChanged(timeAutoLogoff: String) {
        event(
            "encryption_auto_lock_enabled",
            emptySet(),
            buildMap { put("event_value", timeAutoLogoff) },
            "Crypto Biometric Settings",
            EventsLogger.default,
        )

        // For example, "300" becomes 300 seconds, which is 5 minutes, and that replaces only the
        // timeout field of the current settings.
        val duration = timeAutoLogoff.toLong().toDuration(DurationUnit.SECONDS)
        cryptoFolderSettingsViewModel.edit { it.copy(inactiveSessionTimeout = duration) }
    }

    companion object {
        /**
         * The order of this list sets the display order, and both entries and entryValues are
         * derived from it.
         */
        private val TimeOptions = listOf(
            30L.toDuration(DurationUnit.SECONDS),
            1L.toDuration(DurationUnit.MINUTES),
            5L.toDuration(DurationUnit.MINUTES),
            15L.toDuration(DurationUnit.MINUTES),
            30L.toDuration(DurationUnit.MINUTES),
            Duration.Never)
    }
}
