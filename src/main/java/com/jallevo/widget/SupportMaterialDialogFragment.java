/*
 * Shows an alert dialog with a message, a progress bar and an OK button from a custom layout.
 * onCreateDialog inflates the layout and keeps references to the child views, so setMessage only
 * works after the dialog has been created. setMessage swaps the progress bar for the OK button and
 * fades the message in.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.events.RemoveDialogInstanceEvent;

public class SupportMaterialDialogFragment extends DialogFragment {

    public static final String TAG = "SupportMaterialDialogFragment";

    private Button buttonOk;
    private TextView textViewMessage;
    private ProgressBar progressBar;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated with a null parent because the alert dialog supplies the container through
        // setView.
        ViewGroup layout = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.crypto_hint_dialog_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        buttonOk = (Button) layout.findViewById(R.id.btn_ok);
        textViewMessage = (TextView) layout.findViewById(R.id.hint);
        progressBar = (ProgressBar) layout.findViewById(R.id.hintProgressBar);
        dialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Posted after dismissal as a sticky event on the application's default event
                // driver.
                MyApplication.getInstance().getDefaultEventDriver().postSticky(new RemoveDialogInstanceEvent());
            }
        });

        return dialog;
    }

    private void animateMessage(CharSequence message) {
        // Resetting alpha to zero before setting the text makes each new message fade in from
        // invisible, even when the previous one was fully shown.
        textViewMessage.setAlpha(0.0f);
        textViewMessage.setText(message);
        textViewMessage.animate().alpha(1.0f);
    }

    public void setMessage(CharSequence message) {
        progressBar.setVisibility(View.GONE);
        buttonOk.setVisibility(View.VISIBLE);
        buttonOk.animate().alpha(1.0f);
        animateMessage(message);
    }

}
