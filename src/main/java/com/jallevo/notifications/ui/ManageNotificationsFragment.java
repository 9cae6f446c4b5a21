/*
 * Screen that lists notification options, each with a switch. The fragment observes three LiveData
 * streams of ManageSubscriptionsViewModel: the option list or its error, the list-loading flag and
 * the option-change flag. It mirrors them onto a RecyclerView, an error layout and two loading
 * indicators. The view model and adapter live from onCreate to onDestroy, while views are bound in
 * onViewCreated and released in onDestroyView. Toggling a switch calls setOptionState, and
 * retrying from the error layout calls reload.
 */
package com.jallevo.notifications.ui;

import com.jallevo.ui.notifications.NotificationOptionAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.R;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.graph.Injectable;
import com.jallevo.media.ui.base.GeneralErrorLayoutView;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NoInternetErrorLayoutView;

import androidx.core.view.WindowInsetsCompat;

public class ManageNotificationsFragment extends ToolbarFragment implements Injectable {

    private final ErrorAdapter<ErrorDisplayView> errorAdapter = new DefaultErrorAdapter<>();

    /**
     * This must be set before onCreate runs, because onCreate builds the view model from it; it
     * stays package-private so the members injector can assign it.
     */
    ViewModelProvider.Factory viewModelFactory;

    private ManageSubscriptionsViewModel viewModel;

    private LoadingStateView itemsLoadingStateView;
    private LoadingStateView itemChangeLoadingView;
    private ErrorDisplayView errorDisplayView;
    private ErrorLayout errorLayout;
    private RecyclerView recyclerView;
    private NotificationOptionAdapter adapter;


    public static ManageNotificationsFragment newInstance() {
        ManageNotificationsFragment fragment = new ManageNotificationsFragment();
        return fragment;
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        setHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(ManageSubscriptionsViewModel.class);

        // These observers use view fields bound in onViewCreated. LiveData delivers only to
        // started owners, which a fragment becomes after its view exists.
        viewModel.state().observe(this, result -> {
            if (result.hasError()) {
                recyclerView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                // The list is hidden, and the error plus the composite display are handed to
                // errorAdapter, which shows them inside errorLayout.
                errorAdapter.onError(errorDisplayView, result.error());
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                adapter.setItems(result.state());
            }
        });

        viewModel.itemsLoadingState().observe(this, isLoading -> {
            // A new load hides any shown error. When loading ends, the error layout is left alone,
            // because the state observer decides what to show.
            if (isLoading) {
                errorLayout.setVisibility(View.GONE);
            }
            itemsLoadingStateView.setLoadingState(isLoading);
        });
        viewModel.itemChangesLoadingState().observe(this, isLoading -> {
            itemChangeLoadingView.setLoadingState(isLoading);
        });

        // The adapter is created here rather than with the view so it survives view recreation;
        // onViewCreated, which runs later, attaches it.
        adapter = new NotificationOptionAdapter();
        adapter.setOnOptionChangedListener((item, isEnabled) -> {
            viewModel.setOptionState(item, isEnabled);
        });
    }

    @Override
    public Toolbar onCreateToolbar(View parent) {
        return parent.findViewById(R.id.toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_notifications, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
        viewModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        itemsLoadingStateView = null;
        itemChangeLoadingView = null;
        errorDisplayView = null;
        errorLayout = null;
        // The adapter outlives the view, so it is detached here, before the reference to the
        // destroyed RecyclerView is dropped.
        recyclerView.setAdapter(null);
        recyclerView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorLayout = view.findViewById(R.id.errorLayout);
        // Both error views render into the same errorLayout and retry by calling reload on the
        // view model.
        errorDisplayView = new CompositeErrorDisplayView(
                new NoInternetErrorLayoutView(errorLayout, () -> viewModel.reload()),
                new GeneralErrorLayoutView(errorLayout, () -> viewModel.reload())
        );

        recyclerView = view.findViewById(R.id.items);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows redraw without change animations when the list is replaced
        // after a toggle.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearLayoutInsetsItemDecoration(
                recyclerView.getResources(),
                0,
                0,
                0,
                R.dimen.card_list_bottom_margin,
                0));

        ViewUtils.applyContentInsets(recyclerView, WindowInsetsCompat.Type.navigationBars());

        // The list indicator is given View.INVISIBLE, which keeps its layout space, while the
        // toolbar indicator is given View.GONE, which collapses it.
        itemsLoadingStateView = new LoadingStateViewDelegate(view.findViewById(R.id.loadingIndicator), View.INVISIBLE);
        itemChangeLoadingView = new LoadingStateViewDelegate(view.findViewById(R.id.toolbarLoadingIndicator), View.GONE);

    }
}
