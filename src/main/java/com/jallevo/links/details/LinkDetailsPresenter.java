/*
 * Loads one download link through LinksManager and reports the outcome to a LinkDetailsView. Work
 * runs on the io scheduler and results arrive on the main thread. deliver() ties each result to
 * the bound view. Failures pass through a composite error adapter that tries a link-specific
 * mapping before the default handling.
 */
package com.jallevo.links.details;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.links.model.LinksManager;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LinkDetailsPresenter extends RxPresenter<LinkDetailsView> {

    private LinksManager linksManager;

    private ErrorAdapter<LinkDetailsView> errorAdapter;

    @Inject
    LinkDetailsPresenter(LinksManager linksManager) {
        this.linksManager = linksManager;
        // The link-specific adapter comes first, so its mapping for an API error code is tried
        // before DefaultErrorAdapter sees the error.
        errorAdapter = new CompositeErrorAdapter<>(
                new LinkDetailsErrorAdapter(),
                new DefaultErrorAdapter<>()
        );
    }

    void getDownloadLink(long linkId) {
        // Loading is shown only if a view is bound at call time; both result branches clear it
        // again before showing data or an error.
        doWhenViewBound(v -> v.setLoadingState(true));
        // The subscription is registered with add, so the presenter's subscription bookkeeping
        // covers it.
        add(linksManager.getDownloadLink(linkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(linkDelivery -> linkDelivery.split(
                        (view, link) -> {
                            view.setLoadingState(false);
                            view.displayDetails(link);
                        },
                        (view, error) -> {
                            view.setLoadingState(false);
                            errorAdapter.onError(view, error);
                        }
                )));
    }

    private static class LinkDetailsErrorAdapter extends ApiExceptionErrorAdapter<LinkDetailsView> {

        @Override
        public boolean onHandleApiError(LinkDetailsView view, ApiException apiException, Map<String, ?> args) {
            // An ApiException with error code 2027 is shown as display code 321 with the same
            // args. Any other code returns false, so the next adapter in the composite handles it.
            switch (apiException.getErrorCode()) {
                case 2027:
                    view.displayError(321, args);
                    return true;
                default:
                    return false;
            }
        }
    }
}
