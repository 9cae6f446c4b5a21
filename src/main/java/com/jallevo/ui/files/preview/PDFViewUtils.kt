@file:JvmName("PDFViewUtilsKt")

package com.jallevo.ui.files.preview

import com.github.barteksc.pdfviewer.PDFView

// Kotlin form of PDFViewUtilsKt.java (same facade): the extension properties that Kotlin callers
// read as `view.isLoaded`, which the Java statics can't offer.

/**
 * Null or not-yet-loaded views read as page 0 rather than failing.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val PDFView?.currentPage: Int
    get() = this?.takeIf { it.isLoaded }?.currentPage ?: 0

/**
 * Null or not-yet-loaded views read as offset 0.0.
 */
val PDFView?.scrollPosition: Float
    get() = this?.takeIf { it.isLoaded }?.positionOffset ?: 0f

/**
 * A view counts as loaded only once it reports at least one page.
 */
val PDFView?.isLoaded: Boolean
    get() = this != null && this.pageCount > 0
