/*
 * Lets a type expose the ScanResult it holds, read through scanResult.
 */
package com.jallevo.autoupload.freespace

interface WithScanResult {
    val scanResult: ScanResult
}
