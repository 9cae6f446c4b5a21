package com.jallevo.file

/**
 * A [ShareableCloudEntry] with every detail the file store keeps for it.
 */
interface DetailedCloudEntry : ShareableCloudEntry, OfflineAccessible
