/*
 * Shows the contents of one folder as a list and manages multi-selection with an action mode over
 * it. The folder id comes from the fragment arguments; the host activity, which must implement
 * NavigationCallbackListener and be a CryptoNavigationActivity, supplies the presenter that loads
 * the folder and opens subfolders. Loading runs loadFolder, then notifyDataSetChanged, which fills
 * or hides the list. Row clicks, long clicks and icon clicks all update the ListView's checked
 * positions, push them into the adapter, and call toggleActionMode, which starts or ends the
 * action mode according to the checked count.
 */
package com.jallevo;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.StringRes;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.adapters.NavigationAdapter;
import com.jallevo.crypto.CryptoNavigationActivity;
import com.jallevo.holders.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.navigation.actions.MenuActionCallback;
import com.jallevo.utils.SLog;
import com.jallevo.widget.CheckableRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NavigationFragment extends Fragment implements ContentActions, FileAction.DataProvider {

    private static final String TAG = NavigationFragment.class.getSimpleName();

    public interface NavigationCallbackListener {
        NavigationPresenter providePresenter();
        void openFolder(long folderId);
    }

    private static final String FOLDER_ID = "folderId";
    private static final String LIST_POSITION = "list_position";
    private static final String LIST_CHOICE_MODE = "list_mode";
    private static final String LIST_STATE = "list_state";
    /**
     * Read from the arguments in onCreate; without arguments it stays 0.
     */
    private long folderId;

    private PCFile currentFolder;

    /**
     * Copy of the loaded folder's files; positions in it match adapter positions, because the
     * adapter is built from this list.
     */
    private ArrayList<PCFile> currentDataset;

    private ListView lvFolderList;
    private NavigationAdapter folderAdapter;

    private TextView tvEmptyText;

    private boolean sortFolderFirst;
    private boolean showFoldersFirst = true;

    /**
     * Null whenever no action mode is running; toggleActionMode tests it to decide whether to
     * start one.
     */
    private ActionMode actionMode;
    private NavigationCallbackListener navigationCallback;
    /**
     * Runs during field initialization, when iconClickListener is still null, so a new listener is
     * always created here.
     */
    private NavigationAdapter.IconClickListener iconClickListener = initIconClickListener();

    private AdapterView.OnItemClickListener listClickListener;
    private AdapterView.OnItemLongClickListener listLongClickListener;

    private MenuActionCallback menuActionCallback;

    private ProgressBar progressBar;

    /**
     * The returned fragment carries folderId in its arguments, where onCreate reads it back.
     */
    public static NavigationFragment newInstance(long folderId) {
        NavigationFragment fragment = new NavigationFragment();
        Bundle args = new Bundle();
        args.putLong(FOLDER_ID, folderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            folderId = getArguments().getLong(FOLDER_ID);
        }
    }

    /**
     * Stores the first visible row, the choice mode and the list's own state, so that
     * onViewCreated can restore the selection after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (lvFolderList != null) {
            outState.putInt(LIST_POSITION, lvFolderList.getFirstVisiblePosition());
            outState.putInt(LIST_CHOICE_MODE, lvFolderList.getChoiceMode());
            outState.putParcelable(LIST_STATE, lvFolderList.onSaveInstanceState());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * A host activity that does not implement NavigationCallbackListener fails here at once with a
     * ClassCastException naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            navigationCallback = (NavigationCallbackListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement PresenterProviderListener");
        }
    }

    /**
     * Assumes the host is a CryptoNavigationActivity; the callback built here is what
     * toggleActionMode later passes to startActionMode.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        menuActionCallback = new MenuActionCallback(R.menu.folder_crypto_actions, this,
                ((CryptoNavigationActivity)getActivity()).getNavPresenter());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_folder, container, false);
        // initUI must run first, because initMechanics attaches listeners to lvFolderList.
        initUI(view);
        initMechanics();

        setHasOptionsMenu(true);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the choice mode, scroll position and checked rows only when a saved list state
        // exists, then reopens the action mode if any rows were still checked.
        if (savedInstanceState != null) {
            Parcelable state = savedInstanceState.getParcelable(LIST_STATE);
            if (state != null) {
                lvFolderList.setChoiceMode(savedInstanceState.getInt(LIST_CHOICE_MODE));
                lvFolderList.setSelectionFromTop(savedInstanceState.getInt(LIST_POSITION), 0);
                lvFolderList.onRestoreInstanceState(state);
                toggleActionMode();
            }
        }

        // Data is loaded only while crypto is unlocked; an IOException from loading closes the
        // whole activity.
        if (MyApplication.getInstance().getCryptoManager().isCryptoUnlocked()) {
            try {
                updateFolderData();
            } catch (IOException e) {
                e.printStackTrace();
                getActivity().finish();
            }
        }
    }

    private void initUI(View view) {
        lvFolderList = (ListView) view.findViewById(R.id.lv_folder_list);

        tvEmptyText = (TextView) view.findViewById(R.id.tv_empty);

        progressBar = (ProgressBar) view.findViewById(R.id.pbFolder);
    }

    private void initMechanics() {
        listClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no checked items a click opens the item; otherwise the click toggles that
                // row's selection.
                if (folderAdapter != null) {
                    if (folderAdapter.getCheckedItems().size() <= 0) {
                        SLog.d(TAG, "OnItemClickListener - ENTER_MODE");
                        PCFile clickedFile = currentDataset.get(position);
                        if(clickedFile.isFolder) {
                            // Folders open through the host, using the folder id of the adapter
                            // item at the same position.
                            navigationCallback.openFolder(folderAdapter.getItem(position).folderId);
                        } else {
                            ((CryptoNavigationActivity)getActivity()).openFile(clickedFile);
                        }
                    } else {
                        // If the list reports no checked items, multi-choice mode is switched off;
                        // otherwise the clicked position is flipped against the adapter's checked
                        // state.
                        if (lvFolderList.getCheckedItemCount() == 0) {
                            lvFolderList.setChoiceMode(ListView.CHOICE_MODE_NONE);
                        } else {
                            lvFolderList.getCheckedItemPositions().put(position, !folderAdapter.getCheckedItems().get(position));
                        }
                        folderAdapter.itemChecked(lvFolderList.getCheckedItemPositions());
                        toggleActionMode();
                    }
                }
            }
        };
        lvFolderList.setOnItemClickListener(listClickListener);

        listLongClickListener = new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                boolean returnSet = false;
                // Only checkable rows can start a selection; other views get false, so the long
                // press is not consumed.
                if (!(view instanceof CheckableRelativeLayout)) {
                    return returnSet;
                }

                // Switches to multi-choice before checking the row, so setItemChecked records the
                // position.
                lvFolderList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                lvFolderList.setItemChecked(position, !folderAdapter.getCheckedItems().get(position));
                folderAdapter.itemChecked(lvFolderList.getCheckedItemPositions());

                toggleActionMode();

                returnSet = true;

                SLog.d(TAG, "OnItemLongClickListener - getCheckedItemPositions(): "
                        + lvFolderList.getCheckedItemPositions());
                SLog.d(TAG, "OnItemLongClickListener - MODE: " + lvFolderList.getChoiceMode());
                return returnSet;
            }
        };
        lvFolderList.setOnItemLongClickListener(listLongClickListener);

    }

    @Override
    public void sortContent(int sorting, boolean sortFolderFirst) {
    }



    /**
     * Must run after loadFolder, since it reads currentDataset and currentFolder. An empty folder
     * hides the list and shows the empty text. The adapter is created once, with the folder's
     * linksCache, and later only receives new data; the current checked positions are reapplied
     * each time.
     */
    public void notifyDataSetChanged() {
        if (currentDataset.size() > 0) {
            if (folderAdapter == null) {
                folderAdapter = new NavigationAdapter(R.layout.folder_item,
                        currentDataset, currentFolder.linksCache, iconClickListener);
            } else {
                folderAdapter.setData(currentDataset);
            }
            folderAdapter.itemChecked(lvFolderList.getCheckedItemPositions());
            lvFolderList.setVisibility(View.VISIBLE);
            lvFolderList.setAdapter(folderAdapter);
            tvEmptyText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            tvEmptyText.setVisibility(View.VISIBLE);
            lvFolderList.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Order matters: the folder must load before the list refreshes and before its name becomes
     * the action bar title.
     */
    public void updateFolderData() throws IOException {
        loadFolder();
        notifyDataSetChanged();
        getActivity().getActionBar().setTitle(currentFolder.name);
    }

    private void loadFolder() throws IOException {
        // Synchronously loads the folder through the host's presenter, then converts the model
        // into a holder PCFile.
        currentFolder = PCFile.fromModel(navigationCallback.providePresenter().loadFolderNow(folderId));
        currentDataset = new ArrayList<>(currentFolder.files);
    }

    public String getFragmentTag() {
        return buildTag(folderId);
    }

    /**
     * Makes a per-folder tag, for example folderId 42 gives "NavigationFragment42".
     */
    public static String buildTag(long folderId) {
        return TAG + folderId;
    }


    /**
     * Counts only true entries, because the array can keep false entries for rows that were
     * unchecked. For example, {0:true, 3:false, 5:true} gives 2. With no checked-position array
     * the result is 0.
     */
    private int getCheckedItemsCount() {
        int result = 0;
        SparseBooleanArray positions = lvFolderList.getCheckedItemPositions();
        if (positions != null) {
            for (int i = 0; i < positions.size(); i++) {
                if (positions.valueAt(i)) {
                    result++;
                }
            }
        }
        return result;
    }


    /**
     * Checks whether the fragment's UI is ready to receive callbacks related actions on it's content.
     *
     * @return {@code true} if the UI is ready to recieve actions, {@code false} otherwise.
     */
    @Override
    public boolean isPrepared() {
        return true;
    }



    /**
     * @return A list with the selected elements.
     */
    @Override
    public List<com.jallevo.model.PCFile> getSelectedItems() {
        List<com.jallevo.model.PCFile> selected = new ArrayList<>();
        // Maps the checked positions to adapter items, then converts each holder PCFile into its
        // model type; this needs folderAdapter to exist.
        for (PCFile file : SelectionHelper.selectedToList(lvFolderList.getCheckedItemPositions(), folderAdapter.getItems())) {
            selected.add(file.toModel());
        }
        return selected;
    }

    /**
     * @return Whether or not the currently selectedItems items should be unfavorialbe.
     */
    public boolean shouldUnfavorite() {
        return true;
    }

    /**
     * @return Whether or not the currently selectedItems item can be deleted
     */
    public boolean canDelete() {
        return true;
    }

    /**
     * @return Whether or not the currently selectedItems item can be shared
     */
    public boolean canShare() {
        return true;
    }

    /**
     * An error occurred while proccessing an action on a file.
     *
     * @param messageResId The error's resource id.
     */
    public void onError(@StringRes int messageResId) {

    }


    @Override
    public void toggleSelectAll() {
        // Uses the adapter's count, then refreshes the action mode, which ends if the toggle left
        // nothing selected.
        SelectionHelper.toggleSelectionAll(lvFolderList.getAdapter().getCount(), lvFolderList);
        toggleActionMode();

    }

    @Override
    public void onActionModeDestroyed(ActionMode mode) {
        // Only the reset to CHOICE_MODE_NONE is posted; the clearing, relayout and redraw below
        // happen right away.
        lvFolderList.post(new Runnable() {
            @Override
            public void run() {
                lvFolderList.setChoiceMode(ListView.CHOICE_MODE_NONE);
            }
        });
        lvFolderList.clearChoices();
        lvFolderList.requestLayout();
        if(folderAdapter != null) {
            folderAdapter.notifyDataSetChanged();
        }
        lvFolderList.invalidateViews();
        SLog.d(TAG, "onDestroyActionMode: " + lvFolderList.getCheckedItemPosition());
        // Cleared so that the next selection starts a new action mode; invalidateOptionsMenu then
        // rebuilds the activity's own menu.
        actionMode = null;
        getActivity().invalidateOptionsMenu();
    }

    private NavigationAdapter.IconClickListener initIconClickListener() {
        return iconClickListener != null ?
                iconClickListener : new NavigationAdapter.IconClickListener() {

            @Override
            public void onIconClicked(int position, boolean isChecked) {
                lvFolderList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                // Flips the row against the list's current checked state rather than the isChecked
                // argument.
                lvFolderList.setItemChecked(position,
                        !lvFolderList.getCheckedItemPositions().get(position));
                folderAdapter.itemChecked(lvFolderList.getCheckedItemPositions());
                toggleActionMode();
            }
        };
    }

    /**
     * A zero count ends the action mode. Otherwise, on a later pass of the UI loop, the presenter
     * first builds the actions for this fragment, then the mode starts if none exists. An existing
     * mode is invalidated so its menu reflects the new selection.
     */
    private void toggleActionMode() {
        if (getCheckedItemsCount() == 0) {
            finishActionMode();
        } else {
            lvFolderList.post(new Runnable() {
                @Override
                public void run() {
                    if (actionMode == null) {
                        ((CryptoNavigationActivity)getActivity()).getNavPresenter()
                                .generateActionModeActionsList(NavigationFragment.this);
                        actionMode = getActivity().startActionMode(menuActionCallback);
                    }
                    actionMode.invalidate();
                }
            });
        }
    }

    /**
     * Does nothing when no action mode is active; the mode's destroy callback resets the list.
     */
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

}
