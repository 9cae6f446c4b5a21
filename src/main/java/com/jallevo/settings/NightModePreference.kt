/*
 * A theme-mode list preference whose entry values are integers kept as strings. After injection,
 * the init block seeds the default from ThemeModeSettings and installs a listener that writes the
 * chosen mode back as an Int and logs it. The key includes the account id, so each account
 * persists its own choice.
 */
package com.jallevo.settings

import com.jallevo.ui.settings.ThemeModeSettings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.jallevo.account.AccountEntry
import com.jallevo.graph.DependencyInjection
import com.jallevo.tracking.EventsLogger
import javax.inject.Inject

class NightModePreference : ListPreference {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    init {
        // Must run before setDefaultValue, which reads the injected themeModeSettings.
        DependencyInjection.inject(this)
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener(this::onThemeModeChanged)
        setDefaultValue(themeModeSettings.themeMode.toString())
    }

    @Inject
    internal lateinit var themeModeSettings: ThemeModeSettings

    @Inject
    internal lateinit var accountEntry: AccountEntry

    private fun onThemeModeChanged(preference: Preference, newValue: Any): Boolean {
        newValue as String
        // The entry value must parse as an integer, for example "2" becomes 2; any other string
        // throws NumberFormatException.
        themeModeSettings.themeMode = newValue.toInt()
        EventsLogger.default.logEvent(
            "theme_mode",
            properties = mapOf(
                "mode" to newValue
            )
        )
        // Returning true lets the list preference store newValue under the per-account key.
        return true
    }

    override fun getKey(): String = "NightModePreference" + accountEntry.id()
}
