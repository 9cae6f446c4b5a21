/*
 * Property delegate that passes every new nullable DetailedCloudEntry value on to the fragment's
 * action menu state, so the menu always works on the entry most recently assigned.
 */
package com.jallevo.ui.files.preview

import com.jallevo.file.DetailedCloudEntry
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class ActionContextObserver(
    initialValue: DetailedCloudEntry?,
    private val fragment: PreviewSlidesFragment
) : ObservableProperty<DetailedCloudEntry?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: DetailedCloudEntry?, newValue: DetailedCloudEntry?) {
        fragment.actionMenuState.setActionContext(newValue)
    }

    override fun beforeChange(
        property: KProperty<*>,
        oldValue: DetailedCloudEntry?,
        newValue: DetailedCloudEntry?
    ): Boolean {
        // Returning true accepts every assignment, including null and repeats of the same value,
        // so afterChange runs each time.
        return true
    }
}
