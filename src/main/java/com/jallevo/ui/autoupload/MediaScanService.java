/*
 * Background execution service for media scanning; the only behaviour it adds to its base is
 * returning the tag "MediaScanning".
 */
package com.jallevo.ui.autoupload;

import com.jallevo.utils.service.BackgroundExecutionService;

public final class MediaScanService extends BackgroundExecutionService {
   public static final int $stable = BackgroundExecutionService.$stable;

   @Override
   public String getTag() {
      return "MediaScanning";
   }
}
