/*
 * Loads the upload links on an io thread and gives them, on the main thread, to the attached
 * LinksView sorted by linkDateComparator. A failure goes to a DefaultErrorAdapter instead. Both
 * branches clear the view's loading state first.
 */
package com.jallevo.links.list;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.links.model.LinksManager;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.SortUtils;

import java.util.Collections;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class UploadLinksPresenter extends RxPresenter<LinksView> {
    private LinksManager linksManager;
    private ErrorAdapter<LinksView> errorAdapter;

    @Inject
    UploadLinksPresenter(LinksManager linksManager) {
        this.linksManager = linksManager;
        this.errorAdapter = new DefaultErrorAdapter<>();
    }

    void listLinks() {
        // The subscription is added to the presenter so the presenter holds it. Each result is
        // split into a view-and-links branch and a view-and-error branch.
        add(linksManager.listUploadLinks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(result -> result.split((linksView, links) -> {
                    // Sorting in place changes the very list the manager emitted before the view
                    // sees it.
                    Collections.sort(links, SortUtils.linkDateComparator);
                    linksView.setLoadingState(false);
                    linksView.displayLinks(links);
                }, (linksView, t) -> {
                    linksView.setLoadingState(false);
                    errorAdapter.onError(linksView, t);
                })));
    }

}
