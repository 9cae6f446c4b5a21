/*
 * Shows a ProgressDialog inside a DialogFragment, configured from a serializable
 * PCDialogDataHolder passed in the fragment arguments. onCreate takes the holder from saved state
 * when present, otherwise from the arguments, and onSaveInstanceState writes it back under the
 * same key so it survives recreation. onCreateDialog reads the indeterminate, cancelable, title
 * and message values from the holder to build the dialog. Both the Cancel button and a dialog
 * cancel are routed to an optional CancelClickListener. setProgress, setTitle and setMessage act
 * on the dialog made in onCreateDialog, so they need it to have run first.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.jallevo.R;
import com.jallevo.holders.PCDialogDataHolder;

public class ProgressDialogFragment extends DialogFragment
{
    public static final String TAG = ProgressDialogFragment.class
                                           .getSimpleName();

    public static final String DATA_HOLDER = "data_holder";

    private ProgressDialog progressDialog;

    private PCDialogDataHolder dataHolder;

    private CancelClickListener cancelClickListener;

    /**
     * The argument key matches the saved-state key, so onCreate reads the holder the same way in
     * both cases.
     */
    public static ProgressDialogFragment newInstance(PCDialogDataHolder dataHolder)
    {
        ProgressDialogFragment instance = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA_HOLDER, dataHolder);
        instance.setArguments (args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // On first creation the holder comes from the arguments; after recreation the saved copy
        // is used instead.
        if(savedInstanceState==null)
        {
            dataHolder = (PCDialogDataHolder) getArguments().getSerializable(DATA_HOLDER);
        }
        else
        {
            dataHolder = (PCDialogDataHolder) savedInstanceState.getSerializable(DATA_HOLDER);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(dataHolder.isIndeterminate());

        // Determinate dialogs use a horizontal bar with a maximum of 100, so setProgress(50) shows
        // it half full.
        if (!dataHolder.isIndeterminate())
        {
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }

        // The Cancel button exists only for cancelable dialogs.
        if(dataHolder.isCancelable())
        {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                                     getString(R.string.cancel_label),
                                     new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            cancelDialog();
                        }
                });
        }

        progressDialog.setTitle(dataHolder.getTitle());
        progressDialog.setMessage(dataHolder.getMessage());
        progressDialog.setCancelable(dataHolder.isCancelable());

        if (!dataHolder.isCancelable())
        {
            setDialogBackKeyListener();
        }

        // Touching outside never closes the dialog, whatever the cancelable flag says.
        progressDialog.setCanceledOnTouchOutside(false);

        return progressDialog;
    }

    // Consumes the back key so a non-cancelable dialog stays open
    private void setDialogBackKeyListener()
    {
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Returning true only for the back key consumes both its down and up events; every
                // other key falls through to default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    private void cancelDialog()
    {
        // The listener is a plain field that is not saved, so after recreation it stays null until
        // setCancelClickListener is called again.
        if(cancelClickListener!=null)
        {
            cancelClickListener.cancelDialog();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // The listener is told before the framework's own cancel handling runs.
        cancelDialog();
        super.onCancel(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putSerializable(DATA_HOLDER, dataHolder);
        super.onSaveInstanceState(outState);
    }

    public void setCancelClickListener(CancelClickListener cancelClickListener)
    {
        this.cancelClickListener = cancelClickListener;
    }

    public PCDialogDataHolder getDataHolder()
    {
        return dataHolder;
    }

    /**
     * For determinate dialogs the value is on the 0 to 100 scale set in onCreateDialog.
     */
    public void setProgress(int progress)
    {
        progressDialog.setProgress(progress);
    }

    public void setTitle(String title)
    {
        progressDialog.setTitle(title);
    }

    public void setMessage(String message)
    {
        progressDialog.setMessage(message);
    }

    public interface CancelClickListener
    {
        public void cancelDialog();
    }
}
