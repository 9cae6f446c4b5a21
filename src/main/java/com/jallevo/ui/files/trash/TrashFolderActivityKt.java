/*
 * Holds one private string constant used as a fragment tag.
 */
package com.jallevo.ui.files.trash;

public final class TrashFolderActivityKt {
    private static final String TAG_TRASH_FRAGMENT = "TrashFolderActivity.TAG_TRASH_FRAGMENT";
}
