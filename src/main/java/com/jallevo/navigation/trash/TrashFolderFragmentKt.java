/*
 * Declares three private string constants, named as a selected-file key and two fragment tags,
 * with no behaviour.
 */
package com.jallevo.navigation.trash;

public final class TrashFolderFragmentKt {
    private static final String KEY_SELECTED_FILE_ID = "TrashFolderFragment.KEY_SELECTED_FILE_ID";
    private static final String TAG_DELETE_FRAGMENT = "TrashFolderFragment.TAG_DELETE_FRAGMENT";
    private static final String TAG_RESTORE_FRAGMENT = "TrashFolderFragment.TAG_RESTORE_FRAGMENT";
}
