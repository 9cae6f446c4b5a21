/*
 * Runs one create-shared-link request for the files screen, with PublinkActionPresenter doing the
 * network work. Targets come from a serialized FileDataSetRule in the arguments or, failing that,
 * from a parent ActionTargetProvider. When the request may cover several entries, a child text
 * dialog asks for a link name first. The presenter reports back through setLoadingState,
 * onLinkGenerated and displayError. Except for the verification-email case, each outcome reports
 * an ActionResult to the optional parent listener and then removes this fragment, so an instance
 * serves a single request.
 */
package com.jallevo.file.publink

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.links.model.SharedLink
import com.jallevo.user.SendVerificationEmailActionFragment
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment

import java.text.DateFormat
import java.util.Date

import javax.inject.Provider
import com.elsalix.mvp.support.ViewFragment

class PublinkActionFragment : ViewFragment<PublinkActionPresenter>(), PublinkActionView,
    OnDialogClickListener, OnDialogCancelListener, Injectable {

    /**
     * Short date and time in the device locale, used only to prefill the link name dialog.
     */
    private val dateFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    /**
     * Must be assigned before createPresenter runs, or this lateinit access throws.
     */
    internal lateinit var provider: Provider<PublinkActionPresenter>

    private var errorView: ErrorDisplayView? = null
    private var loadingView: LoadingStateView? = null
    private var actionListener: FileActionListener? = null
    /**
     * Parent source of selected entry ids, consulted only when the arguments hold no rule.
     */
    private var targetProvider: ActionTargetProvider<String>? = null

    /**
     * Read from the arguments in onCreate: true opens the link details screen, false copies the
     * link to the clipboard.
     */
    private var isSharing: Boolean = false
    /**
     * Resolved from the arguments on first access and null when newInstance got no rule; from API
     * 33 the typed getSerializable is used, below that the untyped result is cast.
     */
    private val targetRule: FileDataSetRule? by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEY_TARGET_RULE, FileDataSetRule::class.java)
        } else {
            arguments.getSerializable(KEY_TARGET_RULE) as FileDataSetRule?
        }
    }

    override fun createPresenter(): PublinkActionPresenter {
        return provider.get()
    }


    /**
     * Decides by target count: zero reports NO_ENTRIES and removes the fragment, two or more ask
     * for a name first, and exactly one goes straight to the presenter as a one-item list.
     */
    private fun generateLink(provider: ActionTargetProvider<String>) {
        with(provider) {
            val entryIds = actionTargets
            if (entryIds.isEmpty()) {
                actionListener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
                FragmentUtils.removeSelf(this@PublinkActionFragment)
            } else if (entryIds.size > 1) {
                requestLinkName()
            } else {
                presenter.generateLink(entryIds.toList())
            }
        }
    }

    private fun generateLink(rule: FileDataSetRule) {
        val filters = rule.filters
        // singleOrNull yields null for zero or for several WithId filters, and either case counts
        // as possibly many entries.
        val withId = filters.singleOrNull { it is WithId } as WithId?
        val hasMultipleEntries = withId == null || withId.cloudEntryIds.size > 1

        // Any collection id counts here, while the presenter also checks the id before linking the
        // collection directly.
        val hasDirectory = filters.singleOrNull { it is InFileCollection } as InFileCollection? != null

        // A name is needed only when the link may cover several entries outside of a collection
        if (!hasDirectory && hasMultipleEntries) {
            requestLinkName()
        } else {
            presenter.generateLink(rule)
        }
    }

    private fun requestLinkName() {
        // The tag lookup stops a second name dialog from being shown while one already exists.
        if (childFragmentManager.findFragmentByTag(TAG_REQUEST_NAME_DIALOG) == null) {
            TextInputDialogFragment.Builder()
                .setTitle(R.string.msg_link_title)
                .setInputPrefill(dateFormatter.format(Date(System.currentTimeMillis())))
                .setPositiveButtonText(R.string.label_create)
                .setNegativeButtonText(R.string.cancel_label)
                .show(childFragmentManager, TAG_REQUEST_NAME_DIALOG)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The unchecked cast assumes the parent's targets are String entry ids.
        targetProvider = AttachHelper.parentAs(this, ActionTargetProvider::class.java) as ActionTargetProvider<String>
        // The listener is optional, and every report through it uses a safe call.
        actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Errors go to a composite of an API-error toast and a generic toast delegate.
        val errorViewDelegates = arrayOf<ErrorDisplayView>(ToastApiErrorDisplayView(requireContext()),
            ToastErrorDisplayDelegate(requireContext()))
        errorView = CompositeErrorDisplayView(*errorViewDelegates)
        // Loading is shown as a dialog in the child fragment manager with the link-generating
        // message.
        loadingView = LoadingDialogDelegateView(childFragmentManager,
            requireContext(),
            R.string.action_link_generating)

        isSharing = requireArguments().getBoolean(KEY_ACTION)
        // The request starts only on first creation, so a restore does not start it a second time.
        if (savedInstanceState == null) {
            // A rule from the arguments takes precedence over the parent provider.
            if (targetRule != null) {
                generateLink(targetRule!!)
            } else if (targetProvider != null) {
                generateLink(targetProvider!!)
            }
        }

    }

    override fun onDestroy() {
        // Views are released here and the parent references in onDetach, matching the callbacks
        // that created them.
        loadingView = null
        errorView = null
        super.onDestroy()
    }

    override fun onDetach() {
        targetProvider = null
        actionListener = null
        super.onDetach()
    }

    override fun setLoadingState(loading: Boolean) {
        loadingView?.setLoadingState(loading)
    }

    override fun onLinkGenerated(link: SharedLink) {
        if (isSharing) {
            val intent = FileNavigationContract.createIntent(requireContext(), FileNavigationContract.Request.OpenLinkDetails(link.id))
            startActivity(intent)
        } else {
            // Copies the link URL to the clipboard and confirms it with a short toast.
            ContextUtils.copyToClipboard(requireActivity(), link.link, "pCloud Link")
            Toast.makeText(requireActivity(), R.string.copy_to_clipboard_done, Toast.LENGTH_SHORT).show()
        }
        // Success is reported only after the open or copy step, then the fragment removes itself.
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        // Error code 2014 adds SendVerificationEmailActionFragment once, guarded by tag, and
        // returns true without reporting a result, so this fragment stays attached.
        return if (errorCode == 2014) {
            val fragmentManager = childFragmentManager
            if (fragmentManager.findFragmentByTag(TAG_SHOW_VERIFICATION_DIALOG) == null) {
                fragmentManager.beginTransaction()
                    .add(SendVerificationEmailActionFragment.newInstance(), TAG_SHOW_VERIFICATION_DIALOG)
                    .commit()
            }
            true
        } else {
            // Other codes go to the composite view, and its handled flag is returned, false when
            // the view is already released; FAIL is reported and the fragment removed either way.
            val handled = errorView?.displayError(errorCode, args) ?: false
            actionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
            FragmentUtils.removeSelf(this)
            handled
        }
    }

    /**
     * Cancelling the name dialog ends the action as CANCEL, the same as the negative button.
     */
    override fun onCancel(dialog: DialogInterface, fragmentTag: String?) {
        if (fragmentTag == TAG_REQUEST_NAME_DIALOG) {
            actionListener?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onClick(dialog: DialogInterface, fragmentTag: String?, which: Int) {
        if (fragmentTag == TAG_REQUEST_NAME_DIALOG) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Reads the dialog's current text by tag, and the name is passed exactly as
                    // typed, including an empty string.
                    val fragment =
                        childFragmentManager.findFragmentByTag(TAG_REQUEST_NAME_DIALOG) as TextInputDialogFragment
                    val name = fragment.text.toString()
                    // Same precedence as onCreate, and the provider's targets are read again at
                    // click time.
                    if (targetRule != null) {
                        presenter.generateLink(targetRule!!, name)
                    } else {
                        presenter.generateLink(targetProvider!!.actionTargets.toList(), name)
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }
        }
    }

    companion object {

        private const val TAG_REQUEST_NAME_DIALOG =
            "PublinkActionFragment.TAG_REQUEST_NAME_DIALOG"
        private const val TAG_SHOW_VERIFICATION_DIALOG =
            "PublinkActionFragment.TAG_SHOW_VERIFICATION_DIALOG"

        private const val KEY_ACTION = "PublinkActionFragment.KeyAction"
        private const val KEY_TARGET_RULE = "PublinkActionFragment.KEY_TARGET_RULE"

        /**
         * When shareNotOpen is true, the fragment will start the new share options screen
         * else it will copy the link to the clipboard
         */
        @JvmStatic
        fun newInstance(shareNotOpen: Boolean,
                        targetRule: FileDataSetRule? = null): PublinkActionFragment {
            // A null rule is stored too and reads back as null, which makes the fragment fall back
            // to the parent provider.
            val arguments = Bundle()
            arguments.putBoolean(KEY_ACTION, shareNotOpen)
            arguments.putSerializable(KEY_TARGET_RULE, targetRule)
            val fragment = PublinkActionFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

}
