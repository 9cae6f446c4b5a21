/*
 * Declares a single private string constant naming a trash fragment tag.
 */
package com.jallevo.navigation.trash;

public final class TrashFolderActivityKt {
    private static final String TAG_TRASH_FRAGMENT = "TrashFolderActivity.TAG_TRASH_FRAGMENT";
}
