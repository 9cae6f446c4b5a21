/*
 * Shows one link's statistics as a scrollable chart list, loaded page by page through
 * LinkChartPresenter. The link and chart type arrive as serialized arguments. onCreate starts
 * loading before any view exists, and the presenter later calls back displayLinkData,
 * setLoadingState, displayError or displayEmptyState. The chart adapter lives from onCreate to
 * onDestroy, while the views, scroll listener and error display are rebuilt in onViewCreated and
 * dropped in onDestroyView, so loaded entries outlast a view rebuild. More data is requested when
 * scrolling reaches the end, when a short list leaves the viewport unfilled, or from retry
 * buttons. A toolbar item switches whether empty dates are shown.
 */
package com.jallevo.links.details;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.adapters.StaticViewRecyclerAdapter;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.ToolbarViewFragment;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.base.views.errors.ConditionalErrorDisplayView;
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView;
import com.jallevo.graph.Injectable;
import com.jallevo.links.model.ChartType;
import com.jallevo.links.model.SharedLink;
import com.jallevo.media.ui.base.GeneralErrorLayoutView;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NoInternetErrorLayoutView;

import java.util.Map;

import javax.inject.Provider;
import kotlin.Unit;
import androidx.core.view.ViewKt;

public class LinkChartFragment extends ToolbarViewFragment<LinkChartPresenter> implements LinkChartView, Injectable {

    private static final String LINK_CHART_MODE_KEY = "LinkChartFragment.LINK_CHART_MODE_KEY";
    private static final String LINK_ARGUMENT_KEY = "LinkChartFragment.LINK_ARGUMENT_KEY";
    private static final String KEY_LIST_STATE = "LinkChartFragment.KEY_LIST_STATE";

    /**
     * Set by LinkChartFragment_MembersInjector; createPresenter takes the presenter from it.
     */
    public Provider<LinkChartPresenter> presenterProvider;

    private RecyclerView recyclerView;
    private View detailsContainer;
    private ErrorLayout errorLayout;
    private View loadingView;
    /**
     * Created in onCreate and cleared in onDestroy, not together with the views, so entries
     * already loaded stay across a view rebuild and error conditions can test its item count.
     */
    private LinkChartAdapter adapter;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Wraps adapter so a loading row can be appended as a footer without touching the chart
     * entries.
     */
    private StaticViewRecyclerAdapter staticViewRecyclerAdapter;
    private ErrorDisplayView errorDisplayView;
    /**
     * Null when the inflated layout has no chart_footer view, which is why each use checks it
     * first.
     */
    private ChartAxisView chartLabelsView;
    /**
     * Read from the arguments in onCreate; it picks the toolbar title and the tracked screen name.
     */
    private ChartType mode;

    /**
     * Stores both values as Serializable arguments, which the platform hands back when it
     * recreates the fragment.
     */
    public static LinkChartFragment newInstance(SharedLink link, ChartType mode) {
        LinkChartFragment f = new LinkChartFragment();
        Bundle args = new Bundle();
        args.putSerializable(LINK_ARGUMENT_KEY, link);
        args.putSerializable(LINK_CHART_MODE_KEY, mode);
        f.setArguments(args);
        return f;
    }

