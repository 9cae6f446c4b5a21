/*
 * Full-screen pager that previews the files matched by a DataSetRule, starting at a given file id.
 * onCreate reads the rule and file id from the intent or saved state, reuses a presenter retained
 * across configuration changes, and builds the views and pager adapter. onResume binds the view
 * and asks the presenter to load; display then fills the adapter and re-selects the current file.
 * currentPosition and currentlyPreviewedFileId are shared by the page listener, display and the
 * overlay callbacks, and are saved along with the fullscreen flag.
 */
package com.jallevo.filepreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jallevo.ActivityCallback;
import com.jallevo.BaseActivity;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.dataset.DataSetRule;
import com.jallevo.file.RemoteFile;
import com.jallevo.gallery.PCViewPager;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.PCFileActionsController;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.widget.PreviewOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Displays files in a pager of {@link com.jallevo.gallery.GalleryFragment}s managed by a {@link PreviewPagerAdapter}
 *
 */
public class PreviewActivity extends BaseActivity implements FilePreviewContainerView,Injectable, PreviewOverlayContainer{
    /**
     * Keys for the saved-state bundle; CURRENT_FILE_ID and RULE also name the intent extras
     * written by getStartingIntent.
     */
    private static final String CURRENT_POSITION = "current_position";
    private static final String CURRENT_FILE_ID = "current_file_id";
    private static final String RULE = "rule";
    private static final String IS_FULLSCREEN = "is_overlay_hidden";
    /**
     * Also used as the key of this activity's entry in the retained non-configuration map.
     */
    private static final String TAG = PreviewActivity.class.getSimpleName();

    private PCViewPager pager;
    private View gradientBottom;
    private View gradientTop;
    private ProgressBar loadingIndicator;

    /**
     * getPresenter calls this only when no presenter is held, so a retained presenter is reused
     * rather than replaced.
     */
    @Inject
    Provider<FilePreviewPresenter> presenterProvider;

    /**
     * Null until first needed or after destroyPresenter; carried across rotation through
     * RetainedState.
     */
    private FilePreviewPresenter presenter;
    private PreviewPagerAdapter pagerAdapter;

    private DataSetRule dataSetRule;

    /**
     * Index into the adapter's list; kept in step with currentlyPreviewedFileId by the page
     * listener and recomputed by display.
     */
    private int currentPosition = 0;
    /**
     * Id of the shown file; display uses it to find the file's new index after the list changes.
     */
    private long currentlyPreviewedFileId;

    private PreviewOverlay previewOverlay;
    private PCFileActionsController fileActionsController;

    @Inject PCFileActionsController.Builder actionsBuilder;

    /**
     * Restored from saved state and reapplied at the end of onCreate.
     */
    private boolean isFullscreen;

