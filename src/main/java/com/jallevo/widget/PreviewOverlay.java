/*
 * Overlay of file controls over a preview: a bar with the name and the favorite, share and
 * overflow icons, plus a bottom container of actions. Each control forwards to a
 * PCFileActionsController and logs a tracking event. bind supplies the controller and a callback
 * that reports the file currently shown, and the callback and activity are held through weak
 * references so the overlay does not keep them reachable. Clicks need bind to have run first, and
 * unbind drops all three. show and hide fade the whole overlay.
 */
package com.jallevo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.PCFileActionsController;
import com.jallevo.utils.TrackingUtils;

import java.lang.ref.WeakReference;

public class PreviewOverlay extends RelativeLayout {

    /**
     * Milliseconds, used for both the fade-in and the fade-out.
     */
    public static final long ANIMATIONS_DURATION = 300;

    private FrameLayout bottomContainer;
    private ImageView favoriteIcon;
    private ImageView shareIcon;
    private TextView fileName;
    private View overflowIcon;
    private ImageView renameBtn;
    private ImageView moveBtn;
    private ImageView deleteBtn;

    private PCFileActionsController fileActionsController;
    private WeakReference<PreviewOverlayCallback> callbackRef;
    private WeakReference<Activity> activityRef;


    public PreviewOverlay(Context context) {
        super(context);
        initUI();
    }

    public PreviewOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public void bind(PCFileActionsController controller, PreviewOverlayCallback callback, Activity activity){
        this.fileActionsController = controller;
        this.callbackRef = new WeakReference<>(callback);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Needs a prior bind, since it clears the references directly. After it runs, clicks that
     * reach the controller or the callback fail until bind is called again.
     */
    public void unbind(){
        activityRef.clear();
        callbackRef.clear();

        activityRef = null;
        callbackRef = null;
        fileActionsController = null;
    }

    private void initUI(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated into this view, so the findViewById calls below search the inflated tree.
        inflater.inflate(R.layout.preview_controls_layout, this, true);

        bottomContainer = (FrameLayout) findViewById(R.id.bottom_container);

        fileName = (TextView) findViewById(R.id.tv_file_name);
        favoriteIcon = (ImageView) findViewById(R.id.btn_favorite);
        shareIcon = (ImageView) findViewById(R.id.btn_share);
        overflowIcon = findViewById(R.id.btn_overflow);

        renameBtn = (ImageView) findViewById(R.id.btn_rename);
        moveBtn = (ImageView) findViewById(R.id.btn_move);
        deleteBtn = (ImageView) findViewById(R.id.btn_delete);

        // Goes through getCallback, so it throws IllegalStateException once the referenced
        // callback has been collected.
        findViewById(R.id.back_arrow).setOnClickListener(view -> getCallback().close());

        findViewById(R.id.btn_copy).setOnClickListener(view -> {
            fileActionsController.startCopySequence();
            // Tracking uses the menu action ids, not the button ids, so the button and menu forms
            // of an action report the same event.
            trackFileActionEvent(R.id.action_copy);
        });

        findViewById(R.id.btn_save).setOnClickListener(view -> {
            fileActionsController.startSaveSequence();
            trackFileActionEvent(R.id.action_save);
        });

        findViewById(R.id.btn_file_info).setOnClickListener(view -> {
            fileActionsController.showFileInfo(getCallback().getCurrentlyDisplayedFile());
            trackFileActionEvent(R.id.action_file_info);
        });

        moveBtn.setOnClickListener(view -> {
            fileActionsController.startMoveSequence();
            trackFileActionEvent(R.id.action_move);
        });

        renameBtn.setOnClickListener(view -> {
            fileActionsController.showRenameDialog(getCallback().getCurrentlyDisplayedFile());
            trackFileActionEvent(R.id.action_rename);
        });

        deleteBtn.setOnClickListener(view -> {
            fileActionsController.showDeleteDialog();
            trackFileActionEvent(R.id.action_delete);
        });

        // A new popup is built on each click, anchored to the icon.
        overflowIcon.setOnClickListener(view -> prepareOverflowPopup(view));

        favoriteIcon.setOnClickListener(view -> {
            fileActionsController.toggleFavorite(getCallback().getCurrentlyDisplayedFile());
            trackFileActionEvent(R.id.action_favorite);
        });

        shareIcon.setOnClickListener(view -> {
            fileActionsController.shareDownloadLink(getCallback().getCurrentlyDisplayedFile());
            trackFileActionEvent(R.id.mi_share_download_link);
        });

        // Lets the overlay pad itself for the system bars, so the controls are not drawn under
        // them.
        setFitsSystemWindows(true);
    }

    private void trackFileActionEvent(int fileAction){
        // Every event is sent under the "FilePreview" label, with the given id.
        TrackingUtils.sendEventWithId(fileAction, "FilePreview");
    }

    /**
     * Creates and shows the overflow menu popup.
     *
     * @param anchorView The anchor of the popup.
     */
    private void prepareOverflowPopup(View anchorView){
        PopupMenu popup = new PopupMenu(getContext(), anchorView);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.overflow_popup_menu, popup.getMenu());

        // The event is logged for every item, including ids not handled below. Returning false for
        // those reports them as not handled.
        popup.setOnMenuItemClickListener(item -> {
            // The file is looked up at click time, not when the popup opened.
            PCFile file = getCallback().getCurrentlyDisplayedFile();
            int itemId = item.getItemId();
            trackFileActionEvent(itemId);
            if (itemId == R.id.action_export) {
                fileActionsController.exportFile(file);
                return true;
            } else if (itemId == R.id.action_open_with) {
                fileActionsController.openWithThirdParty(file);
                return true;
            }

            return false;
        });

        popup.show();
    }

