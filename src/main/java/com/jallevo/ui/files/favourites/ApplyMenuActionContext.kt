package com.jallevo.ui.files.favourites

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.menuactions.MenuActionsController

import unnamed.m3f

internal fun applyMenuActionContext(
    menuController: MenuActionsController<DetailedCloudEntry>,
    currentEntry: m3f<DetailedCloudEntry>
) {
    // A null entry leaves whatever context was set before untouched.
    if (currentEntry.value != null) {
        menuController.setActionContext(currentEntry.value)
    }
}