    /**
     * Gives the actions controller a one-item selection: the file on the current page.
     */
    private final ActivityCallback activityCallback = new ActivityCallback() {
        @Override
        public List<PCFile> getSelectedFiles() {
            List<PCFile> list = new ArrayList<>(1);
            list.add(getCurrentlyPreviewedFile());
            return list;
        }

        @Override
        public void onActionConfirmed() {

        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        setContentView(R.layout.preview_layout);

        // The rule is read from the intent even on recreation, because it is not written to the
        // saved bundle.
        dataSetRule = getIntent().getParcelableExtra(RULE);

        // The controller must exist before restoreInstanceState below and before the overlay is
        // bound to it.
        fileActionsController = initFileActionsController();
        fileActionsController.bind(this, activityCallback);
        if (savedInstanceState != null){
            currentPosition = savedInstanceState.getInt(CURRENT_POSITION);
            currentlyPreviewedFileId = savedInstanceState.getLong(CURRENT_FILE_ID);
            isFullscreen = savedInstanceState.getBoolean(IS_FULLSCREEN);

            fileActionsController.restoreInstanceState(savedInstanceState);
        }else {
            // First launch starts at the file id passed to getStartingIntent; currentPosition
            // stays 0 until display maps that id to an index.
            currentlyPreviewedFileId = getIntent().getExtras().getLong(CURRENT_FILE_ID);
            // Screen tracking happens only on first creation, and only for rules whose category
            // filters contain 1.
            if (dataSetRule.getCategoryFilters().contains(1)){
                TrackingUtils.sendScreen("Image Preview", savedInstanceState);
            }
        }

        // The map is the one returned by getCustomNonConfigurationInstance of the previous
        // instance; reusing its presenter keeps a running or finished load across rotation instead
        // of starting over.
        Map<String, Object> retainedStateMap = (Map<String, Object>) getLastCustomNonConfigurationInstance();
        if (retainedStateMap != null && retainedStateMap.containsKey(TAG)){
            RetainedState retainedState = (RetainedState) retainedStateMap.get(TAG);
            if (retainedState != null) {
                presenter = retainedState.previewPresenter;
            }
        }

        // Views are looked up before the overlay is bound and before the adapter is attached to
        // the pager; setFullscreen runs last because it touches the overlay and the gradient
        // views.
        initUI();
        previewOverlay.bind(fileActionsController, previewCallback, this);

        initAdapter();
        setFullscreen(isFullscreen);
    }

    /**
     * Adds the current presenter, possibly null, to the map obtained from the superclass so the
     * next instance can pick it up in onCreate.
     */
    @Override
    protected Map<String, Object> getCustomNonConfigurationInstance() {
        Map<String, Object> map = super.getCustomNonConfigurationInstance();
        RetainedState holder = new RetainedState();
        holder.previewPresenter = presenter;
        map.put(TAG, holder);
        return map;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both position and id are saved: the id locates the file after the list changes, and the
        // position is the fallback when it is gone.
        outState.putInt(CURRENT_POSITION, currentPosition);
        outState.putLong(CURRENT_FILE_ID, currentlyPreviewedFileId);
        outState.putBoolean(IS_FULLSCREEN, isFullscreen);
        fileActionsController.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fileActionsController.registerEventListeners();

        // The view is bound before loading so the loading indicator can be shown at once;
        // getPresenter creates the presenter on first use.
        getPresenter().bindView(this);
        getPresenter().loadDataSet(dataSetRule);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fileActionsController.unregisterEventListener();

        // The view is dropped on every pause; when the activity is finishing, the presenter is
        // destroyed here so its work stops before onDestroy.
        getPresenter().dropView();
        if (isFinishing()){
            destroyPresenter();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A rotation keeps the presenter for the next instance; any other destroy still releases
        // it. The null check skips it when onPause has already destroyed it.
        if (presenter != null && !isChangingConfigurations()){
            destroyPresenter();
        }

        if (fileActionsController != null) {
            fileActionsController.unbind();
        }
        if (previewOverlay != null){
            previewOverlay.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fileActionsController.handleActivityResult(requestCode, resultCode, data);
    }


    /**
     * A failed load closes the screen, since there is nothing to page through.
     */
    @Override
    public void onLoadingError() {
        finish();
    }

    @Override
    public void setLoadingState(boolean loading) {
        loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void display(List<PCFile> files) {
        // An empty result also closes the screen. Otherwise the adapter is refilled, the pager
        // jumps without animation to the previously shown file's new index, and the overlay is
        // updated. Example: showing B at 1 in [A,B,C], then receiving [A,C]: the id is not found
        // and index 1 still fits, so C is shown.
        if (files.size() > 0){
            pagerAdapter.setFiles(files);
            currentPosition = PreviewAdapterHelper.calculateItemPositionInAdapter(files, currentlyPreviewedFileId, currentPosition);
            pager.setCurrentItem(currentPosition, false);
            previewOverlay.setFileName(getCurrentlyPreviewedFile().name());
            previewOverlay.toggleFavoriteButton();
        }else {
            finish();
        }
    }



    private void initUI() {
        loadingIndicator = (ProgressBar) findViewById(R.id.loading_indicator);
        previewOverlay = (PreviewOverlay) findViewById(R.id.preview_overlay);
        pager = (PCViewPager) findViewById(R.id.preview_pager);
        gradientBottom = findViewById(R.id.gradient_bottom);
        gradientTop = findViewById(R.id.gradient_top);
    }

    /**
     * Obtains a presenter on first use and calls create on it once; later calls return the same
     * instance until destroyPresenter clears it.
     */
    private FilePreviewPresenter getPresenter() {
        if (presenter == null){
            presenter = presenterProvider.get();
            presenter.create();
        }
        return presenter;
    }

    /**
     * Requires a held presenter; clearing the field lets onDestroy skip a second destroy.
     */
    private void destroyPresenter(){
        presenter.destroy();
        presenter = null;
    }

    /**
     * Reads the adapter list at currentPosition, so it needs display to have delivered a non-empty
     * list first.
     */
    private PCFile getCurrentlyPreviewedFile() {
        return pagerAdapter.getFiles().get(currentPosition);
    }

    private PCFileActionsController initFileActionsController() {
        return actionsBuilder.build();
    }

    /**
     * The adapter starts empty; display fills it once the presenter delivers files.
     */
    private void initAdapter() {
        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Flips the flag and applies it; the flag is saved, so the mode survives recreation.
     */
    public void toggleFullscreen() {
        isFullscreen = !isFullscreen;
        setFullscreen(isFullscreen);
    }

    /**
     * Fullscreen hides the overlay, the gradients and the system bars; otherwise all are shown and
     * content still lays out behind the system bars.
     */
    private void setFullscreen(boolean isOn) {
        if (isOn) {
            previewOverlay.hide();
            gradientBottom.setVisibility(View.GONE);
            gradientTop.setVisibility(View.GONE);
            setFullscreenWindowOptions();
        } else {
            previewOverlay.show();
            gradientBottom.setVisibility(View.VISIBLE);
            gradientTop.setVisibility(View.VISIBLE);
            setDefaultWindowOptions();
        }
    }

    /**
     * Layout flags only: content extends under the status and navigation bars while they stay
     * visible.
     */
    private void setDefaultWindowOptions() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Adds the hide flags with IMMERSIVE, so the bars stay hidden until the user swipes from an
     * edge; the layout flags are kept so content does not move when the bars toggle.
     */
    private void setFullscreenWindowOptions() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Keeps the id, position, title and favorite state in step with the page the user lands
        // on.
        @Override
        public void onPageSelected(int position) {
            PCFile newFile = pagerAdapter.getFiles().get(position);
            currentlyPreviewedFileId = newFile.fileId();
            previewOverlay.setFileName(newFile.name());
            currentPosition = position;
            previewOverlay.toggleFavoriteButton();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Lets the overlay ask for the shown file and close the screen.
     */
    private final PreviewOverlay.PreviewOverlayCallback previewCallback = new PreviewOverlay.PreviewOverlayCallback() {
        @Override
        public PCFile getCurrentlyDisplayedFile() {
            return getCurrentlyPreviewedFile();
        }

        @Override
        public void close() {
            finish();
        }
    };

    /**
     * Builds the launch intent; onCreate reads the rule back with getParcelableExtra, and
     * initialFileId picks the first page.
     */
    public static Intent getStartingIntent(Context context, DataSetRule rule, long initialFileId){
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(CURRENT_FILE_ID, initialFileId);
        intent.putExtra(RULE, rule);
        return intent;
    }

    @Override
    public PreviewOverlay getPreviewOverlay() {
        return previewOverlay;
    }



    /**
     * Holder stored under TAG in the retained map so the presenter outlives a configuration
     * change.
     */
    static class RetainedState{
        FilePreviewPresenter previewPresenter;
    }
}
