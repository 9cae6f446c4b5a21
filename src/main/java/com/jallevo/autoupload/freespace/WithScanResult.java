/*
 * Implemented by types that carry a ScanResult, read through getScanResult().
 */
package com.jallevo.autoupload.freespace;

public interface WithScanResult {
    ScanResult getScanResult();
}
