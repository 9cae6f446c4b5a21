/*
 * Wraps a FreeSpaceScanner in a Binder so a service bind can hand it to clients.
 */
package com.jallevo.autoupload.freespace

import android.os.Binder
import com.jallevo.autoupload.scan.FreeSpaceScanner

data class FreeSpaceControllerBinder internal constructor(
    internal val freeSpaceScanner: FreeSpaceScanner,
) : Binder()
