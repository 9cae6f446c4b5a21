/*
 * Reports the error strategy picked in a dialog and an apply-to-all flag.
 */
package com.jallevo.menuactions.resolvable;

import com.jallevo.file.FileOperationErrorStrategy;

public interface ResolveActionDialogListener {
    void onResolveStrategyChosen(FileOperationErrorStrategy errorStrategy, boolean applyToAll);
}
