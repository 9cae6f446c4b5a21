/*
 * Shows background tasks in a selectable RecyclerView list and keeps each row in step with its
 * live task. onBindViewHolder attaches the holder's progress and status listeners to the task and
 * paints its current progress and status. Later callbacks repaint the same row through
 * bindTaskProgress and bindTaskState. The holder's task field is the shared state: it decides
 * which task the listeners act on, is swapped on rebind and is cleared on recycle. Image-loading
 * calls are forwarded to an inner ImageLoaderAdapter, whose lifecycle owner also serves as the tag
 * given to TaskViewBinder.
 */
package com.jallevo.tasks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ImageAdapter;
import com.jallevo.base.adapter.ImageLoaderAdapter;
import com.jallevo.base.adapter.selection.SelectableViewHolderAdapter;
import com.jallevo.base.adapter.viewholders.SelectableViewHolder;
import com.jallevo.ui.selection.Selection;
import com.jallevo.networking.task.MainThreadTaskProgressListener;
import com.jallevo.networking.task.MainThreadTaskStatusListener;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.networking.task.SimpleTaskProgressListener;
import com.jallevo.networking.task.TaskProgressListener;
import com.jallevo.networking.task.TaskStatusListener;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.utils.ViewUtils;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

public class BackgroundTaskAdapter extends SelectableViewHolderAdapter<PCBackgroundTask, Long, BackgroundTaskAdapter.ViewHolder> implements ImageAdapter, ImageLoaderAdapter {

    /**
     * Receives every image-loading call this adapter forwards; getTag also reads it.
     */
    private final ImageLoaderAdapter imageAdapter;

    private TaskViewBinder taskViewBinder;

    /**
     * Theme colours are resolved once in the constructor; bindTaskState's failure branch is the
     * only place that uses colorFailed and colorTitleFailed.
     */
    private int colorNormal;

    private int colorFailed;

    private int colorTitleFailed;

    private int colorTitleNormal;

    /**
     * Status strings are loaded once in the constructor so that bindTaskState only picks among
     * them for the details line.
     */
    private String infoPending;

    private String infoRunning;

    private String infoFailed;

    private String infoOverQuota;

    private String infoPaused;

    private String infoWaitingNetwork;

    private String infoWaitingNetworkPermissions;

    private String infoInsufficientPermissions;

    public BackgroundTaskAdapter(Context context, ImageLoader imageLoader, Selection<Long> selection) {
        super(new DiffUtil.ItemCallback<PCBackgroundTask>() {

            // Rows match by task id, so a task whose info changed is rebound in place instead of
            // being removed and re-inserted.
            @Override
            public boolean areItemsTheSame(PCBackgroundTask oldItem, PCBackgroundTask newItem) {
                return Objects.equals(oldItem.getTaskInfo().getTaskId(), newItem.getTaskInfo().getTaskId());
            }

            // When the ids are equal but the task infos are not equal, DiffUtil rebinds the row.
            @Override
            public boolean areContentsTheSame(PCBackgroundTask oldItem, PCBackgroundTask newItem) {
                return oldItem.getTaskInfo().equals(newItem.getTaskInfo());
            }
        }, selection);
        // Must be assigned before the next line, because getTag dereferences imageAdapter and
        // would throw on null.
        this.imageAdapter = ImageLoaderAdapter.create(() -> imageLoader, null);
        this.taskViewBinder = new TaskViewBinder(imageLoader, getTag());
        this.colorNormal = ThemeUtils.resolveColorAttribute(context, android.R.attr.textColorSecondary);
        this.colorFailed = ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary);
        this.colorTitleFailed = ThemeUtils.resolveColorAttribute(context, android.R.attr.textColorPrimaryDisableOnly);
        this.colorTitleNormal = ThemeUtils.resolveColorAttribute(context, android.R.attr.textColorPrimary);

