package com.jallevo.ui.explore

import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment

/**
 * The selection menu of the explore cluster grids (faces, moments, places): the same cloud entry
 * selection menu as the gallery grid's, with its injected file actions and select all.
 */
@Suppress("FunctionName")
fun MediaExploreSelectionFragment(): DefaultCloudEntrySelectionFragment = DefaultCloudEntrySelectionFragment()