    /**
     * Sets rather than flips: it copies the shown file's isFavourite flag into the icon's selected
     * state, so call it after the favorite status changes.
     */
    public void toggleFavoriteButton(){
        favoriteIcon.setSelected(isCurrentFileFavorited());
    }

    /**
     * The share icon is not affected; setShareControlsVisible controls it separately.
     */
    public void setFileControlsEnabled(boolean enable){
        int visibility = enable ? View.VISIBLE : View.GONE;

        bottomContainer.setVisibility(visibility);
        favoriteIcon.setVisibility(visibility);
        overflowIcon.setVisibility(visibility);
    }

    public void setModificationControlsVisible(boolean visible){
        int visibility = visible ? View.VISIBLE : View.GONE;

        deleteBtn.setVisibility(visibility);
        renameBtn.setVisibility(visibility);
        moveBtn.setVisibility(visibility);
    }

    public void setShareControlsVisible(boolean visible){
        int visibility = visible ? View.VISIBLE : View.GONE;
        shareIcon.setVisibility(visibility);
    }

    private boolean isCurrentFileFavorited(){
        return getCallback().getCurrentlyDisplayedFile().isFavourite;
    }

    public void show(){
        showView(this);
    }

    public void hide(){
        hideView(this);
    }

    /**
     * VISIBLE is set at the start, so the fade from the current alpha up to 1 can be seen.
     */
    private void showView(final View view) {
        view
                .animate()
                .alpha(1)
                .setDuration(ANIMATIONS_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    /**
     * GONE is set only at the end, so the fade-out plays before the view leaves the layout.
     */
    private void hideView(final View view) {
        view
                .animate()
                .alpha(0)
                .setDuration(ANIMATIONS_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    public void setFileName(String fileName) {
        this.fileName.setText(fileName);
    }

    /**
     * Throws when the referenced callback has been collected, and the click handlers do not catch
     * it.
     */
    private PreviewOverlayCallback getCallback() throws IllegalStateException {
        PreviewOverlayCallback callbackObj = callbackRef.get();

        if (callbackObj == null){
            throw new IllegalStateException("Callback not bound!");
        }

        return callbackObj;
    }

    public interface PreviewOverlayCallback {
        PCFile getCurrentlyDisplayedFile();
        void close();
    }
}
