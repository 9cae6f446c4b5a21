/*
 * Holds a scan's selected media entries and their total space.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.media.MediaEntry

data class ScanResult(
  val totalSpace: Long,
  val targets: List<MediaEntry>,
)
