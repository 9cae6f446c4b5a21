/*
 * Persists file navigation settings in preferences reached through SharedPreferencesContainer's
 * read() and edit(). Getters read on every access and fall back to a default for any missing key.
 * Setters put their keys into one editor and apply() it, which writes to disk asynchronously.
 */
package com.jallevo.settings

import android.content.SharedPreferences
import com.jallevo.account.ResourceProvider
import com.jallevo.dataset.cloudentry.SortOptions
import com.jallevo.navigation.files.NavigationViewMode
import javax.inject.Inject

private const val PREFERENCES_NAME: String = "user_settings"
private const val KEY_VIEW_MODE: String = "view_mode"
private const val KEY_SHOW_SYSTEM_FILES = "show_system_files"
/**
 * These three keys together hold one SortOptions; each is read with its own default, so they need
 * not all be present.
 */
private const val KEY_SORT_DIRECTION: String = "sort_options_direction"
private const val KEY_FOLDERS_FIRST: String = "sort_options_folders_first"
private const val KEY_ORDER_BY: String = "sort_options_order_by"

class SharedPrefsFileNavigationSettings @Inject constructor(
    provider: ResourceProvider<String, SharedPreferences>
) : SharedPreferencesContainer<FileNavigationSettings>(PREFERENCES_NAME, provider),
    FileNavigationSettings {

    override var viewMode: NavigationViewMode
        get() {
            // Int.MIN_VALUE marks a view mode that was never stored
            val value = read().getInt(KEY_VIEW_MODE, Int.MIN_VALUE)
            // A stored value is decoded by fromValue; before any set, GRID is returned.
            return if (value != Int.MIN_VALUE) {
                NavigationViewMode.fromValue(value)
            } else NavigationViewMode.GRID
        }
        set(viewMode) {
            val editor = edit()
            // Stores the enum's integer value, which the getter decodes with fromValue.
            editor.putInt(KEY_VIEW_MODE, viewMode.value)
            editor.apply()
        }

    override var isShowingSystemFiles: Boolean
        get() {
            // System files stay hidden until set otherwise.
            return read().getBoolean(KEY_SHOW_SYSTEM_FILES, false)
        }
        set(value) {
            val editor = edit()
            editor.putBoolean(KEY_SHOW_SYSTEM_FILES, value)
            editor.apply()
        }


    override var sortOptions: SortOptions
        get() {
            val preferences = read()
            val builder = SortOptions.create()
            // A store holding only the direction still yields full options, with DEFAULT's folder
            // placement and ordering.
            return builder.descending(preferences.getBoolean(KEY_SORT_DIRECTION, SortOptions.DEFAULT.descending))
                .foldersFirst(preferences.getBoolean(KEY_FOLDERS_FIRST, SortOptions.DEFAULT.foldersFirst))
                .orderBy(
                    SortOptions.OrderBy.fromValue(
                        preferences.getInt(
                            KEY_ORDER_BY,
                            SortOptions.DEFAULT.orderBy.value
                        )
                    )
                ).build()
        }
        set(sortOptions) {
            // One editor and one apply() write all three keys together.
            val editor = edit()
            editor.putBoolean(KEY_SORT_DIRECTION, sortOptions.descending)
            editor.putBoolean(KEY_FOLDERS_FIRST, sortOptions.foldersFirst)
            editor.putInt(KEY_ORDER_BY, sortOptions.orderBy.value)
            editor.apply()
        }
}
