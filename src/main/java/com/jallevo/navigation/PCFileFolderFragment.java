/*
 * Shows the contents of one folder in a RecyclerView backed by a ShareablePCFileAdapter, with a
 * progress bar and an empty-state text. The adapter comes from an injected Provider. On each
 * display-mode change the fragment builds a fresh adapter, copies the old adapter's items and
 * saved state into it and swaps it in. While resumed, the fragment holds the presenter and acts as
 * the adapter's ShareListener, turning row share clicks into calls on the presenter's bound view.
 * onPause clears both, and the Bundle carries the empty-text id and the adapter state across
 * recreation.
 */
package com.jallevo.navigation;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.adapters.ShareablePCFileAdapter;
import com.jallevo.navigation.adapter.ImageAdapterOnScrollListener;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.model.PCFile;
import com.jallevo.shares.ShareListener;
import com.jallevo.utils.TrackingUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCFileFolderFragment extends FolderFragment<ShareablePCFileAdapter> implements ShareListener {
    private static final String KEY_ADAPTER_STATE = "PCFileFolderFragment.KEY_ADAPTER_STATE";
    private static final String KEY_EMPTY_TEXT_ID = "PCFileFolderFragment.KEY_EMPTY_TEXT_ID";
    /**
     * Asked for one adapter each time createAdapterForMode builds one. It is set by
     * component.inject in onCreate.
     */
    @Inject
    Provider<ShareablePCFileAdapter> adapterFactory;
    /**
     * String resource shown by the empty-state view. It starts as header_empty_folder and is kept
     * across recreation under KEY_EMPTY_TEXT_ID.
     */
    @StringRes
    private int emptyTextId = R.string.header_empty_folder;
    /**
     * Non-null only between onResume and onPause. The share click handlers dereference it, so they
     * depend on share clicks arriving only while this fragment is the adapter's listener.
     */
    private NavigationPresenter presenter;
    private RecyclerView.OnScrollListener scrollListener;

    private View progressBarView;
    private TextView emptyTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MainUserSessionComponent component = new ComponentDelegate<>(getContext(), MainUserSessionComponent.class)
                .component();
        // Injection comes before super.onCreate so that adapterFactory is already set during any
        // base-class setup in that call.
        component.inject(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the default with the id saved in onSaveInstanceState, which may have been
            // changed through setEmptyStateTextId.
            emptyTextId = savedInstanceState.getInt(KEY_EMPTY_TEXT_ID);
        }
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View homeFolderView = inflater.inflate(R.layout.home_folder, container, false);
        // Only the progress bar is looked up here. The list and the empty-state text are found
        // through onConfigureItemView and onConfigureEmptyStateView.
        progressBarView = homeFolderView.findViewById(R.id.pbFolder);
        return homeFolderView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field so onDestroyView can remove this same listener instance.
        scrollListener = new ImageAdapterOnScrollListener(getAdapter());
        getRecyclerView().addOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        // Drops the view references so nothing holds the destroyed hierarchy. The scroll listener
        // is removed before the field is cleared, and pending image loads are stopped before the
        // base class tears down.
        progressBarView = null;
        emptyTextView = null;
        getRecyclerView().removeOnScrollListener(scrollListener);
        scrollListener = null;
        getAdapter().cancelImageLoading();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter's state goes into the Bundle and is read back in onCreateAdapter under the
        // same key.
        outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
        outState.putInt(KEY_EMPTY_TEXT_ID, emptyTextId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is fetched again on every resume and is not kept across a pause.
        presenter = getNavigationCallback().providePresenter();
        getAdapter().setShareListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getAdapter().setShareListener(null);
        presenter = null;
    }

    @Override
    public void setLoadingState(boolean active) {
        // The field is null before onCreateView and after onDestroyView, so calls made then change
        // nothing.
        if (progressBarView != null) {
            progressBarView.setVisibility(active? View.VISIBLE:View.GONE);
        }
    }

    /**
     * Only stores the id. The text on screen is set in onConfigureEmptyStateView, so a change
     * shows up the next time that method runs.
     */
    public void setEmptyStateTextId(@StringRes int textId){
        this.emptyTextId = textId;
    }

    @Override
    public void onInviteToFolderClick(int position) {
        // position indexes the adapter's current items. presenter is only non-null while resumed.
        PCFile file = getAdapter().getItem(position);
        TrackingUtils.sendEvent("click", "InviteToFolder", "Row");
        presenter.getBoundView().inviteToFolder(file);
    }

    @Override
    public void onShareDownloadLinkClick(int position) {
        PCFile file = getAdapter().getItem(position);
        TrackingUtils.sendEvent("click", "DownloadLink", "Row");
        // Wrapped in a one-element list because prepareDownloadLink takes a list of files.
        presenter.getBoundView().prepareDownloadLink(Collections.singletonList(file));
    }

    @Override
    public void onShareUploadLinkClick(int position) {
        PCFile file = getAdapter().getItem(position);
        TrackingUtils.sendEvent("click", "UploadLink", "Row");
        presenter.getBoundView().prepareUploadLink(file);
    }

    @Override
    protected void onDisplayModeChanged(@NonNull DisplayMode displayMode) {
        super.onDisplayModeChanged(displayMode);
        ShareablePCFileAdapter oldAdapter = getAdapter();
        // With no adapter yet, there are no items or state to carry over.
        if(oldAdapter != null) {
            // Moving the items and the saved state keeps the same rows and adapter state through
            // the mode switch.
            ShareablePCFileAdapter adapter = createAdapterForMode(displayMode, oldAdapter.getItems());
            adapter.restoreInstanceState(oldAdapter.saveInstanceState());
            setAdapter(adapter);
            // Share clicks reach this fragment while it is resumed, as onResume sets up.
            if (isResumed()) {
                adapter.setShareListener(this);
            }
        }
    }

    @Override
    protected @NonNull ShareablePCFileAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        // Starts with no items. Only the adapter's own saved state is restored here, and only if
        // the Bundle holds one.
        ShareablePCFileAdapter adapter = createAdapterForMode(getDisplayMode(), null);

        if(savedInstanceState != null) {
            Parcelable adapterState = savedInstanceState.getParcelable(KEY_ADAPTER_STATE);
            if(adapterState != null) {
                adapter.restoreInstanceState(adapterState);
            }
        }
        return adapter;
    }

    @Override
    protected @NonNull RecyclerView onConfigureItemView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        return view.findViewById(R.id.contentList);
    }

    @Override
    protected @Nullable View onConfigureEmptyStateView(@NonNull View container, @Nullable Bundle savedInstanceState) {
        emptyTextView = container.findViewById(R.id.tv_empty);
        emptyTextView.setText(getString(emptyTextId));
        return emptyTextView;
    }

    @SuppressWarnings("ConstantConditions")
    private ShareablePCFileAdapter createAdapterForMode(DisplayMode displayMode, @Nullable List<PCFile> items) {
        // Both listed modes get the same adapter type. Any other mode falls out of the switch to
        // the exception.
        switch (displayMode) {
            case LIST:
            case UNIFORM_GRID:
                ShareablePCFileAdapter adapter = adapterFactory.get();
                if(items != null) {
                    adapter.setItems(items, null);
                }
                return adapter;
        }
        throw new IllegalStateException("Unknown display mode.");
    }
}
