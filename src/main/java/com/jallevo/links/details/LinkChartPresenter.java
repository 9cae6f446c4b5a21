/*
 * Loads a link's statistics for one chart type in date windows that step backward in time, and
 * pushes the growing ChartViewModel to the bound LinkChartView. startLoadingStatistics creates the
 * model and fetches the first window. loadMoreData fetches each earlier window, one request at a
 * time, tracked by linkStatLoadingSubscription. Each result moves the model's start period back
 * and appends the statistics, while errors go through a default error adapter. Toggling empty
 * dates throws the model away and restarts, and onTakeView replays the current model to a newly
 * attached view.
 */
package com.jallevo.links.details;

import com.jallevo.links.model.ChartType;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.SharedLink;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Calendar;
import java.util.Date;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import com.elsalix.mvp.RxPresenter;
import rx.Subscription;

public class LinkChartPresenter extends RxPresenter<LinkChartView> {

    private ErrorAdapter<LinkChartView> errorAdapter;
    private LinksManager linksManager;
    /**
     * Non-null only while a request runs; isLoadingData and requestMoreData rely on this to allow
     * one request at a time.
     */
    private Subscription linkStatLoadingSubscription;
    private ChartViewModel viewModel;

    /**
     * Kept outside the model so a model created later by startLoadingStatistics uses the last
     * chosen setting.
     */
    private boolean displayEmptyDates;

    public LinkChartPresenter(LinksManager linksManager) {
        this.linksManager = linksManager;
        this.errorAdapter = new CompositeErrorAdapter<>(new DefaultErrorAdapter<>());
    }

    /**
     * While the model's range is a single date (start equals end), the window ends at that date.
     * After that, each window ends the day before the loaded start, e.g. a start of 1 March gives
     * an end of the last day of February, never earlier than the link's creation.
     */
    private static Date calculateNextEndPeriod(ChartViewModel currentResult) {
        if (currentResult.endPeriod().equals(currentResult.startPeriod())) {
            return currentResult.endPeriod();

        } else {
            Calendar endDayCalendar = Calendar.getInstance();
            endDayCalendar.setTime(currentResult.startPeriod());
            endDayCalendar.add(Calendar.DATE, -1);
            return ensureDateAfterLinkCreation(currentResult, endDayCalendar.getTime());
        }
    }

    /**
     * Goes to the first of the end's month, then two months back: an end of 15 March gives 1
     * March, then 1 January, so a window spans up to three calendar months. It is clamped to the
     * creation date, e.g. a link created 20 February starts at 20 February.
     */
    private static Date calculateNextStartPeriod(ChartViewModel currentResult, Date nextEndPeriod) {
        Calendar startDayCalendar = Calendar.getInstance();
        startDayCalendar.setTime(nextEndPeriod);
        startDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startDayCalendar.add(Calendar.MONTH, -2);
        return ensureDateAfterLinkCreation(currentResult, startDayCalendar.getTime());
    }

    private static Date ensureDateAfterLinkCreation(ChartViewModel currentResult, Date date) {
        Date created = currentResult.link().getCreated();
        return date.before(created) ? created : date;
    }

    /**
     * Ignored while a request runs or once everything is loaded, so overlapping scroll, layout and
     * retry triggers don't issue duplicate fetches.
     */
    private void requestMoreData(ChartViewModel currentResult) {
        if (isLoadingData() || currentResult.allDataLoaded()) {
            return;
        }
        doWhenViewBound((v) -> v.setLoadingState(true));

        Date nextEndPeriod = calculateNextEndPeriod(currentResult);
        Date nextStartPeriod = calculateNextStartPeriod(currentResult, nextEndPeriod);
        // Runs on the io scheduler and returns on the main thread through deliver(). The
        // subscription is cleared both on termination and inside each callback, so isLoadingData
        // is already false when the view reacts and may ask for the next page.
        linkStatLoadingSubscription = linksManager.getSharedLinkStats(currentResult.link().getId(),
                nextStartPeriod, nextEndPeriod, currentResult.isShowingDaysWithoutData(),
                currentResult.chartType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnTerminate(this::stopLoadingData)
                .subscribe(callbackResult -> callbackResult.split((v, value) -> {
                    stopLoadingData();
                    // Moving the start back before appending lets the next call compute the window
                    // that precedes this one.
                    currentResult.startPeriod(nextStartPeriod);
                    currentResult.addStatistics(value);

                    v.setLoadingState(false);
                    v.displayLinkData(currentResult);
                    // The empty state is shown only once every window has come back and no entry
                    // was found.
                    if (currentResult.allDataLoaded() && currentResult.entryCount() == 0) {
                        v.displayEmptyState();
                    }
                }, (v, error) -> {
                    stopLoadingData();
                    v.setLoadingState(false);
                    errorAdapter.onError(v, error);
                }));
    }

    private void stopLoadingData() {
        if (linkStatLoadingSubscription != null) {
            linkStatLoadingSubscription.unsubscribe();
            linkStatLoadingSubscription = null;
        }
    }

    public boolean canLoadMoreData() {
        return viewModel != null && !viewModel.allDataLoaded();
    }

    /**
     * Cancels any running request, then starts a fresh model with the new setting and loads its
     * first window; before startLoadingStatistics it only stores the flag.
     */
    public void displayEmptyDates(boolean displayEmptyDates) {
        this.displayEmptyDates = displayEmptyDates;
        stopLoadingData();
        if (viewModel != null) {
            viewModel = new ChartViewModel(viewModel.link(), viewModel.chartType(), displayEmptyDates);
            requestMoreData(viewModel);
        }
    }

    public ChartViewModel getViewModel() {
        return viewModel;
    }

    public boolean isLoadingData() {
        return viewModel != null && linkStatLoadingSubscription != null;
    }

    /**
     * Throws when called before startLoadingStatistics, since there is no model to extend.
     */
    public void loadMoreData() {
        if (viewModel == null) {
            throw new IllegalStateException("startLoadingStatistics() not called.");
        }
        requestMoreData(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel = null;
        stopLoadingData();
    }

    public ChartViewModel startLoadingStatistics(SharedLink link, ChartType mode) {
        // A new model is made only for a different link or chart type; the same pair returns the
        // current model and leaves a running request alone.
        if (viewModel == null || !viewModel.link().equals(link) || viewModel.chartType() != mode) {
            stopLoadingData();
            viewModel = new ChartViewModel(link, mode, displayEmptyDates);
            requestMoreData(viewModel);
        }
        return viewModel;
    }

    @Override
    public void onTakeView(LinkChartView linkChartView) {
        super.onTakeView(linkChartView);
        if (viewModel != null) {
            linkChartView.displayLinkData(viewModel);
        }
    }

    public boolean displayEmptyDates() {
        return displayEmptyDates;
    }
}
