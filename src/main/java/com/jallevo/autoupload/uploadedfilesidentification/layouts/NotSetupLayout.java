package com.jallevo.autoupload.uploadedfilesidentification.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jallevo.R;

/**
 * Simple composite layout notifying the user that the app hasn't been yet set up
 * and showing a button to proceed to AutoUpload setup.
 */
public class NotSetupLayout extends FrameLayout {
    private Button button;

    public NotSetupLayout(final Context context) {
        this(context, null);
    }

    public NotSetupLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotSetupLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated straight into this FrameLayout, so its views are direct children.
        inflater.inflate(R.layout.au_not_setup_layout, this, true);

        // This lookup depends on the inflate above and must stay after it.
        button = (Button) findViewById(R.id.button);
    }

    /**
     * Sets the On click listener for this view.
     * Usually from here you should proceed to set up screen.
     */
    public void setButtonClickListener(final OnClickListener listener){
        // This replaces any listener set on the button before.
        button.setOnClickListener(listener);
    }

}
