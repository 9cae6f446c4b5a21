/*
 * Shows a non-cancelable error dialog on the shared image dialog layout, with an error image and
 * two buttons, retry and report. The parent OnDialogClickListener is looked up on attach and
 * cleared on detach. Each button forwards its constant and this fragment's tag to that listener,
 * if there is one, and then dismisses the dialog.
 */
package com.jallevo.initialsync;

import android.content.Context;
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

public class InitialSyncFailedDialogFragment extends BaseDialogFragment {

    /**
     * Retry uses the framework positive id and report uses the neutral id, so the parent's switch
     * can tell the two apart.
     */
    public static final int BUTTON_RETRY = DialogInterface.BUTTON_POSITIVE;
    public static final int BUTTON_REPORT = DialogInterface.BUTTON_NEUTRAL;

    /**
     * Set in onAttach and nulled in onDetach. A click while it is null only dismisses.
     */
    private OnDialogClickListener onClickListener;

    public InitialSyncFailedDialogFragment() {
        // Required empty public constructor
    }

    public static InitialSyncFailedDialogFragment newInstance() {
        return new InitialSyncFailedDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // May be null when no parent implements the interface; both click handlers check for that.
        onClickListener = AttachHelper.tryParentAs(this, OnDialogClickListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, 0);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;

        root = inflater.inflate(R.layout.image_dialog_layout, container, false);

        ImageView imageView = root.findViewById(R.id.image);
        imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(),R.drawable.unknown_error));

        TextView headerText = root.findViewById(R.id.header_text);
        headerText.setText(getString(R.string.initial_sync_unknown_error_title));

        TextView message = root.findViewById(R.id.message);
        message.setText(getString(R.string.initial_sync_unknown_error));

        Button positiveButton = root.findViewById(R.id.positiveButton);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(getString(R.string.action_retry));
        positiveButton.setOnClickListener(OnClickListeners.debounce(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(getDialog(), getTag(), BUTTON_RETRY);
            }
            dismiss();
        }));

        // The layout's second button carries the report action, and it reports BUTTON_REPORT
        // rather than a negative id.
        Button negativeButton = root.findViewById(R.id.negativeButton);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(getString(R.string.action_report));
        negativeButton.setOnClickListener(OnClickListeners.debounce(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(getDialog(), getTag(), BUTTON_REPORT);
            }
            dismiss();
        }));
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onClickListener = null;
    }
}
