/*
 * Screen for one folder's settings. It shows the folder's name, last-modified date and favourite
 * checkbox, and offers rename, favourite toggling and a link to share management. onCreate injects
 * dependencies, resolves the folder from the intent and finds the owner, then builds the views,
 * click handlers and toolbar in that order. Favourite and rename events arrive on listeners
 * registered in onStart and removed in onStop, and they update the checkbox, title and name in
 * place.
 */
package com.jallevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jallevo.account.AccountEntry;
import com.jallevo.actioncontrollers.FavoriteController;
import com.jallevo.actioncontrollers.RenameController;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.model.PCFile;
import com.jallevo.networking.folders.RenameFileEvent;
import com.jallevo.shares.ManageSharesActivity;
import com.jallevo.shares.ShareStoppedListener;
import com.jallevo.utils.ContentActions;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.ToolBarUtils;
import com.jallevo.utils.TrackingUtils;

import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

public class FolderSettingsActivity extends BaseActivity {

    /**
     * Callers pass the serialized folder, its id, or both. The resolved folder's own id is used
     * for the owner lookup and the share screen.
     */
    public static final String EXTRA_FOLDER = "folder";
    public static final String EXTRA_FOLDER_ID = "folder_id";

    @Inject
    FavoriteController favoriteController;
    @Inject
    RenameController renameController;
    @Inject
    FavouritesManager favouritesManager;
    @Inject
    DBHelper DB_link;
    @Inject
    UserNameViewModel userNameViewModel;

    @Inject
    EventDriver eventDriver;
    @Inject
    FlavorSettings flavorSettings;

    protected ViewGroup favs;
    protected ViewGroup shareOptions;
    protected ImageView imvRename;
    protected String owner;
    protected CheckBox cbFavourite;
    protected TextView tvName;
    protected TextView tvModifed;
    protected TextView tvFavorite;
    protected PCFile currentfolder;
    private long folder_id;

    private ShareStoppedListener shareStoppedListener;

