/*
 * Receives a share intent and uploads what it carries into a folder the user picks from a remote
 * folder tree. onCreate sorts the intent into file mode (one or more stream URIs in upUris) or
 * text mode (the shared text is kept and the user is asked for a file name), then sends users who
 * are not logged in to StartUpActivity. onStart loads the current folder; currentFolderSetCallback
 * waits on a separate thread until that folder has loaded and then binds the list. Choosing paste
 * calls returnResult, which uploads the text or the files into the folder and finishes the
 * activity. Name clashes get a " (n)" suffix, and names the local DB already knows go through a
 * checksum lookup that can copy an existing remote file instead of uploading.
 */
package com.jallevo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.app.NotificationCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jallevo.abstraction.TaskTarget;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copymultiple.bulk.BulkCopyMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfilebychecksum.GetFileByChecksumResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.uploadfile.partial.PartialUploadFileResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.views.activies.PCFolderActivity;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.adapters.PCFolderAdapter;
import com.jallevo.constants.PCConstants;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.OSUtils;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.app.Activity;

/**
 * Fills in the PCFolderActivity hooks for a destination picker; the fields below are shared
 * between the intent parsing, the dialogs and the upload methods.
 */
public class SendIntentHandler extends PCFolderActivity {

  private ListView lvFolderList;

  private EditText etFolderName;
  private AlertDialog dialogChooseNewFolderName;
  public PCFolderAdapter  folderAdapter;

  private AdapterView.OnItemClickListener       listClickListener;
  /**
   * Same list as the shown folder's files; the click listener indexes it by adapter position, so
   * it must match what folderAdapter was built from.
   */
  public ArrayList<PCFile> currentDataset;
  /**
   * Latest thread waiting for a folder to load; handleBackPressed ignores back while it is alive.
   */
  private Thread                          loadFolderContents;
  private ProgressBar pbLoadFolder;

  public static String RESULT_FOLDER_NAME = "folder_name";
  public static String RESULT_FOLDER_ID = "folder_ID";

  private AlertDialog  dialogRenameFile;
  private EditText     etFileNewName;
  /**
   * Filled only in file mode; stays null in text mode.
   */
  private ArrayList<Uri> upUris;
  private String intentText;
  private boolean handleText = false;
  /**
   * Default name for the text file; the rename dialog replaces it, and doUploadText may add a "
   * (n)" suffix.
   */
  private String textFileName = "pFile.txt";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = getIntent().getExtras();

    // super - folder UI
    initUI();
    initMechanics();
    // set upUri or handle text
    if(extras.containsKey(Intent.EXTRA_STREAM)){
      if(getIntent().getAction().equals(Intent.ACTION_SEND)){
        Uri uri = (Uri) extras.getParcelable(Intent.EXTRA_STREAM);
        if(uri == null){
          Toast.makeText(this, R.string.error_not_file_chosen, Toast.LENGTH_SHORT).show();
          finish();
          return;
        }
        upUris = new ArrayList<Uri>(1);
        upUris.add(uri);
      } else if(getIntent().getAction().equals(Intent.ACTION_SEND_MULTIPLE)){
        upUris = getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if(upUris == null){
          Toast.makeText(this, R.string.error_not_file_chosen, Toast.LENGTH_SHORT).show();
          finish();
          return;
        }
        SLog.d("uris", upUris.size());
      }
    } else {
      if(!getIntent().getType().startsWith("text/")){
        Toast.makeText(this, R.string.error_not_file_chosen, Toast.LENGTH_SHORT).show();
        finish();
        return;
      }

      handleText = true;
      intentText = getIntent().getStringExtra(Intent.EXTRA_TEXT);
      // The name dialog does not block, so onCreate carries on to the login check while it is
      // showing.
      doGetName();
    }

