/*
 * A ranged content key that also carries a thumbnail's crop flag, format and resolution.
 */
package com.jallevo.content.images

import com.jallevo.content.RangedContentKey
import com.jallevo.content.Resolution

interface ThumbnailKey : RangedContentKey {

    val crop: Boolean

    val format: ThumbnailFormat

    val resolution: Resolution

    companion object
}