    /**
     * The checkbox and the model change only on successful events, and RESULT_OK tells the caller
     * that something changed. On failure the event's state names the action that was attempted, so
     * a failed FAVOURITE shows the favouriting error and any other state shows the unfavouriting
     * one.
     */
    private FavouritesManager.FavouriteChangedListener favouriteChangedListener =
            new FavouritesManager.FavouriteChangedListener() {
                @Override
                public void onEventMainThread(FavouriteChangedEvent event) {
                    favouritesManager.consumeEvent(event);
                    boolean isFavourite = event.getState() == FavouriteChangedEvent.State.FAVOURITE;
                    if (event.isSuccess()) {
                        updateFavouriteStatus(isFavourite);
                        setResult(Activity.RESULT_OK);
                    } else {
                        String errorMessage = isFavourite ? getString(R.string.error_fav_fail_general)
                                : getString(R.string.error_unfav_fail_general);
                        Toast.makeText(FolderSettingsActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            };

    /**
     * Events without a renamed file are ignored; otherwise the toolbar title and the name label
     * both take the new name.
     */
    private RenameFileEvent.Listener renameFolderListener = new RenameFileEvent.Listener() {
        @Override
        public void onEvent(RenameFileEvent event) {
            PCFile updatedFile = event.getRenamedFile();
            if (updatedFile != null) {
                getSupportActionBar().setTitle(updatedFile.name);
                tvName.setText(updatedFile.name);
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry targetAccount) {
        // Injection must run first, because every field used below is injected.
        new ComponentDelegate<>(this, MainUserSessionComponent.class)
                .component()
                .inject(this);
        setContentView(R.layout.folder_settings);
        TrackingUtils.sendScreen("Folder Settings", savedInstanceState);
        currentfolder = (PCFile) getIntent().getSerializableExtra(EXTRA_FOLDER);
        // -1 is the fallback when no id extra was passed.
        folder_id = getIntent().getLongExtra(EXTRA_FOLDER_ID, -1);
        // The database lookup happens only when no serialized folder came in. An intent with
        // neither extra gives null here and then the exception below.
        if (currentfolder == null) {
            currentfolder = DB_link.getFolderById(folder_id);
        }
        if (currentfolder == null) {
            throw new IllegalArgumentException("Illegal folder id supplied");
        }
        folder_id = currentfolder.folderId;
        // For the user's own folders, the owner shown is the target account's display name.
        if (currentfolder.isMine) {
            owner = userNameViewModel.getUserDisplayName(targetAccount);
        } else {
            // Looks up the owner by currentfolder's own id.
            owner = DB_link.getOwnerForFolder(folder_id);
        }
        // initUI must run before initMechanics, which sets click listeners on the views that
        // initUI finds.
        initUI();
        initMechanics();
        setupToolbar();
        // Created here but registered only in onStart, using the folder's resolved id.
        shareStoppedListener = new ShareStoppedListener(eventDriver, DB_link, folder_id);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);

        // A null state skips restoration for both controllers.
        if (state != null) {
            favoriteController.restoreInstanceState(state);
            renameController.restoreInstanceState(state);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        shareStoppedListener.register(this);
        // Each listener registered here is removed again in onStop, so none stays attached while
        // the activity is stopped.
        favoriteController.bind(this);
        renameController.bind(this);
        favouritesManager.subscribe(favouriteChangedListener);
        eventDriver.registerSticky(renameFolderListener, 0);
    }

    @Override
    protected void onStop() {
        eventDriver.unregister(renameFolderListener);
        favouritesManager.unsubscribe(favouriteChangedListener);
        shareStoppedListener.unregister();
        favoriteController.unbind();
        renameController.unbind();
        super.onStop();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated leaves the menu empty; the toolbar's up action is
        // still handled in onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back.
        return ContentActions.Navigation.actUpAsBack(this, item);
    }


    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ToolBarUtils.setupActionBar(getSupportActionBar());
        // The title starts as the folder name and is replaced later by renameFolderListener.
        getSupportActionBar().setTitle(currentfolder.name);
    }

    protected void initUI() {
        imvRename = (ImageView) findViewById(R.id.imvRename);
        tvName = (TextView) findViewById(R.id.tvFolderName);
        tvModifed = (TextView) findViewById(R.id.tvModified);
        cbFavourite = (CheckBox) findViewById(R.id.cbFavourite);
        tvFavorite = findViewById(R.id.tvFavorite);
        shareOptions = findViewById(R.id.share_options_container);
        favs = findViewById(R.id.favorite_container);

        // modified is treated as seconds and multiplied by 1000 to give the milliseconds Date
        // expects.
        String lastModified = FileUtils.formatDate(new Date(currentfolder.modified * 1000));

        tvModifed.setText(lastModified);
        cbFavourite.setChecked(currentfolder.isFavourite);
        // Renaming is hidden for the root folder and when the parent is unknown or read-only
        if (currentfolder.folderId == 0 ||
                DB_link.getFolderById(currentfolder.parentfolder_id) == null
                || !DB_link.getFolderById(currentfolder.parentfolder_id).canModify) {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            imvRename.setVisibility(View.INVISIBLE);
        }
        tvName.setText(currentfolder.name);

        // When folder sharing is disabled, the share row and its divider are taken out of the
        // layout with GONE.
        int showOptions = flavorSettings.isFolderSharingEnabled() ? View.VISIBLE : View.GONE;
        shareOptions.setVisibility(showOptions);
        findViewById(R.id.divider_share_options).setVisibility(showOptions);
    }

    private void initMechanics() {
        imvRename.setOnClickListener(v -> renameController.showRenameDialog(currentfolder));
        // The root folder, with folderId 0, cannot be favourited: its container is disabled and
        // gets no click listener.
        if (currentfolder.folderId == 0) {
            favs.setEnabled(false);
        } else {
            // toggleFavorite gets a one-element list, and the outcome comes back through
            // favouriteChangedListener.
            favs.setOnClickListener(v ->
                    favoriteController.toggleFavorite(Collections.singletonList(currentfolder)));
        }

        shareOptions.setOnClickListener(v -> {
            // The target activity is chosen at click time from the database, by the folder's id.
            Class manageShareActivity =
                    ManageSharesActivity.getClassForFolder(DB_link, folder_id);
            Intent shareOptions = new Intent(FolderSettingsActivity.this, manageShareActivity);
            // Passes the resolved folder id under the same extra key this screen reads.
            shareOptions.putExtra(EXTRA_FOLDER_ID, folder_id);
            startActivity(shareOptions);
        });
    }

    /**
     * Keeps currentfolder's flag and the checkbox in step after each successful event.
     */
    private void updateFavouriteStatus(boolean isFavourite)
    {
        currentfolder.isFavourite = isFavourite;
        cbFavourite.setChecked(isFavourite);
    }
}
