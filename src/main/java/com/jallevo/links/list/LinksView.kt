package com.jallevo.links.list

import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.links.model.Link

interface LinksView : LoadingStateView, ErrorDisplayView {

    /**
     * Receives the links, already sorted by the presenter.
     */
    fun <T : Link> displayLinks(links: List<T>?)
}
