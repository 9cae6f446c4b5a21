/*
 * Shows a non-cancelable, untitled dialog from a shared image layout with a connection-failure
 * image, header, message and two buttons. Retry reports BUTTON_RETRY, with the dialog and this
 * fragment's tag, to the parent listener found in onAttach, then dismisses; the other button opens
 * Wi-Fi settings and dismisses without telling the listener. onDetach clears the listener so later
 * clicks reach no one.
 */
package com.jallevo.initialsync;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jallevo.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnClickListeners;
import com.jallevo.widget.OnDialogClickListener;

import androidx.appcompat.content.res.AppCompatResources;

public class NoInternetDialogFragment extends DialogFragment {

    /**
     * Equals the standard positive-button constant, so a listener can compare the which argument
     * against DialogInterface.BUTTON_POSITIVE.
     */
    public static final int BUTTON_RETRY = DialogInterface.BUTTON_POSITIVE;
    private OnDialogClickListener onDialogClickListener;

    public static NoInternetDialogFragment newInstance(){
        return new NoInternetDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // May leave the listener null; the retry handler checks for null before calling it.
        onDialogClickListener = AttachHelper.tryParentAs(this, OnDialogClickListener.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Back presses and outside touches do not close the dialog, so one of the two buttons must
        // be used.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_dialog_layout, container, false);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        image.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.fail_connection_vector));

        TextView header = (TextView) view.findViewById(R.id.header_text);
        header.setText(getString(R.string.error_no_inet));

        TextView message = (TextView) view.findViewById(R.id.message);
        message.setText(getString(R.string.initial_sync_no_internet));

        Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(getString(R.string.action_retry));
        positiveButton.setOnClickListener(OnClickListeners.debounce((View v) -> {
            if(onDialogClickListener != null) {
                onDialogClickListener.onClick(getDialog(), getTag(), NoInternetDialogFragment.BUTTON_RETRY);
            }
            // Dismisses even with no listener; dismissAllowingStateLoss avoids the
            // IllegalStateException a plain dismiss throws once the host has saved its state.
            dismissAllowingStateLoss();
        }));

        Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(getString(R.string.action_settings));
        negativeButton.setOnClickListener(OnClickListeners.debounce((View v) -> {
            // Settings opens before the dialog goes, and no result is reported for this button.
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            dismissAllowingStateLoss();
        }));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDialogClickListener = null;
    }

}
