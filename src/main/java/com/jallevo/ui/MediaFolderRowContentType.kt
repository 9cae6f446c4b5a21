/*
 * Gives every media folder row the same constant lazy-list content type, whatever the folder.
 */
package com.jallevo.ui

import com.jallevo.autoupload.media.MediaFolder

internal object MediaFolderRowContentType : (MediaFolder) -> Any {

    override fun invoke(folder: MediaFolder): Any {
        return "media_folder_row"
    }
}
