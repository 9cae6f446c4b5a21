/*
 * Shows a non-cancelable dialog built from the shared image dialog layout, with a heart image, an
 * apology title and message, and one unlink button. A click on that button looks up a parent
 * implementing OnDialogClickListener, reports BUTTON_UNLINK with this fragment's tag, and then
 * dismisses the dialog.
 */
package com.jallevo.initialsync;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnClickListeners;
import com.jallevo.widget.OnDialogClickListener;

import com.jallevo.widget.BaseDialogFragment;
import androidx.appcompat.content.res.AppCompatResources;

public class ApologyDialogFragment extends BaseDialogFragment {

    /**
     * Sent to the parent listener so its click handler can tell which button was pressed. It takes
     * the framework positive-button id.
     */
    public static final int BUTTON_UNLINK = DialogInterface.BUTTON_POSITIVE;

    public ApologyDialogFragment() {
        // Required empty public constructor
    }

    public static ApologyDialogFragment newInstance() {
        return new ApologyDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, 0);
        // Back presses and outside touches cannot close it, so the button's dismiss is the only
        // exit in this class.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;

        root = inflater.inflate(R.layout.image_dialog_layout, container, false);

        ImageView imageView = root.findViewById(R.id.image);
        imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.heart));

        TextView headerText = root.findViewById(R.id.header_text);
        headerText.setText(getString(R.string.initial_sync_apology_title));

        TextView message = root.findViewById(R.id.message);
        message.setText(getString(R.string.initial_sync_apology));

        Button positiveButton = root.findViewById(R.id.positiveButton);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(getString(R.string.label_unlink));
        positiveButton.setOnClickListener(OnClickListeners.debounce(v -> {
            // The listener is resolved on each click instead of being cached at attach time. A
            // null result means there is no listener, and the click then only dismisses.
            OnDialogClickListener onDialogClickListener = AttachHelper.tryParentAs(ApologyDialogFragment.this, OnDialogClickListener.class);
            if (onDialogClickListener != null) {
                onDialogClickListener.onClick(getDialog(), getTag(), BUTTON_UNLINK);
            }
            // Runs whether or not a listener was found, so the dialog always closes after the
            // click.
            dismiss();
        }));
        return root;
    }
}
