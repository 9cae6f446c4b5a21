/*
 * Shows a message dialog whose title, message, three optional button labels, cancelability, style,
 * theme, custom title layout and caller extras are stored in the fragment arguments by the nested
 * Builder, so they survive recreation. onCreate picks the style and theme from those arguments,
 * and onCreateDialog builds the dialog with MaterialAlertDialogBuilder. Button clicks, cancel and
 * dismiss are passed, with the fragment's tag, to whatever listener AttachHelper.tryParentAs
 * yields; when it yields null the event is not reported. The tag lets one host tell several
 * dialogs apart.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallevo.utils.AttachHelper;

import unnamed.BaseBottomSheetFragment;

public class MessageDialogFragment extends BaseBottomSheetFragment {

    private static final String ARG_POSITIVE_LABEL = "com.jallevo.widget.MessageDialogFragment.ARG_POSITIVE_LABEL";
    private static final String ARG_NEGATIVE_LABEL = "com.jallevo.widget.MessageDialogFragment.ARG_NEGATIVE_LABEL";
    private static final String ARG_NEUTRAL_LABEL = "com.jallevo.widget.MessageDialogFragment.ARG_NEUTRAL_LABEL";
    private static final String ARG_TITLE = "com.jallevo.widget.MessageDialogFragment.ARG_TITLE";
    private static final String ARG_STYLE_ID = "com.jallevo.widget.MessageDialogFragment.ARG_STYLE_ID";
    private static final String ARG_THEME_ID = "com.jallevo.widget.MessageDialogFragment.ARG_THEME_ID";
    private static final String ARG_MESSAGE = "com.jallevo.widget.MessageDialogFragment.ARG_MESSAGE";
    /**
     * Caller extras are nested under this one key rather than merged into the arguments, so their
     * keys never collide with the other ARG_ keys.
     */
    private static final String ARG_EXTRAS = "com.jallevo.widget.MessageDialogFragment.ARG_EXTRAS";
    private static final String ARG_CANCELABLE = "com.jallevo.widget.MessageDialogFragment.ARG_CANCELABLE";
    private static final String ARG_CUSTOM_TITLE_LAYOUT = "com.jallevo.widget.MessageDialogFragment.ARG_CUSTOM_TITLE_LAYOUT";


    /**
     * Returns the bundle built by Builder.addExtras, or null if addExtras was never called;
     * requireArguments throws if the fragment has no arguments at all.
     */
    public Bundle getExtras() {
        return requireArguments().getBundle(ARG_EXTRAS);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Reported after the base handling, with getTag() so the listener knows which dialog was
        // cancelled.
        OnDialogCancelListener listener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
        if(listener != null) {
            listener.onCancel(dialog, getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = requireArguments();
        CharSequence title = args.getCharSequence(ARG_TITLE);
        // The title-based fallback applies only when the key is missing; Builder always writes
        // ARG_STYLE_ID, so a dialog made through it uses the builder's style, which stays 0 unless
        // setStyle was called.
        int style = args.getInt(ARG_STYLE_ID, TextUtils.isEmpty(title) ? STYLE_NO_TITLE : STYLE_NORMAL);
        int theme = args.getInt(ARG_THEME_ID, 0);
        setStyle(style, theme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        CharSequence title = args.getCharSequence(ARG_TITLE);
        CharSequence message = args.getCharSequence(ARG_MESSAGE);
        CharSequence ok = args.getCharSequence(ARG_POSITIVE_LABEL);
        CharSequence neutral = args.getCharSequence(ARG_NEUTRAL_LABEL);
        CharSequence cancel = args.getCharSequence(ARG_NEGATIVE_LABEL);
        // Defaults to true when the key is absent, matching Builder's own default.
        boolean cancelable = args.getBoolean(ARG_CANCELABLE, true);
        // -1 marks that there is no custom title layout, the same sentinel Builder starts with.
        int customTitleLayout = args.getInt(ARG_CUSTOM_TITLE_LAYOUT, -1);

        setCancelable(cancelable);
        // One listener serves all three buttons; which carries the DialogInterface button constant
        // (BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE), so the receiver tells buttons
        // apart by it. The parent is looked up on every click rather than cached, so the lookup
        // reflects the current host.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            OnDialogClickListener clickListener = AttachHelper.tryParentAs(MessageDialogFragment.this, OnDialogClickListener.class);
            if(clickListener != null){
                clickListener.onClick(dialog, getTag(), which);
            }
        };

        // Labels that were never set reach the builder as null. The theme from the arguments goes
        // to the builder, and 0 leaves the choice to the builder's default.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext(), args.getInt(ARG_THEME_ID, 0))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, listener)
                .setNeutralButton(neutral, listener)
                .setNegativeButton(cancel, listener);
        AlertDialog dialog = dialogBuilder.create();
        View customTitle = null;
        // Inflated with a null root, so layout parameters on the title layout's root element are
        // not applied from any parent.
        if(customTitleLayout != -1) {
            customTitle = dialog.getLayoutInflater().inflate(customTitleLayout, null);
        }
        // Called even when no layout was given, passing null so the dialog keeps its plain title.
        dialog.setCustomTitle(customTitle);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismiss can arrive when the fragment is no longer added; the parent lookup and callback
        // are then skipped.
        if(isAdded()) {
            OnDialogDismissListener listener = AttachHelper.tryParentAs(this, OnDialogDismissListener.class);
            if(listener != null) {
                listener.onDismiss(dialog, getTag());
            }
        }
    }

    /**
     * Collects the dialog settings in fields and writes all of them into an arguments bundle in
     * create(); every setter returns this for chaining. The int overloads resolve a string
     * resource through the builder's context at once, so the text is stored, not the resource id.
     */
    public static class Builder {

        private final Context context;
        private CharSequence positiveButtonText;
        private CharSequence negativeButtonText;
        private CharSequence neutralButtonText;
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable;
        private int customTitleLayoutRes;
        private int style;
        private int theme;
        private Bundle extras;

        /**
         * customTitleLayoutRes starts at -1 and cancelable at true, the same defaults the fragment
         * uses for missing keys; style and theme start at 0 and extras at null.
         */
        public Builder(Context context) {
            this.customTitleLayoutRes = -1;
            this.cancelable = true;
            this.context = context;
        }

        public Builder setPositiveButtonText(int text) {
            this.positiveButtonText = context.getText(text);
            return this;
        }

        public Builder setNegativeButtonText(int text) {
            this.negativeButtonText = context.getText(text);
            return this;
        }

        public Builder setNeutralButtonText(int text) {
            this.neutralButtonText = context.getText(text);
            return this;
        }

        public Builder setTitle(int text) {
            this.title = context.getText(text);
            return this;
        }

        public Builder setMessage(int text) {
            this.message = context.getText(text);
            return this;
        }

        public Builder setPositiveButtonText(CharSequence text) {
            this.positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(CharSequence text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder setNeutralButtonText(CharSequence text) {
            this.neutralButtonText = text;
            return this;
        }

        public Builder setTitle(CharSequence text) {
            this.title = text;
            return this;
        }

        public Builder setMessage(CharSequence text) {
            this.message = text;
            return this;
        }

        /**
         * Creates the bundle on first use and merges into it, so repeated calls accumulate and a
         * key supplied twice keeps the later value.
         */
        public Builder addExtras(Bundle extras) {
            if(this.extras == null) {
                this.extras = new Bundle();
            }
            this.extras.putAll(extras);
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Takes a layout resource that onCreateDialog inflates later; passing -1 returns to having
         * no custom title.
         */
        public Builder setCustomTitleView(int layoutRes){
            this.customTitleLayoutRes = layoutRes;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Every field is written, nulls and zeros included, so the fallbacks in onCreate and
         * onCreateDialog are never reached for a fragment made here. The fragment is built with
         * the no-argument constructor and configured only through these arguments.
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
            args.putBundle(ARG_EXTRAS, extras);
            args.putInt(ARG_CUSTOM_TITLE_LAYOUT, customTitleLayoutRes);

            MessageDialogFragment dialogFragment = new MessageDialogFragment();
            dialogFragment.setArguments(args);
            return dialogFragment;
        }

        /**
         * Uses the fragment's show, which commits the transaction asynchronously; showNow below
         * commits it immediately.
         */
        public MessageDialogFragment show(FragmentManager manager, String tag) {
            MessageDialogFragment dialogFragment = create();
            dialogFragment.show(manager, tag);
            return dialogFragment;
        }

        public MessageDialogFragment showNow(FragmentManager manager, String tag) {
            MessageDialogFragment dialogFragment = create();
            dialogFragment.showNow(manager, tag);
            return dialogFragment;
        }
    }
}
