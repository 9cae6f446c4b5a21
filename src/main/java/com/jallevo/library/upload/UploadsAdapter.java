/*
 * Shows background tasks as list rows with icon, file name, progress bar, status text and a
 * selection check, with selection keyed by task id. getView reuses each row's ViewHolder, binds it
 * through TaskViewBinder and bindTaskState, and adds the one shared progress listener only to the
 * task that matches the manager's running task. It also stores that row's holder in the holder
 * field, which every listener callback writes to. The constructor loads the status strings and
 * colors once. clearItems detaches the listener from every task before the items go.
 */
package com.jallevo.library.upload;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.MainApplication;
import com.jallevo.library.R;
import com.jallevo.base.adapter.selection.BaseSelectableAdapter;
import com.jallevo.tasks.TaskViewBinder;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.networking.task.TaskProgressListener;
import com.jallevo.networking.task.MainThreadTaskProgressListener;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.CheckableLinearLayout;

import java.util.List;

public class UploadsAdapter extends BaseSelectableAdapter<PCBackgroundTask, Long> {

    private BackgroundTasksManager2 backgroundTasksManager;
    private TaskViewBinder taskViewBinder;

    /**
     * Filled once by getResources in the constructor and reused for every row.
     */
    private String infoPending, infoRunning, infoFailed, infoPaused, infoWaitingWIFI, infoUnknown;
    private int colorFailed, colorNormal, colorTitleNormal, colorTitleFailed;

    /**
     * The holder of the last row bound for the running task, and the only row the progress
     * listener updates. It stays null until getView binds a running task.
     */
    private ViewHolder holder;

    public UploadsAdapter(BackgroundTasksManager2 manager, ImageLoader imageLoader, List<PCBackgroundTask> items) {
        super(items);
        this.backgroundTasksManager = manager;
        this.taskViewBinder = new TaskViewBinder(imageLoader);

        getResources();
    }

