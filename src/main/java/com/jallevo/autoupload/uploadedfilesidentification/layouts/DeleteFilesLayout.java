package com.jallevo.autoupload.uploadedfilesidentification.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.utils.SizeConversionUtils;

/**
 * Composite view showing a dialog asking users if they want to delete files already uploaded
 * by the AutoUpload service.
 */
public class DeleteFilesLayout extends LinearLayout {
    private TextView textViewTitle;
    private TextView textViewInfo;
    private Button buttonConfirm;
    private Button buttonCancel;

    public DeleteFilesLayout(final Context context) {
        this(context, null);
    }

    public DeleteFilesLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteFilesLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // The layout is inflated with attachToRoot set to true, so its views become direct
        // children of this LinearLayout.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.au_delete_files_prompt, this, true);
        setOrientation(VERTICAL);

        // These lookups only find the views after the inflate above, so they must stay below it.
        textViewTitle = (TextView) findViewById(R.id.textViewDeleteFilesTitle);
        textViewInfo = (TextView) findViewById(R.id.textViewDeleteFilesInfo);
        buttonConfirm = (Button) findViewById(R.id.buttonConfirmDelete);
        buttonCancel = (Button) findViewById(R.id.buttonCancelDelete);
    }

    /**
     * Accepts a number of files and shows an alert to the user
     * asking him if he'd like to delete that many files.
     */
    public void displayFilesForDeletion(final int numberOfFiles, final long size) {
        // The size is formatted once and used by both the singular and the plural title.
        final String sizeString = SizeConversionUtils.processSpaceText(size);
        // Only exactly one file gets the singular strings; zero and every other count use the
        // plural ones.
        if (numberOfFiles == 1) {
            textViewTitle.setText(getContext().getString(R.string.auto_delete_done_title_single,sizeString));
            textViewInfo.setText(getContext().getString(R.string.auto_delete_done_info_single));
        } else {
            // The size string comes before the file count, and this order must match the
            // placeholders in the plural title string.
            textViewTitle.setText(getContext().getString(R.string.auto_delete_done_title_multiple, sizeString, numberOfFiles));
            textViewInfo.setText(getContext().getString(R.string.auto_delete_done_info_multiple));
        }
    }

    /**
     * Sets an {@link android.view.View.OnClickListener} on the cancel button.
     */
    public void setOnCancelClickListener(final OnClickListener listener) {
        buttonCancel.setOnClickListener(listener);
    }

    /**
     * Sets an {@link android.view.View.OnClickListener} on the confirm button.
     */
    public void setOnConfirmClickListener(final OnClickListener listener) {
        buttonConfirm.setOnClickListener(listener);
    }
}
