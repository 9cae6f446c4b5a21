@file:JvmName("DocumentExtensions")

package com.jallevo.content.documents

import com.jallevo.file.RemoteFile

/*
 * The Kotlin forms of the document helpers that UtilsKt holds for Java callers.
 */

/**
 * Whether the file's content can be previewed as a PDF; never for encrypted files.
 */
val RemoteFile.isPDFPreviewSupported: Boolean
    get() = UtilsKt.isPDFPreviewSupported(this)

/**
 * Whether the file can be edited together with others; never for encrypted files.
 */
fun RemoteFile.isCollaborationSupported(): Boolean = UtilsKt.isCollaborationSupported(this)
