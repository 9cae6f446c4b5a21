/*
 * Shows links in a RecyclerView with pull-to-refresh, a loading indicator, an error layout that
 * doubles as the empty state, and a bottom action menu bound to the adapter's selection.
 * Subclasses supply the menu actions and the listContent loader. The presenter drives the screen
 * through the LinksView methods: setLoadingState, displayError and displayLinks. Folder clicks,
 * details requests and share requests go to the Listener taken from the parent activity at attach
 * time. File clicks open a headless child action fragment only while the network is connected.
 * View fields are set in onViewCreated and nulled in onDestroyView, so the view callbacks are only
 * valid between those two calls.
 */
package com.jallevo.links.list;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.R;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.ui.selection.Selection;
import com.jallevo.base.views.CompositeLoadingStateView;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.base.views.ToolbarFragmentDelegate;
import com.jallevo.base.views.ViewWithToolbar;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.file.ActionTargetProvider;
import com.jallevo.file.Metadata;
import com.jallevo.menuactions.externaluse.ExternalUseAction;
import com.jallevo.menuactions.externaluse.ExternalUseActionFragment;
import com.jallevo.file.video.OpenVideoActionFragment;
import com.jallevo.ui.links.OnLinkDetailsRequestListener;
import com.jallevo.links.OnShareRequestListener;
import com.jallevo.links.actions.LinkDeleteFragment;
import com.jallevo.links.actions.LinksProvider;
import com.jallevo.links.model.Link;
import com.jallevo.media.ui.base.GeneralErrorLayoutView;
import com.jallevo.media.ui.widgets.BottomSpaceDecoration;
import com.jallevo.navigation.ListViewFragment;
import com.jallevo.navigation.OnDisplayFolderRequestListener;
import com.jallevo.ui.menuactions.MenuActionsProvider;
import com.jallevo.ui.selection.MediaBottomMenuViewHelper;
import com.jallevo.networking.NetworkState;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.utils.state.StateHolder;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.MediaBottomMenuView;
import com.jallevo.widget.NoInternetErrorLayoutView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * T is the link type stored in adapter A, and P is a presenter bound to LinksView; subclasses fix
 * all three and implement provideMenuActions and listContent.
 */
