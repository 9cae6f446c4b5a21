package com.jallevo.links.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.ui.selection.DefaultOfflineAccessSelection;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.links.model.UploadLink;
import com.jallevo.navigation.actions.menuactions.CopyMenuAction;
import com.jallevo.navigation.actions.menuactions.DeleteMenuAction;
import com.jallevo.navigation.actions.menuactions.MenuAction;
import com.jallevo.navigation.actions.menuactions.SelectAllMenuAction;
import com.jallevo.navigation.actions.menuactions.ShareMenuAction;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Upload-links tab. Its adapter and presenter come from injected providers.
 */
public class UploadLinksFragment extends LinksFragment<UploadLink,UploadLinksPresenter, UploadLinksAdapter> {
    public static final String TAG = "UploadLinksFragment";

    @Inject
    Provider<UploadLinksAdapter> adapterProvider;
    @Inject
    Provider<UploadLinksPresenter> presenterProvider;
    @Inject
    ImageLoader imageLoader;

    public static UploadLinksFragment newInstance() {
        return new UploadLinksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MainUserSessionComponent mainUserSessionComponent = new ComponentDelegate<>(getContext(), MainUserSessionComponent.class).component();
        // Injection runs before super.onCreate so the providers are set before the superclass
        // creates the adapter or presenter.
        mainUserSessionComponent.linksComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    protected Collection<MenuAction> provideMenuActions() {
        // Share and delete also get the offline-access selection wrapper. Select-all and copy
        // don't.
        DefaultOfflineAccessSelection selection = new DefaultOfflineAccessSelection(getAdapter().selector());
        return Arrays.asList(
                new ShareMenuAction(action -> shareLink(getAdapter().getSelection().get(0)), selection),
                new SelectAllMenuAction(action -> getAdapter().toggleSelectAll()),
                new CopyMenuAction(action -> copyLink(getAdapter().getSelection().get(0))),
                new DeleteMenuAction(action -> deleteCheckedItems(), selection)
        );
    }

    @NonNull
    @Override
    protected UploadLinksAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        // Each call gets a fresh adapter. Saved selection state is restored from the key shared
        // with LinksFragment. On first creation there is no saved state.
        UploadLinksAdapter adapter = adapterProvider.get();
        if (savedInstanceState != null) {
            Parcelable adapterState = savedInstanceState.getParcelable("LinksFragment.KEY_ADAPTER_STATE");
            if (adapterState != null) {
                adapter.restoreInstanceState(adapterState);
            }
        }
        return adapter;
    }

    @Override
    protected void setEmptyState(boolean empty) {
        super.setEmptyState(empty);
        // Custom empty content is applied only when empty. Otherwise the superclass state stands.
        if (empty) {
            // Passing null clears the action button text for the empty upload list.
            errorView.setActionButtonText(null);
            errorView.setErrorDrawable(R.drawable.unknown_error);
            errorView.setErrorText(R.string.empty_links_upload);
        }
    }

    @Override
    public UploadLinksPresenter createPresenter() {
        // Each call returns a new presenter from the provider.
        return presenterProvider.get();
    }
}
