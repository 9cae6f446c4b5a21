package com.jallevo.ui

import com.jallevo.file.CloudEntry
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.State
import unnamed.em8
import unnamed.nm8

private fun logOnDateClicked(
  start: em8,
  end: em8,
): Unit {
  val map = buildMap {
    // Event properties are strings, so the offset is sent as text.
    put("days_offset", nm8.a(start, end).toString())
  }
  EventsLogger.default.logEvent(
    event = "date_picker_select",
    properties = map,
  )
}

private fun logOnMemoryClick(featuredMemory: State<List<CloudEntry>?>, entry: CloudEntry): Unit {
  val featured = featuredMemory.value?.firstOrNull()
  // Only a match by id with the first featured entry counts as featured. A null or empty list logs
  // an older-card open.
  val isFeatured = featured != null && entry.id == featured.id
  EventsLogger.default.logEvent(if (isFeatured) "memories_screen_featured_card_open" else "memories_screen_older_card_open")
}
