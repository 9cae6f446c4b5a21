/*
 * A list preference for how long an encrypted folder session may sit inactive before it locks. Its
 * choices come from a fixed list of durations, stored as whole-second strings. Picking one logs an
 * event and writes the new timeout into the folder settings through the settings view model. Two
 * lifecycle-bound collectors then show the stored timeout as value and summary, and enable the
 * preference only while crypto is set up and folder settings exist.
 */
package com.jallevo.settings

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import com.jallevo.R
import com.jallevo.encryption.CryptoFolderSettingsViewModel
import com.jallevo.ui.encryption.CryptoStateViewModel
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.utils.LifecycleListPreference
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class EncryptionAutoLockPreference : LifecycleListPreference {

    /**
     * NONE skips synchronization, so access must stay on one thread; the cast requires this
     * preference to be a ViewModelStoreOwner.
     */
    private val cryptoFolderSettingsViewModel: CryptoFolderSettingsViewModel by lazy(NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(CryptoFolderSettingsViewModel::class.java)
    }

    private val cryptoStateViewModel: CryptoStateViewModel by lazy(NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(CryptoStateViewModel::class.java)
    }

    init {
        entries = TimeOptions.asSequence().map { getLabel(context, it) }.toList().toTypedArray()
        // Each entry value is the option's whole seconds as a string, e.g. 5.minutes becomes
        // "300", which is the form the change listener parses back.
        entryValues = TimeOptions.asSequence().map { it.inWholeSeconds.toString() }.toList().toTypedArray()

        // The shown value is driven by the settings flow below, so the change itself is never persisted here.
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue: Any? ->
            if (newValue is String && TextUtils.isDigitsOnly(newValue)) {
                // The digits check keeps non-numeric values away from the toLong call in
                // onEncryptionAutoLockChanged.
                onEncryptionAutoLockChanged(newValue)
            }
            return@OnPreferenceChangeListener false
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                cryptoFolderSettingsViewModel.cryptoSettings
                    .map { it?.cryptoFolderSettings }
                    .collect { folderSettings ->
                        if (folderSettings != null) {
                            // A stored 15-minute timeout gives value "900" and that duration's
                            // label as summary.
                            value = folderSettings.inactiveSessionTimeout.inWholeSeconds.toString()
                            summary = getLabel(context, folderSettings.inactiveSessionTimeout)
                        } else {
                            // Without folder settings both value and summary are cleared.
                            value = ""
                            summary = ""
                        }
                        // Triggers a redraw so the new value and summary appear.
                        notifyChanged()
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Either flow emitting re-evaluates this; the preference is enabled only outside
                // NoCrypto and SettingUp and when folder settings are present.
                combine(cryptoStateViewModel.state, cryptoFolderSettingsViewModel.cryptoSettings) { cryptoState, settings ->
                    return@combine (cryptoState !is CryptoState.NoCrypto && cryptoState !is CryptoState.SettingUp) && settings?.cryptoFolderSettings != null
                }.collect {
                    isEnabled = it
                }
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    /**
     * The key is fixed here whatever the XML declares.
     */
    override fun getKey(): String = "encryption_auto_lock"

    override fun getTitle(): CharSequence = context.getText(R.string.label_auto_lock)


    private fun onEncryptionAutoLockChanged(newValue: String) {
        event(
            "encryption_auto_lock_enabled",
            emptySet(),
            buildMap { put("event_value", newValue) },
            "Crypto Biometric Settings",
            EventsLogger.default,
        )

        // "300" becomes a 5-minute duration; edit receives the current folder settings and stores
        // the copy with only the timeout replaced.
        val newInactiveTimeout = newValue.toLong().seconds
        cryptoFolderSettingsViewModel.edit {
            it.copy(inactiveSessionTimeout = newInactiveTimeout)
        }
    }


    companion object {
        /**
         * The order of this list sets the order of entries shown to the user.
         */
        private val TimeOptions = listOf(
            30.seconds,
            1.minutes,
            5.minutes,
            15.minutes,
            30.minutes,
            Duration.Never
        )
    }
}
