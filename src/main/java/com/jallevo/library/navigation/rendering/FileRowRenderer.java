/*
 * Renders rows for local java.io.File entries: a directory gets a fixed icon value and a hidden
 * details line. A regular file gets an icon chosen from its name and a details line of size, date
 * and time.
 */
package com.jallevo.library.navigation.rendering;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.utils.FileIconUtils;
import com.jallevo.library.utils.SizeConversionUtils;

import java.io.File;

public class FileRowRenderer extends RowRenderer<File> {

    public FileRowRenderer() {
        super();
    }

    @Override
    public void renderIcon(File file, ImageView imvFileIcon) {
        // Directories skip name-based detection and always use the value 20.
        int icon = file.isDirectory() ? 20 : FileIconUtils.determineFileType(file.getName());
        setIconViewState(imvFileIcon, icon);
    }

    @Override
    public void renderDetails(TextView destinationView, File file) {

        if (file.isDirectory()) {
            // Directory rows hide the details line entirely rather than showing empty text.
            destinationView.setVisibility(View.GONE);
        }
        else {
            destinationView.setVisibility(View.VISIBLE);
            destinationView.setText(getFileInfo(file));
        }
    }

    @Override
    protected String getFileName(File file) {
        return file.getName();
    }

    @Override
    protected String getFileInfo(File fileMetadata) {
        // File.lastModified returns milliseconds, and 0 when the file is missing or unreadable, so
        // that case formats as the epoch.
        long modified = fileMetadata.lastModified();
        Context ctx = BaseApplication.getInstance();
        StringBuilder builder = new StringBuilder();
        // Produces "<size text>, <medium date> <time>". Both date parts format the same timestamp
        // with the device's locale settings taken from the application context.
        builder.append(SizeConversionUtils.processSpaceText(fileMetadata.length()))
                .append(", ")
                .append(DateFormat.getMediumDateFormat(ctx).format(modified))
                .append(" ")
                .append(DateFormat.getTimeFormat(ctx).format(modified));

        return builder.toString();
    }

}
