/*
 * A fragment that favourites or unfavourites the targets supplied by its parent
 * ActionTargetProvider, acting as the view of a FavoriteActionPresenter. On first creation it
 * reads the targets and finishes at once with NO_ENTRIES if there are none. When unfavouriting
 * with folders it asks a question first; otherwise it starts the presenter directly. Progress is
 * shown in a child progress dialog, and cancelling that dialog cancels the presenter's action.
 * Success, error, cancel and no entries each report a result to the optional FileActionListener
 * parent and remove the fragment.
 */
package com.jallevo.file.favorite;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView;
import com.jallevo.file.ActionTargetProvider;
import com.jallevo.file.FileActionListener;
import com.jallevo.graph.Injectable;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.SupportProgressDialogFragment;

import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class FavoriteActionFragment extends ViewFragment<FavoriteActionPresenter> implements FavoriteActionView, OnDialogClickListener, OnDialogCancelListener, Injectable {
    /**
     * FAV_KEY is used both in the arguments and in the saved state.
     */
    private static final String FAV_KEY = "FavoriteActionFragment.FavKey";
    private static final String HAS_FOLDER_KEY = "FavoriteActionFragment.HasFolderKey";
    private static final String QUESTION_KEY = "FavoriteActionFragment.QuestionKey";

    private ActionTargetProvider<String> targetProvider;
    private FileActionListener actionListener;
    private ErrorDisplayView errorDisplayView;
    private SupportProgressDialogFragment progressDialog;
    /**
     * True to favourite, false to unfavourite; it also selects the progress message.
     */
    private boolean isFavoriting;
    private AlertDialog questionDialog;


    @Inject
    Provider<FavoriteActionPresenter> provider;

    /**
     * hasFolder is read only at first creation; with isFavoriting false it brings up the question
     * dialog before any action starts.
     */
    public static FavoriteActionFragment newInstance(boolean isFavoriting, boolean hasFolder) {
        FavoriteActionFragment fragment = new FavoriteActionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FAV_KEY, isFavoriting);
        bundle.putBoolean(HAS_FOLDER_KEY, hasFolder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FavoriteActionPresenter createPresenter() {
        return provider.get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreate dereferences targetProvider without a null check, whereas actionListener is
        // null-checked at every use.
        targetProvider = AttachHelper.parentAs(this, ActionTargetProvider.class);
        this.actionListener = AttachHelper.tryParentAs(this, FileActionListener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.targetProvider = null;
        actionListener = null;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        this.errorDisplayView = DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity());
        // Finds a progress dialog that survived recreation as a child fragment, using the same tag
        // that displayProgress uses.
        this.progressDialog = (SupportProgressDialogFragment) getChildFragmentManager().findFragmentByTag("FavoriteActionView.progressDialog");
        // Read from the arguments on first creation and from onSaveInstanceState afterwards, so
        // newInstance(true, false) keeps favouriting after recreation.
        this.isFavoriting = savedState == null ? getArguments().getBoolean(FAV_KEY) : savedState.getBoolean(FAV_KEY);

        // The action starts only when savedState is null, so recreation never starts it again;
        // after recreation, only a question dialog that was open is shown again.
        if (savedState == null) {
            boolean hasFolder = getArguments().getBoolean(HAS_FOLDER_KEY);
            Collection<String> targets = targetProvider.getActionTargets();
            if (targets.isEmpty()) {
                FileActionListener listener = actionListener;
                if (listener != null) {
                    listener.onActionResult(getTag(), FileActionListener.ActionResult.NO_ENTRIES);
                }
                FragmentUtils.removeSelf(this);
            } else {
                // Example: newInstance(false, true) shows the question, while newInstance(true,
                // true) or newInstance(false, false) start the presenter with those flags.
                if (!isFavoriting && hasFolder) {
                    showQuestionDialog(targets);
                } else {
                    getPresenter().startFavAction(targets, isFavoriting, hasFolder);
                }
            }
        } else if (savedState.getBoolean(QUESTION_KEY)) {
            // The targets are read again from the parent because they are not kept in the bundle.
            showQuestionDialog(targetProvider.getActionTargets());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(FAV_KEY, isFavoriting);
        // Saved so that onCreate can show the dialog again, since onDestroy dismisses it.
        outState.putBoolean(QUESTION_KEY, questionDialog != null && questionDialog.isShowing());
    }

    /**
     * Both buttons unfavourite: "do not keep" passes hasFolder false and OK passes true.
     * Dismissing the dialog without a button starts no action and reports CANCEL.
     */
    private void showQuestionDialog(Collection<String> targets) {
        questionDialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.removing_offline_access_to_folder_info)
                .setOnCancelListener(dialog -> {
                    FileActionListener listener = actionListener;
                    if (listener != null) {
                        listener.onActionResult(getTag(), FileActionListener.ActionResult.CANCEL);
                    }
                    FragmentUtils.removeSelf(FavoriteActionFragment.this);
                })
                .setNegativeButton(R.string.doNotKeep, (dialog, which) -> getPresenter().startFavAction(targets, false, false))
                .setPositiveButton(R.string.ok_label, (dialog, which) -> getPresenter().startFavAction(targets, false, true))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (questionDialog != null) {
            questionDialog.dismiss();
            questionDialog = null;
        }
        this.progressDialog = null;
        this.errorDisplayView = null;
    }

    @Override
    public boolean displayError(int code, Map<String, ?> data) {
        errorDisplayView.displayError(code, data);
        FileActionListener listener = actionListener;
        if (listener != null) {
            listener.onActionResult(getTag(), FileActionListener.ActionResult.FAIL);
        }
        FragmentUtils.removeSelf(FavoriteActionFragment.this);
        return true;
    }

    @Override
    public void displayProgress(int progress, int maxProgress) {
        // Reuses the dialog under the tag if one is present, otherwise creates one; a negative
        // maxProgress makes it indeterminate, for example (3, 10) shows 3 of 10 while (0, -1)
        // shows no count.
        progressDialog = FragmentUtils.getOrShowDialogFragment(getChildFragmentManager(), "FavoriteActionView.progressDialog",true, () -> {
            return SupportProgressDialogFragment.newInstance(new ProgressDialogDataHolder().setCancelable(true)
                    .setIndeterminate(maxProgress < 0)
                    .setMessage(getString(isFavoriting ? R.string.favoritingFiles : R.string.unfavoritingFiles)));
        });
        // Applied again after the lookup because a reused dialog still holds the values it was
        // created with.
        progressDialog.setIndeterminate(maxProgress < 0);
        progressDialog.setMaximumProgress(maxProgress);
        progressDialog.setProgress(progress);
    }

    @Override
    public void hideProgress() {
        SupportProgressDialogFragment sp = progressDialog;
        if (sp != null) {
            sp.dismiss();
            this.progressDialog = null;
        }
    }

    @Override
    public void displayCompleted() {
        FileActionListener listener = actionListener;
        if (listener != null) {
            listener.onActionResult(getTag(), FileActionListener.ActionResult.SUCCESS);
        }
        FragmentUtils.removeSelf(FavoriteActionFragment.this);
    }

    @Override
    public void onClick(DialogInterface dialog, String tag, int which) {
        // Only the progress dialog's negative button is handled, and it goes through onCancel so
        // both paths do the same cleanup.
        if ("FavoriteActionView.progressDialog".equals(tag)) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    onCancel(dialog, tag);
                    break;
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog, String tag) {
        if ("FavoriteActionView.progressDialog".equals(tag)) {
            // Cancels the running action before reporting CANCEL and removing the fragment.
            getPresenter().cancelAction();
            FileActionListener listener = actionListener;
            if (listener != null) {
                listener.onActionResult(getTag(), FileActionListener.ActionResult.CANCEL);
            }
            FragmentUtils.removeSelf(FavoriteActionFragment.this);
        }
    }
}
