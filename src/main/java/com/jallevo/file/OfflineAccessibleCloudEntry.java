package com.jallevo.file;

/**
 * A cloud entry that can be made available offline.
 */
public interface OfflineAccessibleCloudEntry extends CloudEntry, OfflineAccessible {
}
