/*
 * Callback for the chosen FileOperationErrorStrategy and whether it should become the default.
 */
package com.jallevo.file.resolvable;

import androidx.annotation.NonNull;

import com.jallevo.file.FileOperationErrorStrategy;

public interface ResolveActionDialogListener {
    void onResolveStrategyChosen(@NonNull FileOperationErrorStrategy operationErrorStrategy, boolean setAsDefault);
}
