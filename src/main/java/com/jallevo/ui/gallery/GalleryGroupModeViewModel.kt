package com.jallevo.ui.gallery

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.jallevo.dataset.cloudentry.DateSpec
import com.jallevo.tracking.event

/**
 * Kotlin form of GalleryGroupModeViewModel.java (Java can't call Result's mangled members):
 * remembers the last gallery grouping across launches in shared preferences.
 */
class GalleryGroupModeViewModel(
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    val initialGroupBy: DateSpec.Component
        get() {
            // A missing key, or a stored name that matches no constant, falls back to
            // DEFAULT_GROUP_BY.
            val component = sharedPreferences.getString(KEY_LAST_GROUP_BY, null)?.let {
                runCatching { DateSpec.Component.valueOf(it) }.getOrNull()
            }
            return component ?: DEFAULT_GROUP_BY
        }

    fun setGroupMode(component: DateSpec.Component) {
        event(
            "media_group_mode",
            attributes = buildMap { put("type", component) },
            target = GalleryGroupModeViewModel::class.simpleName
        )
        // Saved under name() and read back with valueOf, so renaming a constant sends users back
        // to the default.
        sharedPreferences.edit {
            putString(KEY_LAST_GROUP_BY, component.name)
        }
    }

    companion object {
        private const val KEY_LAST_GROUP_BY = "GalleryGroupModeViewModel.KEY_LAST_GROUP_BY"
        val DEFAULT_GROUP_BY: DateSpec.Component = DateSpec.Component.DayOfMonth
    }
}
