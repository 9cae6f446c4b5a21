/*
 * Shows one kind of background task, chosen by the mode argument, in a selectable list, with
 * options to act on all tasks or on the selected ones. The adapter is built in onCreate from the
 * manager's task list for that mode, so it outlives any view. It is reattached in onCreateView and
 * reloaded whenever the parent pager calls updateUI. Selection changes open or close a support
 * action mode whose pause and resume items depend on the selected tasks' statuses. In auto-upload
 * mode only, a media scan listener registered between onResume and onPause shows or hides a
 * scanning message.
 */
package com.jallevo.uploads;

import android.os.Bundle;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.appnavigation.MainActivityFlavor;
import com.jallevo.autoupload.media.MediaScanEvent;
import com.jallevo.graph.PCloudApplicationComponent;
import com.jallevo.base.adapter.selection.SelectableAdapter;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.library.upload.UploadsAdapter;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TasksFragment extends Fragment implements SelectableAdapter.OnSelectionChangedListener, ActionMode.Callback{
    protected final static String TAG = "TasksFragment";
    private static final String TITLE = "title";
    private static final String KEY_ADAPTER_STATE = "TasksFragment.KEY_ADAPTER_STATE";
    private static final String KEY_MODE = "mode";
    /**
     * These values double as tab indices in the pager, which passes the index as the mode when it
     * rebuilds a page.
     */
    public static final int UPLOADS = 0;
    public static final int AUTO_UPLOADS = 1;
    public static final int FAVORITES = 2;

    private ListView listView;
    private UploadsAdapter adapter;
    private BackgroundTasksManager2 backgroundTasksManager;
    private ActionMode actionMode;
    private TextView tasksCount;
    private TextView title;
    private ImageLoader imageLoader;
    private View messageContainer;
    private TextView loadingMessage;

    /**
     * Mode and title go into the arguments, which determineTasks, setTitle, onResume and onPause
     * read back later.
     */
    public static TasksFragment getInstance(@TaskMode int mode, String title){
        TasksFragment fragment = new TasksFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, mode);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @IntDef(value = {UPLOADS, AUTO_UPLOADS, FAVORITES})
    public @interface TaskMode{}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PCloudApplicationComponent applicationComponent = ((PCloudApplicationComponent.Holder) getContext()
                .getApplicationContext()).getApplicationComponent();
        backgroundTasksManager = applicationComponent.getBackgroundTasksManager();
        imageLoader = applicationComponent.getImageLoader();

        // Built here instead of in onCreateView, so the same adapter and its selection are reused
        // when only the view is recreated.
        setUpAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.upload_monitor_layout, container, false);
        listView = (ListView)root.findViewById(R.id.monitor_list_view);
        title = (TextView) root.findViewById(R.id.title);
        tasksCount = (TextView)root.findViewById(R.id.count);
        setTitle();

        listView.setAdapter(adapter);
        tasksCount.setText(String.valueOf(adapter.getCount()));

        messageContainer = root.findViewById(R.id.messageContainer);
        loadingMessage = (TextView) root.findViewById(R.id.message);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null){
            // Restores the adapter's saved state, such as its selection, into the adapter created
            // in onCreate.
            adapter.restoreInstanceState(savedInstanceState.getParcelable(KEY_ADAPTER_STATE));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments().getInt(KEY_MODE) == AUTO_UPLOADS){
            backgroundTasksManager.getEventDriver().registerSticky(mediaScanListener);
        }
    }

    @Override
    public void onPause() {
        if (getArguments().getInt(KEY_MODE) == AUTO_UPLOADS){
            backgroundTasksManager.getEventDriver().unregister(mediaScanListener);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so its task listeners are cleared here, and onCreateView
        // attaches it to the new list.
        adapter.clearTaskListeners();
        super.onDestroyView();
    }

    private void setUpAdapter(){
        List<PCBackgroundTask> tasks = determineTasks();
        adapter = new UploadsAdapter(backgroundTasksManager,imageLoader, tasks);
        adapter.setOnSelectionChangedListener(this);
    }

    private void setTitle(){
        String header = getArguments().getString(TITLE);
        title.setText(header);
    }

    /**
     * Any mode outside the three constants falls back to the upload list; for example, mode 2
     * reads getFavoriteTasks.
     */
    private List<PCBackgroundTask> determineTasks() {
        List<PCBackgroundTask> uploadTasks;
        int fragmentMode = getArguments().getInt(KEY_MODE);
        switch (fragmentMode){
            case UPLOADS:
                uploadTasks = backgroundTasksManager.getUploadTasks();
                break;
            case AUTO_UPLOADS:
                uploadTasks = backgroundTasksManager.getAutoUploadTasks();
                break;
            case FAVORITES:
                uploadTasks = backgroundTasksManager.getFavoriteTasks();
                break;
            default:
                uploadTasks = backgroundTasksManager.getUploadTasks();
                break;
        }
        return uploadTasks;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_ADAPTER_STATE, adapter.saveInstanceState());
    }

    @Override
    public void onSelectionChanged(int selectionCount) {

        // While detached, getActivity would be null and the cast activity could not start an
        // action mode, so the call is ignored.
        if(!isAdded()){
            return;
        }

        final AppCompatActivity activity = (AppCompatActivity)getActivity();
        // The count is read from the adapter, not from the selectionCount argument.
        final int selectionSize = adapter.getSelectionCount();

        if(selectionSize == 0){
            finishActionMode();
        }else{
            // Starting or updating the action mode is posted to the list view, so it runs after
            // the current event; an existing mode is reused and retitled with the count, e.g. 3.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    if(actionMode == null){
                        actionMode = activity.startSupportActionMode(TasksFragment.this);
                    }

                    actionMode.setTitle(getString(R.string.number_selected, selectionSize));
                    actionMode.invalidate();
                }
            });
        }

        // Invalidating the menu makes onPrepareOptionsMenu run again so the pause-all label
        // reflects the current paused count.
        if(activity != null && !isRemoving()){
            activity.supportInvalidateOptionsMenu();

        }
    }

    private void finishActionMode(){
        if(actionMode != null){
            actionMode.finish();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.uploads, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        String title;

        // The label follows the manager's paused count: with one or more paused tasks it reads
        // resume all, with none it reads pause all.
        int pausedTaskCount = backgroundTasksManager.getPausedTasksCount();

        if(pausedTaskCount > 0){
            title = getString(R.string.btn_resume_all);
        }else{
            title = getString(R.string.btn_pause_all);
        }

        MenuItem pauseAllItem = menu.findItem(R.id.act_pause_all);
        pauseAllItem.setTitle(title);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumeEvent = true;

        switch (item.getItemId()){
            case android.R.id.home:
                MainActivityFlavor.startAndFinishCaller(getActivity());
                break;
            case R.id.act_pause_all:
                backgroundTasksManager.toggleResumePause();
                break;
            case R.id.act_cancel_all:
                backgroundTasksManager.cancelAll();
                // Empties the list right away instead of waiting for the next updateUI reload.
                adapter.clearItems();
                break;
            case R.id.act_retry_failed:
                backgroundTasksManager.restartAllFailed();
                break;
            case R.id.act_clear_failed:
                backgroundTasksManager.clearAllFailed();
                break;
            default:
                consumeEvent = super.onOptionsItemSelected(item);
        }
        return consumeEvent;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.uploads_actionmode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Sets three flags from the selected statuses and shows pause or resume from them; if the
        // selection holds one paused and one running task, both items are hidden.
        List<PCBackgroundTask> selectedTasks = adapter.getSelectedItems();

        boolean hasPaused = false;
        boolean hasPending = false;
        boolean hasRunning = false;

        for(PCBackgroundTask task : selectedTasks){
            int status = task.getStatus();

            // 3 = failed, 2 = paused, 0 = running, 1 = waiting
            if(status == 3 || status == 2){
                hasPaused = true;
            }else if(status == 0){
                hasRunning = true;
            }else if(status == 1){
                hasPending = true;
            }

            // Once all three flags are set, further tasks cannot change the result, so the loop
            // stops.
            if(hasPaused && hasRunning && hasPending){
                break;
            }
        }

        // Pause shows if anything is waiting, or if only running tasks are selected with nothing
        // paused or failed.
        menu.findItem(R.id.act_pause).setVisible(hasPending || (!hasPaused && hasRunning));
        // Resume shows only when every flagged task is paused or failed, with none waiting or
        // running.
        menu.findItem(R.id.act_resume).setVisible((!hasPending && hasPaused) && !hasRunning);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        List<PCBackgroundTask> selectedTasks = adapter.getSelectedItems();
        switch (item.getItemId()){
            case R.id.act_pause:
                backgroundTasksManager.pauseTasks(selectedTasks);
                break;
            case R.id.act_resume:
                // Failed tasks are restarted and paused ones resumed through separate manager
                // calls; selected tasks with any other status are skipped.
                List<PCBackgroundTask> failedTasks = new ArrayList<PCBackgroundTask>();
                List<PCBackgroundTask> pausedTasks = new ArrayList<PCBackgroundTask>();

                for(PCBackgroundTask task : selectedTasks){
                    if(task.getStatus() == 3){
                        failedTasks.add(task);
                    }else if(task.getStatus() == 2){
                        pausedTasks.add(task);
                    }
                }
                backgroundTasksManager.restartTasks(failedTasks);
                backgroundTasksManager.resumeTasks(pausedTasks);
                break;
            case R.id.act_cancel:
                backgroundTasksManager.cancelTasks(selectedTasks);
                break;
        }
        // The mode is finished after every click, even for an id not listed; onDestroyActionMode
        // then clears the selection.
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Resetting the reference lets the next selection start a new mode in onSelectionChanged
        // instead of reusing a finished one.
        actionMode = null;
        adapter.clearSelections();
        getActivity().supportInvalidateOptionsMenu();
    }

    public void onPauseFragment(){
        // Called by the pager when this page is left; the visibility check ensures the list view
        // exists before it is touched.
        if (isVisible()){
            listView.clearChoices();
            if(actionMode != null){
                actionMode.finish();
            }
        }
    }

    public void updateUI(){
        // Reloads the task list for this mode from the manager, then refreshes the count, the
        // action mode items and the options menu, so all three match the new statuses.
        adapter.setItems(determineTasks());
        tasksCount.setText(String.valueOf(adapter.getCount()));
        if (actionMode != null){
            actionMode.invalidate();
        }
        getActivity().supportInvalidateOptionsMenu();
    }

    private MediaScanEvent.Listener mediaScanListener = new MediaScanEvent.Listener() {
        @Override
        public void onEventMainThread(MediaScanEvent event) {
            // status 1: media scan in progress
            if(event.getStatus() == 1){
                setUpMessageContainer(getString(R.string.scanning_media));
            }else{
                // Any status other than 1 hides the message, and the event is consumed only in
                // this branch, never while a scan is still reported in progress.
                messageContainer.setVisibility(View.GONE);
                backgroundTasksManager.getEventDriver().consumeEvent(event);
            }
        }

    };

    private void setUpMessageContainer(String message){
        messageContainer.setVisibility(View.VISIBLE);
        loadingMessage.setText(message);
    }
}
