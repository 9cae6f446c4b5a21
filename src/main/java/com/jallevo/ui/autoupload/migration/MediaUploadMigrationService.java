/*
 * Background execution service whose only addition is the fixed tag "MediaUploadMigration"
 * returned by getTag.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.utils.service.BackgroundExecutionService;

public final class MediaUploadMigrationService extends BackgroundExecutionService {
  public static final int $stable = BackgroundExecutionService.$stable;

  @Override
  public String getTag() {
    return "MediaUploadMigration";
  }
}
