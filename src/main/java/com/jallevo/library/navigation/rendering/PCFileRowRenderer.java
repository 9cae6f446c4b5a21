/*
 * Renders rows for PCFile entries. A file shows size and modification time. A shared folder that
 * is not the user's shows its owner, looked up from the database once and then kept on the object.
 * Unencrypted files whose icon code is 1 or 2 get an image loaded over the static icon.
 */
package com.jallevo.library.navigation.rendering;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.R;
import com.jallevo.database.DBHelper;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.utils.SizeConversionUtils;
import com.jallevo.library.utils.imageloading.ImageLoader;

/**
 * Used to visualise files received from server API.
 */

public class PCFileRowRenderer extends RowRenderer<PCFile> {

    /**
     * Shared with the adapter, which cancels this loader's requests when rows are rebound,
     * recycled or detached.
     */
    private ImageLoader imageLoader;
    /**
     * Used only to find the owner's mail for shared folders.
     */
    private DBHelper dbHelper;

    public PCFileRowRenderer(ImageLoader imageLoader, DBHelper dbHelper) {
        this.imageLoader = imageLoader;
        this.dbHelper = dbHelper;
    }


    @Override
    protected String getFileName(PCFile file) {
        return file.name;
    }

    @Override
    protected String getFileInfo(PCFile fileMetadata) {

        // The stored time is in seconds; times 1000 gives milliseconds for DateFormat, and the
        // long literal keeps the product in long. E.g. 1,600,000,000 becomes 1,600,000,000,000.
        long modified = fileMetadata.modified * 1000L;
        Context ctx = BaseApplication.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(SizeConversionUtils.processSpaceText(fileMetadata.size))
               .append(", ")
               .append(DateFormat.getMediumDateFormat(ctx).format(modified))
               .append(" ")
               .append(DateFormat.getTimeFormat(ctx).format(modified));
        return builder.toString();
    }

    @Override
    public void renderDetails(TextView destinationView, PCFile file) {
        if (file.isFolder) { //sharedFolders
            if (!file.isMine) {
                if (file.owner == null) {
                    // The result is written back onto the file, so later binds of the same object
                    // skip the query; a null result is queried again next time.
                    file.owner = dbHelper.getMailForUserId(file.user_id);
                }

                // When no owner is found, the details view is hidden.
                if (file.owner != null) {
                    destinationView.setVisibility(View.VISIBLE);
                    destinationView.setText(destinationView.getContext().getString(R.string.label_shared_by, file.owner));
                } else {
                    destinationView.setVisibility(View.GONE);
                }
            } else {
                // The user's own folders show no details line.
                destinationView.setVisibility(View.GONE);
            }
        } else {
            destinationView.setVisibility(View.VISIBLE);
            destinationView.setText(getFileInfo(file));
        }
    }

    @Override
    public void renderIcon(PCFile file, ImageView imvFileIcon) {
        int currentIcon = (int) file.icon;
        setIconViewState(imvFileIcon, currentIcon);
        // Encrypted files and other icon codes keep only the static icon. Tagging with this
        // renderer groups every load it starts under one tag.
        if (!file.isEncrypted && (currentIcon == 1 || currentIcon == 2)) {
            imageLoader.load(file).tag(this).fit().centerCrop().into(imvFileIcon);
        }
    }
}
