/*
 * Shows the background task manager's queued tasks as an expandable list with three groups
 * (uploads, favorites, automatic uploads) and keeps the list current from broadcasts. onCreate
 * runs initUI first. If BackgroundTasksService.BTManager is null, it redirects to the home screen;
 * otherwise it builds the list through initMechanics and prepareListData and registers receivers
 * in startListeners. Broadcast callbacks look tasks up in BTManager by name, then update the
 * ActivityListAdapter, expand a group or refresh the options menu. Option and context menu actions
 * are forwarded to BTManager by task name. runningTask and lvSelectedTask are shared between the
 * menu callbacks and the receivers, and onDestroy unregisters the receivers.
 */
package com.jallevo;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.jallevo.abstraction.background.PCBackgroundTask;
import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.adapters.ActivityListAdapter;
import com.jallevo.listeners.BackgroundJobActionReceiver;
import com.jallevo.listeners.WifiConnectionListener;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TasksMonitorActivity extends MenuActivity {

    /**
     * Group header labels read from string resources in initUI. They are static, so the values set
     * by the most recently created instance are the ones every reader sees. They also serve as the
     * keys of children.
     */
    public static String KEY_FAVORITE;
    public static String KEY_UPLOAD;
    public static String KEY_AUTOMATIC_UPLOAD;
    public ExpandableListView expListView;
    public ActivityListAdapter listAdapter;
    /**
     * Task that BTManager reported as running when the list was built, or the last task a
     * broadcast reported as running; null when there is none.
     */
    public PCBackgroundTask runningTask;
    /**
     * Task whose context menu was last opened or used. It is compared with runningTask to decide
     * whether to close the context menu.
     */
    public PCBackgroundTask lvSelectedTask;
    /**
     * Group labels in display order: index 0 is uploads, 1 is favorites, 2 is automatic uploads.
     * These indexes are the ones passed to expandGroup and getChildrenCount below.
     */
    ArrayList<String> headers;
    /**
     * Task lists keyed by the labels in headers; the adapter is built from this same map.
     */
    HashMap<String, List<PCBackgroundTask>> children;

    /**
     * Created at most once per instance in startListeners and unregistered in stopListeners.
     */
    BackgroundJobActionReceiver jobsReceiver;
    protected WifiConnectionListener connListener = null;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // initUI runs before the manager check, so the header labels and list view are set even on
        // the redirect path.
        initUI();
        // Without a task manager there is nothing to show. The home activity is started as the
        // root of a fresh task, and this activity finishes without registering any receivers.
        if (BackgroundTasksService.BTManager == null) {
            Intent goHome = new Intent(this, HomeFolderActivity.class);
            goHome.putExtra(EXTRA_LAYOUT, R.layout.home_folder);
            goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(goHome);
            finish();
        } else {
            // Order matters: initMechanics needs the labels and the view from initUI, and the
            // receivers started afterwards find listAdapter already set.
            initMechanics();
            startListeners();
            ContentActions.Navigation.setActUp(actionBar, drawerToggle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopListeners skips null receivers, which covers the redirect path in onCreate where
        // none were created.
        stopListeners();
    }

    @Override
    public void onChangingPage() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.task_monitor_actions, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The single toggle item reads "resume all" when BTManager reports every task paused and
        // "pause all" otherwise. The invalidateOptionsMenu calls in the receivers re-run this
        // method, so the title follows task state.
        MenuItem actPauseResume = menu.findItem(R.id.act_pause);
        if (BackgroundTasksService.BTManager.areAllPaused())
            actPauseResume.setTitle(R.string.btn_resume_all);
        else
            actPauseResume.setTitle(R.string.btn_pause_all);

        // drawerOpen comes from MenuActivity; while the side drawer is open, every action item is
        // hidden.
        int menuSize = menu.size();
        for (int i = 0; i < menuSize; i++) {
            menu.getItem(i).setVisible(!drawerOpen);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true; any other id falls through to MenuActivity, and its result is
        // returned.
        boolean cb = true;
        int itemId = item.getItemId();
        switch (itemId) {
            // The home arrow only finishes this activity.
            case android.R.id.home:
                finish();
                break;
            case R.id.act_pause:
                toggleResumePause();
                break;
            case R.id.act_cancel_all_uploads:
                BackgroundTasksService.BTManager.cancelAllUploads();
                break;
            case R.id.act_cancel_all_favorites:
                BackgroundTasksService.BTManager.cancelAllFavs();
                break;
            case R.id.act_cancel_all_auto:
                BackgroundTasksService.BTManager.cancelAllInsUploads();
                break;
            case R.id.act_cancel_all_tasks:
                BackgroundTasksService.BTManager.cancelAll();
                break;
            case R.id.act_retry:
                BackgroundTasksService.BTManager.restartAllFailed();
                break;
            case R.id.act_clear:
                BackgroundTasksService.BTManager.clearAllFailed();
                break;
            default:
                cb = super.onOptionsItemSelected(item);
        }
        return cb;
    }

    @Override
    public void setSideMenuActive() {
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;

        // Packed position type 0 is a group row. Long-pressing a header therefore inflates no menu
        // and leaves lvSelectedTask unchanged.
        int type = ExpandableListView.getPackedPositionType(info.packedPosition);
        if (type == 0) {
            // header clicked, do nothing
        } else {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.active_tasks_cab_actions, menu);

            // below lines gets the child that we long click.
            lvSelectedTask = (PCBackgroundTask) listAdapter.getChild(
                    ExpandableListView.getPackedPositionGroup(info.packedPosition),
                    ExpandableListView.getPackedPositionChild(info.packedPosition));

            // below lines prepare the menu depending on the state of the task
            MenuItem itemPause = menu.findItem(R.id.action_pause);
            MenuItem itemResume = menu.findItem(R.id.action_resume);
            MenuItem itemRetry = menu.findItem(R.id.action_retry);
            // statusFlag 3 shows only Retry, 2 shows only Resume, and any other value shows only
            // Pause. Items not named here keep the visibility set in the menu resource.
            if (lvSelectedTask.getTaskInfo().statusFlag == 3) {
                itemPause.setVisible(false);
                itemResume.setVisible(false);
                itemRetry.setVisible(true);
            } else if (lvSelectedTask.getTaskInfo().statusFlag == 2) {
                itemPause.setVisible(false);
                itemResume.setVisible(true);
                itemRetry.setVisible(false);
            } else {
                itemPause.setVisible(true);
                itemResume.setVisible(false);
                itemRetry.setVisible(false);
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // below lines gets the task that we long click. 
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
        SLog.e("DEBUG", ExpandableListView.getPackedPositionChild(info.packedPosition));
        // The task is looked up again from the clicked item's own position, so the action targets
        // the row the menu was opened on. Every action then addresses BTManager by task name.
        lvSelectedTask = (PCBackgroundTask) listAdapter.getChild(
                ExpandableListView.getPackedPositionGroup(info.packedPosition),
                ExpandableListView.getPackedPositionChild(info.packedPosition));

        boolean cb = true;
        switch (item.getItemId()) {
            case R.id.action_pause:
                BackgroundTasksService.BTManager.pauseTask(lvSelectedTask.getTaskName());
                break;

            case R.id.action_resume:
                BackgroundTasksService.BTManager.resumeTask(lvSelectedTask.getTaskName());
                break;

            case R.id.action_retry:
                BackgroundTasksService.BTManager.restartTask(lvSelectedTask.getTaskName());
                break;

            case R.id.action_cancel:
                BackgroundTasksService.BTManager.cancelTask(lvSelectedTask.getTaskName());
                break;

            case R.id.action_do_last:
                BackgroundTasksService.BTManager.doLastTask(lvSelectedTask.getTaskName());
                break;
            default:
                cb = super.onContextItemSelected(item);
                break;
        }
        return cb;
    }

    /**
     * Works as a single toggle. It resumes everything if BTManager reports all tasks paused;
     * otherwise it pauses all, including when only some tasks are paused.
     */
    private void toggleResumePause() {
        if (BackgroundTasksService.BTManager.areAllPaused())
            BackgroundTasksService.BTManager.resumeAll();
        else
            BackgroundTasksService.BTManager.pauseAll();
    }

    /**
     * initiate UI components
     */
    @Override
    public void initUI() {
        // These labels must be set before prepareListData, which uses them both as header titles
        // and as map keys.
        KEY_FAVORITE = getString(R.string.header_favorite);
        KEY_UPLOAD = getString(R.string.header_upload);
        KEY_AUTOMATIC_UPLOAD = getString(R.string.header_insypl);
        expListView = (ExpandableListView) findViewById(R.id.list_view);
    }

    /**
     * initiating task list mechanics
     */
    @Override
    public void initMechanics() {
        // prepareListData must fill headers and children before the adapter is built from them.
        prepareListData();
        // Refreshes the options menu so the pause/resume title reflects the current state.
        invalidateOptionsMenu();
        listAdapter = new ActivityListAdapter(this, headers, children);
        expListView.setAdapter(listAdapter);
        registerForContextMenu(expListView);
        // Expands only the first non-empty group, checked in upload, favorite, automatic order.
        // For example, with no uploads and two favorites, group 1 opens; if all three are empty,
        // nothing expands.
        if (children.get(headers.get(0)).size() != 0) {
            expListView.expandGroup(0);
        } else if (children.get(headers.get(1)).size() != 0) {
            expListView.expandGroup(1);
        } else if (children.get(headers.get(2)).size() != 0) {
            expListView.expandGroup(2);
        }
    }

    public void prepareListData() {
        headers = new ArrayList<String>();
        children = new HashMap<String, List<PCBackgroundTask>>();
        // Adding header data
        headers.add(KEY_UPLOAD);
        headers.add(KEY_FAVORITE);
        headers.add(KEY_AUTOMATIC_UPLOAD);

        // runningTask is inserted at index 0 of one of these lists below, so it appears first
        // within its group.
        ArrayList<PCBackgroundTask> fav = BackgroundTasksService.BTManager.getFavoriteTasks();
        ArrayList<PCBackgroundTask> up = BackgroundTasksService.BTManager.getUploadTasks();
        ArrayList<PCBackgroundTask> instUpl = BackgroundTasksService.BTManager.getInstantUploadTasks();

        runningTask = BackgroundTasksService.BTManager.getRunningTask();

        if (runningTask != null) {
            // Routing by action id: 15 or 13 goes to favorites, 16 to uploads, 14 to automatic
            // uploads. Any other id leaves the running task out of every group.
            if (runningTask.getActionId() == 15 || runningTask.getActionId() == 13)
                fav.add(0, runningTask);
            else if (runningTask.getActionId() == 16)
                up.add(0, runningTask);
            else if (runningTask.getActionId() == 14)
                instUpl.add(0, runningTask);
        }

        // The keys are the labels themselves, so each group's list is found through its header
        // string.
        children.put(headers.get(0), up);// Header, Child data
        children.put(headers.get(1), fav);
        children.put(headers.get(2), instUpl);
    }

    public void startListeners() {

        // -----------jobService broadcast receiver ------------//

        IntentFilter jobsFilter = new IntentFilter("hf_bg_job_started");

        // The anonymous receiver is created only once per activity instance.
        if (jobsReceiver == null)
            jobsReceiver = new BackgroundJobActionReceiver() {

                // Marks the named task as running, refreshes its row and may open its group. If
                // BTManager no longer knows the name, nothing changes.
                public void onTaskRunning(String target, long target_id) {
                    SLog.d("TaskBroadcast", "Received Running");
                    PCBackgroundTask task = BackgroundTasksService.BTManager.get(target);
                    if (task != null) {
                        runningTask = task;
                        // Status 0 is the same code that switchTask routes to this method.
                        runningTask.setStatus(0);

                        if (listAdapter != null && task != null) {
                            listAdapter.changeTask(task, false);
                        }

                        // A favorite task opens group 1 only when groups 0 and 2 are each either
                        // collapsed or expanded but empty. For example, with group 0 expanded and
                        // holding 3 tasks, nothing expands.
                        if (task.getActionId() == 15 || task.getActionId() == 13) {
                            if (!(expListView.isGroupExpanded(0)) || (expListView.isGroupExpanded(0) && listAdapter.getChildrenCount(0) == 0)) {
                                if (!(expListView.isGroupExpanded(2)) || (expListView.isGroupExpanded(2) && listAdapter.getChildrenCount(2) == 0))
                                    expListView.expandGroup(1);
                            }
                        }

                        // The same rule applies to upload tasks, which open group 0 after checking
                        // groups 1 and 2.
                        if (task.getActionId() == 16) {
                            if (!(expListView.isGroupExpanded(1)) || (expListView.isGroupExpanded(1) && listAdapter.getChildrenCount(1) == 0)) {
                                if (!(expListView.isGroupExpanded(2)) || (expListView.isGroupExpanded(2) && listAdapter.getChildrenCount(2) == 0))
                                    expListView.expandGroup(0);
                            }
                        }

                        // The same rule applies to automatic upload tasks, which open group 2
                        // after checking groups 0 and 1.
                        if (task.getActionId() == 14) {
                            if (!(expListView.isGroupExpanded(0)) || (expListView.isGroupExpanded(0) && listAdapter.getChildrenCount(0) == 0)) {
                                if (!(expListView.isGroupExpanded(1)) || (expListView.isGroupExpanded(1) && listAdapter.getChildrenCount(1) == 0))
                                    expListView.expandGroup(2);
                            }
                        }
                    }
                }

                // Pending and waiting-for-wifi updates pass true to changeTask; running, paused
                // and failed updates pass false.
                public void onTaskPending(String target, long target_id) {
                    SLog.d("TaskBroadcast", "Received Pending");
                    PCBackgroundTask task = BackgroundTasksService.BTManager.get(target);
                    if (listAdapter != null && task != null) {
                        listAdapter.changeTask(task, true);
                    }
                    // Every state change except running and finished refreshes the options menu,
                    // so the pause/resume title follows task state.
                    invalidateOptionsMenu();
                }

                public void onTaskPaused(String target, long target_id) {
                    SLog.d("TaskBroadcast", "Received Paused");
                    PCBackgroundTask task = BackgroundTasksService.BTManager.get(target);
                    if (listAdapter != null && task != null) {
                        listAdapter.changeTask(task, false);
                    }
                    invalidateOptionsMenu();
                }

                public void onTaskWaitingWifi(String target, long target_id) {
                    SLog.d("TaskBroadcast", "Received Waiting Wifi");
                    PCBackgroundTask task = BackgroundTasksService.BTManager.get(target);
                    if (listAdapter != null && task != null) {
                        listAdapter.changeTask(task, true);
                    }
                    invalidateOptionsMenu();
                }

                public void onTaskFailed(String target, long target_id) {
                    SLog.d("TaskBroadcast", "Received Failed");
                    PCBackgroundTask task = BackgroundTasksService.BTManager.get(target);
                    // The check compares lvSelectedTask with runningTask, not with the failed
                    // target; a match closes any open context menu.
                    if (isRunningTaskSelected()) {
                        TasksMonitorActivity.this.closeContextMenu();
                    }

                    if (listAdapter != null && task != null) {
                        listAdapter.changeTask(task, false);
                    }
                    invalidateOptionsMenu();
                }

                public void onTaskFinished(String target, long target_id) {
                    SLog.d("TaskBroadcast", "Received Finished");

                    PCBackgroundTask task = BackgroundTasksService.BTManager.get(target);
                    SLog.d("TaskBroadcast", "runningTask " + runningTask);
                    SLog.d("TaskBroadcast", "lvSelectedTask " + lvSelectedTask);

                    // Same check as on failure; afterwards the row is removed from the list.
                    if (isRunningTaskSelected()) {
                        TasksMonitorActivity.this.closeContextMenu();
                    }
                    if (listAdapter != null) {
                        // When BTManager no longer holds the task, the row is removed by its name
                        // instead of by object.
                        if (task != null) {
                            listAdapter.removeTask(task);
                        } else {
                            listAdapter.removeTask(target);
                        }

                    }

                }

                private boolean isRunningTaskSelected() {
                    // False when either side is null; otherwise the result is decided by
                    // PCBackgroundTask.equals.
                    return runningTask != null && lvSelectedTask != null && runningTask.equals(lvSelectedTask);
                }

                // Removes the row by object, or by name if BTManager no longer returns the task,
                // then refreshes the menu. Unlike onTaskFinished, it never closes the context
                // menu.
                public void onTaskCanceled(String target) {
                    SLog.d("TaskBroadcast", "Received Canceled");

                    PCBackgroundTask task = BackgroundTasksService.BTManager.get(target);
                    if (listAdapter != null) {
                        if (task != null) {
                            listAdapter.removeTask(task);
                        } else {
                            listAdapter.removeTask(target);
                        }

                    }
                    invalidateOptionsMenu();
                }

                @Override
                public void onFavoriteAction(String target, long target_id, int status) {
                    switchTask(target, target_id, status);
                }

                @Override
                public void onUploadStarted(String target, long target_id, int status) {
                    switchTask(target, target_id, status);
                }

                // Maps a status code onto one handler: -1 canceled, 0 running, 1 pending, 2
                // paused, 3 failed, 4 waiting for wifi, 5 finished. Any other code is ignored.
                // Both favorite and upload broadcasts route here, and target_id is passed on but
                // never read by the handlers.
                private void switchTask(String target, long target_id, int status) {
                    switch (status) {
                        case -1:
                            onTaskCanceled(target);
                            break;

                        case 0:
                            onTaskRunning(target, target_id);
                            break;
                        case 1:
                            onTaskPending(target, target_id);
                            break;
                        case 2:
                            onTaskPaused(target, target_id);
                            break;

                        case 3:
                            onTaskFailed(target, target_id);
                            break;

                        case 4:
                            onTaskWaitingWifi(target, target_id);
                            break;

                        case 5:
                            onTaskFinished(target, target_id);
                            break;

                        default:
                            break;
                    }

                }
            };

        // Registered on every call to startListeners; stopListeners unregisters it.
        registerReceiver(jobsReceiver, jobsFilter);

        // ----------- connection state receiver ------------//
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        // connectionEstablished only logs. connectionDisconnected also shows an info dialog built
        // from a string resource.
        if (connListener == null) {
            connListener = new WifiConnectionListener() {
                @Override
                protected void connectionEstablished(boolean networkData) {
                    SLog.d("wcl", "signal received network estableished! network data : " + networkData);
                }

                @Override
                protected void connectionDisconnected() {
                    SLog.d("wcl", "signal received network Disconnected!");
                    InfoDialog.makeDialog(TasksMonitorActivity.this, getString(R.string.message_no_inet_list), getString(R.string.ok_label), true);
                }

            };

        }
        // Both receivers are registered here so that the unregister calls in stopListeners
        // succeed; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        registerReceiver(connListener, filter);
    }

    public void stopListeners() {
        if (jobsReceiver != null) {
            unregisterReceiver(jobsReceiver);
        }
        if (connListener != null) {
            unregisterReceiver(connListener);
        }
    }

    @Override
    public void onTaskDone(String target) {
    }

}
