/*
 * A list preference that shows and sets the inactive session timeout from the crypto folder
 * settings. Labels and values both come from one fixed list of durations, with values in whole
 * seconds. Two coroutines tied to this preference's lifecycle keep the value and summary in step
 * with the folder settings, and enable the row only when crypto is ready and folder settings
 * exist. A user's choice is logged as an event and written back through the settings view model
 * instead of being stored by the preference, so the shown value changes only when the settings
 * flow emits again.
 */
package com.jallevo.ui.settings

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecycleListPreference
import com.jallevo.settings.getLabel
import com.jallevo.settings.never
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel
import com.jallevo.ui.encryption.CryptoStateViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal class EncryptionAutoLockPreference : LifecycleListPreference {

    /**
     * Built on first use with this preference as the owner; no lock is taken, so access must stay
     * on one thread.
     */
    private val cryptoFolderSettingsViewModel: CryptoFolderSettingsViewModel
            by lazy(LazyThreadSafetyMode.NONE) {
                ViewModelProvider(this, getViewModelFactory(this))
                        .get(CryptoFolderSettingsViewModel::class.java)
            }

    private val cryptoStateViewModel: CryptoStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))
                .get(CryptoStateViewModel::class.java)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)


    init {
        // Labels and values are mapped from the same list in the same order, so entry i always
        // matches value i.
        entries = TimeOptions.asSequence().map {
            getLabel(context, it)
        }.toList().toTypedArray()

        // Entry values are the timeouts in whole seconds.
        entryValues = TimeOptions.asSequence().map {
            // For example, 5 minutes becomes "300".
            it.inWholeSeconds.toString()
        }.toList().toTypedArray()

        // Only digit strings reach the handler.
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            if (newValue is String && TextUtils.isDigitsOnly(newValue)) {
                onEncryptionAutoLockChanged(newValue)
            }
            // Returning false stops the list preference from storing the choice; the collector
            // below shows it once the edit reaches cryptoSettings.
            false // Do not persist.
        }

        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches CREATED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                cryptoFolderSettingsViewModel.cryptoSettings
                    .map { it?.cryptoFolderSettings }
                    .collect { folderSettings ->
                        if (folderSettings != null) {
                            val inactiveSessionTimeout = folderSettings.inactiveSessionTimeout
                            value = inactiveSessionTimeout.inWholeSeconds.toString()
                            summary = getLabel(context, inactiveSessionTimeout)
                        } else {
                            // With no folder settings loaded, the selection and summary are
                            // cleared.
                            value = ""
                            summary = ""
                        }
                        // Redraws the row after value and summary change.
                        notifyChanged()
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Re-evaluated whenever either flow emits; the row is off while there is no
                // crypto, while it is being set up, or while folder settings are missing.
                combine(
                    cryptoStateViewModel.state,
                    cryptoFolderSettingsViewModel.cryptoSettings
                ) { cryptoState,
                    cryptoSettings
                    ->
                    return@combine !(
                            cryptoState is CryptoState.NoCrypto ||
                                    cryptoState is CryptoState.SettingUp ||
                                    cryptoSettings?.cryptoFolderSettings == null
                            )
                }.collect { enable ->
                    isEnabled = enable
                }
            }
        }
    }

    override fun getKey(): String {
        // The key is fixed here, so any key given in XML is ignored; the title below works the
        // same way.
        return "encryption_auto_lock"
    }

    override fun getTitle(): CharSequence {
        return context.getText(R.string.label_auto_lock)
    }

    private fun onEncryptionAutoLockChanged(value: String) {
        event(
            "encryption_auto_lock_enabled",
            emptySet(),
            buildMap { put("event_value", value) },
            "Crypto Biometric Settings",
            EventsLogger.default
        )
        // For example, "900" becomes 15 minutes.
        val duration = value.toLong().seconds
        cryptoFolderSettingsViewModel.edit {
            // Only the timeout field of the current settings is replaced.
            it.copy(inactiveSessionTimeout = duration)
        }
    }

    companion object {
        /**
         * This order sets the order of the choices in the list.
         */
        private val TimeOptions = listOf(
                30L.seconds,
                1L.minutes,
                5L.minutes,
                15L.minutes,
                30L.minutes,
                Duration.never
        )
    }
}