public abstract class LinksFragment<T extends Link, P extends RxPresenter<LinksView>, A extends LinksAdapter<T>>
        extends ListViewFragment<P, A> implements LinksAdapter.Listener, ItemClickListener, LinksView,
        ActionTargetProvider<String>, LinksProvider,
        LinkDeleteFragment.Listener, ViewWithToolbar{
    /**
     * Bundle key under which onSaveInstanceState stores the adapter's saved state.
     */
    static final String KEY_ADAPTER_STATE = "LinksFragment.KEY_ADAPTER_STATE";

    /**
     * Filled in by LinksFragment_MembersInjector and read only in openFile, so injection must
     * happen before any file is clicked.
     */
    @Inject
    StateHolder<NetworkState> networkStateObserver;

    /**
     * Receives this fragment both as the fragment and as the ViewWithToolbar; each lifecycle
     * callback below forwards to it.
     */
    private final ToolbarFragmentDelegate toolbarFragmentDelegate = new ToolbarFragmentDelegate(this, this);

    protected ErrorLayout errorView;
    private View contentContainer;
    private LoadingStateView loadingStateView;
    private ErrorDisplayView errorDisplayView;
    private SwipeRefreshLayout swipeRefresh;
    private MediaBottomMenuView bottomMenu;
    private MediaBottomMenuViewHelper<Selection<Long>> bottomMenuHelper;

    /**
     * Set in onAttach and nulled in onDetach; openFolder, linkDetails and shareLink use it without
     * a null check, so they must run while attached.
     */
    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentActivityAs(this, Listener.class);
        toolbarFragmentDelegate.onAttach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        toolbarFragmentDelegate.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_links, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toolbarFragmentDelegate.onViewCreated(view);

        errorView = view.findViewById(R.id.errorLayout);
        contentContainer = view.findViewById(R.id.contentList);
        // One setLoadingState call switches both the spinner and the list container.
        loadingStateView = new CompositeLoadingStateView(
                new LoadingStateViewDelegate(view.findViewById(R.id.loading_indicator)),
                new LoadingStateViewDelegate(contentContainer, View.INVISIBLE, true)
        );
        // Both error views render into errorView and both take listContent as the retry action.
        errorDisplayView = new CompositeErrorDisplayView(new NoInternetErrorLayoutView(errorView, this::listContent),
                new GeneralErrorLayoutView(errorView, this::listContent));

        bottomMenu = view.findViewById(R.id.bottomMenu);

        // The adapter must already exist by now, because the menu, its helper and the listeners
        // below all bind to it.
        A adapter = Preconditions.checkNotNull(getAdapter());

        // Menu actions come from the adapter's selector, and the helper observes that same
        // selection, so the menu tracks what is selected.
        bottomMenu.addActions(Preconditions.checkNotNull(provideMenuActions().getMenuActions(adapter.selector())));
        bottomMenuHelper = new MediaBottomMenuViewHelper<>(bottomMenu, provideMenuActions());
        bottomMenuHelper.setSelection(adapter.selector());
        // The close button leaves selection mode and drops every selected item.
        bottomMenuHelper.setCloseOnClickListener(v -> {
            adapter.setSelectionEnabled(false);
            adapter.clearSelections();
        });


        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeResources(ThemeUtils.resolveAttribute(swipeRefresh.getContext(), android.R.attr.colorPrimary));
        // Pull-to-refresh reloads; the spinner is stopped again in displayLinks or displayError.
        swipeRefresh.setOnRefreshListener(this::listContent);

        adapter.setListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnSelectionChangedListener(selectionChangedListener);
        // The list starts out in the loading state until the presenter delivers links or an error.
        setLoadingState(true);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter and clears its callbacks first, so that it holds no references to
        // the fragment or its views once they are dropped.
        getRecyclerView().setAdapter(null);
        getAdapter().setListener(null);
        getAdapter().setOnItemClickListener(null);
        getAdapter().setOnSelectionChangedListener(null);
        toolbarFragmentDelegate.onDestroyView();
        // Clears the selection before the helper is released, so that the helper no longer follows
        // the adapter's selector.
        bottomMenuHelper.setSelection(null);
        bottomMenuHelper = null;
        loadingStateView = null;
        errorDisplayView = null;
        errorView = null;
        bottomMenu = null;
        swipeRefresh.setOnRefreshListener(null);
        swipeRefresh = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarFragmentDelegate.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarFragmentDelegate.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including when returning from another screen.
        listContent();
    }

    protected abstract MenuActionsProvider<Selection<Long>> provideMenuActions();


    @Override
    public void onDeleteActionCompleted(LinkDeleteFragment.Result result) {
        // Only a completed deletion refreshes the list; any other result leaves it unchanged.
        if (result == LinkDeleteFragment.Result.COMPLETED) {
            listContent();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
    }



    @Override
    public final void setHomeAsUpEnabled(boolean enabled) {
        toolbarFragmentDelegate.setHomeAsUpEnabled(enabled);
    }

    /**
     * Loads the links; it is called on resume, on pull-to-refresh, on error retry and after a
     * completed delete.
     */
    protected abstract void listContent();

    @Override
    public Collection<String> getActionTargets() {
        // The list is sized to the selection count. It collects the metadata id of each selected
        // link, and an empty selection gives an empty list.
        List<String> targets = new ArrayList<>(getAdapter().getSelectionCount());
        for (Link link : getAdapter().getSelection()) {
            targets.add(link.metadata().getId());
        }
        return targets;
    }

    @Override
    public Collection<? extends Link> getLinks() {
        return getAdapter().getSelection();
    }

    @Override
    public void onItemClick(int position) {
        T link = getAdapter().getItem(position);
        // The link's metadata must be a Metadata instance, because the cast throws otherwise.
        // Folders navigate through the listener, and everything else goes to openFile.
        Metadata metadata = (Metadata) link.metadata();
        if (metadata.isFolder()) {
            openFolder(metadata.getFolderId());
        } else {
            openFile(metadata);
        }
    }

    private void openFolder(long folderId) {
        listener.onDisplayFolderRequest(folderId);
    }

    private void openFile(Metadata metadata) {
        // When offline, only a toast is shown and no action fragment is added.
        if (!networkStateObserver.getState().isConnected()) {
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }

        // Category 2 is video
        if (metadata.getCategory() == 2) {
            // The fragment is added with no container and no tag, so it runs as a headless child
            // of this fragment.
            getChildFragmentManager().beginTransaction()
                    .add(OpenVideoActionFragment.newInstance(), null)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .add(ExternalUseActionFragment.newInstance(ExternalUseAction.VIEW, metadata.getFileId()), null)
                    .commit();
        }
    }

    @Override
    public void onLinkShare(int position) {
        shareLink(getAdapter().getItem(position));
    }

    @Override
    public void onLinkDetails(int position) {
        linkDetails(getAdapter().getItem(position));
    }

    /**
     * Shared with subclasses; the details request carries only the link's id, while shareLink
     * passes the whole link.
     */
    protected final void linkDetails(Link link) {
        listener.onLinkDetailsRequest(link.id());
    }

    protected final void shareLink(Link link) {
        listener.onShareRequest(link);
    }

    @Override
    public void setLoadingState(boolean loading) {
        loadingStateView.setLoadingState(loading);
        // Hides the error layout for either value, so a previous error is cleared as soon as
        // loading state changes.
        errorView.setVisibility(View.GONE);
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> errorArgs) {
        swipeRefresh.setRefreshing(false);
        // The list is hidden only when one of the error views handled this code. The result is
        // returned so the caller knows whether the error was shown.
        boolean displayed = errorDisplayView.displayError(errorCode, errorArgs);
        if (displayed) {
            contentContainer.setVisibility(View.GONE);
        }
        return displayed;
    }

    @Override
    public void displayLinks(List links) {
        swipeRefresh.setRefreshing(false);
        Preconditions.checkNotNull(getAdapter()).dispatchUpdate(links);
        // An empty list shows errorView, which onConfigureEmptyStateView returns as the
        // empty-state view.
        setEmptyState(links.isEmpty());
        // The menu is refreshed because the new items can change which actions apply to the
        // selection.
        bottomMenuHelper.invalidateMenu();
    }

    @Override
    protected View onConfigureEmptyStateView(View rootView, Bundle savedInstanceState) {
        return errorView;
    }

    @Override
    protected RecyclerView onConfigureItemView(View rootView, Bundle savedInstanceState) {
        RecyclerView recyclerView = rootView.findViewById(R.id.contentList);
        // Adds bottom spacing, using the photos_bottom_grid_spacing dimension, so the last rows
        // are not covered.
        recyclerView.addItemDecoration(new BottomSpaceDecoration(rootView.getContext().getResources().getDimensionPixelOffset(R.dimen.photos_bottom_grid_spacing)));
        return recyclerView;
    }

    @Override
    public Toolbar onCreateToolbar(View fragmentView) {
        return fragmentView.findViewById(R.id.toolbar);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toolbarFragmentDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item is handled by the toolbar delegate, and this returns its result.
        return toolbarFragmentDelegate.onOptionsItemSelected(item);
    }

    /**
     * Deselecting the last item turns selection mode off automatically.
     */
    private final Selection.OnSelectionChangedListener selectionChangedListener = () -> {
        if (getAdapter().getSelectionCount() == 0) {
            getAdapter().setSelectionEnabled(false);
        }
    };

    /**
     * The parent activity implements this to handle share, folder display and link details
     * requests.
     */
    public interface Listener extends OnShareRequestListener,
            OnDisplayFolderRequestListener, OnLinkDetailsRequestListener {
    }
}
