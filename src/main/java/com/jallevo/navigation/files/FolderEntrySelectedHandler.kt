/*
 * Opens the selected entry as a folder by converting its id into a folder id. The entry name is
 * ignored.
 */
package com.jallevo.navigation.files

import com.jallevo.file.CloudEntryUtils

internal class FolderEntrySelectedHandler(private val fragment: NavigationControllerFragment): (String, String) -> Unit {
    override fun invoke(cloudEntryId: String, cloudEntryName: String) {
        fragment.openFolder(CloudEntryUtils.getAsFolderId(cloudEntryId))
    }
}
