package com.jallevo.ui.freespace

import android.os.Binder
import com.jallevo.autoupload.scan.FreeSpaceScanner

/**
 * Hands out the [FreeSpaceScanner] instance of a bound [FreeSpaceService].
 *
 * @see FreeSpaceService
 * @see FreeSpaceScanner
 */
internal data class FreeSpaceControllerBinder internal constructor(
    internal val freeSpaceScanner: FreeSpaceScanner
) : Binder()
