/*
 * Maps each click listener name that the menu actions use to a constructor call of its handler
 * class with the hosting fragment. Every function returns a new handler on each call and keeps no
 * state, so two calls for the same host give two separate handlers.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment

// The click listeners that the menu actions of CloudEntryMenuActions.kt hand to onClickOrDefault,
// each one the click handler class of its action.

internal fun addOfflineAccessClickListener(host: Fragment) = GrantOfflineAccessOnClick(host)
/**
 * MediaFileMenuActions.kt builds GrantOfflineAccessSelectionOnClick directly with the same host,
 * so both paths end in the same handler type.
 */
internal fun addOfflineAccessSelectionClickListener(host: Fragment) = GrantOfflineAccessSelectionOnClick(host)
/**
 * With an expression body and no declared type, each function's return type is the handler class
 * itself, so callers can use that class's members.
 */
internal fun addToFavouritesClickListener(host: Fragment) = AddToFavouritesOnClick(host)
internal fun addToFavouritesSelectionClickListener(host: Fragment) = AddToFavouritesSelectionOnClick(host)
internal fun addToHomeClickListener(host: Fragment) = AddToHomeOnClick(host)
internal fun addToHomeSelectionClickListener(host: Fragment) = AddToHomeSelectionOnClick(host)
internal fun addToPlaylistClickListener(host: Fragment) = AddToPlaylistOnClick(host)
internal fun addToPlaylistSelectionClickListener(host: Fragment) = AddToPlaylistSelectionOnClick(host)
internal fun addToQueueClickListener(host: Fragment) = AddToQueueOnClick(host)
internal fun addToQueueSelectionClickListener(host: Fragment) = AddToQueueSelectionOnClick(host)
internal fun copyClickListener(host: Fragment) = CopyOnClick(host)
internal fun copySelectionClickListener(host: Fragment) = CopySelectionOnClick(host)
internal fun createPublinkClickListener(host: Fragment) = CreatePublinkOnClick(host)
internal fun createPublinkSelectionClickListener(host: Fragment) = CreatePublinkSelectionOnClick(host)
internal fun deleteClickListener(host: Fragment) = DeleteOnClick(host)
/**
 * From here on the handler class names end in MenuActionOnClick; the pairing is still one function
 * per class.
 */
internal fun playClickListener(host: Fragment) = PlayMenuActionOnClick(host)
internal fun playSelectionClickListener(host: Fragment) = PlaySelectionMenuActionOnClick(host)
internal fun printClickListener(host: Fragment) = PrintMenuActionOnClick(host)
internal fun printSelectionClickListener(host: Fragment) = PrintSelectionMenuActionOnClick(host)
internal fun removeFromFavouritesClickListener(host: Fragment) = RemoveFromFavouritesMenuActionOnClick(host)
internal fun removeFromFavouritesSelectionClickListener(host: Fragment) = RemoveFromFavouritesSelectionMenuActionOnClick(host)
/**
 * MediaFileMenuActions.kt also constructs RemoveOfflineAccessMenuActionOnClick directly for the
 * single-file remove action.
 */
internal fun removeOfflineAccessClickListener(host: Fragment) = RemoveOfflineAccessMenuActionOnClick(host)
internal fun removeOfflineAccessSelectionClickListener(host: Fragment) = RemoveOfflineAccessSelectionMenuActionOnClick(host)
internal fun renameClickListener(host: Fragment) = RenameMenuActionOnClick(host)
internal fun renameSelectionClickListener(host: Fragment) = RenameSelectionMenuActionOnClick(host)
