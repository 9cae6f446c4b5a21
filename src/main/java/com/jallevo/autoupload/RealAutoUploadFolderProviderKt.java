/*
 * Holds one private constant, a timeout of 30 seconds.
 */
package com.jallevo.autoupload;

public final class RealAutoUploadFolderProviderKt {
  private static final long DIFF_TIMEOUT_SECONDS = 30;
}
