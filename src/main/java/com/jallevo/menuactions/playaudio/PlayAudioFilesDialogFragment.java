/*
 * Shows a dialog that asks whether to queue the other files with the chosen audio file or to play
 * only that file, with a checkbox to remember the answer. A remembered answer is written to a
 * FileNavigationSettingsViewModel, fetched lazily through NavigationSettingsViewModelInitializer.
 * Button presses and cancels are passed to a parent implementing OnDialogClickListener or
 * OnDialogCancelListener, together with this fragment's tag so the parent can tell which dialog
 * answered. Instances come from newInstance, which goes through the Companion.
 */
package com.jallevo.menuactions.playaudio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.ui.files.FileNavigationSettingsViewModel;
import com.jallevo.ui.files.PlayAudioFilesOption;
import com.jallevo.ui.menuactions.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;

import unnamed.BaseBottomSheetFragment;
import androidx.appcompat.app.AlertDialog.Builder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PlayAudioFilesDialogFragment extends BaseBottomSheetFragment {

    /**
     * The null marker only selects the public constructor, which just delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    // Static call form for Kotlin callers (the Java Companion is no Kotlin companion object).
    public static PlayAudioFilesDialogFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the value must only be read from one thread,
     * here the main thread. Passing a null key and this fragment as both factory source and owner
     * scopes the view model to this dialog.
     */
    private final Lazy navigationSettingsDelegate$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new NavigationSettingsViewModelInitializer(null, this, this));

    private final FileNavigationSettingsViewModel getNavigationSettings() {
        return (FileNavigationSettingsViewModel)navigationSettingsDelegate$delegate.getValue();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // The parent is looked up at cancel time. A parent that does not implement the listener is
        // simply not told.
        final OnDialogCancelListener tryParentAs = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
        if(tryParentAs != null) {
            tryParentAs.onCancel(dialog, this.getTag());
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 matches DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default theme.
        this.setStyle(1, 0);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final PlayAudioFilesOption playAudioFilesOption = this.getNavigationSettings().getPlayAudioFilesOption();
        final View view = View.inflate(this.getActivity(), R.layout.layout_dont_ask_again_checkbox, null);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // Any saved option, whichever it is, makes the box start checked. A null option means
        // nothing has been remembered yet.
        checkBox.setChecked(playAudioFilesOption != null);
        // Tapping anywhere on the row toggles the checkbox
        view.setOnClickListener(clickedView -> checkBox.setChecked(!checkBox.isChecked()));
        final AlertDialog create = new Builder(this.requireContext())
                .setTitle(R.string.title_add_other_files_to_queue)
                .setMessage(R.string.message_add_other_files_to_queue)
                .setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.action_create_new_queue, (dialogInterface, which) -> {
                    // Remember the choice when the checkbox is checked
                    if (checkBox.isChecked()) {
                        // Only a checked box writes the choice. Leaving it unchecked keeps
                        // whatever option was stored before rather than clearing it.
                        this.getNavigationSettings().setPlayAudioFilesOption(PlayAudioFilesOption.FILE_AND_SIBLINGS);
                    }
                    final OnDialogClickListener listener = AttachHelper.tryParentAs(this, OnDialogClickListener.class);
                    if (listener != null) {
                        Intrinsics.checkNotNull(dialogInterface);
                        // which is the positive button's identifier, which lets the parent tell
                        // this answer from the negative one below.
                        listener.onClick(dialogInterface, this.getTag(), which);
                    }
                })
                .setNegativeButton(R.string.action_play_this_file, (dialogInterface, which) -> {
                    if (checkBox.isChecked()) {
                        // The negative button stores PLAY_FILE under the same rule: written only
                        // when checked, never cleared.
                        this.getNavigationSettings().setPlayAudioFilesOption(PlayAudioFilesOption.PLAY_FILE);
                    }
                    // The listener is resolved at click time, not when the dialog is built.
                    final OnDialogClickListener listener = AttachHelper.tryParentAs(this, OnDialogClickListener.class);
                    if (listener != null) {
                        Intrinsics.checkNotNull(dialogInterface);
                        listener.onClick(dialogInterface, this.getTag(), which);
                    }
                })
                .create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PlayAudioFilesDialogFragment newInstance() {
            // Takes no arguments; everything the dialog shows comes from the shared navigation
            // settings.
            return new PlayAudioFilesDialogFragment();
        }
    }
}
