/*
 * Builds a configurable message dialog from a Builder and reports clicks, dismissal and
 * cancellation to whichever host implements the matching listener interfaces. The Builder only
 * gathers values. create() writes all of them into the arguments Bundle, and the fragment reads
 * them back: in onCreate for style and theme, and in onCreateDialog for text, buttons and
 * cancelability. Because only the arguments carry the configuration, the dialog rebuilds the same
 * way after the system recreates the fragment. Listeners are looked up again on each attach
 * instead of being passed in, and each callback hands over the fragment's tag so one host can tell
 * several dialogs apart.
 */
package com.jallevo.library.widget;

import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.OnDialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;

import com.jallevo.utils.AttachHelper;

public class MessageDialogFragment extends DialogFragment {

    /**
     * The keys carry the fully qualified class name as a prefix, so they are unlikely to collide
     * with other entries a caller adds to the same Bundle.
     */
    private static final String ARG_MESSAGE = "com.jallevo.library.widget.MessageDialogFragment.ARG_MESSAGE";
    private static final String ARG_TITLE = "com.jallevo.library.widget.MessageDialogFragment.ARG_TITLE";
    private static final String ARG_POSITIVE_LABEL = "com.jallevo.library.widget.MessageDialogFragment.ARG_POSITIVE_LABEL";
    private static final String ARG_NEUTRAL_LABEL = "com.jallevo.library.widget.MessageDialogFragment.ARG_NEUTRAL_LABEL";
    private static final String ARG_NEGATIVE_LABEL = "com.jallevo.library.widget.MessageDialogFragment.ARG_NEGATIVE_LABEL";
    private static final String ARG_CANCELABLE = "com.jallevo.library.widget.MessageDialogFragment.ARG_CANCELABLE";
    private static final String ARG_STYLE_ID = "com.jallevo.library.widget.MessageDialogFragment.ARG_STYLE_ID";
    private static final String ARG_THEME_ID = "com.jallevo.library.widget.MessageDialogFragment.ARG_THEME_ID";

    private OnDialogClickListener clickListener;
    private OnDialogDismissListener dismissListener;
    private OnDialogCancelListener cancelledListener;

    /**
     * Text set through a resource id is resolved at once against the context given to the
     * constructor, so the Bundle holds the final CharSequence, not the id.
     */
    public static class Builder {
        private Context context;
        private CharSequence message;
        private CharSequence title;
        private CharSequence positiveButtonText;
        private CharSequence neutralButtonText;
        private CharSequence negativeButtonText;
        private boolean cancelable;
        private int style;
        @StyleRes
        private int theme;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(@StyleRes int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setStyle(int dialogStyle) {
            style = dialogStyle;
            return this;
        }

        public Builder setMessage(@StringRes int textId) {
            message = context.getText(textId);
            return this;
        }

        public Builder setMessage(@Nullable CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(@StringRes int textId) {
            title = context.getText(textId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButtonText(@StringRes int textId) {
            positiveButtonText = context.getText(textId);
            return this;
        }

        public Builder setPositiveButtonText(@Nullable CharSequence text) {
            positiveButtonText = text;
            return this;
        }

        public Builder setNeutralButtonText(@StringRes int textId) {
            neutralButtonText = context.getText(textId);
            return this;
        }

        public Builder setNeutralButtonText(@Nullable CharSequence text) {
            neutralButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(@StringRes int textId) {
            negativeButtonText = context.getText(textId);
            return this;
        }

        public Builder setNegativeButtonText(@Nullable CharSequence text) {
            negativeButtonText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Writes every field, whether it was set or not. Unset text becomes null, cancelable
         * becomes false, and style and theme become 0, so the defaults given to the getters in
         * onCreate and onCreateDialog apply only to arguments built without this method.
         */
        public MessageDialogFragment create() {
            Bundle args = new Bundle();

            args.putCharSequence(ARG_MESSAGE, message);
            args.putCharSequence(ARG_TITLE, title);
            args.putCharSequence(ARG_POSITIVE_LABEL, positiveButtonText);
            args.putCharSequence(ARG_NEUTRAL_LABEL, neutralButtonText);
            args.putCharSequence(ARG_NEGATIVE_LABEL, negativeButtonText);
            args.putBoolean(ARG_CANCELABLE, cancelable);
            args.putInt(ARG_STYLE_ID, style);
            args.putInt(ARG_THEME_ID, theme);

            MessageDialogFragment fragment = new MessageDialogFragment();
            fragment.setArguments(args);

            return fragment;
        }

        /**
         * Shortcut for create() followed by show(). The returned fragment is already scheduled for
         * display.
         */
        public MessageDialogFragment show(FragmentManager manager, String tag) {
            MessageDialogFragment fragment = create();
            fragment.show(manager, tag);
            return fragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is resolved separately through AttachHelper, and the callbacks below check
        // each one for null before use.
        clickListener = AttachHelper.tryParentAsListener(this, OnDialogClickListener.class);
        dismissListener = AttachHelper.tryParentAsListener(this, OnDialogDismissListener.class);
        cancelledListener = AttachHelper.tryParentAsListener(this, OnDialogCancelListener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the references on detach stops the fragment from holding or calling a host it
        // no longer belongs to.
        clickListener = null;
        dismissListener = null;
        cancelledListener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // The title-based fallback, which picks the no-title style when the title is empty, is
        // used only if the style key is absent. Otherwise the stored value wins, even when it is
        // 0.
        int style = args.getInt(ARG_STYLE_ID,
                TextUtils.isEmpty(args.getCharSequence(ARG_TITLE))
                        ? STYLE_NO_TITLE
                        : STYLE_NORMAL);

        int theme = args.getInt(ARG_THEME_ID, 0);

        setStyle(style, theme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        CharSequence title = args.getCharSequence(ARG_TITLE);
        CharSequence message = args.getCharSequence(ARG_MESSAGE);
        CharSequence positiveText = args.getCharSequence(ARG_POSITIVE_LABEL);
        CharSequence neutralText = args.getCharSequence(ARG_NEUTRAL_LABEL);
        CharSequence negativeText = args.getCharSequence(ARG_NEGATIVE_LABEL);
        boolean cancelable = args.getBoolean(ARG_CANCELABLE, true);
        // Applied to the fragment rather than the dialog, so DialogFragment controls cancellation
        // by back press and outside touch.
        setCancelable(cancelable);

        // One listener serves all three buttons. The which argument, for example
        // DialogInterface.BUTTON_NEGATIVE, tells the host which button was pressed.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (clickListener != null) {
                clickListener.onClick(dialog, getTag(), which);
            }
        };

        // getTheme() returns the theme given to setStyle in onCreate, so the Builder's theme also
        // styles the alert. A button whose label was never set receives null text.
        return new AlertDialog.Builder(getContext(), getTheme())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, dialogClickListener)
                .setNeutralButton(neutralText, dialogClickListener)
                .setNegativeButton(negativeText, dialogClickListener)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog, getTag());
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelledListener != null) {
            cancelledListener.onCancel(dialog, getTag());
        }
    }
}
