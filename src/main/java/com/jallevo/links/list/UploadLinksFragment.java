/*
 * Upload links tab: a LinksFragment whose presenter lists upload links, with the adapter and
 * presenter taken from injected providers. The selection menu offers share, select all, copy and
 * delete. Share and copy act on the first selected link and show only when at most one is
 * selected; delete shows when anything is selected. Deleting adds a DeleteFileRequestFragment
 * under one tag, and only when none is already there. When the fragment is recreated, the
 * adapter's saved state is restored from the bundle.
 */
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
import com.jallevo.menuactions.copy.CopyMenuAction;
import com.jallevo.ui.menuactions.delete.DeleteMenuAction;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.menuactions.selectall.SelectAllMenuAction;
import com.jallevo.ui.menuactions.ShareMenuAction;
import com.jallevo.ui.menuactions.MenuActionsProvider;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.selection.SelectionVisibilityConditions;
import com.jallevo.links.actions.DeleteFileRequestFragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Provider;

public class UploadLinksFragment extends LinksFragment<UploadLink,UploadLinksPresenter, UploadLinksAdapter> {
    public static final String TAG = "UploadLinksFragment";

    /**
     * Each get() builds a new adapter through its factory, so every onCreateAdapter call receives
     * a fresh one.
     */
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
        // Injection runs before super.onCreate, so the injected providers are set when the base
        // class's onCreate runs.
        MainUserSessionComponent mainUserSessionComponent = new ComponentDelegate<>(getContext(), MainUserSessionComponent.class).component();
        mainUserSessionComponent.linksComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    protected MenuActionsProvider<Selection<Long>> provideMenuActions() {
        // The selection argument only decides which actions are visible; the actions read the
        // adapter's current selection when they run. Share and copy do nothing on an empty
        // selection. Select all has no visibility condition (null). Each lambda returns Unit
        // because the actions take Kotlin functions.
        return selection -> Arrays.<MenuAction>asList(
                new ShareMenuAction(action -> { if (!getAdapter().getSelection().isEmpty()) shareLink(getAdapter().getSelection().get(0)); return kotlin.Unit.INSTANCE; }, SelectionVisibilityConditions.atMost(selection, 1)),
                new SelectAllMenuAction(action -> { getAdapter().toggleSelectAll(); return kotlin.Unit.INSTANCE; }, null),
                new CopyMenuAction(action -> getAdapter().getSelection().isEmpty() ? kotlin.Unit.INSTANCE : copyLink(getAdapter().getSelection().get(0)), SelectionVisibilityConditions.atMost(selection, 1)),
                new DeleteMenuAction(action -> deleteCheckedItems(), SelectionVisibilityConditions.notEmpty(selection))
        );
    }

    @NonNull
    @Override
    protected UploadLinksAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        // Reads the adapter's saved state from the literal key and restores it only when both the
        // bundle and that entry are present; a first start gets the adapter untouched.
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
        if (empty) {
            errorView.setActionButtonText(null);
            errorView.setErrorDrawable(R.drawable.unknown_error);
            errorView.setErrorText(R.string.empty_links_upload);
        }
    }

    @Override
    public UploadLinksPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void listContent() {
        getPresenter().listLinks();
    }

    /**
     * Puts the link on the clipboard and says so.
     */
    private kotlin.Unit copyLink(UploadLink link) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("PCloud link", link.link()));
        Toast.makeText(getActivity(), R.string.action_link_copied, Toast.LENGTH_SHORT).show();
        // Returns Unit so the method can serve as the body of the copy action's Kotlin lambda.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Asks to delete the selected upload links (the delete fragment reads them from this
     * fragment, its LinksProvider); a delete already under way is not started twice.
     */
    private kotlin.Unit deleteCheckedItems() {
        // The tag check stops a second request fragment from being added when the action fires
        // again. commitNow adds the fragment at once, so the next check already sees it.
        if (getChildFragmentManager().findFragmentByTag(TAG_DELETE_UPLOAD_LINKS) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(DeleteFileRequestFragment.Companion.newInstance(), TAG_DELETE_UPLOAD_LINKS)
                    .commitNow();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onLinkDelete(int position) {
        if (getChildFragmentManager().findFragmentByTag(TAG_DELETE_UPLOAD_LINKS) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(DeleteFileRequestFragment.Companion.newInstance(getAdapter().getItem(position)), TAG_DELETE_UPLOAD_LINKS)
                    .commitNow();
        }
    }

    /**
     * Shared by both delete paths; the duplicate check depends on it.
     */
    private static final String TAG_DELETE_UPLOAD_LINKS = "UploadLinksFragment.TAG_DELETE_UPLOAD_LINKS";
}
