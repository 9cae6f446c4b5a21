/*
 * Shows a dialog that offers two buttons, create-new-queue and play-this-file, with a checkbox
 * whose tick saves the chosen answer into NavigationSettingsViewModel. onCreateDialog reads the
 * stored option to preset the checkbox. Each button handler saves its matching option only when
 * the box is ticked, then forwards the click, with the fragment's tag and button index, to a
 * parent OnDialogClickListener. Cancelling is forwarded the same way to an OnDialogCancelListener.
 * The settings view model is fetched lazily on first use.
 */
package com.jallevo.file.audio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.R;
import com.jallevo.settings.NavigationSettingsViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;
import kotlin.LazyThreadSafetyMode;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class PlayAudioFilesDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * NONE skips locking, so the first read must happen on one thread; the dialog callbacks that
     * read it run on the main thread. This fragment is both owner and factory source.
     */
    private final Lazy navigationSettings$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlayAudioFilesDialogFragment$special$$inlined$inject$default$1(this, this));

    private final NavigationSettingsViewModel getNavigationSettings() {
        return (NavigationSettingsViewModel) this.navigationSettings$delegate.getValue();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        // When no parent implements the listener, the cancel is reported nowhere.
        OnDialogCancelListener onDialogCancelListener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
        if (onDialogCancelListener != null) {
            onDialogCancelListener.onCancel(dialogInterface, getTag());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment's STYLE_NO_TITLE, and theme 0 lets it choose the theme from
        // that style.
        setStyle(1, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final PlayAudioFilesDialogFragment playAudioFilesDialogFragment = this;
        PlayAudioFilesOption playAudioFilesOption = getNavigationSettings().getPlayAudioFilesOption();
        View inflate = View.inflate(getActivity(), R.layout.layout_dont_ask_again_checkbox, null);
        final CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
        // Either saved option ticks the box; only a null option leaves it clear.
        checkBox.setChecked(playAudioFilesOption != null);
        // A tap anywhere on the inflated row flips the box, so the whole row works as the tap
        // target.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        // Cancelling the dialog goes to onCancel, not to either button handler; the positive
        // button leads to FILE_AND_SIBLINGS and the negative to PLAY_FILE.
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.title_add_other_files_to_queue).setMessage(R.string.message_add_other_files_to_queue).setView(inflate).setCancelable(true).setPositiveButton(R.string.action_create_new_queue, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                PlayAudioFilesDialogFragment.onCreateDialog$lambda$2(playAudioFilesDialogFragment, checkBox, dialogInterface, i);
            }
        }).setNegativeButton(R.string.action_play_this_file, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                PlayAudioFilesDialogFragment.onCreateDialog$lambda$3(playAudioFilesDialogFragment, checkBox, dialogInterface, i);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    /**
     * Positive button: a ticked box saves FILE_AND_SIBLINGS before the parent is called, while an
     * unticked box leaves the stored option as it was rather than clearing it.
     */
    private static final void onCreateDialog$lambda$2(PlayAudioFilesDialogFragment playAudioFilesDialogFragment, CheckBox checkBox, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(playAudioFilesDialogFragment, "this$0");
        if (checkBox.isChecked()) {
            playAudioFilesDialogFragment.getNavigationSettings().setPlayAudioFilesOption(PlayAudioFilesOption.FILE_AND_SIBLINGS);
        }
        OnDialogClickListener onDialogClickListener = AttachHelper.tryParentAs(playAudioFilesDialogFragment, OnDialogClickListener.class);
        if (onDialogClickListener != null) {
            // The parent gets the button index i, BUTTON_POSITIVE here, which is how it tells the
            // two handlers apart since both pass the same tag.
            Intrinsics.checkNotNull(dialogInterface);
            onDialogClickListener.onClick(dialogInterface, playAudioFilesDialogFragment.getTag(), i);
        }
    }

    /**
     * Negative button: the same steps as the positive handler, but it saves PLAY_FILE and the
     * parent receives BUTTON_NEGATIVE as i.
     */
    private static final void onCreateDialog$lambda$3(PlayAudioFilesDialogFragment playAudioFilesDialogFragment, CheckBox checkBox, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(playAudioFilesDialogFragment, "this$0");
        if (checkBox.isChecked()) {
            playAudioFilesDialogFragment.getNavigationSettings().setPlayAudioFilesOption(PlayAudioFilesOption.PLAY_FILE);
        }
        OnDialogClickListener onDialogClickListener = AttachHelper.tryParentAs(playAudioFilesDialogFragment, OnDialogClickListener.class);
        if (onDialogClickListener != null) {
            Intrinsics.checkNotNull(dialogInterface);
            onDialogClickListener.onClick(dialogInterface, playAudioFilesDialogFragment.getTag(), i);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes no arguments; the dialog's state comes only from the settings view model and the
         * parent listeners.
         */
        public final PlayAudioFilesDialogFragment newInstance() {
            return new PlayAudioFilesDialogFragment();
        }
    }
}
