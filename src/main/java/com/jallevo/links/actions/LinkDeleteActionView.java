/*
 * Callbacks the delete presenter drives on its view: progress updates, hiding progress and the
 * final list of failed links, plus the inherited error display.
 */
package com.jallevo.links.actions;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.links.model.Link;
import com.jallevo.links.model.LinksOperationsResult;

import java.util.List;

interface LinkDeleteActionView extends ErrorDisplayView {
    int ERROR_INVALID_LINK = 2027;

    void displayProgress(int progress, int maximum);

    void hideProgress();

    void displayDeleteCompleted(List<LinksOperationsResult<Link>> failedLinks);
}
