/*
 * Runs a rename on a single target. The fragment has no view of its own and hosts a text-input
 * dialog in its child fragment manager. On creation it checks the host's targets and shows the
 * dialog, prefilled with the name passed to newInstance. The positive button sends the first
 * target id and the entered text to the presenter. The presenter answers through renameSuccessful,
 * onNameAlreadyUsed or displayError. Every ending path reports an ActionResult to the
 * FileActionListener found by AttachHelper, when there is one, and then removes this fragment.
 */
package com.jallevo.file.rename

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import com.elsalix.mvp.support.ViewFragment

/**
 * Implements both dialog listener interfaces so the child dialog's button and cancel callbacks
 * arrive here, each filtered by the dialog tag.
 */
class RenameActionFragment : ViewFragment<RenameActionPresenter>(), RenameActionView, OnDialogClickListener,
    OnDialogCancelListener, Injectable {

    /**
     * Set in onAttach and cleared in onDetach. onCreate and the positive-button path dereference
     * it with !!, so the host must provide an ActionTargetProvider.
     */
    private var targetProvider: ActionTargetProvider<String>? = null
    /**
     * Created in onCreate only when targets exist and nulled in onDestroy, so loading calls
     * outside that window do nothing.
     */
    private var loadingView: LoadingStateView? = null
    private var errorDisplayView: ErrorDisplayView? = null

    /**
     * When no listener is found, results are dropped, but the fragment still removes itself.
     */
    private var fileActionListener: FileActionListener? = null

    @Inject
    lateinit var provider: Provider<RenameActionPresenter>

    /**
     * Reports FAIL and removes the fragment whether or not the error was shown; returns false when
     * errorDisplayView is null.
     */
    override fun displayError(error: Int, args: Map<String, *>): Boolean {
        val displayed = errorDisplayView?.displayError(error, args) ?: false
        fileActionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return displayed
    }

    override fun setLoadingState(isLoading: Boolean) {
        loadingView?.setLoadingState(isLoading)
    }

    override fun renameSuccessful() {
        fileActionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Reopens the dialog with the rejected name and an error text, but only if no dialog under
     * that tag is still attached; otherwise nothing changes.
     */
    override fun onNameAlreadyUsed(lastName: String) {
        val fragmentManager = childFragmentManager
        val dialogFragment = fragmentManager.fragments.find { it.tag == TAG_RENAME_DIALOG }
        if (dialogFragment == null) {
            TextInputDialogFragment.Builder().setTitle(R.string.rename_label)
                .setPositiveButtonText(R.string.ok_label)
                .setNegativeButtonText(R.string.cancel_label)
                .setInputPrefill(lastName)
                .isFileNamePrefill(true)
                .setError(R.string.error_2004)
                .create()
                .show(fragmentManager, TAG_RENAME_DIALOG)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        targetProvider = AttachHelper.tryParentAs(this, ActionTargetProvider::class.java)
        fileActionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no targets, reports NO_ENTRIES and returns before the loading view, the error view
        // or the dialog exist.
        if (targetProvider!!.getActionTargets().isEmpty()) {
            fileActionListener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        }
        val fragmentManager = childFragmentManager
        val loadingText = getString(R.string.action_loading)
        loadingView = LoadingDialogDelegateView(fragmentManager, loadingText)
        errorDisplayView = ToastErrorDisplayDelegate(requireContext())

        // After recreation the child manager restores the dialog, so a new one is shown only when
        // none is found, which avoids a duplicate.
        val dialogFragment = fragmentManager.fragments.find { it.tag == TAG_RENAME_DIALOG}
        if (dialogFragment == null) {
            // The prefill requires KEY_INITIAL_NAME in the arguments, as newInstance sets it; a
            // fragment created without it fails on the !!.
            TextInputDialogFragment.Builder()
                .setTitle(R.string.rename_label)
                .setPositiveButtonText(R.string.ok_label)
                .setNegativeButtonText(R.string.cancel_label)
                .setInputPrefill(requireArguments().getString(KEY_INITIAL_NAME)!!)
                .isFileNamePrefill(true)
                .create()
                .show(fragmentManager, TAG_RENAME_DIALOG)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingView = null
        errorDisplayView = null
    }

    override fun onDetach() {
        super.onDetach()
        targetProvider = null
        fileActionListener = null
    }

    /**
     * Each presenter comes from the injected Provider.
     */
    override fun createPresenter(): RenameActionPresenter {
        return provider.get()
    }

    override fun onClick(dialog: DialogInterface, tag: String, which: Int) {
        if (tag == TAG_RENAME_DIALOG) {
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    fileActionListener?.onActionResult(this@RenameActionFragment.tag, FileActionListener.ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }

                DialogInterface.BUTTON_POSITIVE -> {
                    // The cast assumes the dialog is still attached under its tag when the button
                    // is clicked.
                    val dialogFragment = childFragmentManager.findFragmentByTag(TAG_RENAME_DIALOG) as TextInputDialogFragment
                    // Targets are read again at click time and only the first is renamed; if the
                    // list has become empty, NO_ENTRIES is reported instead.
                    val id = targetProvider!!.getActionTargets().firstOrNull()
                    if (id != null) {
                        presenter.rename(id, dialogFragment.text.toString())
                    } else {
                        fileActionListener?.onActionResult(this@RenameActionFragment.tag, FileActionListener.ActionResult.NO_ENTRIES)
                        FragmentUtils.removeSelf(this)
                    }
                }
            }
        }
    }

    /**
     * Dismissing the dialog without a button is treated like the negative button and reports
     * CANCEL.
     */
    override fun onCancel(dialog: DialogInterface, tag: String) {
        if (tag == TAG_RENAME_DIALOG) {
            fileActionListener?.onActionResult(this@RenameActionFragment.tag, FileActionListener.ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }
    }

    companion object {
        private const val TAG_RENAME_DIALOG = "RenameDialog.TAG"
        private const val KEY_INITIAL_NAME = "RenameActionFragment.KEY_INITIAL_NAME"

        /**
         * Stores the initial name in the arguments so it survives recreation and can be read back
         * in onCreate.
         */
        @JvmStatic
        fun newInstance(initialName: String): RenameActionFragment {
            val fragment = RenameActionFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_INITIAL_NAME, initialName)
            }
            return fragment
        }
    }
}
