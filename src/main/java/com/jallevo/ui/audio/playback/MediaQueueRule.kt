/*
 * Sets the media queue rule on the fragment's media queue dataset view model.
 */
package com.jallevo.ui.audio.playback

import com.jallevo.dataset.DataSetSource

internal fun applyMediaQueueRule(fragment: AudioSectionNavigationFragment) {
    DataSetSource.setRule(fragment.mediaQueueDataSetViewModel, AudioSectionNavigationFragment.MEDIA_QUEUE_RULE)
}
