/*
 * Static helpers that build and show dialog fragments, paired with helpers that find them again.
 * Each builder fills an AlertDialogDataHolder with strings from the application context, creates
 * the fragment with newInstance, attaches the listener and shows it under a fixed tag. Each
 * restore method looks up that same tag in the given FragmentManager, for example after
 * recreation, and reattaches a listener, returning null when nothing is found; a builder and its
 * restore method must keep using the same tag.
 */
package com.jallevo.utils;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.model.PCFile;
import com.jallevo.widget.AlertDialogFragment;
import com.jallevo.widget.ChooseNameFragmentDialog;
import com.jallevo.widget.CreateFolderDialogFragment;
import com.jallevo.widget.LinkDialogFragment;
import com.jallevo.widget.RenameDialogFragment;
import com.jallevo.widget.SupportProgressDialogFragment;
import com.jallevo.library.widget.TextInputDialogFragment;
import com.jallevo.widget.UnfavouriteDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentFactory {

    /**
     * Used by deleteDialog to show and by restoreDeleteDialog to find the delete dialog.
     */
    private static final String TAG_DELETE = "DeleteDialogFragment";

    /**
     * Resolved once when the class loads, so BaseApplication.getInstance() must already return the
     * application by then; every label comes from it.
     */
    private static final Context context = BaseApplication.getInstance();

    /**
     * Shown under TextInputDialogFragment.TAG, the tag restoreNewFolderDialogState searches.
     */
    public static CreateFolderDialogFragment createFolderDialog(FragmentManager fragmentManager, TextInputDialogFragment.ButtonClickListener clickedListener) {
        AlertDialogDataHolder data = new AlertDialogDataHolder();

        data.setCancelButtonText(context.getString(R.string.cancel_label))
                .setConfirmButtonText(context.getString(R.string.ok_label))
                .setTitle(context.getString(R.string.action_enter_folder_name));

        CreateFolderDialogFragment fragment = CreateFolderDialogFragment.newInstance(data);
        fragment.setClickListener(clickedListener);
        // show commits a fragment transaction, so the dialog appears after this method returns,
        // not during it.
        fragment.show(fragmentManager, TextInputDialogFragment.TAG);

        return fragment;
    }

    public static AlertDialogFragment deleteDialog(FragmentManager fragmentManager, AlertDialogFragment.ClickListener clickListener) {
        AlertDialogDataHolder data = new AlertDialogDataHolder();

        data.setCancelButtonText(context.getString(R.string.cancel_label))
                .setConfirmButtonText(context.getString(R.string.label_delete))
                .setMessage(context.getString(R.string.confirm_delete_mult_msg))
                .setTitle(context.getString(R.string.confirm_delete_title));

        AlertDialogFragment fragment = AlertDialogFragment.newInstance(data);
        fragment.setClickedListener(clickListener);
        fragment.show(fragmentManager, TAG_DELETE);

        return fragment;
    }


    /**
     * Reuses the same ClickListener type as deleteDialog.
     */
    public static UnfavouriteDialogFragment unfavouriteDialog(FragmentManager fragmentManager, AlertDialogFragment.ClickListener clickListener, PCFile file) {
        AlertDialogDataHolder data = new AlertDialogDataHolder();

        data.setCancelButtonText(context.getString(R.string.doNotKeep))
                .setConfirmButtonText(context.getString(R.string.keep))
                .setMessage(String.format(context.getString(R.string.unfavoriteFiles), file.name))
                .setTitle(context.getString(R.string.keepFiles));

        UnfavouriteDialogFragment fragment = UnfavouriteDialogFragment.newInstance(data);
        fragment.setClickedListener(clickListener);
        fragment.show(fragmentManager, UnfavouriteDialogFragment.TAG);

        return fragment;
    }

    /**
     * Shows the dialog at once by delegating with show set to true.
     */
    public static SupportProgressDialogFragment progressDialog(FragmentManager fragmentManager, ProgressDialogDataHolder data) {
        return progressDialog(fragmentManager, data, true);
    }

    /**
     * With show false the fragment is only created and not added to the FragmentManager, so
     * restoreProgressDialog will not find it until the caller shows it under
     * SupportProgressDialogFragment.TAG.
     */
    public static SupportProgressDialogFragment progressDialog(FragmentManager fragmentManager, ProgressDialogDataHolder data, boolean show) {
        SupportProgressDialogFragment fragment = SupportProgressDialogFragment.newInstance(data);

        if (show) {
            fragment.show(fragmentManager, SupportProgressDialogFragment.TAG);
        }
        return fragment;
    }

    public static RenameDialogFragment renameDialog(FragmentManager fragmentManager,
                                                    RenameDialogFragment.RenameClickedListener clickedListener, PCFile pcFile) {
        // Folders get the folder name prompt, files the new file name prompt.
        String title = pcFile.isFolder ? context.getString(R.string.action_enter_folder_name) : context.getString(R.string.action_enter_new_file_name);

        AlertDialogDataHolder data = new AlertDialogDataHolder();

        data.setCancelButtonText(context.getString(R.string.cancel_label))
                .setConfirmButtonText(context.getString(R.string.rename_label))
                .setTitle(title);

        RenameDialogFragment fragment = RenameDialogFragment.newInstance(data, pcFile);
        fragment.setRenameClickedListener(clickedListener);
        fragment.show(fragmentManager, RenameDialogFragment.TAG);

        return fragment;
    }

    public static ChooseNameFragmentDialog chooseNameDialog(FragmentManager fragmentManager,
                                                            ChooseNameFragmentDialog.ChooseNameListener listener, long folderId) {
        AlertDialogDataHolder data = new AlertDialogDataHolder();

        data.setCancelButtonText(context.getString(R.string.cancel_label))
                .setConfirmButtonText(context.getString(R.string.label_done))
                .setTitle(context.getString(R.string.action_enter_folder_name));

        ChooseNameFragmentDialog fragment = ChooseNameFragmentDialog.newInstance(data, folderId);
        fragment.setChooseNameListener(listener);
        fragment.show(fragmentManager, ChooseNameFragmentDialog.TAG);
        return fragment;
    }

    public static LinkDialogFragment linkDialog(FragmentManager fragmentManager,
                                                LinkDialogFragment.CreateLinkClickedListener listener, List<PCFile> list, int flag) {

        AlertDialogDataHolder data = new AlertDialogDataHolder();

        data.setCancelButtonText(context.getString(R.string.cancel_label))
                .setConfirmButtonText(context.getString(R.string.label_create))
                .setTitle(context.getString(R.string.msg_link_title));

        // Copies the files into a new ArrayList, so the fragment gets a list separate from the
        // caller's; flag is passed through unchanged.
        LinkDialogFragment fragment = LinkDialogFragment.newInstance(data, new ArrayList<>(list), flag);
        fragment.setCreateLinkClickedListener(listener);
        fragment.show(fragmentManager, LinkDialogFragment.TAG);
        return fragment;
    }


    public static CreateFolderDialogFragment restoreNewFolderDialogState(FragmentManager fm, TextInputDialogFragment.ButtonClickListener listener) {
        // The cast assumes the fragment under this tag is a CreateFolderDialogFragment; any other
        // fragment shown with TextInputDialogFragment.TAG makes it throw ClassCastException.
        CreateFolderDialogFragment fragmentDialog = (CreateFolderDialogFragment) fm.findFragmentByTag(TextInputDialogFragment.TAG);
        if (fragmentDialog != null) {
            fragmentDialog.setClickListener(listener);
        }
        return fragmentDialog;
    }

    public static AlertDialogFragment restoreDeleteDialog(FragmentManager fm, AlertDialogFragment.ClickListener listener) {
        // Null when no delete dialog is found; the listener is then not attached anywhere.
        AlertDialogFragment fragmentDialog = (AlertDialogFragment) fm.findFragmentByTag(TAG_DELETE);
        if (fragmentDialog != null) {
            fragmentDialog.setClickedListener(listener);
        }
        return fragmentDialog;
    }

    public static UnfavouriteDialogFragment restoreUnfavouriteDialog(FragmentManager fm, AlertDialogFragment.ClickListener listener) {
        // Looks up UnfavouriteDialogFragment.TAG, the tag unfavouriteDialog shows under.
        UnfavouriteDialogFragment fragmentDialog = (UnfavouriteDialogFragment) fm.findFragmentByTag(UnfavouriteDialogFragment.TAG);
        if (fragmentDialog != null) {
            fragmentDialog.setClickedListener(listener);
        }
        return fragmentDialog;
    }

    @Nullable
    public static SupportProgressDialogFragment restoreProgressDialog(FragmentManager fm) {
        // Only a lookup: progress dialogs have no listener to reattach.
        return (SupportProgressDialogFragment) fm.findFragmentByTag(SupportProgressDialogFragment.TAG);
    }

    public static RenameDialogFragment restoreRenameDialog(FragmentManager fm, RenameDialogFragment.RenameClickedListener listener) {
        // Reattaches the rename listener if the dialog is found, otherwise returns null.
        RenameDialogFragment fragment = (RenameDialogFragment) fm.findFragmentByTag(RenameDialogFragment.TAG);

        if (fragment != null) {
            fragment.setRenameClickedListener(listener);
        }

        return fragment;
    }

    @Nullable
    public static ChooseNameFragmentDialog restoreChooseNameDialog(FragmentManager fm, ChooseNameFragmentDialog.ChooseNameListener listener) {
        // Null when no choose-name dialog is found under ChooseNameFragmentDialog.TAG.
        ChooseNameFragmentDialog fragmentDialog = (ChooseNameFragmentDialog) fm.findFragmentByTag(ChooseNameFragmentDialog.TAG);
        if (fragmentDialog != null) {
            fragmentDialog.setChooseNameListener(listener);
        }
        return fragmentDialog;
    }

    public static LinkDialogFragment restoreLinkDialog(FragmentManager fm, LinkDialogFragment.CreateLinkClickedListener listener) {
        // Same lookup-and-reattach step, keyed by LinkDialogFragment.TAG as used by linkDialog.
        LinkDialogFragment fragment = (LinkDialogFragment) fm.findFragmentByTag(LinkDialogFragment.TAG);

        if (fragment != null) {
            fragment.setCreateLinkClickedListener(listener);
        }

        return fragment;
    }
}
