/*
 * True only for MediaFilter.InMediaVolume values, and false for anything else.
 */
package com.jallevo.autoupload.media

internal object InMediaVolumeFilter : Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return p1 is MediaFilter.InMediaVolume
    }
}
