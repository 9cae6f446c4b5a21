/*
 * Migration progress state that also counts skipped items.
 */
package com.jallevo.autoupload.migration;

import com.jallevo.autoupload.ProgressOperationState;

public interface MediaMigrationProgressState extends ProgressOperationState {
    int getSkipped();
}
