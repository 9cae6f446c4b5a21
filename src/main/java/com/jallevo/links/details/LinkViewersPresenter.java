/*
 * Fetches the viewers of a shared link and hands them, or an error, to the bound LinkViewersView.
 * Each request shows loading, runs on the io scheduler and comes back on the main thread through
 * deliver(). It then clears loading and either displays the list or passes the error to a
 * composite adapter built from LinkViewedErrorAdapter and a default adapter.
 */
package com.jallevo.links.details;

import com.jallevo.links.model.LinksManager;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Map;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import com.elsalix.mvp.RxPresenter;

public class LinkViewersPresenter extends RxPresenter<LinkViewersView> {

    private LinksManager manager;
    private ErrorAdapter<LinkViewersView> errorAdapter;

    public LinkViewersPresenter(LinksManager manager) {
        this.manager = manager;
        this.errorAdapter = new CompositeErrorAdapter<>(new LinkViewedErrorAdapter(), new DefaultErrorAdapter<>());
    }

    /**
     * Each call adds a separate subscription, so calls made while one is running are not merged.
     */
    public void getLinkViewers(long linkId) {
        doWhenViewBound(v -> v.setLoadingState(true));
        add(manager.getSharedLinkViews(linkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(result -> result.subscribe(
                        (v, value) -> {
                            v.setLoadingState(false);
                            v.displayViewers(value);
                        },
                        (v, error) -> {
                            v.setLoadingState(false);
                            errorAdapter.onError(v, error);
                        }
                )));
    }

    public static class LinkViewedErrorAdapter extends ApiExceptionErrorAdapter<LinkViewersView> {

        private LinkViewedErrorAdapter() {
        }

        @Override
        public boolean onHandleApiError(LinkViewersView view, ApiException error, Map<String, ?> extras) {
            // Only API error code 2027 is translated, into view error 321; returning false marks
            // every other code as not handled here.
            switch (error.getErrorCode()) {
                case 2027:
                    view.displayError(321, extras);
                    return true;
                default:
                    return false;
            }
        }
    }
}
