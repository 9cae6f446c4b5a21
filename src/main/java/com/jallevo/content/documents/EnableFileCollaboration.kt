package com.jallevo.content.documents

import com.jallevo.features.Properties
import com.jallevo.features.Property

object EnableFileCollaboration : Property<Boolean> by Properties.booleanProperty(
    name = "enable_document_file_collaboration",
    description = "Flag for enabling file collaboration",
    defaultValue = true,
    isRemoteProperty = false,
    isOptIn = true
) {
    /**
     * Registration runs only when this object is first accessed.
     */
    init {
        Properties.register(this)
    }
}
