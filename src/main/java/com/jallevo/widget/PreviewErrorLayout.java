/*
 * Error panel for a file preview. It inflates its own layout and, for a given error code, picks a
 * message, an icon and whether a retry button shows, then makes itself visible. Callers attach the
 * retry action through setRetryButtonClickListener.
 */
package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallevo.R;

public class PreviewErrorLayout extends RelativeLayout {

    private TextView errorTextView;
    private ImageView fileImage;
    private Button retryButton;

    public PreviewErrorLayout(Context context) {
        this(context, null);
    }

    public PreviewErrorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx){
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Attaching to this layout makes the inflated views its children, so the lookups below
        // search inside them.
        View rootView = inflater.inflate(R.layout.preview_error_layout, this, true);
        fileImage = (ImageView) rootView.findViewById(R.id.fail_connection);
        errorTextView = (TextView) rootView.findViewById(R.id.connection_text);
        retryButton =  (Button) rootView.findViewById(R.id.button_retry);
    }

    public void displayError(int errorCode) {
        int errorMsgId;
        int errorIconId;
        boolean isRetryButtonVisible = false;
        // Example: code 9002 selects the error_2041 text, the connection icon and a visible retry
        // button. Any code not listed, such as 0, falls to the default message and icon and hides
        // retry.
        switch (errorCode) {
            case 2009:
                errorMsgId = R.string.error_file_removed_or_deleted;
                errorIconId = R.drawable.del;
                break;
            // Connection errors can be retried
            case 8000:
            case 9002:
                errorMsgId = R.string.error_2041;
                errorIconId = R.drawable.fail_connection_vector;
                isRetryButtonVisible = true;
                break;
            default:
                errorMsgId = R.string.suggest_download_dialog_title;
                errorIconId = R.drawable.no_view;
                break;
        }

        // Visibility is set on every call, so a retry button shown for an earlier connection error
        // is hidden again for other codes.
        retryButton.setVisibility(isRetryButtonVisible ? View.VISIBLE : View.GONE );
        errorTextView.setText(errorMsgId);
        fileImage.setImageResource(errorIconId);
        // Shows the whole panel, and nothing in this class hides it again.
        setVisibility(View.VISIBLE);
    }

    public void setRetryButtonClickListener(OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }
}
