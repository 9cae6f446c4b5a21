/*
 * Runs a single rename as a headless fragment that owns a text-input dialog in its child fragment
 * manager. On creation it shows the dialog, prefilled with the name given to newInstance. The
 * positive button hands the first target id and the typed text to the presenter, which answers
 * through loading state, success, name-already-used or error callbacks. Success, cancel, error and
 * an empty target list each report an ActionResult to the optional FileActionListener and then
 * remove this fragment. Dialog clicks and cancels arrive through the listener interfaces and are
 * filtered by TAG_RENAME_DIALOG.
 */
package com.jallevo.menuactions.rename

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import com.elsalix.mvp.support.ViewFragment

internal class RenameActionFragment : ViewFragment<RenameActionPresenter>(), RenameActionView, OnDialogClickListener, OnDialogCancelListener {
    /**
     * Both delegates stay null until onCreate gets past the empty-target check and are cleared
     * again in onDestroy, so every call on them goes through ?. and does nothing outside that
     * window.
     */
    private var loadingView: LoadingStateView? = null
    private var errorDisplayView: ErrorDisplayView? = null
    @Suppress("UNCHECKED_CAST")
    private val targetProvider: ActionTargetHolder<String> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.anyParentAs(this, ActionTargetHolder::class.java) as ActionTargetHolder<String>
    }
    private val fileActionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }


    override fun createPresenter(): RenameActionPresenter {
        return requireContext().injectPresenter(RenameActionPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checking before the delegates are built means an empty selection ends the flow at once,
        // and the view fields remain null.
        if (targetProvider.actionTargets.isEmpty()) {
            fileActionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        }

        val childFragmentManager = childFragmentManager
        loadingView = LoadingDialogDelegateView(childFragmentManager, getString(R.string.action_loading))
        errorDisplayView = ToastErrorDisplayDelegate(requireContext())

        // After the fragment is recreated, the child manager already holds the restored dialog, so
        // a new one is shown only when none exists under the tag.
        val renameDialog = childFragmentManager.fragments.find {
            it.tag == TAG_RENAME_DIALOG
        } as DialogFragment?

        if (renameDialog == null) {
            TextInputDialogFragment.Builder()
                .setTitle(R.string.rename_label)
                .setPositiveButtonText(R.string.ok_label)
                .setNegativeButtonText(R.string.cancel_label)
                .setInputPrefill(requireArguments().getString(KEY_INITIAL_NAME)!!)
                .isFileNamePrefill(true)
                .create()
                .show(childFragmentManager, TAG_RENAME_DIALOG)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingView = null
        errorDisplayView = null
    }

    /**
     * Returns whether the delegate showed the error, or false once it has been cleared. Any error,
     * shown or not, reports FAIL and ends the flow.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean = (errorDisplayView?.displayError(errorCode, args) ?: false).also {
        fileActionListener?.onActionResult(tag, ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
    }

    override fun renameSuccessful() {
        fileActionListener?.onActionResult(tag, ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    override fun onCancel(dialog: DialogInterface, dialogTag: String?) {
        // Other child dialogs may report through the same listener, so only the rename dialog's
        // tag is acted on.
        if (dialogTag == TAG_RENAME_DIALOG) {
            fileActionListener?.onActionResult(tag, ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onClick(dialog: DialogInterface, dialogTag: String?, which: Int) {
        if (dialogTag == TAG_RENAME_DIALOG) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The cast assumes the dialog is still attached under the tag when its own
                    // button is clicked.
                    val dialogFragment = childFragmentManager.findFragmentByTag(TAG_RENAME_DIALOG) as TextInputDialogFragment
                    // Only the first target is renamed. With targets ["a", "b"], only "a" reaches
                    // the presenter, and "b" is ignored.
                    val id = targetProvider.actionTargets.firstOrNull()
                    if (id != null) {
                        // The fragment stays in place here. The presenter's callback decides
                        // whether it reports success, asks for a new name or fails.
                        presenter.rename(id, dialogFragment.text.toString())
                    } else {
                        fileActionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
                        FragmentUtils.removeSelf(this)
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    fileActionListener?.onActionResult(tag, ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }
        }
    }

    override fun setLoadingState(loading: Boolean) {
        loadingView?.setLoadingState(loading)
    }

    /**
     * Opens the dialog again with the rejected name and the name-in-use error, so the user can
     * edit their last try. If a dialog is still present under the tag, nothing new is shown.
     */
    override fun onNameAlreadyUsed(lastName: String) {
        val childFragmentManager = childFragmentManager

        val renameDialog = childFragmentManager.fragments.find {
            it.tag == TAG_RENAME_DIALOG
        } as DialogFragment?

        if (renameDialog == null) {
            TextInputDialogFragment.Builder()
                .setTitle(R.string.rename_label)
                .setPositiveButtonText(R.string.ok_label)
                .setNegativeButtonText(R.string.cancel_label)
                .setInputPrefill(lastName)
                .isFileNamePrefill(true)
                .setError(R.string.error_2004)
                .create()
                .show(childFragmentManager, TAG_RENAME_DIALOG)
        }
    }

    companion object {
        private const val KEY_INITIAL_NAME = "RenameActionFragment.KEY_INITIAL_NAME"
        private const val TAG_RENAME_DIALOG = "RenameDialog.TAG"

        @JvmStatic
        fun newInstance(initialName: String): RenameActionFragment = RenameActionFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_INITIAL_NAME, initialName)
            }
        }

    }
}
