/*
 * Shows a list of shared folders: the user's outgoing shares or the shares offered to the user,
 * depending on the mode given to newInstance. While the fragment is resumed it listens on the
 * injected SharesClient. Each SharesFetchedEvent picks the accepted and pending lists for the mode
 * and rebuilds the adapter, the empty-state text and the progress bar. In MY_SHARES mode a long
 * press or a row icon switches the list into multiple choice. Checked rows drive a contextual
 * action mode that can stop the selected shares or toggle selecting all. Plain taps open a folder
 * or ask the host activity to show a pending request, so the host activity must implement
 * Listener.
 */
package com.jallevo.shares;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.adapters.PCMySharesFoldersAdapter;
import com.jallevo.navigation.OnDisplayFolderRequestListener;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.Injectable;
import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnCheckedChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MySharesFragment extends Fragment implements Injectable, OnCheckedChangeListener, ActionMode.Callback {

    public static final String TAG = "MySharesFragment";

    public static final String EXTRA_FOLDER_ID = "folder_id";
    /**
     * Argument key under which newInstance stores the mode; onCreate reads it back.
     */
    private static final String KEY_MODE = "mode";

    /**
     * Limits mode ints to MY_SHARES (0) and SHARED_WITH_ME (1) for lint checks on newInstance
     * callers.
     */
    @IntDef({MY_SHARES, SHARED_WITH_ME})
    public @interface ShareType{}
    public static final int MY_SHARES = 0;
    public static final int SHARED_WITH_ME = MY_SHARES + 1;


    /**
     * Used to receive fetch events between onResume and onPause, and to look up and stop outgoing
     * shares.
     */
    @Inject
    SharesClient sharesClient;
    /**
     * Not read here; it is handed to each new adapter in loadShares.
     */
    @Inject
    DBHelper dbHelper;


    /**
     * Stays 0, which is MY_SHARES, when the fragment was created without arguments.
     */
    private int fragmentMode;
    private ListView lvFolderList;
    private ProgressBar pbLoadFolder;
    private TextView tvEmptyFolder;

    private Listener listener;
    private PCMySharesFoldersAdapter mySharesFoldersAdapter;
    /**
     * Non-null only while the contextual bar is shown; onDestroyActionMode resets it so
     * onCheckChanged starts a new one next time.
     */
    private ActionMode actionMode;


    public static MySharesFragment newInstance(@ShareType int mode) {
        MySharesFragment fragment = new MySharesFragment();
        Bundle args = new Bundle(1);
        args.putInt(KEY_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Forwards the share id to the host activity; listener is set in onAttach and cleared in
     * onDetach.
     */
    private final PCMySharesFoldersAdapter.InfoClickListener infoClickListener = shareId -> {
        listener.onShareInfoRequest(shareId);
    };

    /**
     * The adapter only gets this listener in MY_SHARES mode, and the mode is checked again here.
     * The choice mode is switched first because ListView ignores setItemChecked while in
     * CHOICE_MODE_NONE.
     */
    private final PCMySharesFoldersAdapter.IconClickListener iconClickListener = (position, checked) -> {
        if (fragmentMode == MY_SHARES) {
            lvFolderList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lvFolderList.setItemChecked(position, checked);
        }
    };

    /**
     * Set by onCheckedChanged when a check change leaves no checked rows, so the tap that
     * unchecked the last row is swallowed once instead of opening a folder.
     */
    private boolean suppressClick;

    /**
     * Navigation happens only when no row is checked; while a selection exists a tap just
     * refreshes the adapter so rows redraw their check state.
     */
    private final AdapterView.OnItemClickListener foldersItemClickListener =
            (parent, view, position, id) -> {
                if (view instanceof Checkable) {
                    if (lvFolderList.getCheckedItemCount() == 0) {
                        if (!suppressClick) {
                            clearSelection();
                            ShareUsersHolder share = mySharesFoldersAdapter.getItem(position).getShare();
                            // An incoming request that is still pending goes to the host's
                            // accept/decline dialog instead of being opened.
                            if (share.isPending() && share.isIncoming()) {
                                listener.showPendingShareRequestDialog(share);
                            } else {
                                gotoFolder(share.getFolderId());
                            }
                        } else {
                            suppressClick = false;
                        }
                    }

                    mySharesFoldersAdapter.notifyDataSetChanged();
                }
            };

    /**
     * Only MY_SHARES rows can be selected; the row's current check state is inverted, and
     * returning true consumes the press so the item click listener does not also run.
     */
    private final AdapterView.OnItemLongClickListener foldersItemLongClickListener =
            (parent, view, position, id) -> {
                Checkable checkable;
                if (view instanceof Checkable && fragmentMode == MY_SHARES) {
                    checkable = (Checkable) view;
                    lvFolderList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
                    lvFolderList.setItemChecked(position, !checkable.isChecked());
                    return true;
                }
                return false;
            };


    private final SharesClient.SharesFetchedEvent.Listener sharesFetchedListener =
        new SharesClient.SharesFetchedEvent.Listener(){
            @Override
            public void onEvent(SharesClient.SharesFetchedEvent event) {
                // Picks the incoming lists for SHARED_WITH_ME and the outgoing lists otherwise,
                // from the same event.
                boolean forIncoming = fragmentMode == SHARED_WITH_ME;
                List<ShareUsersHolder> acceptedShares = forIncoming?event.getIncoming():event.getOutgoing();
                List<ShareUsersHolder> pendingShares = forIncoming?event.getIncomingPending():event.getOutgoingPending();
                loadShares(acceptedShares, pendingShares);
            }
        };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is used as the Listener for info, pending-request and folder-display
        // requests.
        listener = AttachHelper.parentActivityAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentMode = getArguments().getInt(KEY_MODE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shares_folder, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(view);
    }

    /**
     * Selection and action mode are cleared before the view fields are nulled, because
     * clearSelection dereferences lvFolderList.
     */
    @Override
    public void onDestroyView() {
        clearSelection();
        finishActionMode();
        pbLoadFolder = null;
        lvFolderList = null;
        tvEmptyFolder = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetch events reach loadShares, which touches views, only between this call and onPause.
        sharesClient.register(sharesFetchedListener,0);
    }

    @Override
    public void onPause() {
        sharesClient.unregister(sharesFetchedListener);
        // Unregisters first, then drops the stored SharesFetchedEvent of that class from the
        // client.
        sharesClient.removeStickyEvent(SharesClient.SharesFetchedEvent.class);
        super.onPause();
    }

    /**
     * For each checked row it fetches every outgoing share of that row's folder and stops them all
     * together. A MissingShareException for one folder shows a toast and the loop goes on with the
     * remaining folders.
     */
    private void stopSelectedShares(ArrayList<ShareUsersHolder> checkedShares){
        for (ShareUsersHolder shareUsersHolder : checkedShares) {
            try {
                List<ShareUsersHolder> shares = sharesClient.getOutgoingSharesForFolder(shareUsersHolder.getFolderId());
                sharesClient.stopShares(shares);
            } catch (SharesClient.MissingShareException e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the adapter, which receives this fragment as its OnCheckedChangeListener; a count
     * of 0 here marks the next item click to be swallowed.
     */
    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        suppressClick = lvFolderList.getCheckedItemCount() == 0;
        onCheckChanged();
    }

    /**
     * Builds a new adapter on every fetch rather than updating the old one, so selection positions
     * from the earlier list are not carried over. With both lists empty the empty text is shown
     * and the list is made INVISIBLE; in either case the progress bar is hidden once data arrives.
     */
    private void loadShares(List<ShareUsersHolder> prShares, List<ShareUsersHolder> pendingShares) {
        mySharesFoldersAdapter =
                new PCMySharesFoldersAdapter(requireContext(), dbHelper, prShares, pendingShares, this,
                        fragmentMode == MY_SHARES ? iconClickListener : null, infoClickListener);
        lvFolderList.setOnItemClickListener(foldersItemClickListener);
        lvFolderList.setOnItemLongClickListener(foldersItemLongClickListener);

        if (prShares.size() == 0 && pendingShares.size() == 0) {
            tvEmptyFolder.setVisibility(View.VISIBLE);
            lvFolderList.setVisibility(View.INVISIBLE);
        } else {
            tvEmptyFolder.setVisibility(View.INVISIBLE);
            lvFolderList.setVisibility(View.VISIBLE);
        }
        lvFolderList.setAdapter(mySharesFoldersAdapter);
        mySharesFoldersAdapter.notifyDataSetChanged();
        pbLoadFolder.setVisibility(View.INVISIBLE);
    }

    private void initUI(View rootView) {
        pbLoadFolder = rootView.findViewById(R.id.pbFolder);
        lvFolderList = rootView.findViewById(R.id.lv_folder_list);
        tvEmptyFolder = rootView.findViewById(R.id.tv_empty);

        // The empty-state text depends on the mode, so it is set once here rather than on each
        // load.
        if(fragmentMode == SHARED_WITH_ME) {
            tvEmptyFolder.setText(R.string.empty_shared_with_me);
        } else {
            tvEmptyFolder.setText(R.string.empty_my_shares);
        }
    }

    private void gotoFolder(long folderId) {
        listener.onDisplayFolderRequest(folderId);
    }

    /**
     * The checked list is captured before posting, so the title shows the count at the time of the
     * change; for example, three checked share rows give the title "3". Starting the action mode
     * is posted to the view's handler so it runs after the current touch handling. When nothing is
     * left checked, the mode ends and the list leaves multiple choice.
     */
    private void onCheckChanged() {
        final ArrayList<ShareUsersHolder> checkedShareUsers = getCheckedItems();
        if(checkedShareUsers.size() > 0) {
            Handler handler = getView().getHandler();
            handler.post(() -> {
                if (actionMode == null)
                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(MySharesFragment.this);
                actionMode.setTitle(checkedShareUsers.size() + "");
                actionMode.invalidate();
            });
        } else {
            finishActionMode();
            clearSelection();
        }
    }

    /**
     * finish() triggers onDestroyActionMode, which nulls actionMode and clears the selection.
     */
    private void finishActionMode(){
        if(actionMode != null)
            actionMode.finish();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.shares_my_cab_actions, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * Stop with an empty selection returns false and keeps the mode open; a stop that goes through
     * ends the mode, and its destroy callback clears the selection.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ArrayList<ShareUsersHolder> checkedItems= getCheckedItems();
        switch (item.getItemId()){

            case R.id.action_stop_folder_share:
                if (checkedItems.size() == 0) {
                    return false;
                } else {
                    stopSelectedShares(checkedItems);
                    finishActionMode();
                    return true;
                }
            case R.id.action_toggle_selection_all:{
                toggleCheckAll();
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

        actionMode = null;
        clearSelection();
    }

    /**
     * Entries in the sparse array can be false after a row is unchecked, so each value is tested.
     * Rows whose title is non-null are skipped, so only share rows are returned.
     */
    private ArrayList<ShareUsersHolder> getCheckedItems(){
        ArrayList<ShareUsersHolder> checkedShareUsers = new ArrayList<>();
        SparseBooleanArray checkedPositions = lvFolderList.getCheckedItemPositions();
        if(checkedPositions != null){
            for(int i = 0; i < checkedPositions.size(); ++i) {
                int position = checkedPositions.keyAt(i);
                if(checkedPositions.get(position)) {
                    PCMySharesFoldersAdapter.SharesDataWrapper item = mySharesFoldersAdapter.getItem(position);
                    if (item.getTitle() == null){
                        checkedShareUsers.add(item.getShare());
                    }
                }
            }
        }
        return checkedShareUsers;
    }

    /**
     * If any share row (title null) is unchecked, every share row gets checked; otherwise all are
     * unchecked. Example: with 3 share rows and 2 checked, check becomes true and all 3 end up
     * checked; pressing again with all 3 checked unchecks them and clears the selection.
     */
    private void toggleCheckAll(){
        int count = mySharesFoldersAdapter.getCount();
        boolean check = false;
        for(int i = 0; i < count; ++i){
            if(mySharesFoldersAdapter.getItems().get(i).getTitle() == null){
                if(!lvFolderList.isItemChecked(i)){
                    check = true;
                    break;
                }
            }
        }

        for(int i = 0; i < count; ++i){
            if(mySharesFoldersAdapter.getItems().get(i).getTitle() == null){
                lvFolderList.setItemChecked(i, check);
            }
        }

        if(!check){
            clearSelection();
        }
    }

    /**
     * getChildAt indexes only the visible child views, so for positions past them it returns null
     * and the instanceof test skips them. Ending in CHOICE_MODE_NONE makes taps navigate again and
     * makes later setItemChecked calls no-ops until a long press or icon click re-enables multiple
     * choice.
     */
    void clearSelection(){
        lvFolderList.clearChoices();
        int count = lvFolderList.getCount();
        for(int i = 0; i < count; ++i){

            if(lvFolderList.getChildAt(i) instanceof Checkable){
                ((Checkable) lvFolderList.getChildAt(i)).setChecked(false);
            }
            lvFolderList.setItemChecked(i, false);
        }
        if(mySharesFoldersAdapter != null) {
            mySharesFoldersAdapter.notifyDataSetChanged();
        }
        lvFolderList.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is hidden while resumed, its selection and action bar are dropped so
        // they do not stay over another page.
        if(isResumed()) {
            if (!isVisibleToUser) {
                clearSelection();
                finishActionMode();
            }
        }
    }

    /**
     * Callbacks the host activity must provide, in addition to the folder display request.
     */
    interface Listener extends OnDisplayFolderRequestListener {
        void onShareInfoRequest(long sharedFolderId);
        void showPendingShareRequestDialog(@NonNull ShareUsersHolder share);
    }
}
