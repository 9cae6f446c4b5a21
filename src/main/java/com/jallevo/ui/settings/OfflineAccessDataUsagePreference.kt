/*
 * Shows whether offline access may use mobile data as a switch on a settings screen, with
 * OfflineAccessSettings as the only place the value is stored. Each constructor injects
 * dependencies, turns off the preference's own persistence, sets the switch from the stored value
 * and installs a listener that writes changes back. Summary and title are computed each time they
 * are read, so the summary follows the switch without being set explicitly.
 */
package com.jallevo.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat
import com.jallevo.file.OfflineAccessSettings
import com.jallevo.graph.DependencyInjection
import javax.inject.Inject

class OfflineAccessDataUsagePreference: SwitchPreferenceCompat{

    /**
     * Filled in by DependencyInjection.inject in each constructor, which must run before anything
     * reads it, since reading an unset lateinit throws.
     */
    @Inject
    lateinit var offlineAccessSettings: OfflineAccessSettings

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        DependencyInjection.inject(this)
        // Without this the preference would also save its state in SharedPreferences, leaving two
        // stores that could disagree.
        setPersistent(false)
        // Relies on the injection on the line above; swapping the two lines would throw at
        // construction.
        this.setChecked(offlineAccessSettings.isOfflineAccessMobileDataActive)
        // Returning true accepts the new state; returning false when the value equals the stored
        // one leaves both the switch and storage untouched.
        setOnPreferenceChangeListener{ _, newValue ->
            if (offlineAccessSettings.isOfflineAccessMobileDataActive != newValue) {
                offlineAccessSettings.setOfflineAccessMobileDataUsage(newValue as Boolean)
                // The cast on the previous line smart-casts newValue to Boolean, which is why it
                // can be passed here directly.
                setChecked(newValue)
                return@setOnPreferenceChangeListener true
            }
            return@setOnPreferenceChangeListener false
        }
    }
    /**
     * Same setup as the four-argument constructor; any change to it must be copied into all four
     * constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        DependencyInjection.inject(this)
        setPersistent(false)
        this.setChecked(offlineAccessSettings.isOfflineAccessMobileDataActive)
        setOnPreferenceChangeListener{ _, newValue ->
            if (offlineAccessSettings.isOfflineAccessMobileDataActive != newValue) {
                offlineAccessSettings.setOfflineAccessMobileDataUsage(newValue as Boolean)
                setChecked(newValue)
                return@setOnPreferenceChangeListener true
            }
            return@setOnPreferenceChangeListener false
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        DependencyInjection.inject(this)
        setPersistent(false)
        this.setChecked(offlineAccessSettings.isOfflineAccessMobileDataActive)
        setOnPreferenceChangeListener{ _, newValue ->
            if (offlineAccessSettings.isOfflineAccessMobileDataActive != newValue) {
                offlineAccessSettings.setOfflineAccessMobileDataUsage(newValue as Boolean)
                setChecked(newValue)
                return@setOnPreferenceChangeListener true
            }
            return@setOnPreferenceChangeListener false
        }
    }

    constructor(context: Context) : super(context) {
        DependencyInjection.inject(this)
        setPersistent(false)
        this.setChecked(offlineAccessSettings.isOfflineAccessMobileDataActive)
        setOnPreferenceChangeListener{ _, newValue ->
            if (offlineAccessSettings.isOfflineAccessMobileDataActive != newValue) {
                offlineAccessSettings.setOfflineAccessMobileDataUsage(newValue as Boolean)
                setChecked(newValue)
                return@setOnPreferenceChangeListener true
            }
            return@setOnPreferenceChangeListener false
        }
    }

    /**
     * Picks the summary from the current checked state, so checked gives
     * settings_summary_can_use_mobile_data and unchecked gives
     * settings_summary_cant_use_mobile_data.
     */
    override fun getSummary(): CharSequence {
        return context.getText(if (this.isChecked) {
            R.string.settings_summary_can_use_mobile_data
        } else {
            R.string.settings_summary_cant_use_mobile_data
        } )
    }

    override fun getTitle(): CharSequence = context.getText(R.string.label_metered_network)
}
