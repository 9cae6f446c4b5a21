/*
 * Maps a file API response to the CloudEntry held in its metadata.
 */
package com.jallevo.file

import com.jallevo.networking.response.FileApiResponse

private val resultToEntryMapFunction: (FileApiResponse) -> CloudEntry = { it.metadata }
