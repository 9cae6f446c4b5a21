/*
 * Lets the user browse the encrypted folder tree and pick a destination, returning the chosen
 * folder's id and name to the caller as the activity result. Navigation runs through a presenter
 * built by initPresenter over a data provider that holds the database helper, crypto manager and
 * access token. Loading a folder turns the presenter's model into a PCFile holder; its files list
 * becomes currentDataset, which notifyDataSetChanged binds to the list or replaces with empty
 * text. The view and the create-folder listener are registered in onResume and released in
 * onPause. The id of the loaded folder is saved with the instance state and reloaded in onCreate.
 */
package com.jallevo.crypto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.folder.client.events.CreateFolderEvent;
import com.jallevo.abstraction.views.activies.BaseActivity;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.adapters.PCFolderAdapter;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCDialogDataHolder;
import com.jallevo.holders.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.navigation.actions.menu.CreateFolderAction;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.SLog;
import com.jallevo.widget.ProgressDialogFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CryptoFolderPickerActivity extends BaseActivity implements NavigationView {

    /**
     * Intent extra keys read by the caller after returnResult; CURRENT_FOLDER_ID is the bundle key
     * for the folder kept across a restart.
     */
    public static String RESULT_FOLDER_NAME = "folder_name";
    public static String RESULT_FOLDER_ID = "folder_ID";
    public static String CURRENT_FOLDER_ID = "curret_ID";

    private EditText etFolderName;

    private ListView lvFolderList;
    private TextView tvEmptyText;
    private ProgressBar progressBar;

    /**
     * Children of currentFolder in list order; a tapped row is looked up here by its position, so
     * it must be the same list the adapter shows.
     */
    private ArrayList<PCFile> currentDataset;
    private PCFile currentFolder;
    private PCFolderAdapter folderAdapter;
    /**
     * Built on first need by initPresenter and cleared in onPause only when the activity is
     * finishing, so an activity that is merely paused keeps it.
     */
    private NavigationPresenter navPresenter;
    /**
     * Looked up again by tag after a restart, so dismissProgressDialog can still close a dialog
     * that was shown before the activity was recreated.
     */
    private ProgressDialogFragment progressDialogFragment;

    /** Manages the Crypto SDK for this application. */
    private CryptoManager cryptoManager;

    /**
     * The fragment manager keeps a shown dialog fragment across recreation, but this field does
     * not survive, so it is found again by the tag used in showNewFolderDialog.
     */
    private void restoreProgressDialogState() {
            progressDialogFragment = (ProgressDialogFragment) getFragmentManager()
                    .findFragmentByTag(ProgressDialogFragment.TAG);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save id of currently loaded folder to restore it when the activity is restarted by the system resource manager
        if (navPresenter != null && navPresenter.getCurrentlyLoadedFolder() != null)
            outState.putLong(CURRENT_FOLDER_ID, navPresenter.getCurrentlyLoadedFolder().folderId);
    }

    @Override
    public void onCreate(Bundle icicle) {

        super.onCreate(icicle);
        setContentView(R.layout.home_folder);
        initUI();
        initMechanics();

        // Must be set before initPresenter, which hands the crypto manager to both the data
        // provider and the presenter.
        cryptoManager = MyApplication.getInstance().getCryptoManager();

        initPresenter();

        // update the user page
        if (icicle != null) {
            // Reloads the folder that onSaveInstanceState stored before the system recreated the
            // activity.
            if (icicle.containsKey(CURRENT_FOLDER_ID))
                updateFolder(icicle.getLong(CURRENT_FOLDER_ID));
            restoreProgressDialogState();
        }
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cryptoManager.isCryptoUnlocked() && navPresenter != null)
            navPresenter.registerView(this);
        // Create-folder events are handled only between onResume and onPause, which removes this
        // listener again.
        cryptoManager.register(createFolderListener, 0);

        // Create the presenter if it has not been created by onCreate.
        if (navPresenter == null) {
            initPresenter();
        }

        if (navPresenter != null)
            navPresenter.registerView(this);

    }

    /**
     * Builds the presenter once. If the data provider throws IOException, navPresenter stays null
     * and a dialog is shown whose OK button finishes the activity.
     */
    private void initPresenter() {
        try {
            if (navPresenter == null) {
                DBHelper dbHelper = DBHelper.getInstance();
                CryptoDbDataProvider dataProvider =
                        new CryptoDbDataProvider(dbHelper, cryptoManager, dbHelper.getAccessToken());
                navPresenter =
                        new CryptoNavigationPresenter(dataProvider, cryptoManager);
            }
        } catch (IOException e) {
            SLog.e("BaseActivity", "Couldn't find crypto root!", e);
            InfoDialog.makeDialog(CryptoFolderPickerActivity.this,
                    getString(R.string.crypto_not_found),
                    getString(R.string.ok_label), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    CryptoFolderPickerActivity.this.finish();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.folder_cab_from_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action listed below counts as handled; any other id goes to the superclass.
        boolean handled = true;
        int itemId = item.getItemId();
        switch (itemId) {
        case android.R.id.home:
            onBackPressed();
            break;
        case R.id.action_cancel:
            cancelSelection();
            break;

        case R.id.action_paste:
            // Paste takes the folder shown now as the destination; with no folder loaded the tap
            // does nothing.
            com.jallevo.model.PCFile currentFolder = navPresenter.getCurrentlyLoadedFolder();
            if (currentFolder != null)
                returnResult(currentFolder.name, currentFolder.folderId);
            break;

        case R.id.action_new_folder:
            // A new action is built over the current presenter for each tap and run at once.
            CreateFolderAction action = initNewCreateFolderAction();
            action.run();
            break;

        default:
            handled = super.onOptionsItemSelected(item);
            break;
        }
        return handled;
    }

    @Override
    protected void onPause() {
        if (navPresenter != null)
            navPresenter.unregisterView();
        // The presenter is dropped only when the activity is really finishing, so a rotation or a
        // pause keeps the same presenter.
        if (isFinishing()) {
            navPresenter = null;
        }
        cryptoManager.unregister(createFolderListener);
        super.onPause();
    }

    /**
     * Consumes the event from the crypto manager, closes the progress dialog opened in
     * showNewFolderDialog, and opens the new folder when the event carries one; a null payload
     * only closes the dialog.
     */
    private CreateFolderEvent.Listener createFolderListener = new CreateFolderEvent.Listener() {
        @Override
        public void onEvent(CreateFolderEvent event) {
            cryptoManager.consumeEvent(event);
            PCFile folder = (PCFile) event.getData();
            dismissProgressDialog();
            if (folder != null) {
                startNewFolder(folder.folderId);
            }
        }
    };

    private CreateFolderAction initNewCreateFolderAction() {
        CreateFolderAction action = new CreateFolderAction(navPresenter);
        return action;
    }

    @Override
    public void initUI() {
        lvFolderList = (ListView) findViewById(R.id.lv_folder_list);

        tvEmptyText = (TextView) findViewById(R.id.tv_empty);
        progressBar = (ProgressBar) findViewById(R.id.pbFolder);

        lvFolderList.setDrawSelectorOnTop(true);
        lvFolderList.setSelector(R.drawable.folder_item_states);
        // With CHOICE_MODE_NONE a tap only navigates and no row stays checked.
        lvFolderList.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
    }

    @Override
    public void initMechanics() {
        // Only folder rows react to a tap; file rows are ignored. The row is read from
        // currentDataset while the id comes from the adapter item at the same position, so both
        // must hold the same data.
        AdapterView.OnItemClickListener listClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (folderAdapter != null) {
                    SLog.d("BaseActivity", "OnItemClickListener - ENTER_MODE");
                    PCFile clickedFile = currentDataset.get(position);
                    if (clickedFile.isFolder) {
                        startNewFolder(folderAdapter.getItem(position).folderId);
                        getActionBar().setTitle(clickedFile.name);
                    }
                }
            }
        };
        lvFolderList.setOnItemClickListener(listClickListener);
    }

     /**
      * The adapter is created from the first non-empty dataset with the current folder's links
      * cache, and later only given new data. An empty folder hides the list and shows the empty
      * text; the progress bar is hidden either way.
      */
     public void notifyDataSetChanged() {
        if (currentDataset.size() > 0) {
            if (folderAdapter == null) {
                folderAdapter = new PCFolderAdapter(R.layout.folder_item, currentDataset,
                    currentFolder.linksCache) {
                    @Override
                    public void onCacheLoaded(HashMap<Long, String> map) {
                        }
                };
            } else {
                folderAdapter.setData(currentDataset);
            }
            lvFolderList.setVisibility(View.VISIBLE);
            // The adapter is set again even when it is reused, so the list rebinds to the new
            // data.
            lvFolderList.setAdapter(folderAdapter);
            tvEmptyText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            tvEmptyText.setVisibility(View.VISIBLE);
            lvFolderList.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {

        // With no presenter or no loaded folder, back simply leaves the picker.
        if (navPresenter == null || navPresenter.getCurrentlyLoadedFolder() == null) {
            super.onBackPressed();
            return;
        }
        try {
            long parentFolderId = navPresenter.getCurrentlyLoadedFolder().parentfolder_id;

            // Back climbs one level until the current folder's parent equals the crypto root's
            // parent, which means the crypto root is shown. At the root the two ids match and the
            // picker closes; at a child of the root the parent is the root's id, which differs, so
            // the root is loaded.
            long cryptoRootParentFolderID = DB_link.getCryptoFolderById(
                    DB_link.getCryptoRootFolderId()).parentfolder_id;
            if (parentFolderId != cryptoRootParentFolderID) {
                startNewFolder(parentFolderId);
            } else {
                super.onBackPressed();
            }
        } catch (IOException e) {

            // A database error while looking up the root leaves the picker.
            super.onBackPressed();
        }

    }

    /**
     * Sets RESULT_OK with the id as a long extra and the name as a string extra, then finishes.
     */
    public void returnResult(String name, long folder_id) {
        Intent i = new Intent();
        i.putExtra(RESULT_FOLDER_ID, folder_id);
        i.putExtra(RESULT_FOLDER_NAME, name);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    public void cancelSelection() {
        // A cancelled pick returns no data.
        setResult(Activity.RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void updateFolder(long folderId) {
        try {
            currentFolder = PCFile.fromModel(navPresenter.loadFolderNow(folderId));
            currentDataset = currentFolder.files;
            getActionBar().setTitle(currentFolder.name);
            notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same work as updateFolder but posts it with runOnUiThread, so callers such as the
     * create-folder listener can use it whatever thread they run on.
     */
    public void startNewFolder(final long folderId) {
       runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    currentFolder = PCFile.fromModel(navPresenter.loadFolderNow(folderId));
                    currentDataset = currentFolder.files;
                    getActionBar().setTitle(currentFolder.name);
                    notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The picker keeps no navigation history to reset, so this body is empty.
     */
    @Override
    public void resetNavigation() {

    }

    @Override
    public void showNewFolderDialog(final CreateFolderAction.CreateFolderDialogCallback cb) {
           AlertDialog.Builder getNewFolderNameBuilder = new AlertDialog.Builder(new ContextThemeWrapper(
                this, R.style.Theme_AppCompat_Light));
        getNewFolderNameBuilder.setTitle(R.string.action_enter_folder_name);

        etFolderName = new EditText(this);
        // The default name is prefilled and fully selected so typing replaces it.
        etFolderName.setText("New Folder");
        etFolderName.selectAll();
        getNewFolderNameBuilder.setView(etFolderName);

        getNewFolderNameBuilder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String value = etFolderName.getText().toString();
                // An empty name shows an error toast and the dialog closes without calling the
                // callback, so no folder is created.
                if (value.isEmpty()) {
                    Toast.makeText(CryptoFolderPickerActivity.this, getString(R.string.error_2001),
                            Toast.LENGTH_LONG).show();
                } else {
                    // A second progress dialog is not stacked on one still showing, but the
                    // callback still runs; createFolderListener closes the dialog when the folder
                    // is created.
                    if (!DialogUtils.isShowing(progressDialogFragment)) {
                        PCDialogDataHolder dialogDataHolder = new PCDialogDataHolder(
                                getString(R.string.action_creating_folder),
                                getString(R.string.action_creating, value),
                                true, false);
                        progressDialogFragment = ProgressDialogFragment.newInstance(dialogDataHolder);
                        progressDialogFragment.show(getFragmentManager(), ProgressDialogFragment.TAG);
                    }
                    cb.onOkClicked(value);
                }
            }
        });

        getNewFolderNameBuilder.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        AlertDialog dialogChooseNewFolderName = getNewFolderNameBuilder.create();
        dialogChooseNewFolderName.setCanceledOnTouchOutside(true);
        dialogChooseNewFolderName.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager mgr = (InputMethodManager) getSystemService(CryptoFolderPickerActivity.this.INPUT_METHOD_SERVICE);
                // The keyboard is forced open when the dialog appears so the name can be typed at
                // once.
                mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                mgr.showSoftInput(etFolderName, InputMethodManager.SHOW_FORCED);
            }
        });
        // Dismissal follows either button or a touch outside, and each hides the keyboard again.
        dialogChooseNewFolderName.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager mgr = (InputMethodManager) getSystemService(CryptoFolderPickerActivity.this.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }
        });
        DialogUtils.showDialog(this, dialogChooseNewFolderName);
    }

    /**
     * The picker has no upload, save, lock, hint, delete, info, selection or rename actions, so
     * these callbacks have empty bodies.
     */
    @Override
    public void showUploadDialog() {

    }

    public void showFolderPicker() {

    }

    public void close() {
        // Finishes without setting a result, so the caller gets Android's default RESULT_CANCELED.
        finish();
    }

    @Override
    public void saveFile() {

    }

    @Override
    public void toggleLock() {

    }

    @Override
    public void showHint() {

    }

    @Override
    public void deleteFiles(List<com.jallevo.model.PCFile> files) {

    }

    @Override
    public void showFileInfo(com.jallevo.model.PCFile file) {

    }

    @Override
    public void toggleSelectAll() {

    }

    @Override
    public void rename(com.jallevo.model.PCFile pcFile) {

    }

    @Override
    public void openFolderSettings(com.jallevo.model.PCFile folder) {

    }

    public void dismissProgressDialog() {
        // Called with the field even when no dialog was ever shown; DialogUtils decides whether
        // there is anything to dismiss.
        DialogUtils.dismissIfValid(progressDialogFragment);
    }

    /** A folder of the picker opens in it, as a tap on its row does. */
    @Override
    public void openFolder(long folderId) {
        startNewFolder(folderId);
    }

    @Override
    public void updateFolder(com.jallevo.model.PCFile folder) {
        // Only the folder's id is used: the folder is loaded again instead of showing the passed
        // model as it is.
        startNewFolder(folder.folderId);
    }

    // The picker offers none of the file actions below: they do nothing here.
    @Override
    public void openTrashFolder() {
    }

    @Override
    public void showFolderPicker(int resolveAction) {
    }

    @Override
    public void exportFile(List<com.jallevo.model.PCFile> files) {
    }

    @Override
    public void prepareDownloadLink(List<com.jallevo.model.PCFile> files) {
    }

    @Override
    public void prepareUploadLink(com.jallevo.model.PCFile folder) {
    }

    @Override
    public void inviteToFolder(com.jallevo.model.PCFile file) {
    }

    @Override
    public void openWithThirdParty(com.jallevo.model.PCFile fileToOpen) {
    }

    @Override
    public void toggleFavorite() {
    }
}
