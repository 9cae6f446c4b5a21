/*
 * A switch for letting offline access use mobile data, with OfflineAccessSettings as the only
 * source of truth. Because it is not persistent, the checked state is read from the settings when
 * the preference is constructed. It is written back only when the user actually changes it. The
 * title and summary are computed from the current checked state rather than taken from XML.
 */
package com.jallevo.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.jallevo.R
import com.jallevo.file.OfflineAccessSettings
import com.jallevo.graph.DependencyInjection
import javax.inject.Inject

class OfflineAccessDataUsagePreference : SwitchPreferenceCompat {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = (com.jallevo.R.attr.switchPreferenceCompatStyle),
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        DependencyInjection.inject(this)
        // Prevents the preference from keeping its own SharedPreferences copy that could disagree
        // with OfflineAccessSettings.
        isPersistent = false
        isChecked = offlineAccessSettings.isOfflineAccessMobileDataActive
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener(this::onDataUsageChanged)
    }

    @Inject
    lateinit var offlineAccessSettings: OfflineAccessSettings

    private fun onDataUsageChanged(preference: Preference, newValue: Any): Boolean {
        var changed = false
        val meteredEnabled = offlineAccessSettings.isOfflineAccessMobileDataActive
        newValue as Boolean
        // Writes and reports a change only when the value differs. For example, if the setting is
        // true and the switch goes to false, it stores false, updates isChecked and returns true;
        // if they already match, it returns false and nothing is written.
        if (meteredEnabled != newValue) {
            offlineAccessSettings.setOfflineAccessMobileDataUsage(newValue)
            changed = true
            isChecked = newValue
        }
        return changed
    }

    override fun getTitle() = context.getText(R.string.label_metered_network)

    /**
     * Recomputed on every call, so the text follows isChecked without a separate update.
     */
    override fun getSummary(): CharSequence {
        val resId = when {
            isChecked -> R.string.settings_summary_can_use_mobile_data
            else -> R.string.settings_summary_cant_use_mobile_data
        }
        return context.getText(resId)
    }
}
