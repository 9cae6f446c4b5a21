/*
 * Background execution service whose only customization is the fixed tag InitialSync returned by
 * getTag.
 */
package com.jallevo.initialsync;

import com.jallevo.utils.service.BackgroundExecutionService;

public final class InitialSyncService extends BackgroundExecutionService {
    @Override
    public String getTag() {
        return "InitialSync";
    }
}
