package com.jallevo.ui.files.preview

import com.jallevo.component.ScopedUIComponent

/**
 * Builds one kind of preview page; PreviewModule binds each created page into the page set.
 */
interface PreviewPageFactory {
    fun create(): ScopedUIComponent<PreviewPageScope>
}
