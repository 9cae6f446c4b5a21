/*
 * Shows one kind of link, download or upload as chosen by the mode argument from newInstance, in a
 * list with a contextual action mode for sharing, copying and deleting. While resumed it listens
 * to LinksClient: a successful fetch fills the list from the part of the event matching the mode,
 * and a delete event removes the link with the same linkid. Selection changes from the adapter
 * start, retitle or finish the action mode, and item clicks open a folder screen or a file. The
 * LinksController and DownloadController are static, so all instances share them, and they are
 * swapped for freshly bound ones when an instance is removed.
 */
package com.jallevo.links;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.LinksClient;
import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.appnavigation.MainActivityFlavor;
import com.jallevo.graph.PCloudApplicationComponent;
import com.jallevo.holders.PCLink;
import com.jallevo.actioncontrollers.DownloadController;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.selection.SelectableAdapter;
import com.jallevo.model.PCFile;
import com.jallevo.library.navigation.ListFragment;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ToolBarUtils;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.SupportInfoDialog;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.shares.ShareListener;
import com.jallevo.utils.IntentUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.List;

public class MyLinksFragment extends ListFragment<LinksAdapter> implements ActionMode.Callback, ItemClickListener, SelectableAdapter.OnSelectionChangedListener, ShareListener {
    public static final String TAG = "MyLinksFragment";

    /**
     * Mode values stored under KEY_MODE and limited by LinkType; any value other than DOWNLOADS is
     * handled as uploads.
     */
    public static final int DOWNLOADS = 0;
    public static final int UPLOADS = 1;
    private static final String KEY_MODE = "mode";
    /**
     * Consumes every fetched event it receives but fills the list only on success; a failed fetch
     * leaves the list and the progress bar as they were.
     */
    private LinksClient.LinksFetchedEvent.Listener linksFetchedListener = new LinksClient.LinksFetchedEvent.Listener() {
        @Override
        public void onEvent(LinksClient.LinksFetchedEvent event) {
            LinksClient.getInstance().consumeEvent(event);
            if (event.isSuccessful()) {
                MyLinksFragment.this.onLinksFetched(event);
            }
        }
    };

    /**
     * Consumes each delete event and drops its link from this page's list.
     */
    private LinksClient.DeleteLinkEvent.Listener linkDeletedListener = new LinksClient.DeleteLinkEvent.Listener() {
        @Override
        public void onEvent(LinksClient.DeleteLinkEvent event) {
            LinksClient.getInstance().consumeEvent(event);
            MyLinksFragment.this.onLinkDeleted(event.getLink());
        }
    };

    private ProgressBar pbLoadFolder;

    /**
     * Static, so the downloads and uploads pages share the same controllers; onDestroy replaces
     * them only when a fragment is being removed.
     */
    private static LinksController linksController = new LinksController();
    private static DownloadController downloadController = new DownloadController();

    private ActionMode actionMode;
    private ImageLoader imageLoader;

    /**
     * Read from the arguments in onCreate; stays 0, which is DOWNLOADS, when there are no
     * arguments.
     */
    private int fragmentMode;
    /**
     * Last list taken from a fetch event; onLinkDeleted removes links from this same list object.
     */
    private List<? extends PCLink> linksList;

    /**
     * The mode travels in the arguments, so it is still there when the system recreates the
     * fragment.
     */
    public static MyLinksFragment newInstance(@LinkType int type) {
        MyLinksFragment fragment = new MyLinksFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate, so onCreateAdapter has it for LinksAdapter whenever the
        // base class calls it; the application context must implement
        // PCloudApplicationComponent.Holder.
        imageLoader = ((PCloudApplicationComponent.Holder) getContext().getApplicationContext()).getApplicationComponent().getImageLoader();
        super.onCreate(savedInstanceState);
        // Rebinding on each create leaves the shared controllers bound to the activity of the
        // instance created last.
        linksController.bind(getActivity(), null);
        downloadController.bind(getActivity(), null);
        if( getArguments() != null ){
            fragmentMode = getArguments().getInt( KEY_MODE );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivityFlavor) getActivity()).toggleNavigationDrawer( false );

        // Set here and cleared in onPause, so shares, clicks and selection changes reach this page
        // only while it is resumed.
        getAdapter().setShareListener( this );
        getAdapter().setOnItemClickListener(this);
        getAdapter().setOnSelectionChangedListener(this);

        // Removed again in onPause, so a paused page ignores fetch and delete events.
        LinksClient.getInstance().register(linksFetchedListener, 0);
        LinksClient.getInstance().register(linkDeletedListener, 0);

