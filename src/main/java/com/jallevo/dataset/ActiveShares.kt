/*
 * Stateless filter singleton; readResolve makes deserialization yield this same instance.
 */
package com.jallevo.dataset

public object ActiveShares : EntryTypeFilter(null) {
    private fun readResolve(): Any = ActiveShares
}
