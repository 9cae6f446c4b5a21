/*
 * Shows a dialog built from an inflated layout with an OK button, a message text and a progress
 * bar, then reveals the result when a caller passes a message to setMessage. That call hides the
 * progress bar and fades in the OK button and the message. Clicking OK dismisses the dialog and
 * posts a RemoveDialogInstanceEvent on the application's default event driver. The view fields are
 * only set in onCreateDialog, so setMessage must not be called before it has run.
 */
package com.jallevo.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.MyApplication;
import com.jallevo.R;

public class MaterialDialogFragment extends DialogFragment
{
    public static final String TAG = MaterialDialogFragment.class
                                           .getSimpleName();

    private Button buttonOk;

    private TextView textViewMessage;

    private Dialog dialog;

    private ProgressBar progressBar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        ViewGroup dialogLayout = (ViewGroup) getActivity().getLayoutInflater()
                                                          .inflate(R.layout.crypto_hint_dialog_layout,
                                                                   null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogLayout);

        buttonOk = (Button) dialogLayout.findViewById(R.id.btn_ok);
        textViewMessage = (TextView) dialogLayout.findViewById(R.id.hint);
        progressBar = (ProgressBar) dialogLayout.findViewById(R.id.hintProgressBar);
        dialog = builder.create();

        // The dialog is dismissed before the event is posted, so any handler of the event sees it
        // already closed.
        buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    MyApplication.getInstance()
                                 .getDefaultEventDriver()
                                 .post (new RemoveDialogInstanceEvent());
                }
        });
        return dialog;
    }

    private void animateMessage(final CharSequence message)
    {
        // Alpha is reset to zero before the new text goes in, so each message fades in from
        // invisible instead of flashing at full opacity.
        textViewMessage.setAlpha(0.0f);
        textViewMessage.setText(message);
        textViewMessage.animate()
                       .alpha(1);
    }

    public void setMessage(final CharSequence message)
    {
        progressBar.setVisibility(View.GONE);
        // This only animates alpha up to 1; any hidden starting state of the button must come from
        // the layout, since nothing here lowers it.
        buttonOk.animate()
                .alpha(1);
        animateMessage(message);
    }

    /**
     * Empty inner class used only as an event type, so subscribers react to its type alone; being
     * non-static, each instance is tied to a fragment instance.
     */
    public class RemoveDialogInstanceEvent
    {

    }

}
