package com.jallevo.file.publink

import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.links.model.SharedLink

interface PublinkActionView : LoadingStateView, ErrorDisplayView {
    /**
     * Receives the link made by a successful generateLink call. Errors go to the ErrorDisplayView
     * side.
     */
    fun onLinkGenerated(link: SharedLink)
}
