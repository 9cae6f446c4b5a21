/*
 * Loads the file list for a rule and relays it to whichever view is bound. loadDataSet subscribes
 * once to the data-set stream, observes it on the Android main thread and, through
 * deliverLatestCache, hands each list or error to the view. The subscription is registered with
 * the base presenter through add. Later calls are ignored while the subscription field is set.
 */
package com.jallevo.filepreview;

import com.jallevo.base.presenter.RxPresenter;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetRule;
import com.jallevo.model.PCFile;
import com.jallevo.utils.RxUtils;
import com.jallevo.utils.SLog;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FilePreviewPresenterImpl extends RxPresenter<FilePreviewContainerView> implements FilePreviewPresenter {

    private static final String TAG = FilePreviewPresenterImpl.class.getSimpleName();

    private final DataSetProvider<List<PCFile>, DataSetRule> dataSetProvider;

    /**
     * Set on the first loadDataSet and never cleared here, so it doubles as the guard against
     * subscribing twice.
     */
    private Subscription dataSetSubscription;

    @Inject
    public FilePreviewPresenterImpl(DataSetProvider<List<PCFile>, DataSetRule> dataSetProvider) {
        this.dataSetProvider = dataSetProvider;
    }

    @Override
    public void loadDataSet(final DataSetRule rule) {
        // A second call, such as from a later onResume, returns without querying again, even if it
        // passes a different rule.
        if (dataSetSubscription == null){
            if (getView() != null) {
                getView().setLoadingState(true);
            }

            // Results are moved to the main thread before reaching the view, because the callbacks
            // change UI widgets.
            dataSetSubscription = RxUtils.asObservable(dataSetProvider.getDataSetStream(rule))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<List<PCFile>>deliverLatestCache())
                    .subscribe(new Action1<List<PCFile>>() {
                        @Override
                        public void call(List<PCFile> files) {
                            onDataSetChanged(getView(), files);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onDataSetError(getView(), throwable);
                        }
                    });
            add(dataSetSubscription);
        }
    }

    private void onDataSetError(FilePreviewContainerView view, Throwable throwable){
        view.onLoadingError();
        SLog.e(TAG, "onDataSetError", throwable);
    }

    private void onDataSetChanged(FilePreviewContainerView view, List<PCFile> files){
        view.setLoadingState(false);
        view.display(files);
    }
}
