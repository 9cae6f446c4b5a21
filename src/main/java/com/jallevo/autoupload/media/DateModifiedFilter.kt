/*
 * True only for MediaFilter.DateModified values, and false for anything else.
 */
package com.jallevo.autoupload.media

internal object DateModifiedFilter : Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return p1 is MediaFilter.DateModified
    }
}
