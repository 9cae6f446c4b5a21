/*
 * Asks for a folder name in a text-input dialog and creates that folder inside the folder whose id
 * is passed in the arguments. The dialog is a child fragment found by its tag. Its positive button
 * sends the typed text to the presenter, while the negative button or a cancel reports CANCEL.
 * Each outcome reports a result under this fragment's tag to a FileActionListener found among the
 * parents at attach time, and then removes this fragment.
 */
package com.jallevo.file.createfolder

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.ui.menuactions.uploads.ActionView
import com.jallevo.file.FileActionListener
import com.jallevo.file.RemoteFolder
import com.jallevo.graph.Injectable
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import javax.inject.Provider

class CreateFolderActionFragment : PresenterFragment<CreateFolderActionPresenter>(), Injectable, ActionView<RemoteFolder>, OnDialogClickListener, OnDialogCancelListener {

    lateinit var presenterFactory: Provider<CreateFolderActionPresenter>

    /**
     * Lazy, so childFragmentManager and the string resources are used only after the fragment is
     * attached.
     */
    private val loadingStateView: LoadingStateView by lazy {
        LoadingDialogDelegateView(childFragmentManager,
                getString(R.string.action_creating, getString(R.string.mi_new_folder)))
    }

    private val errorDisplayView: ErrorDisplayView by lazy {
        ToastApiErrorDisplayView(requireContext())
    }

    /**
     * Null outside attach and detach, and every use is a safe call, so results are silently
     * dropped when no parent implements the listener.
     */
    private var actionListener: FileActionListener? = null

    override fun createPresenter(): CreateFolderActionPresenter {
        return presenterFactory.get()!!
    }

    override fun displayActionSuccess(result: RemoteFolder) {
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS);
        FragmentUtils.removeSelf(this)
    }

    /**
     * FAIL is reported and the fragment removed even when errorDisplayView did not handle the
     * code; only the return value reflects whether it was handled.
     */
    override fun displayError(errorCode: Int, args: MutableMap<String, *>): Boolean {
        val handled = errorDisplayView.displayError(errorCode, args)

        actionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return handled
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    override fun onCancel(dialog: DialogInterface, dialogTag: String?) {
        // Dialog callbacks may arrive for other tags, so only the create dialog's cancel ends the
        // action.
        if (TAG_CREATE_DIALOG == dialogTag) {
            actionListener?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onClick(dialog: DialogInterface, dialogTag: String?, which: Int) {
        if (TAG_CREATE_DIALOG == dialogTag) {
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    // The typed text lives in the dialog fragment, so it is read back by tag at
                    // click time; the target id comes from the arguments set in newInstance.
                    presenter.createFolder(requireArguments().getLong(KEY_TARGET_FOLDER_ID),
                            (childFragmentManager.findFragmentByTag(TAG_CREATE_DIALOG) as TextInputDialogFragment).text.toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the dialog after recreation, so the tag check prevents a
        // duplicate.
        if (childFragmentManager.findFragmentByTag(TAG_CREATE_DIALOG) == null) {
            TextInputDialogFragment.Builder()
                    .setTitle(R.string.action_enter_folder_name)
                    .setPositiveButtonText(R.string.ok_label)
                    .setNegativeButtonText(R.string.cancel_label)
                    .setInputPrefill(R.string.new_folder)
                    .show(childFragmentManager, TAG_CREATE_DIALOG)
        }
    }

    override fun onDetach() {
        super.onDetach()
        actionListener = null
    }

    override fun setLoadingState(loading: Boolean) {
        loadingStateView.setLoadingState(loading)
    }

    companion object {
        private const val TAG_CREATE_DIALOG = "create_folder_dialog";
        private const val KEY_TARGET_FOLDER_ID = "target_folder_id";

        @JvmStatic
        fun newInstance(targetFolderId: Long): CreateFolderActionFragment {
            // The target id is kept in the arguments so that it survives recreation of the
            // fragment.
            return CreateFolderActionFragment().apply {
                val args = Bundle().apply {
                    putLong(KEY_TARGET_FOLDER_ID, targetFolderId)
                }
                arguments = args
            }
        }

    }
}