    /**
     * The older listener form: told the selection count on every selection change.
     */
    public void setOnSelectionChangedListener(final com.jallevo.base.adapter.selection.SelectableAdapter.OnSelectionChangedListener listener) {
        // Adapts the older count-based listener to the newer no-argument one, reading
        // getSelectionCount each time the selection changes.
        setOnSelectionChangedListener(new com.jallevo.ui.selection.Selection.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged() {
                listener.onSelectionChanged(getSelectionCount());
            }
        });
    }

    /**
     * Tasks are matched by name, not by id, and only the first match is removed. A null task is
     * ignored.
     */
    public void cancelTask(PCBackgroundTask task) {
    	if(task == null){
    		return;
    	}
    	
        // remove this task from the task list
        int itemsCount = getItems().size();
        // The loop bound is read before deleting, and the break right after deleteItem stops it
        // from going on with indexes into the shortened list.
        for (int i = 0; i < itemsCount; i++) {
            PCBackgroundTask currentTask = getItems().get(i);
            if (currentTask.getTaskName().equals(task.getTaskName())) {
                deleteItem(i);
                break;
            }
        }
    }

    /**
     * Reads from the application's resources rather than a view's context, so it can run in the
     * constructor before any row exists.
     */
    private void getResources() {
        Resources resources = MainApplication.getInstance().getResources();
        colorNormal = resources.getColor(R.color.file_info);
        colorFailed = resources.getColor(R.color.colorPrimary);
        colorTitleFailed = resources.getColor(R.color.textDisabled);
        colorTitleNormal = resources.getColor(R.color.file_name);

        infoPending = resources.getString(R.string.status_waiting);
        infoRunning = resources.getString(R.string.header_running);
        infoFailed = resources.getString(R.string.status_failed);
        infoPaused = resources.getString(R.string.status_paused);
        infoWaitingWIFI = resources.getString(R.string.status_waiting_wifi);
        infoUnknown = resources.getString(R.string.status_unknown);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This local shadows the holder field, which is only set below when the row's task is the
        // running one.
        ViewHolder holder;
        
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.upload_row, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PCBackgroundTask task = getItem(position);
        // Reassigned on every bind because a recycled row may now show another task, and the
        // listener reads the task from here.
        holder.task = task;
        PCBackgroundTaskInfo taskInfo = task.getTaskInfo();
        taskViewBinder.bindTaskProperties(taskInfo, holder.tvFileName, holder.progressBar);
        taskViewBinder.bindTaskIcon(taskInfo, holder.imvIcon);
        bindTaskState(task, holder);

        // Set again on each bind so the click handler uses this row's current position.
        setRowClickListeners(position, holder);

        if (isRunningTask(task)) {
            this.holder = holder;
            task.addTaskProgressListener(taskProgressListener);
        } else {
            // Detaches the listener from tasks that are no longer running, such as the former task
            // of a recycled row.
            task.removeTaskProgressListener(taskProgressListener);
        }
        
        bindSelectionState(holder, position);
        return convertView;
    }
    
    protected void setRowClickListeners(int position, final ViewHolder holder){

        // A click toggles the selection and rebinds only this row rather than the whole list.
        holder.row.setOnClickListener(v -> {
            setSelected(position, !isSelected(position));
            bindSelectionState(holder, position);
        });
    }

    private String getTaskLogString(PCBackgroundTask task){
        StringBuilder sb = new StringBuilder();

        sb.append("Action id: ")
                .append(task.getActionId())
                .append(" ")
                .append("Task number: ")
                .append(task.getTaskId())
                .append(" ")
                .append("Task name: ")
                .append(task.getTaskInfo().getFileName())
                .append(" ")
                .append(task.toString());
        return sb.toString();
    }

    private void bindSelectionState(ViewHolder holder, int position) {
        boolean isSelected = isSelected(position);
        holder.row.setChecked(isSelected);
        // INVISIBLE rather than GONE, so the row keeps its layout when the check mark is hidden.
        holder.selectionView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    private void bindTaskState(PCBackgroundTask task, ViewHolder holder) {
        String info = null;
        int infoColor = colorNormal;
        // Only a failed task changes colors. For example, status 3 shows infoFailed with
        // colorFailed and colorTitleFailed, while an unlisted status such as 7 shows infoUnknown
        // in the normal colors.
        int titleColor = colorTitleNormal;

        // task status codes: 0 running, 1 pending, 2 paused, 3 failed, 4 waiting for Wi-Fi
        switch (task.getStatus()) {
            case 0:
                info = infoRunning;
                break;
            case 1:
                info = infoPending;
                break;
            case 2:
                info = infoPaused;
                break;
            case 3:
                info = infoFailed;
                infoColor = colorFailed;
                titleColor = colorTitleFailed;
                break;
            case 4:
                info = infoWaitingWIFI;
                break;
            default:
                info = infoUnknown;
        }
        holder.tvFileInfo.setText(info);
        holder.tvFileInfo.setTextColor(infoColor);
        holder.tvFileName.setTextColor(titleColor);
    }

    private boolean isRunningTask(PCBackgroundTask task) {
        PCBackgroundTask runningTask = backgroundTasksManager.getRunningTask();
        // False when nothing is running. Otherwise both the action id and the task id must match,
        // and Objects.equals also matches two null task ids.
        return runningTask != null &&
                task.getActionId() == runningTask.getActionId() &&
                java.util.Objects.equals(task.getTaskId(), runningTask.getTaskId());
    }

    @NonNull
    @Override
    public Long getTypedItemId(int position) {
        // The task id is the key the selection uses for this row.
        return getItem(position).getTaskId();
    }

    /**
     * A single shared instance, so adding and removing it on many tasks refers to the same object.
     * Its callbacks act on whichever row the holder field points to.
     */
    private final TaskProgressListener taskProgressListener = new MainThreadTaskProgressListener(new TaskProgressListener() {
        @Override
        public void onStart(int type) {
        }

        @Override
        public void onProgress(int progress) {
            // Checks again because the stored row may since have been rebound to another task.
            if (isRunningTask(holder.task)) {
                holder.progressBar.setProgress(progress);
                //bind the new state to fill any information that was show while pending
                bindTaskState(holder.task, holder);
            }
        }

        @Override
        public void onFinish() {
            // task complete
            holder.progressBar.setProgress(0);
            // Once finished, the task no longer updates the row, so the listener is taken off it.
            holder.task.removeTaskProgressListener(UploadsAdapter.this.taskProgressListener);
        }

        @Override
        public void onError(int error) {
            bindTaskState(holder.task, holder);
            // Redraws every row after an error, not just the stored one.
            notifyDataSetChanged();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onRestart() {
        }
    });

    @Override
    public void clearItems(){
        // Listeners are removed first, while getItems still returns the tasks.
        clearTaskListeners();
        super.clearItems();
    }

    /**
     * The selected tasks, in the selection's order (TasksFragment acts on them).
     */
    public List<PCBackgroundTask> getSelectedItems() {
        // Copies the selection into a new list, so later changes to one do not alter the other.
        return new java.util.ArrayList<>(getSelection());
    }

    public void clearTaskListeners() {
        for (PCBackgroundTask task : getItems()) {
            task.removeTaskProgressListener(taskProgressListener);
        }
    }

    static class ViewHolder {
        CheckableLinearLayout row;
        PCBackgroundTask task;

        ImageView imvIcon;
        TextView tvFileName;
        ProgressBar progressBar;
        TextView tvFileInfo;

        View selectionView;

        ViewHolder(View root) {
            // The row's root view itself is cast, so the root of upload_row must be a
            // CheckableLinearLayout.
            this.row = (CheckableLinearLayout) root;

            this.imvIcon = (ImageView) root.findViewById(R.id.imv_file_icon);
            this.tvFileName = (TextView) root.findViewById(R.id.tv_file_name);
            this.tvFileInfo = (TextView) root.findViewById(R.id.tv_file_info);
            this.progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
            this.selectionView = root.findViewById(R.id.selectedView);
        }
    }
}
