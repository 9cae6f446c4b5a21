/*
 * Boolean property that reads and writes a MutableState's value directly.
 */
package com.jallevo.ui.gallery

import androidx.compose.runtime.MutableState

internal var MutableState<Boolean>.isSelectionEnabled: Boolean
    set(value) {
        this.value = value
    }
    get() {
        return this.value
    }