    /**
     * Flips the presenter's empty-date flag, which discards the loaded model and reloads from the
     * first window, so the list is scrolled back to its first item. The axis labels are shown only
     * while empty dates are shown.
     */
    private void toggleChartState(MenuItem item) {
        boolean reverse = !getPresenter().displayEmptyDates();
        getPresenter().displayEmptyDates(reverse);
        item.setChecked(reverse);
        recyclerView.scrollToPosition(0);
        if (chartLabelsView != null) {
            chartLabelsView.setVisibility(reverse ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void displayEmptyState() {
        detailsContainer.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        // Clears the icon and action left by an earlier error layout, so no retry button remains
        // beside the no-data message.
        errorLayout.setErrorDrawable(null);
        errorLayout.setActionButtonText(null);
        errorLayout.setActionButtonClickListener(null);
        errorLayout.setErrorText(R.string.lbl_link_views_no_data);
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> extras) {
        // The details are hidden only when a full-screen error layout took the error. Otherwise
        // the current chart stays on screen.
        boolean displayed = errorDisplayView.displayError(errorCode, extras);
        if (displayed && adapter.getItemCount() == 0) {
            detailsContainer.setVisibility(View.GONE);
        }
        return displayed;
    }

    @Override
    public void displayLinkData(ChartViewModel result) {
        // The labels are hidden while the result has no entries, and their maximum follows the
        // result's largest value.
        if (chartLabelsView != null) {
            chartLabelsView.setMode(result.chartType());
            chartLabelsView.setVisibility(result.entries().isEmpty() ? View.GONE : View.VISIBLE);
            chartLabelsView.setMaxValue(result.maxValue(), true);
        }
        errorLayout.setVisibility(View.GONE);
        detailsContainer.setVisibility(View.VISIBLE);
        adapter.setViewModel(result);
        // When more pages remain, this waits for the next layout pass and asks for more at once if
        // the rows don't fill the viewport, so a short page is followed by another request without
        // any scrolling.
        if (!result.allDataLoaded()) {
            ViewKt.doOnLayout(recyclerView, (view) -> {
                if (!endlessScrollListener.getEndlessScrollHelper().isViewportFilled()) {
                    getPresenter().loadMoreData();
                }
                // doOnLayout is a Kotlin function, so the Java lambda must return Unit.
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public LinkChartPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        int titleRes;
        // Any chart type besides these three throws, so a new ChartType needs a title here and a
        // screen name in onResume.
        switch (mode) {
            case VIEWS:
                titleRes = R.string.lbl_detailed_link_clicks;
                break;
            case DOWNLOADS:
                titleRes = R.string.lbl_link_stats_downloads;
                break;
            case TRAFFIC:
                titleRes = R.string.lbl_link_stats_traffic;
                break;
            default:
                throw new IllegalStateException();
        }
        toolbar.setTitle(getString(titleRes));

        setHomeAsUpEnabled(true);
        toolbar.inflateMenu(R.menu.link_stats_menu);
        // Only the chart-type toggle is handled; returning false marks every other item as not
        // handled here.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_toggle_chart_type) {
                toggleChartState(item);
                return true;
            }
            return false;
        });
    }

    @Override
    public Toolbar onCreateToolbar(View view) {
        return view.findViewById(R.id.toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading starts here, before the view exists; called again with the same link and type,
        // the presenter returns its existing model instead of reloading.
        SharedLink link = (SharedLink) requireArguments().getSerializable(LINK_ARGUMENT_KEY);
        mode = (ChartType) getArguments().getSerializable(LINK_CHART_MODE_KEY);
        getPresenter().startLoadingStatistics(link, mode);
        adapter = new LinkChartAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_link_stats, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view-bound reference so the old hierarchy isn't held after its view is gone;
        // all of them are recreated in onViewCreated.
        endlessScrollListener = null;
        recyclerView = null;
        detailsContainer = null;
        errorLayout = null;
        errorDisplayView = null;
        chartLabelsView = null;
        loadingView = null;
        staticViewRecyclerAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName;
        switch (mode) {
            case VIEWS:
                screenName = "Link Details - Views Chart";
                break;
            case DOWNLOADS:
                screenName = "Link Details - Downloads Chart";
                break;
            case TRAFFIC:
                screenName = "Link Details - Traffic Chart";
                break;
            default:
                throw new IllegalStateException("Unknown ChartType");
        }
        EventsLogger.getDefault().logScreenView(screenName, java.util.Collections.emptySet(), null, java.util.Collections.emptyMap());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the list's scroll position; the loaded data itself is held by the presenter
        // and the adapter.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            outState.putParcelable(KEY_LIST_STATE, recyclerView.getLayoutManager().onSaveInstanceState());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built fresh over the surviving adapter each time the view is created.
        staticViewRecyclerAdapter = new StaticViewRecyclerAdapter(adapter);
        recyclerView = view.findViewById(R.id.link_stats_recycler);
        detailsContainer = view.findViewById(R.id.link_stats_main_data_container);
        errorLayout = view.findViewById(R.id.errorLayout);
        // The two full-screen layouts apply only while no chart entries are loaded; the snackbar
        // view is the entry without this condition. Both retry actions call loadMoreData, which
        // continues from the current model rather than starting over.
        ConditionalErrorDisplayView.Condition condition = (errorCode, errorExtra) -> adapter.getItemCount() == 0;
        errorDisplayView = new CompositeErrorDisplayView(
                new ConditionalErrorDisplayView(
                        new NoInternetErrorLayoutView(errorLayout, () -> getPresenter().loadMoreData()), condition),
                new ConditionalErrorDisplayView(
                        new GeneralErrorLayoutView(errorLayout, () -> getPresenter().loadMoreData()), condition),
                DeclarativeSnackbarErrorDisplayView.defaultView(view));

        int orientation = getContext().getResources().getConfiguration().orientation;
        // The chart list runs horizontally in landscape and vertically otherwise.
        int listOrientation = orientation == Configuration.ORIENTATION_LANDSCAPE
                ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), listOrientation, false);
        recyclerView.setLayoutManager(layoutManager);
        // The loading row is inflated once here and reused as the footer by setLoadingState.
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.link_chart_recycler_loading_item, recyclerView, false);
        recyclerView.setAdapter(staticViewRecyclerAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources(), R.dimen.chart_recylcer_padding_top_bottom, 0, R.dimen.chart_recylcer_padding_top_bottom, listOrientation));
        recyclerView.bringToFront();
        // Requests the next page only when none is in flight and the presenter reports more; the
        // call is posted to the handler so it runs after the current scroll callback, not inside
        // it.
        endlessScrollListener = new EndlessScrollListener(layoutManager, -1) {
            @Override
            public void onLoadMoreItems(int page, int totalItemsCount) {
                if (!getPresenter().isLoadingData() && getPresenter().canLoadMoreData()) {
                    recyclerView.getHandler().post(() -> getPresenter().loadMoreData());
                }
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);
        // Restores the scroll position saved in onSaveInstanceState once the adapter and listener
        // are attached.
        if (savedInstanceState != null) {
            Parcelable recyclerState = savedInstanceState.getParcelable(KEY_LIST_STATE);
            if (recyclerState != null) {
                recyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
            }
        }
        chartLabelsView = view.findViewById(R.id.chart_footer);
        if (chartLabelsView != null) {
            // Starts the axis at zero until displayLinkData supplies the real maximum.
            chartLabelsView.setMaxValue(0L);
        }
    }

    @Override
    public void setLoadingState(boolean loading) {
        // The footer is added only when absent, so repeated loading calls don't stack loading
        // rows.
        if (loading && staticViewRecyclerAdapter.getFooterCount() == 0) {
            staticViewRecyclerAdapter.addFooterView(loadingView);
        } else if (!loading) {
            staticViewRecyclerAdapter.removeFooterView(loadingView);
        }
        // The details are hidden only while the first page loads; once entries exist they stay
        // visible above the loading footer.
        if (adapter.getItemCount() == 0) {
            detailsContainer.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
        // Any error layout is cleared whenever the loading state changes.
        errorLayout.setVisibility(View.GONE);
    }
}