        infoPending = context.getString(R.string.status_waiting);
        infoRunning = context.getString(R.string.header_running);
        infoFailed = context.getString(R.string.status_failed);
        infoOverQuota = context.getString(R.string.status_over_quota);
        infoPaused = context.getString(R.string.status_paused);
        infoWaitingNetwork = context.getString(R.string.status_waiting_wifi);
        infoWaitingNetworkPermissions = context.getString(R.string.tasks_waiting_for_unmetered_network_title);
        infoInsufficientPermissions = context.getString(R.string.title_missing_permissions);
    }


    /**
     * Moves a holder's listener pair from the task it showed before onto the new task.
     */
    private void addTaskListener(ViewHolder viewHolder, PCBackgroundTask task) {
        // Runs before task is overwritten, because removeTaskListeners finds the old task through
        // viewHolder.task; without this, a reused holder would keep reacting to its previous task.
        removeTaskListeners(viewHolder);

        viewHolder.task = task;
        task.addTaskProgressListener(viewHolder.taskProgressListener);
        task.registerTaskStatusListener(viewHolder.taskStatusListener);
    }

    /**
     * Negative values and exactly 100 make the bar indeterminate and hide the percentage. For
     * example, 42 gives a determinate bar and the text "42%", while 100 gives a spinning bar and
     * no text.
     */
    private void bindTaskProgress(int progress, ViewHolder viewHolder) {
        viewHolder.progressBar.setProgress(progress);
        viewHolder.progressBar.setIndeterminate(progress < 0 || progress == 100);

        if (!viewHolder.progressBar.isIndeterminate()) {
            viewHolder.progressPercentView.setVisibility(View.VISIBLE);
            printProgress(progress, viewHolder.percentViewEditable);
            viewHolder.progressPercentView.setText(viewHolder.percentViewEditable);
        } else {
            // INVISIBLE rather than GONE keeps the text's space in the layout, so the row does not
            // shift as the bar switches modes.
            viewHolder.progressPercentView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks the details string and the text colours from the task's status and, for one status,
     * its failure code, then delegates name, icon, thumbnail and type badge to TaskViewBinder.
     */
    private void bindTaskState(PCBackgroundTask task, ViewHolder viewHolder) {
        int color = colorNormal;
        int titleColor = colorTitleNormal;

        String infoString;
        switch (task.getStatus()) {
            case 0:
            case 5:
                infoString = infoRunning;
                break;
            case 1:
                infoString = infoPending;
                break;
            case 2:
                infoString = infoPaused;
                break;
            // This is the only branch that switches both the details and title colours to the
            // failure pair.
            case 3:
                // Error codes 2008 and 9004 get their own strings; any other code falls back to
                // the generic failure text.
                switch (task.getFailureErrorCode()) {
                    case 2008: {
                        infoString = infoOverQuota;
                        break;
                    }
                    case 9004: {
                        infoString = infoInsufficientPermissions;
                        break;
                    }
                    default:
                        infoString = infoFailed;
                }
                color = colorFailed;
                titleColor = colorTitleFailed;
                break;
            case 4:
                infoString = infoWaitingNetwork;
                break;
            case 6:
                infoString = infoWaitingNetworkPermissions;
                break;
            // An unlisted status clears the details text and keeps the normal colours.
            default:
                infoString = "";
        }

        viewHolder.tvFileInfo.setText(infoString);
        viewHolder.tvFileInfo.setTextColor(color);
        viewHolder.tvFileName.setTextColor(titleColor);

        PCBackgroundTaskInfo taskInfo = task.getTaskInfo();
        taskViewBinder.bindTaskProperties(taskInfo, viewHolder.tvFileName, viewHolder.progressBar);
        taskViewBinder.bindTaskIcon(taskInfo, viewHolder.fileIconView);
        taskViewBinder.bindTaskThumbnail(taskInfo, viewHolder.thumbnailView);
        taskViewBinder.bindTaskType(taskInfo, viewHolder.taskTypeImageView);
    }

    /**
     * Formats the progress into the caller's builder, clearing it first so the holder's one
     * builder is reused on every update. A negative value leaves the builder empty, with no
     * percent sign.
     */
    private void printProgress(int progress, StringBuilder destination) {
        int decimalPlace = 1;
        destination.setLength(0);

        if (progress < 0) {
            return;
        }

        // Values from 0 to 9 take a single digit directly, skipping the power-of-ten search.
        if (progress < 10) {
            destination.append(Character.forDigit(progress, 10));
        } else {

            // Find the highest power of ten not above the value, then emit digits from the most significant one
            while (progress >= decimalPlace) {
                decimalPlace *= 10;
            }
            // The loop stops one power too high, so this step divides it back. For 42,
            // decimalPlace goes 1, 10, 100, comes back to 10, and the digits 4 then 2 give "42".
            decimalPlace /= 10;
            while (decimalPlace > 0) {
                int digit = progress / decimalPlace;
                progress -= digit * decimalPlace;
                decimalPlace /= 10;
                destination.append(Character.forDigit(digit, 10));
            }

        }
        destination.append('%');
    }

    /**
     * Does nothing for a holder with no task. The task field itself is left in place;
     * onViewRecycled clears it.
     */
    private void removeTaskListeners(ViewHolder viewHolder) {
        PCBackgroundTask task = viewHolder.task;
        if (task != null) {
            task.removeTaskProgressListener(viewHolder.taskProgressListener);
            task.unregisterTaskStatusListener(viewHolder.taskStatusListener);
        }
    }

    @Override
    public void cancelImageLoading() {
        imageAdapter.cancelImageLoading();
    }

    /**
     * Item ids are task ids, so a row's id stays the same when its position changes.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getTaskId();
    }

    @Override
    public Object getTag() {
        // The loads are grouped by the adapter's image-loading lifecycle, which pauses and resumes them.
        return imageAdapter.getImageLoadingLifecycleOwner();
    }

    @Override
    public void pauseImageLoading() {
        imageAdapter.pauseImageLoading();
    }

    @Override
    public void resumeImageLoading() {
        imageAdapter.resumeImageLoading();
    }

    @Override
    public ImageLoader getImageLoader() {
        return imageAdapter.getImageLoader();
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getImageLoadingLifecycleOwner() {
        return imageAdapter.getImageLoadingLifecycleOwner();
    }

    /**
     * The direction is fixed once before the loop, so the setSelected calls inside it cannot flip
     * it halfway. For example, with 2 of 5 rows selected, all 5 end up selected.
     */
    @Override
    public void toggleSelectAll() {
        // Selects every row unless all are already selected, in which case the selection is cleared.
        boolean selectAll = getSelectionCount() != getItemCount();
        for (int i = 0; i < getItemCount(); i++) {
            setSelected(i, selectAll);
        }
    }

    /**
     * Selection is keyed by task id, matching the Selection<Long> passed to the constructor.
     */
    @Override
    public Long getTypedItemId(PCBackgroundTask item) {
        return item.getTaskId();
    }

    /**
     * Listeners are attached before the current values are painted, and the progress comes from
     * the task info's stored progress field.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PCBackgroundTask task = getItem(position);
        addTaskListener(holder, task);
        PCBackgroundTaskInfo tasksInfo = task.getTaskInfo();
        bindTaskProgress(tasksInfo.progress, holder);
        bindTaskState(task, holder);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder viewHolder = new ViewHolder(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_background_task, parent, false));
        // A long click toggles selection even when selection mode is off. Returning true consumes
        // the event, so the plain click listener does not fire for the same gesture. A position of
        // -1 means the holder is not bound to an adapter position.
        viewHolder.itemView.setOnLongClickListener(v -> {
            int adapterPosition = viewHolder.getBindingAdapterPosition();
            if (adapterPosition != -1) {
                setSelected(adapterPosition, !isSelected(adapterPosition));
            }
            return true;
        });

        // A plain click toggles selection only while selection is enabled; otherwise it does
        // nothing here.
        viewHolder.itemView.setOnClickListener(v -> {
            int adapterPosition = viewHolder.getBindingAdapterPosition();
            if (adapterPosition != -1 && isSelectionEnabled()) {
                setSelected(adapterPosition, !isSelected(adapterPosition));
            }
        });

        // Each holder creates its listeners once and reuses them across binds. They read
        // viewHolder.task at callback time, so they always act on the current task and do nothing
        // after recycling.
        viewHolder.taskStatusListener = new MainThreadTaskStatusListener(status -> {
            PCBackgroundTask task = viewHolder.task;
            if (task != null) {
                bindTaskState(task, viewHolder);
            }
        });

        viewHolder.taskProgressListener = new MainThreadTaskProgressListener(new SimpleTaskProgressListener() {
            @Override
            public void onCancel() {
                PCBackgroundTask task = viewHolder.task;
                if (task != null) {
                    bindTaskState(task, viewHolder);
                }
            }

            @Override
            public void onError(int error) {
                PCBackgroundTask task = viewHolder.task;
                if (task != null) {
                    bindTaskState(task, viewHolder);
                    removeTaskListeners(viewHolder);
                }
            }

            @Override
            public void onFinish() {
                if (viewHolder.task != null) {
                    // Forcing 100 makes the bar indeterminate and hides the percentage, whatever
                    // the last reported progress was.
                    bindTaskProgress(100, viewHolder);
                    bindTaskState(viewHolder.task, viewHolder);
                    removeTaskListeners(viewHolder);
                }
            }

            @Override
            public void onProgress(int progress) {
                bindTaskProgress(progress, viewHolder);
            }

            @Override
            public void onRestart() {
                PCBackgroundTask task = viewHolder.task;
                if (task != null) {
                    bindTaskState(task, viewHolder);
                }
            }

            @Override
            public void onStart(int progress) {
                if (viewHolder.task != null) {
                    bindTaskProgress(progress, viewHolder);
                    bindTaskState(viewHolder.task, viewHolder);
                }
            }
        });

        return viewHolder;
    }

    /**
     * Detaching and nulling task makes any late callback hit the null checks in the listeners
     * instead of repainting a row that now belongs to another item.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        removeTaskListeners(holder);
        holder.task = null;
    }


    /**
     * Holds the row's views, its current task and the listener pair bound to it, plus the
     * selection flags that the adapter sets.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements SelectableViewHolder {

        /**
         * The task whose listeners are currently attached, or null when unbound; addTaskListener
         * and removeTaskListeners rely on it to find the task to detach from.
         */
        public PCBackgroundTask task;

        private TaskProgressListener taskProgressListener;

        private TaskStatusListener taskStatusListener;

        private ImageView thumbnailView;

        private ImageView fileIconView;

        private TextView tvFileName;

        private TextView tvFileInfo;

        private ProgressBar progressBar;

        private TextView progressPercentView;

        /**
         * Reusable buffer that printProgress fills and bindTaskProgress passes to setText.
         */
        private StringBuilder percentViewEditable = new StringBuilder();

        private View selectionView;

        private ImageView taskTypeImageView;

        private boolean isSelected;

        private boolean isSelectable;

        public ViewHolder(View view) {
            super(view);
            thumbnailView = view.findViewById(R.id.fileThumbnail);
            fileIconView = view.findViewById(R.id.fileIcon);
            tvFileName = view.findViewById(R.id.filename);
            tvFileInfo = view.findViewById(R.id.details);
            progressBar = view.findViewById(R.id.progressBar);
            progressPercentView = view.findViewById(R.id.progressPercent);
            selectionView = view.findViewById(R.id.selectionIndicator);
            taskTypeImageView = view.findViewById(R.id.taskTypeBadge);
            progressPercentView.setText("", TextView.BufferType.EDITABLE);
        }

        @Override
        public boolean isSelectable() {
            return isSelectable;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public void setSelectable(boolean selectable) {
            this.isSelectable = selectable;
            selectionView.setVisibility(isSelectable ? View.VISIBLE: View.INVISIBLE);
        }

        @Override
        public void setSelected(boolean selected) {
            this.isSelected = selected;
            this.itemView.setSelected(selected);
        }
    }

}
