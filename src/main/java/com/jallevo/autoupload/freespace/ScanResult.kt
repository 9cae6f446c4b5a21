/*
 * Pairs a scan's total space with the file targets it found.
 */
package com.jallevo.autoupload.freespace

import com.jallevo.autoupload.FileTarget

data class ScanResult(val totalSpace: Long, val targets: List<FileTarget>)
