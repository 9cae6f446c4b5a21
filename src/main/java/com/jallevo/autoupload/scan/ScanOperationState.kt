/*
 * Scan progress that also reports fileSize, the total size of the files counted so far.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.ProgressOperationState

interface ScanOperationState : ProgressOperationState {

    val fileSize: Long
}
