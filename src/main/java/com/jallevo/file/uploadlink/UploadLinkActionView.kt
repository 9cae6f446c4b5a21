/*
 * Callbacks the upload link presenter drives: loading state, error display, and the generated
 * link.
 */
package com.jallevo.file.uploadlink

import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.links.model.LinkData

interface UploadLinkActionView : LoadingStateView, ErrorDisplayView {
    fun onLinkGenerated(linkData: LinkData)
}
