/*
 * Runs the create-folder action as a fragment driven by a text input dialog shown on first
 * creation, whose buttons decide the outcome. A positive click hands the target folder id and the
 * typed name to the presenter. The presenter reports back through setLoadingState,
 * displayActionSuccess or displayError. Every outcome, whether success, failure or cancel, is sent
 * to the nearest FileActionListener under the fragment's tag, and then the fragment removes
 * itself.
 */
package com.jallevo.menuactions.createfolder

import android.content.DialogInterface
import android.os.Bundle
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.file.RemoteFolder
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.uploads.ActionView
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import com.elsalix.mvp.support.ViewFragment

class CreateFolderActionFragment : ViewFragment<CreateFolderActionPresenter>(), ActionView<RemoteFolder>, OnDialogClickListener, OnDialogCancelListener {

    // Looks up the nearest parent that listens for action results.
    private val actionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    /**
     * Lazy because it needs childFragmentManager and getString, which work only once the fragment
     * is attached. The message combines the creating label with the new-folder label.
     */
    private val loadingStateView: LoadingStateView by lazy {
        LoadingDialogDelegateView(childFragmentManager, getString(R.string.action_creating, getString(R.string.mi_new_folder)))
    }

    private val errorDisplayView: ErrorDisplayView by lazy {
        ToastApiErrorDisplayView(requireContext())
    }

    override fun createPresenter(): CreateFolderActionPresenter {
        return requireContext().injectPresenter(CreateFolderActionPresenter::class.java)
    }

    override fun displayActionSuccess(result: RemoteFolder) {
        actionListener?.onActionResult(tag, ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    override fun setLoadingState(loading: Boolean) {
        loadingStateView.setLoadingState(loading)
    }

    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        // The error is shown first, then FAIL is reported and the fragment removed. The returned
        // value is the display view's own answer.
        val result = errorDisplayView.displayError(errorCode, args)
        actionListener?.onActionResult(tag, ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is kept under its tag in the child fragment manager, so after recreation the
        // restored dialog is reused rather than a second one being shown.
        if (childFragmentManager.findFragmentByTag(TAG_CREATE_DIALOG) == null) {
            TextInputDialogFragment.Builder()
                    .setTitle(R.string.action_enter_folder_name)
                    .setPositiveButtonText(R.string.ok_label)
                    .setNegativeButtonText(R.string.cancel_label)
                    .setInputPrefill(R.string.new_folder)
                    .show(childFragmentManager, TAG_CREATE_DIALOG)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Inside this method tag is the parameter, so the cancel result below uses this.tag, the
        // fragment's tag, like every other result.
        if (tag == TAG_CREATE_DIALOG) {
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    // The fragment stays in place here and is removed only when the presenter
                    // reports success or an error. The name is read from the dialog still found
                    // under its tag.
                    presenter.createFolder(
                            requireArguments().getLong(KEY_TARGET_FOLDER_ID),
                            (childFragmentManager.findFragmentByTag(TAG_CREATE_DIALOG) as TextInputDialogFragment).text.toString());
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        // Dismissing the dialog without pressing a button counts as a cancel, the same as the
        // negative button.
        if(tag == TAG_CREATE_DIALOG){
            actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }
    }

    companion object {
        private const val KEY_TARGET_FOLDER_ID = "target_folder_id"
        private const val TAG_CREATE_DIALOG = "create_folder_dialog"

        @JvmStatic
        fun newInstance(folderId: Long): CreateFolderActionFragment {
            // The target folder id travels in the arguments bundle so it survives fragment
            // recreation, and onClick reads it back with requireArguments.
            return CreateFolderActionFragment().also {
                it.arguments = Bundle().apply {
                    putLong(KEY_TARGET_FOLDER_ID, folderId)
                }
            }
        }
    }
}
