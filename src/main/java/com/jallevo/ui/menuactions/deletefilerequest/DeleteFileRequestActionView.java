/*
 * Declares the callbacks that a file request delete presenter drives: a progress count against a
 * total, hiding progress, and the final list of results.
 */
package com.jallevo.ui.menuactions.deletefilerequest;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.links.model.FileRequest;
import com.jallevo.utils.operationresult.OperationResult;

import java.util.List;

public interface DeleteFileRequestActionView extends ErrorDisplayView{

    void displayProgress(int progress, int max);

    void hideProgress();

    void displayDeleteCompleted(List<? extends OperationResult<FileRequest>> results);
}
