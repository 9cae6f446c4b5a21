package com.jallevo.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.FileIcons;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.MimeType;
import com.jallevo.utils.imageloading.ImageLoader;

/**
 * Binds a background task's name, progress, file icon, thumbnail and action badge onto views
 * supplied by the caller.
 */
public class TaskViewBinder {

    private final Object tag;
    private ImageLoader imageLoader;

    public TaskViewBinder(ImageLoader imageLoader) {
        this(imageLoader, null);
    }

    public TaskViewBinder(ImageLoader imageLoader, Object tag) {
        this.imageLoader = imageLoader;
        this.tag = tag;
    }

    public static MimeType determineMimeType(String fileName) {
        String ext = FileUtils.getFileNameExtension(fileName);
        return MimeType.forFileExtension(ext);
    }

    public void bindTaskIcon(PCBackgroundTaskInfo task, ImageView imageView) {
        MimeType mimeType = determineMimeType(task.getFileName());
        int iconId = mimeType.iconId;
        imageView.setImageDrawable(FileIcons.getIconDrawable(imageView.getContext(), iconId));
    }

    public void bindTaskProperties(PCBackgroundTaskInfo task, TextView title, ProgressBar progressBar) {
        title.setText(task.getFileName());
        // A progress_bytes of -1 makes the bar indeterminate; progress is set either way.
        progressBar.setIndeterminate(task.progress_bytes == -1);
        progressBar.setProgress(task.progress);
    }

    public void bindTaskThumbnail(PCBackgroundTaskInfo task, ImageView imageView) {
        // Cancelling and clearing first keeps a reused ImageView from showing the previous task's
        // image or receiving its late load. For other categories the view stays empty.
        imageLoader.cancelRequest(imageView);
        imageView.setImageDrawable(null);

        MimeType type = determineMimeType(task.getFileName());

        // Thumbnails are loaded only for mime categories 1 and 2
        if (type.category == 1
                || type.category == 2) {
            ImageLoader.RequestBuilder requestCreator = imageLoader
                    .load(task.getFileURI())
                    .fit()
                    .centerCrop();
            // A tag is applied only when one was given at construction.
            // The tag is the lifecycle owner whose state pauses and resumes these loads.
            requestCreator.into(imageView, null, (androidx.lifecycle.LifecycleOwner) tag);
        }
    }

    public void bindTaskType(PCBackgroundTaskInfo task, ImageView imageView) {
        // The badge depends on the task's action id
        switch (task.getActionId()) {
            case 13:
            case 15:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_remove_offline_access_no_background);
                break;
            case 14:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_auto_upload_badge);
                break;
            case 16:
            case 17:
            // Other action ids show no badge either, so a reused view does not keep whatever
            // badge it showed before.
            default:
                // INVISIBLE keeps the badge's layout space, unlike GONE.
                imageView.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