        // Only a visible page registers the shared controllers' listeners, so a page that is
        // resumed but not on screen does not.
        if (isVisible()) {
            linksController.registerLinkListeners();
            downloadController.registerEventListener();
        }
    }

    @NonNull
    @Override
    protected LinksAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        return new LinksAdapter( imageLoader );
    }

    @NonNull
    @Override
    protected RecyclerView onConfigureItemView(@NonNull View rootView, @Nullable Bundle savedState) {
        return (RecyclerView) rootView.findViewById( R.id.contentList );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.links_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar stays shown until the first successful fetch hides it.
        pbLoadFolder = (ProgressBar) getView().findViewById(R.id.pbLinks);
    }

    @Nullable
    @Override
    protected View onConfigureEmptyStateView(@NonNull View rootView, @Nullable Bundle savedState) {
        TextView tvEmptyFolder = ((TextView) getView().findViewById(R.id.tv_empty));

        // Every mode other than DOWNLOADS gets the uploads empty text.
        if (fragmentMode == DOWNLOADS) {
            tvEmptyFolder.setText(R.string.empty_links);
        } else {
            tvEmptyFolder.setText(R.string.empty_upload_links);
        }

        return tvEmptyFolder;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Only a visible page with saved state restores the shared controllers, so a hidden page
        // does not overwrite their state.
        if (savedInstanceState != null && isVisible()) {
            linksController.restoreInstanceState(savedInstanceState);
            downloadController.restoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onPause() {
        // Undoes the registrations from onResume before super.onPause runs.
        LinksClient.getInstance().unregister(linksFetchedListener);
        LinksClient.getInstance().unregister(linkDeletedListener);
        linksController.unregisterLinkListeners();
        downloadController.unregisterEventListener();

        getAdapter().setShareListener( null );
        getAdapter().setOnItemClickListener(null);
        getAdapter().setOnSelectionChangedListener(null);

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        pbLoadFolder = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only when the fragment is actually leaving are the shared controllers unbound and
        // replaced by new ones bound to the current activity, so later instances start with fresh
        // controllers.
        if (isRemoving()) {
            linksController.unbind();
            linksController = new LinksController();
            linksController.bind(getActivity(), null);

            downloadController.unbind();
            downloadController = new DownloadController();
            downloadController.bind(getActivity(), null);
        }
    }

    private void onLinksFetched(LinksClient.LinksFetchedEvent event) {
        // Takes the half of the event that matches this page's mode.
        if (fragmentMode == DOWNLOADS) {
            initialiseLinksAdapter(event.getDownloadItems());
        } else {
            initialiseLinksAdapter(event.getUploadItems());
        }

        pbLoadFolder.setVisibility(View.INVISIBLE);
    }

    /**
     * A null list is ignored, keeping the current items and empty state; an empty list shows the
     * empty state and hides the RecyclerView.
     */
    private void initialiseLinksAdapter(List<? extends PCLink> uploadLinks) {
        if (uploadLinks != null) {
            linksList = uploadLinks;
            getAdapter().setItems( (Collection<PCLink>) linksList );

            if (getAdapter().getItemCount() > 0) {
                setEmptyState( false );

                // The adapter is attached again here because onLinkDeleted detaches it once the
                // list becomes empty.
                getRecyclerView().setAdapter(getAdapter());
                getRecyclerView().setVisibility(View.VISIBLE);
            } else {
                setEmptyState( true );

                getRecyclerView().setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ((MainActivityFlavor)getActivity()).toggleNavigationDrawer(true);
        // Returning true lets the action mode start.
        mode.getMenuInflater().inflate(R.menu.links_cab_actions, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Share and copy act on one link, so they are shown only when exactly one item is
        // selected; with 3 selected both are hidden.
        boolean singleSelected = getAdapter().getSelectionCount() == 1;

        menu.findItem(R.id.action_share_link).setVisible(singleSelected);
        menu.findItem(R.id.action_copy_link).setVisible(singleSelected);

        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int selectedItemsSize = getAdapter().getSelectionCount();

        // With nothing selected every action returns false and does nothing.
        if (selectedItemsSize > 0) {
            PCLink uLink;
            switch (item.getItemId()) {
                case R.id.action_toggle_selection_all:
                    getAdapter().toggleSelectAll();
                    return true;
                case R.id.action_share_link:
                    // Share is visible only with one selection, so item 0 is that link.
                    uLink = getAdapter().getSelectedItems().get( 0 );
                    IntentUtils.shareLink(getActivity(), uLink.link, -1 );
                    finishActionMode();
                    return true;
                case R.id.action_copy_link:
                    // Copy is likewise visible only with one selection, so item 0 is the link put
                    // on the clipboard.
                    uLink = getAdapter().getSelectedItems().get( 0 );

                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("PCloud link", uLink.link);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(getActivity(), R.string.action_link_copied, Toast.LENGTH_SHORT).show();
                    finishActionMode();
                    return true;
                case R.id.action_delete_link:
                    // Without network the mode stays open with its selection, so the delete can be
                    // tried again.
                    if (!MobileinnoNetworking.haveInternet()) {
                        Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
                        return true;
                    }

                    // One deleteLink request per selected link; each removal from the list happens
                    // later, when its DeleteLinkEvent arrives.
                    deleteCheckedItems();
                    finishActionMode();
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Runs however the mode ends, including through finishActionMode, clearing the selection
        // and restoring the status bar color and the drawer.
        getAdapter().clearSelections();
        getAdapter().setSelectionEnabled(false);
        getAdapter().notifyDataSetChanged();

        actionMode = null;
        ToolBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.colorPrimaryDark));
        ((MainActivityFlavor)getActivity()).toggleNavigationDrawer(false);
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Called by the pager holder when another page is selected; does nothing when no mode is
     * active.
     */
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    private void toggleActionMode() {
        final int selectedItemCount = getAdapter().getSelectionCount();

        // Zero selections end the mode; otherwise the work is posted to the RecyclerView so it
        // runs after the current event is handled.
        if (selectedItemCount == 0) {
            finishActionMode();
        } else {
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    if (actionMode == null) {
                        ToolBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.colorSecondaryDark));
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(MyLinksFragment.this);
                    }

                    // Uses the count captured when the change was reported; with 3 selected the
                    // title becomes "3", and invalidate reruns onPrepareActionMode to reset share
                    // and copy.
                    actionMode.setTitle(String.valueOf(selectedItemCount));
                    actionMode.invalidate();
                }
            } );
        }
    }

    private void deleteCheckedItems() {
        List<? extends PCLink> selectedLinks = getAdapter().getSelectedItems();
        for (PCLink link : selectedLinks) {
            LinksClient.getInstance().deleteLink(link, fragmentMode);
        }
    }

    private void onLinkDeleted(PCLink deletedLink) {
        // Matches by linkid, removes only the first match and stops iterating right after the list
        // changes.
        for (PCLink link : linksList) {
            if (link.linkid == deletedLink.linkid) {
                linksList.remove(link);

                break;
            }
        }

        // The adapter is refilled in every case; only an empty list detaches it, and
        // initialiseLinksAdapter attaches it again on the next fetch with items.
        getAdapter().setItems((Collection<PCLink>) linksList);
        if (getAdapter().getItemCount() == 0) {
            setEmptyState( true );

            getRecyclerView().setAdapter(null);
            getRecyclerView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A delete event of this page's kind (DownloadLinksFragment, UploadLinksFragment): the link
     * leaves the list as on a DeleteLinkEvent.
     */
    protected void onLinksDeleted(PCLink deletedLink) {
        onLinkDeleted(deletedLink);
    }

    private void openFolder(long folderId) {
        MainActivityFlavor activity = (MainActivityFlavor) getActivity();
        // Opens the files screen as a hidden navigation controller starting at the given folder
        // id.
        activity.openScreen(NavigationControllerFragment.initInstance( new PCHiddenNavigationControllerFragment(), folderId ), R.id.nav_files, true, null);
    }

    private void openFile(PCFile file) {
        // With no network a dialog is shown and nothing opens.
        if (!MobileinnoNetworking.haveInternet()) {
            SupportInfoDialog.makeNoInternetDialog(getActivity());
            return;
        }

        // category 2 is video
        if (file.category == 2) {
            // Videos go through LinksController; other files go to DownloadController with the
            // file's internal path.
            linksController.openVideo(file);
        } else {
            downloadController.openFile(file, FileUtils.getInternalPathForFile(file), 1);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The clicked link's file decides whether a folder screen or a file is opened.
        PCFile file = getAdapter().getItem(position).file;

        if(file.isFolder) {
            openFolder( file.folderId );
        } else {
            openFile(file);
        }
    }

    @Override
    public void onSelectionChanged(int selectionCount) {
        toggleActionMode();
    }

    @Override
    public void onInviteToFolderClick(int position) {
        // ignore
    }

    @Override
    public void onShareDownloadLinkClick(int position) {
        // Shares the clicked link directly, without entering selection mode.
        IntentUtils.shareLink(getActivity(), getAdapter().getItem( position ).link, 1111 );
    }

    @Override
    public void onShareUploadLinkClick(int position) {
        // ignore
    }

    /**
     * Source-only, so it exists only for lint checks that newInstance receives DOWNLOADS or
     * UPLOADS.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DOWNLOADS, UPLOADS})
    public @interface LinkType {
    }
}
