/*
 * A list preference that edits the theme mode setting for the current account. Each constructor
 * injects dependencies before calling init, because init reads themeModeSettings to set the
 * default value. Choosing a value stores it as an integer and logs the change.
 */
package com.jallevo.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.jallevo.account.AccountEntry
import com.jallevo.graph.DependencyInjection
import com.jallevo.tracking.EventsLogger

internal class NightModePreference : ListPreference {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        DependencyInjection.inject(this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        DependencyInjection.inject(this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        DependencyInjection.inject(this)
        init()
    }

    constructor(context: Context) : super(context) {
        DependencyInjection.inject(this)
        init()
    }

    internal lateinit var themeModeSettings: ThemeModeSettings

    internal lateinit var accountEntry: AccountEntry

    private fun init() {
        onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                val stringValue: String = newValue as String
                // Values must be integer strings; any other value throws NumberFormatException
                // here.
                themeModeSettings.themeMode = stringValue.toInt()
                EventsLogger.default.logEvent("theme_mode", properties = mapOf("mode" to stringValue))
                // Returning true lets the preference save the new value.
                true
            }
        setDefaultValue(themeModeSettings.themeMode.toString())
    }

    /**
     * Adding the account id to the key gives each account its own stored value.
     */
    override fun getKey(): String = "NightModePreference" + accountEntry.id()
}
