/*
 * Pairs a content sync state with an error view state; any other argument count fails the require
 * check.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.contentsync.ContentSyncState
import com.jallevo.ui.util.ErrorViewState


class MediaGridStateCombiner : (Array<out Any?>) -> Any? {

    override fun invoke(args: Array<out Any?>): Any? {
        require(args.size == 2)
        return (args[0] as ContentSyncState).to(args[1] as ErrorViewState<*>)
    }
}
