/*
 * Holds a single private constant: the key string last_duplication_scan.
 */
package com.jallevo.content;

public final class DuplicateScanWorkerKt {
  private static final String LAST_DUPLICATION_SCAN_KEY = "last_duplication_scan";
}
