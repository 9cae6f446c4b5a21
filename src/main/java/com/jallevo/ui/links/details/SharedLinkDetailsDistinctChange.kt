/*
 * Backs a Boolean property of SharedLinkDetailsFragment that accepts only real changes, and then
 * refreshes the share button while the fragment has a view.
 */
package com.jallevo.ui.links.details

import com.jallevo.utils.hasView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SharedLinkDetailsDistinctChange(initialValue: Boolean,
        private val fragment: SharedLinkDetailsFragment) : ObservableProperty<Boolean>(initialValue) {

    override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean {
        // Equal values are rejected, so setting true over true leaves afterChange uncalled.
        return oldValue != newValue
    }

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (fragment.hasView) {
            with(fragment) {
                shareButton.bindState()
            }
        }
    }

}
