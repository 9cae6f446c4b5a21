/*
 * Declares what a shared link delete presenter tells its view: a count against a total, hiding
 * progress, and the final results.
 */
package com.jallevo.ui.menuactions.deletepublink;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.links.model.SharedLink;
import com.jallevo.utils.operationresult.OperationResult;

import java.util.List;

public interface DeleteSharedLinkActionView extends ErrorDisplayView{

    void displayProgress(int progress, int max);

    void hideProgress();

    void displayDeleteCompleted(List<? extends OperationResult<SharedLink>> result);
}
