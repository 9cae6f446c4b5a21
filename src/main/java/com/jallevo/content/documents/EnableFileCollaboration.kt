/*
 * Defines a remotely configurable boolean flag for document file collaboration, defaulting to
 * true, and registers it with Properties on first access.
 */
package com.jallevo.content.documents

import com.jallevo.features.Properties
import com.jallevo.features.Property

object EnableFileCollaboration : Property<Boolean> by Properties.booleanProperty(
    id = "enable_document_file_collaboration",
    description = "Flag for enabling file collaboration",
    defaultValue = true,
    constant = false,
    remotelyConfigurable = true
) {
    init {
        Properties.register(this)
    }
}
