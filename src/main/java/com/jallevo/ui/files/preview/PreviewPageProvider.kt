package com.jallevo.ui.files.preview

import com.jallevo.component.ScopedUIComponent
import javax.inject.Inject

/**
 * Picks the preview page for an entry from the pages bound in PreviewModule.
 */
class PreviewPageProvider @Inject constructor(
    pages: Set<@JvmSuppressWildcards ScopedUIComponent<PreviewPageScope>>
) : CloudEntryPageProvider<PreviewPageScope>(pages)
