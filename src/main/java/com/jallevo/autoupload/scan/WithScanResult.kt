package com.jallevo.autoupload.scan

/**
 * A free-space state that still holds the result of the scan it started from.
 */
interface WithScanResult {
    val scanResult: ScanResult
}
