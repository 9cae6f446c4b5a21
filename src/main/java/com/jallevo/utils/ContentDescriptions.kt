package com.jallevo.utils

import android.content.Context
import com.jallevo.file.CloudEntry
import com.jallevo.ui.common.R

/**
 * The content description of a cloud entry's row: a folder is announced as a folder, a file by
 * the name its row displays.
 */
fun getContentDescription(entry: CloudEntry?, context: Context, displayedName: CharSequence): CharSequence {
    return if (entry?.isFolder == true) {
        context.getString(R.string.content_description_folder_format, displayedName)
    } else {
        displayedName
    }
}
