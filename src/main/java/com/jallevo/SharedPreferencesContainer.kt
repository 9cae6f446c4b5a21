/*
 * Wraps one named SharedPreferences, opened lazily through a provider keyed by name, and reports
 * every change to it through notifyChanged. The first read or edit call opens it, raises the
 * stored scheme version (running onUpgrade when needed) and registers the change listener, so
 * observers hear nothing before that first access.
 */
package com.jallevo

import android.content.Context
import android.content.SharedPreferences
import com.jallevo.account.ResourceProvider
import com.jallevo.utils.BaseObservableContainer
import com.jallevo.utils.ObservableContainer

open class SharedPreferencesContainer<T : ObservableContainer<T>> @JvmOverloads constructor(
    name: String,
    sharedPrefsProvider: ResourceProvider<String, SharedPreferences>,
    version: Int = 1,
    onUpgrade: ((SharedPreferences, oldVersion: Int, newVersion: Int) -> Unit)? = null
) : BaseObservableContainer<T>() {
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; the
     * changed key is ignored, so any change notifies observers.
     */
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            notifyChanged()
        }

    @JvmOverloads
    constructor(
        context: Context,
        name: String,
        version: Int = 1,
        onUpgrade: ((SharedPreferences, oldVersion: Int, newVersion: Int) -> Unit)? = null
    ) : this(
        name,
        { key: String ->
            context.getSharedPreferences(key, Context.MODE_PRIVATE)
        }, version, onUpgrade
    )

    private val sharedPreferences: SharedPreferences by lazy {
        sharedPrefsProvider.get(name).apply {
            // The stored scheme version is raised to the requested one; onUpgrade runs only if a version was stored before.
            val schemeVersionKey = "${name}scheme_version"
            // VERSION_UNKNOWN means no version was stored. Stored 1 with requested 2 calls
            // onUpgrade(prefs, 1, 2) and then stores 2; nothing stored just stores 2; stored 3
            // with requested 2 does nothing.
            val currentSchemeVersion = getInt(schemeVersionKey, VERSION_UNKNOWN)
            if (version > currentSchemeVersion) {
                if (currentSchemeVersion != VERSION_UNKNOWN && onUpgrade != null) {
                    onUpgrade(this, currentSchemeVersion, version)
                }
                edit().putInt(schemeVersionKey, version).apply()
            }
            registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        }
    }

    fun edit(
        async: Boolean = true,
        action: (SharedPreferences.Editor) -> Unit
    ) {
        // The action fills a fresh editor; apply writes in the background, while commit writes
        // synchronously and its result is dropped.
        edit().also(action).run {
            when {
                async -> apply()
                else -> commit()
            }
        }
    }

    fun <R> read(action: (SharedPreferences) -> R): R = action.invoke(read())

    fun read(): SharedPreferences = sharedPreferences

    fun edit(): SharedPreferences.Editor = sharedPreferences.edit()

    companion object {
        const val VERSION_UNKNOWN = -1
    }
}
