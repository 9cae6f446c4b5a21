/*
 * Shows the notification options as a sectioned list of switches and passes each toggle to the
 * view model, which writes the change and publishes the list again. onCreate gets the view model
 * through the injected factory, registers three LiveData observers and builds the adapter.
 * onViewCreated then finds the views those observers touch, and onDestroyView releases them, while
 * the adapter and view model live on until onDestroy. A state with an error replaces the list with
 * the error layout, whose retry actions call reload; a good state shows the list and hands it to
 * the adapter.
 */
package com.jallevo.ui.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.graph.Injectable;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.ViewUtils;
import com.jallevo.view.GeneralErrorLayoutView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NoInternetErrorLayoutView;

import androidx.core.view.WindowInsetsCompat;

public class ManageNotificationsFragment
        extends ToolbarFragment
        implements Injectable {

    /**
     * Package-private so the members injector in this package can assign it; it must be set before
     * onCreate, which passes it to ViewModelProvider.
     */
    ViewModelProvider.Factory viewModelFactory;

    private ManageSubscriptionsViewModel viewModel;

    private NotificationOptionAdapter adapter;

    private LoadingStateView itemsLoadingStateView;

    private LoadingStateView itemChangeLoadingView;

    private final ErrorAdapter<ErrorDisplayView> errorAdapter = new DefaultErrorAdapter<>();

    private ErrorDisplayView errorDisplayView;

    private ErrorLayout errorLayout;

    private RecyclerView recyclerView;

    public static ManageNotificationsFragment newInstance() {
        return new ManageNotificationsFragment();
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        setHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the provider to this fragment returns the same view model across configuration
        // changes, so its constructor, and with it the first load, runs only once.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ManageSubscriptionsViewModel.class);
        // The fragment is the lifecycle owner, so LiveData delivers only while it is started,
        // after onViewCreated has assigned recyclerView, errorLayout and the loading views.
        viewModel.state().observe(this, state -> {
            if (state.hasError()) {
                recyclerView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorAdapter.onError(errorDisplayView, state.error());
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                adapter.setItems(state.state());
            }
        });

        viewModel.itemsLoadingState().observe(this, loading -> {
            // Starting a load hides any error from the last attempt; when loading ends, the error
            // layout's visibility is left to the state observer.
            if (loading) {
                errorLayout.setVisibility(View.GONE);
            }
            itemsLoadingStateView.setLoadingState(loading);
        });

        viewModel.itemChangesLoadingState().observe(this, loading -> {
            itemChangeLoadingView.setLoadingState(loading);
        });

        // The adapter is created once here and reattached in each onViewCreated; every switch
        // toggle becomes a write through setOptionState.
        adapter = new NotificationOptionAdapter();
        adapter.setOnOptionChangedListener((option, enabled) -> viewModel.setOptionState(option, enabled));
    }


    @Override
    public Toolbar onCreateToolbar(View container) {
        return container.findViewById(R.id.toolbar);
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
        // Detaching the adapter lets it clear its title and summary maps and unregisters the
        // destroyed RecyclerView from an adapter that survives until onDestroy.
        recyclerView.setAdapter(null);
        recyclerView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        errorLayout = view.findViewById(R.id.errorLayout);
        // Both retry actions call reload, which starts a new fetch and drives the items loading
        // indicator again.
        errorDisplayView = new CompositeErrorDisplayView(
                new NoInternetErrorLayoutView(errorLayout, () -> viewModel.reload()),
                new GeneralErrorLayoutView(errorLayout, () -> viewModel.reload()));

        recyclerView = view.findViewById(R.id.items);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // With no item animator, diff updates such as a toggled switch are applied at once,
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearLayoutInsetsItemDecoration(recyclerView.getResources(), 0, 0, 0, R.dimen.card_list_bottom_margin, 0));
        ViewUtils.applyContentInsets(recyclerView, WindowInsetsCompat.Type.navigationBars(), new int[0]);

        View loadingIndicatorView = view.findViewById(R.id.loadingIndicator);
        // Loading of the whole list and loading of a single option change use separate indicators,
        // the second one in the toolbar.
        itemsLoadingStateView = new LoadingStateViewDelegate(loadingIndicatorView, View.INVISIBLE);

        loadingIndicatorView = view.findViewById(R.id.toolbarLoadingIndicator);
        itemChangeLoadingView = new LoadingStateViewDelegate(loadingIndicatorView, View.GONE);
    }
}