    // check logged
    if(!DB_link.hasLogged()) {
      Intent goLogin = new Intent(this, StartUpActivity.class);
      goLogin.putExtra("pcexternallogin", true);
      startActivity(goLogin);
      finish();
    }
  }

  @Override
  public void onStart(){
    super.onStart();
		// Runs each time the screen becomes visible: the password check, then a reload of the
		// current folder from the local DB.
		askForPassIfNeeded();
		fetchFolders();
	}

  /*
   * Options Menu
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.folder_cab_from_actions, menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu){
    int menuSize = menu.size();
    // Hides every action while the navigation drawer is open.
    for(int i = 0; i < menuSize; i++) {
      menu.getItem(i).setVisible(!drawerOpen);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean res = true;
    switch (item.getItemId()) {
      case R.id.action_cancel:
        cancelSelection();
        break;
      case R.id.action_paste:
        PCFile dest = getCurrentFolder();
        // Paste accepts the folder now shown as the destination; nothing happens if no folder is
        // set.
        if(dest != null)
          returnResult(dest.name, dest.folderId);

        break;
      case R.id.action_new_folder:
        // Resets the field and selects all of it, so typing replaces the default name.
        etFolderName.setText("New Folder");
        etFolderName.selectAll();
        DialogUtils.showDialog(this, dialogChooseNewFolderName);

        break;
      case android.R.id.home:
        // Sends the Up button through the same key handling as a hardware back press.
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        break;
      default:
        res = false;
        break;
    }
    return res;
  }

  @Override
  public void initUI() {
    lvFolderList = (ListView) findViewById(R.id.lv_folder_list);
    // Both branches draw the selector on top; only Honeycomb and later get the custom selector
    // drawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      lvFolderList.setDrawSelectorOnTop(true);
      lvFolderList.setSelector(R.drawable.folder_item_states);
    } else {
      lvFolderList.setDrawSelectorOnTop(true);
    }

    pbLoadFolder = (ProgressBar) findViewById(R.id.pbFolder);
  }

  public void initDialogs(){
    initAddNewDialogs();

    // Dialog for naming the text file. Done stores the name, Cancel abandons the share, and a
    // touch outside keeps the current textFileName.
    AlertDialog.Builder getFileNewName = new AlertDialog.Builder(this);
    getFileNewName.setTitle(R.string.title_chose_name);

    etFileNewName = new EditText(this);
    getFileNewName.setView(etFileNewName);

    getFileNewName.setPositiveButton(R.string.label_done, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int whichButton) {
        textFileName = etFileNewName.getText().toString();
        dialog.dismiss();
      }
    });

    getFileNewName.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        finish();
      }
    });

    dialogRenameFile = getFileNewName.create();
    dialogRenameFile.setCanceledOnTouchOutside(true);
    // Shows the keyboard when the dialog opens; the dismiss listener hides it again and keeps it
    // hidden for the window.
    dialogRenameFile.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        final InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1);
        mgr.showSoftInput(etFileNewName, InputMethodManager.SHOW_IMPLICIT);
      }
    });

    dialogRenameFile.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        SLog.d("keyboard", "called");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        final InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(etFileNewName.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
      }
    });
  }

  public void doGetName(){
    etFileNewName.setText(textFileName);

    // Preselects the base name so typing keeps the extension: for "pFile.txt" lastDot is 5, so
    // "pFile" is selected; a name without a dot is fully selected.
    int lastDot = textFileName.lastIndexOf(".");
    if(lastDot == -1)
      etFileNewName.selectAll();
    else
      etFileNewName.setSelection(0, lastDot);

    DialogUtils.showDialog(this, dialogRenameFile);
  }

  private boolean containsChild(String nonExisting, long to_folder){
    // The DB lookup returns -1 when the folder has no child with that name.
    return DB_link.getChildFileIdInParent(to_folder, nonExisting) != -1;
  }

  private void initAddNewDialogs() {
    AlertDialog.Builder getNewFolderNameBuilder = new AlertDialog.Builder(this);
    getNewFolderNameBuilder.setTitle(R.string.action_enter_folder_name);

    etFolderName = new EditText(this);
    etFolderName.setText("New Folder");
    getNewFolderNameBuilder.setView(etFolderName);

    // OK shows the typed name as a toast and creates a folder with that name inside the current
    // folder.
    getNewFolderNameBuilder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
        String value = etFolderName.getText().toString();
        Toast.makeText(SendIntentHandler.this, value, Toast.LENGTH_SHORT).show();
        createNewFolder(value);
      }
    });

    getNewFolderNameBuilder.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
      }
    });

    dialogChooseNewFolderName = getNewFolderNameBuilder.create();
    dialogChooseNewFolderName.setCanceledOnTouchOutside(true);
    dialogChooseNewFolderName.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        final InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike the rename dialog, this one forces the keyboard open with SHOW_FORCED.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        mgr.showSoftInput(etFolderName, InputMethodManager.SHOW_FORCED);
      }
    });

    dialogChooseNewFolderName.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        SLog.d("keyboard", "called");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        final InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(etFolderName.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
      }
    });
  }

  @Override
  public void initMechanics(){
		initDialogs();
    listClickListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Clicks before the first adapter is bound are ignored, and taps on files do nothing; only
        // folders can be opened, with the scroll offset passed along.
        if(folderAdapter != null){
          PCFile clickedFile = currentDataset.get(position);
          if(clickedFile.isFolder)
            setCurrentFolder(clickedFile, lvFolderList.getFirstVisiblePosition());
        }
      }
    };

    lvFolderList.setOnItemClickListener(listClickListener);
  }

  public void fetchFolders() {
    // Id 0 is the root: with no current folder the root is loaded, otherwise the current folder is
    // reloaded from the DB.
    long folderId = 0;
    if(getCurrentFolder() != null)
      folderId = getCurrentFolder().folderId;

    setCurrentFolder(DB_link.getFolderById(folderId), -1, true);
		refreshBackStack();
  }

  @Override
  public void currentFolderSetCallback(final PCFile newCurrent, final PCFile oldCurrent, boolean goingBack) {
    actionBar.setTitle(newCurrent.name);
    // While the folder is still loading, the spinner shows and the list takes no clicks.
    if(newCurrent.isLoading) {
      pbLoadFolder.setVisibility(View.VISIBLE);
      lvFolderList.setEnabled(false);
    } else {
      pbLoadFolder.setVisibility(View.GONE);
      lvFolderList.setEnabled(true);
    }

    ResultHandler fetchFolder = new ResultHandler() {
      @Override
      public void onSuccess(Object data) {
        currentDataset = newCurrent.files;
        pbLoadFolder.setVisibility(View.GONE);
        lvFolderList.setEnabled(true);

        // The adapter hands its loaded link cache back to the current folder, so it can be reused
        // the next time this folder is bound.
        folderAdapter = new PCFolderAdapter(R.layout.folder_item, currentDataset, newCurrent.linksCache){
          @Override
          public void onCacheLoaded(HashMap<Long, String> linksCache){
            getCurrentFolder().linksCache = linksCache;
          }
        };
        // Reads the scroll offset before setAdapter resets it.
        int currPosition = lvFolderList.getFirstVisiblePosition();
        lvFolderList.setAdapter(folderAdapter);
        lvFolderList.invalidate();
        // Uses the folder's saved position if there is one; if the same folder is shown again, the
        // old offset is kept; otherwise the list starts at the top.
        if (newCurrent.currentPosition > 0) {
          lvFolderList.setSelection(newCurrent.currentPosition);
        } else if (oldCurrent != null && newCurrent.folderId == oldCurrent.folderId) {
          lvFolderList.setSelection(currPosition);
        }

        if(currentDataset.size() > 0) {
          lvFolderList.setVisibility(View.VISIBLE);

          // load the contents of every subfolder
          for(PCFile f : currentDataset){
            if(f.isFolder){
              getFolderItems(f);
            }
          }
        } else {
          // An empty folder hides the list but keeps its space in the layout.
          lvFolderList.setVisibility(View.INVISIBLE);
        }
      }

      @Override
      public void onFailure(Object data) {
        lvFolderList.setEnabled(true);
      }
    };

    // waits in the background until the folder has finished loading
    ResponseHandlerTask t = new ResponseHandlerTask(fetchFolder) {
      @Override
      public void run() {
        // Checks the loading flag every 100 ms. An interrupt is only logged, so the thread ends
        // only when isLoading clears and success fires.
        while (newCurrent.isLoading) {
          try {
            Thread.sleep(100);
          } catch (InterruptedException e) {
            SLog.e("Error", "Waiting thread interupted");
          }
        }
        success(null);

      }
      // The wait cannot be paused, cancelled or restarted; these controls do nothing.
      @Override
      public void pauseTask() {}
      @Override
      public void resumeTask() {}
      @Override
      public void cancelTask() {}
      @Override
      public void restartTask() {}
    };

    // Kept in loadFolderContents so a back press is ignored until the wait ends.
    loadFolderContents = new Thread(t);
    loadFolderContents.start();
    System.gc();
  }

  public void createNewFolder(String newName) {
    // The parent is captured now, so the success handler adds the new folder where it was
    // requested even if the user navigates away in between.
    final PCFile parentFolder = getCurrentFolder();
    ResultHandler uiResult = new ResultHandler() {
      @Override
      public void onSuccess(Object data) {
        PCFile newFolder = (PCFile) data;
        newFolder.hasLoaded = true;

        PCFile currentFolder = parentFolder;
        // A folder created inside a favourite is marked favourite both in the DB and in memory.
        if (currentFolder.isFavourite) {
          DB_link.favourite(newFolder.id, true, null);
          newFolder.isFavourite = true;
        }
        currentFolder.files.add(newFolder);

        if (folderAdapter != null) {
          folderAdapter.notifyDataSetChanged();
          lvFolderList.invalidate();
        }
        // After adding the folder to the parent's list and refreshing it, the screen opens the new
        // folder.
        setCurrentFolder(newFolder, lvFolderList.getFirstVisiblePosition());
        refreshBackStack();
        loadingDialog.dismiss();
      }

      @Override
      public void onFailure(Object data) {
        loadingDialog.dismiss();
        InfoDialog.makeDialog(SendIntentHandler.this, getString(R.string.error_cant_create_dir), getString(R.string.ok_label));
      }
    };
    CreateFolderResponseHandlerTask task = new CreateFolderResponseHandlerTask(uiResult, getCurrentFolder().folderId, newName);
    // The progress dialog is shown before the request starts; success and failure both dismiss it.
    loadingDialog = ProgressDialog.show(this, getString(R.string.action_creating_folder), getString(R.string.action_creating) + newName, true, true);
    APIConnector.executeCreateFolder(task);
  }

  @Override
  public void endUploadFileSequence(ArrayList<Uri> uris, long to_folder){
  }

  @Override
  public void initFolders() {
    fetchFolders();
  }

  @Override
  protected boolean handleBackPressed() {
    // Back is ignored while a folder load is being waited on.
    if(loadFolderContents != null && loadFolderContents.isAlive())
      return true;

    // At the root (id 0), back cancels the whole share; elsewhere the superclass handles it.
    if(getCurrentFolder() != null && getCurrentFolder().folderId == 0){
      cancelSelection();
    } else {
      return super.handleBackPressed();
    }

    return true;
  }

  public void returnResult(String folderName, long folderId){
    // Text mode uploads to the passed folderId, file mode to the current folder's id; the activity
    // finishes right after the uploads are issued.
    if(handleText)
      doUploadText(folderId);
    else
      doUpload(upUris, getCurrentFolder().folderId);

    finish();
  }

  public void cancelSelection() {
    // Closes with RESULT_CANCELED and no data.
    setResult(Activity.RESULT_CANCELED, null);
    finish();
  }

  public void doUploadText(long toFolderId){
    // -1 means "use the current folder", or the root (0) if none is set.
    if(toFolderId == -1) {
      if(getCurrentFolder() == null)
        toFolderId = 0;
      else
        toFolderId = getCurrentFolder().folderId;
    }

    // Finds a free name: if "pFile.txt" is taken, the format becomes "pFile (%d).txt" and "pFile
    // (1).txt", "pFile (2).txt" and so on are tried until one is free in the folder.
    if(containsChild(textFileName, toFolderId)) {
      String newName;
      String format;

      int lastDot = textFileName.lastIndexOf(".");
      if(lastDot == -1)
        format = textFileName + " (%d)";
      else
        format = textFileName.substring(0, lastDot) + " (%d)" + textFileName.substring(lastDot);

      int i = 1;
      newName = String.format(format, i);
      while(containsChild(newName, toFolderId)) {
        i++;
        newName = String.format(format, i);
      }

      // The chosen name is stored back, so the temp file and the upload share it.
      textFileName = newName;
    }

    // The file is written only after the final name is known; a write failure shows a toast and
    // nothing is uploaded.
    Uri fUri = writeToFile();
    if(fUri == null) {
      Toast.makeText(this, R.string.error_cant_write, Toast.LENGTH_SHORT).show();
    } else {
      setForUpload(fUri, toFolderId, textFileName);
    }
  }

  public void doUpload(ArrayList<Uri> upUris, long toFolderId) {
    // An empty list returns before any folder lookup.
    if(upUris.size() == 0) {
      // nothing to upload
      return;
    }
    if(toFolderId == -1) {
      if(getCurrentFolder() == null)
        toFolderId = 0;
      else
        toFolderId = getCurrentFolder().folderId;
    }
    PCFile toFolder = PCFile.fromModel(DB_link.getFolderById(toFolderId));
    if(toFolder == null)
      // fall back to root
      toFolder = PCFile.fromModel(DB_link.getFolderById(0));

    long capturedToFolderId = toFolderId;
    // replace content uris with file path uris where possible
    for(int i = 0; i < upUris.size(); i++) {
      Uri fUri = upUris.get(i);
      if(fUri.toString().startsWith("content")) {
        try {
          fUri = Uri.parse(FileUtils.getPathFromURI(MyApplication.getInstance(), fUri));
          upUris.remove(i);
          upUris.add(i, fUri);
        } catch(Exception e) {
          e.printStackTrace();
        }
        SLog.d("newuri", fUri.toString());
      }
    }

    for(Uri fUri : upUris) {
      SLog.d("newuri up", fUri.toString());
      String name, newName = null;
      // URIs still in content form have no path, so their display name comes from the provider.
      if(fUri.toString().startsWith("content")) {
        // no file path available, query the provider for the name
        name = getNameFromURI(fUri);
      } else {
        File file = new File(fUri.getPath());
        name = file.getName();
      }
      // Same " (n)" search as for text: "photo.jpg" becomes "photo (1).jpg" if that is free in the
      // target folder.
      if(containsChild(name, capturedToFolderId)) {
        String format;

        int lastDot = name.lastIndexOf(".");
        if(lastDot == -1)
          format = name + " (%d)";
        else
          format = name.substring(0, lastDot) + " (%d)" + name.substring(lastDot);

        int i = 1;
        newName = String.format(format, i);
        while(containsChild(newName, capturedToFolderId)) {
          i++;
          newName = String.format(format, i);
        }
        // If the local DB already knows a file by the original name, the checksum route is taken
        // and the computed newName is not used.
        if(DB_link.fileAlreadyExists(name))
          checkFileChecksum(fUri, capturedToFolderId);
        else
          setForUpload(fUri, capturedToFolderId, newName);
      } else {
        if(DB_link.fileAlreadyExists(name))
          checkFileChecksum(fUri, capturedToFolderId);
        else
          setForUpload(fUri, capturedToFolderId, name);
      }
    }
  }

  public void setForUpload(Uri uri, long to_folder_id, String name){
    // On success a notification is posted only while the app is in the background. The fixed id 14
    // makes each upload notification replace the previous one. The vibration pattern alternates 70
    // ms off and on. Failures are ignored.
    ResultHandler<List<PCFile>, Void> filesUploadedHandler = new ResultHandler<List<PCFile>, Void>() {
      @Override
      public void onSuccess(List<PCFile> data) {
        // notify about the upload if in background
        if (MyApplication.getInstance().isInBackground()) {
          NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(SendIntentHandler.this);
          notifBuilder.setContentTitle(getString(R.string.notifTitle))
          .setContentText(getString(R.string.notifText, name))
          .setVibrate(new long[]{70, 70, 70, 70, 70, 70})
          .setAutoCancel(true)
          .setSmallIcon(android.R.drawable.ic_menu_upload);

          mNotifyManager.notify(14, notifBuilder.build());
        }
      }

      @Override
      public void onFailure(Void data) {
      }
    };

    // The task is keyed by the destination folder id and the URI string and is queued through
    // BackgroundTasksService.BTManager, not run in this activity.
    PCBackgroundTaskInfo.Builder taskBuilder =
      new PCBackgroundTaskInfo.Builder(new TaskTarget(to_folder_id, uri.toString()));
    taskBuilder.setFileUri(uri).setFileName(name);
    PCBackgroundTaskInfo upTask = taskBuilder.build();
    PartialUploadFileResponseHandlerTask toExecute = BackgroundTasksService.BTManager.generateUploadTask(upTask);
    toExecute.setResultHandler(filesUploadedHandler);
    BackgroundTasksService.BTManager.submitUploadJob(toExecute);
  }

  private void checkFileChecksum(Uri uri, long toFolderId) {
    // A null result or a failed lookup falls back to a normal upload named after the URI's last
    // path segment. A match is copied from the remote file into the current folder, with no result
    // handler.
    ResultHandler result = new ResultHandler() {

      @Override
      public void onSuccess(Object data) {
        if (data == null) {
          setForUpload(uri, toFolderId, uri.getLastPathSegment());
        } else {
          ArrayList<PCFile> forPasting = new ArrayList<PCFile>();
          PCFile file = (PCFile) data;
          // Turns the returned fileId into the local record id, then loads the full model for the
          // copy request.
          String id = DB_link.getIdForFileId(file.fileId);
          PCFile pasteFile = PCFile.fromModel(DB_link.getPCFileById(id));
          forPasting.add(pasteFile);
          BulkCopyMultipleResponseHandlerTask copyTask =
            new BulkCopyMultipleResponseHandlerTask(null, DB_link.getAccessToken(), forPasting, getCurrentFolder().folderId);
          APIConnector.executeBulkCopyMultiple(copyTask);
        }
      }

      @Override
      public void onFailure(Object data) {
        setForUpload(uri, toFolderId, uri.getLastPathSegment());
      }

    };
    // The checksum lookup is keyed by the URI's path.
    GetFileByChecksumResponseHandlerTask task =
      new GetFileByChecksumResponseHandlerTask(result, DB_link.getAccessToken(), uri.getPath());

    APIConnector.executeGetFileByChecksum(task);
  }

  @SuppressLint("NewApi")
  protected String getNameFromURI(Uri contentUri) {
    // Asks the provider only for the display name column.
    String[] proj = {MediaStore.Files.FileColumns.DISPLAY_NAME};

    Cursor cursor;
    // Honeycomb and later use the framework CursorLoader, older systems the androidx one; both
    // call loadInBackground synchronously on the calling thread.
    if (OSUtils.hasHoneycomb()) {
      CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
      cursor = loader.loadInBackground();
    } else {
      androidx.loader.content.CursorLoader loader = new androidx.loader.content.CursorLoader(this, contentUri, proj, null, null, null);
      cursor = loader.loadInBackground();
    }

    try {
      int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
      // Reads the first row only; the finally block closes the cursor even if the column is
      // missing.
      cursor.moveToFirst();
      String ur = cursor.getString(column_index);
      SLog.d("uriname", ur);
      return ur;
    } finally {
      cursor.close();
    }
  }

  // do write
  @SuppressLint("NewApi")
  private Uri writeToFile() {
    Uri fUri = null;
    try {
      // Writes the shared text into a texthandle folder under the temp path, creating the folder
      // when needed, with the same name the upload will use.
      File dir = new File(PCConstants.PCFilesTempPath + "/texthandle");
      if(!dir.exists())
        dir.mkdirs();
      File file = new File(dir, textFileName);
      SLog.d("file", file.getAbsolutePath());
      file.setWritable(true, false);
      // Uses the platform default charset; the writer is closed even if the write throws.
      OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file));
      try {
        outputStreamWriter.write(intentText);
      } finally {
        outputStreamWriter.close();
      }

      fUri = Uri.fromFile(file);
    }
    catch (Exception e) {
      Log.e("Exception", "File write failed: " + e.toString());
      e.printStackTrace();
    }
    return fUri;
  }

  @Override
  public void refreshFolderContent() {
    // Replaces the adapter's items with the current folder's files as stored in the DB;
    // folderAdapter must already exist.
    folderAdapter.getItems().clear();
    folderAdapter.addAll(PCFile.fromModel(DB_link.getFolderById(getCurrentFolder().folderId)).files);
    folderAdapter.notifyDataSetChanged();
  }

  /**
   * This picker needs no page or side-menu handling, so these hooks are empty.
   */
  @Override
  public void onChangingPage() {}

  @Override
  public void setSideMenuActive() {}

  @Override
  public void onDataSetChanged() {
    if (lvFolderList != null && folderAdapter != null) {
      // Rebinds the current folder at its present scroll offset, which runs
      // currentFolderSetCallback again.
      setCurrentFolder(getCurrentFolder(), lvFolderList.getFirstVisiblePosition(), true);
      folderAdapter.notifyDataSetChanged();
      lvFolderList.invalidate();
    }
  }

  /**
   * The download, link, rename, copy, favourite, move and upload-start callbacks are empty here.
   */
  @Override
  public void downloadCompleted(File file) {}

  @Override
  public void sendTreePubLinkFinished(String url) {}

  @Override
  public void renameFinished(PCFile oldFile, PCFile newFile) {}

  @Override
  public void onCopyFolderResult(int result, Intent data){}

  @Override
  public void onCopyMultipleResult(int result, Intent data) {}

  @Override
  public void favouriteFinished() {}

  @Override
  public void onMoveMultipleResult(int result, Intent data) {}

  @Override
  public void onUploadStarted() {}
}
