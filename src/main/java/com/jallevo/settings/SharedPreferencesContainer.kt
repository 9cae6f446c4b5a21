/*
 * Wraps one named SharedPreferences file as an observable container. The file is opened on first
 * access, when a stored scheme version is compared with the current one and the migration action,
 * if given, runs. A change listener is then registered, so every later write to the file calls
 * notifyChanged. The Context constructor opens files in private mode through an inline provider.
 */
package com.jallevo.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.jallevo.account.ResourceProvider
import com.jallevo.utils.BaseObservableContainer
import com.jallevo.utils.ObservableContainer

open class SharedPreferencesContainer<T : ObservableContainer<T>> @JvmOverloads constructor(
        name: String,
        sharedPrefsProvider: ResourceProvider<String, SharedPreferences>,
        currentSchemeVersion: Int = 1,
        migrationAction: ((SharedPreferences, Int, Int) -> Unit)? = null
) : BaseObservableContainer<T>() {

    @JvmOverloads
    constructor(context: Context,
                name: String,
                currentSchemeVersion: Int = 1,
                migrationAction: ((SharedPreferences, Int, Int) -> Unit)? = null
                ) : this(name, object : ResourceProvider<String, SharedPreferences> {
                    override fun get(key: String): SharedPreferences {
                        return context.getSharedPreferences(key, Context.MODE_PRIVATE)
                    }
                }, currentSchemeVersion, migrationAction)

    /**
     * The lazy body runs on first read, after construction, so the listener declared below is
     * already set.
     */
    private val sharedPreferences by lazy {
        val preferences = sharedPrefsProvider[name]
        // A missing version reads as -1. A new file with currentSchemeVersion 1 therefore triggers
        // the migration with (prefs, -1, 1) and then stores 1, and the next container on that file
        // skips it.
        val savedVersion = preferences.getInt(name + "scheme_version", VERSION_UNKNOWN)
        // Only upgrades run; a stored version higher than the current one is left alone.
        if (currentSchemeVersion > savedVersion) {
            migrationAction?.invoke(preferences, savedVersion, currentSchemeVersion)
            preferences.edit {
                putInt(name + "scheme_version", currentSchemeVersion)
            }
        }

        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        preferences
    }

    /** ===================== LISTENERS ===================== */
    // Kept in a field, as SharedPreferences holds its listeners only weakly.
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        notifyChanged()
    }

    fun read(): SharedPreferences = sharedPreferences

    fun edit(): SharedPreferences.Editor = read().edit()

    /**
     * With applyChanges true the write goes to disk asynchronously through apply; with false it
     * blocks on commit.
     */
    fun edit(applyChanges: Boolean = true, action: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        editor.action()
        if(applyChanges) {
            editor.apply()
        } else {
            editor.commit()
        }
    }

    /**
     * This T is the lambda's result type, unrelated to the class's T.
     */
    fun <T> read(action: SharedPreferences.() -> T): T {
        return read().action()
    }

    companion object {
        const val VERSION_UNKNOWN = -1
    }
}
