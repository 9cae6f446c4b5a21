/*
 * Callbacks the playlist presenter drives: loading, errors, and success.
 */
package com.jallevo.file.audio

import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingStateView

interface SetAsPlaylistView : ErrorDisplayView, LoadingStateView {

    fun showPlaylistUpdated()

}
