/*
 * Shows a cancelable list dialog whose title and text options come from the fragment arguments,
 * and reports the result to whichever parent implements the matching listener. newInstance stores
 * the options in the arguments, either as an array resource id or as literal text. onCreate
 * resolves them into fields, and onCreateDialog builds the AlertDialog from those fields. Keeping
 * the inputs in the arguments lets them be read again when the fragment is recreated.
 */
package com.jallevo.settings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;

public class TextOptionsPickerFragment
        extends DialogFragment {

    private static final String ARG_TITLE = "TextOptionsPickerFragment.Title";
    private static final String ARG_RES_OPTIONS = "TextOptionsPickerFragment.Resource";
    private static final String ARG_LITERAL_OPTIONS = "TextOptionsPickerFragment.Literals";

    private String title;
    private CharSequence[] options;

    /**
     * Stores only the resource id; the text is loaded in onCreate through the fragment's Context.
     */
    public static TextOptionsPickerFragment newInstance(String title, @ArrayRes int resources) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        arguments.putInt(ARG_RES_OPTIONS, resources);
        TextOptionsPickerFragment dialog = new TextOptionsPickerFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    public static TextOptionsPickerFragment newInstance(String title, CharSequence... options) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        arguments.putCharSequenceArray(ARG_LITERAL_OPTIONS, options);
        TextOptionsPickerFragment dialog = new TextOptionsPickerFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Literal options take priority, and the resource path is reached only when no literal
        // array was stored, as with the resource newInstance. An empty literal array is not null,
        // so it gives a dialog with no items.
        options = getArguments().getCharSequenceArray(ARG_LITERAL_OPTIONS);
        if (options == null) {
            int itemsId = getArguments().getInt(ARG_RES_OPTIONS);
            options = getContext().getResources().getTextArray(itemsId);
        }
        title = getArguments().getString(ARG_TITLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext(), getTheme())
                .setTitle(title)
                .setItems(options, (dialog, which) -> {
                    // The listener is looked up at click time, and the fragment tag is passed with
                    // the chosen index so one parent can tell several pickers apart; if no
                    // listener is found, the click is ignored.
                    OnDialogClickListener listener = AttachHelper.tryAnyParentAsListener(this, OnDialogClickListener.class);
                    if (listener != null) {
                        listener.onClick(dialog, getTag(), which);
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {
                    OnDialogCancelListener listener = AttachHelper.tryAnyParentAsListener(this, OnDialogCancelListener.class);
                    if (listener != null) {
                        listener.onCancel(dialog, getTag());
                    }
                })
                .create();
    }
}
