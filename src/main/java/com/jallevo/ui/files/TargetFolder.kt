/*
 * Describes a destination folder by id, display name and encryption flag; Serializable permits
 * Java serialization.
 */
package com.jallevo.ui.files

import java.io.Serializable

public data class TargetFolder(
    val folderId: Long,
    val name: String,
    val isEncrypted: Boolean
) : Serializable {

    public companion object {
        /**
         * Shared default: id 0, unencrypted.
         */
        public val root: TargetFolder = TargetFolder(
            folderId = 0L,
            name = "Skyvault",
            isEncrypted = false
        )
    }
}
