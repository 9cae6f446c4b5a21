/*
 * View contract the delete presenter drives: progress counts while requests are deleted, hiding
 * progress on error, then the list of results left unresolved.
 */
package com.jallevo.filerequests.actions;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.links.model.FileRequest;
import com.jallevo.utils.operationresult.OperationResult;

import java.util.List;

public interface DeleteFileRequestActionView extends ErrorDisplayView {

    void displayProgress(int completed, int total);

    void hideProgress();

    void displayDeleteCompleted(List<? extends OperationResult<FileRequest>> results);

}
