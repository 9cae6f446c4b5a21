/*
 * Shows the contents of an encrypted folder in a RecyclerView, with a progress bar and an
 * empty-state text taken from the home_folder layout. Before anything else it injects a Provider
 * of PCFileAdapter and uses it to build adapters. Adapter state and the empty text are saved in
 * the bundle and read back on recreation. A display-mode change replaces the adapter with a fresh
 * one that keeps the current items and state. Item actions use a crypto-specific folder menu
 * through PCMenuActionCallback.
 */
package com.jallevo.navigation.crypto;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.ui.ListFragment;
import com.jallevo.navigation.actions.MenuActionCallback;
import com.jallevo.navigation.adapter.PCFileAdapter;
import com.jallevo.navigation.menus.PCMenuActionCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCCryptoFolderFragment extends FolderFragment<PCFileAdapter> {

    private static final String KEY_ADAPTER_STATE = "PCCryptoFolderFragment.KEY_ADAPTER_STATE";
    private static final String KEY_EMPTY_VIEW_TEXT = "PCCryptoFolderFragment.KEY_EMPTY_VIEW_TEXT";

    @Inject
    Provider<PCFileAdapter> adapterFactory;

    private View progressBarView;
    private TextView emptyTextView;
    private String emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means adapterFactory is already set if the base class
        // creates the adapter during its own onCreate.
        inject();
        super.onCreate(savedInstanceState);
        // A restored instance keeps its saved empty text, which may be null if none was saved; a
        // fresh one starts with the default empty-folder string.
        if(savedInstanceState != null) {
            emptyText = savedInstanceState.getString(KEY_EMPTY_VIEW_TEXT);
        } else {
            emptyText = getString(R.string.header_empty_folder);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_folder, container, false);
        progressBarView = view.findViewById(R.id.pbFolder);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The view references are cleared so the destroyed views are not held; setLoadingState
        // then does nothing until a new view exists.
        progressBarView = null;
        emptyTextView = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreateAdapter reads this entry back to restore the new adapter's state.
        outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
        outState.putString(KEY_EMPTY_VIEW_TEXT, emptyText);
    }

    @Override
    public void setLoadingState(boolean loading) {
        // Null before onCreateView and after onDestroyView, so loading changes outside the view's
        // lifetime are ignored.
        if (progressBarView != null) {
            progressBarView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDisplayModeChanged(@NonNull ListFragment.DisplayMode displayMode) {
        super.onDisplayModeChanged(displayMode);
        PCFileAdapter currentAdapter = getAdapter();
        // No adapter exists yet if the mode changes before creation, and then nothing is rebuilt.
        if (currentAdapter != null) {
            PCFileAdapter newAdapter = createAdapterForMode(displayMode, currentAdapter.getItems());
            // State moves from the old adapter to the new one before the swap, so switching
            // between list and grid keeps what the adapter saves.
            newAdapter.restoreInstanceState(currentAdapter.saveInstanceState());
            setAdapter(newAdapter);
        }
    }

    @NonNull
    @Override
    protected PCFileAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        // Null items mean the new adapter starts with no items until the base class fills it.
        PCFileAdapter adapter = createAdapterForMode(getDisplayMode(), null);
        if(savedInstanceState != null){
            Parcelable adapterState = savedInstanceState.getParcelable(KEY_ADAPTER_STATE);
            if(adapterState != null) {
                adapter.restoreInstanceState(adapterState);
            }
        }
        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView onConfigureItemView(@NonNull View root, @Nullable Bundle savedInstanceState) {
        return root.findViewById(R.id.contentList);
    }

    @Nullable
    @Override
    protected View onConfigureEmptyStateView(@NonNull View root, @Nullable Bundle savedInstanceState) {
        emptyTextView = root.findViewById(R.id.tv_empty);
        return emptyTextView;
    }

    private PCFileAdapter createAdapterForMode(ListFragment.DisplayMode mode, @Nullable List<PCFile> items) {
        // LIST and UNIFORM_GRID both get an adapter from the same provider; any other mode falls
        // through to the exception.
        switch (mode) {
            case LIST:
            case UNIFORM_GRID:
                PCFileAdapter adapter = adapterFactory.get();
                if(items != null) {
                    adapter.setItems(items, null);
                }
                return adapter;
        }
        throw new IllegalStateException("Unknown display mode.");
    }

    @NonNull
    @Override
    protected MenuActionCallback getMenuActionCallback() {
        // Builds a new callback on each call, bound to the crypto folder action menu and to the
        // presenter from the navigation callback.
        return new PCMenuActionCallback(R.menu.folder_crypto_actions, this, getNavigationCallback().providePresenter());
    }

    private void inject() {
        // The session component is looked up through the fragment's context and then fills this
        // fragment's @Inject fields.
        MainUserSessionComponent component = new ComponentDelegate<>(getContext(), MainUserSessionComponent.class).component();
        component.inject(this);
    }

}
