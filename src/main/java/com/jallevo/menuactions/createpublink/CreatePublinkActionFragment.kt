/*
 * Creates a shared link for the files an action targets, then either opens the link details screen
 * or copies the link to the clipboard. Targets come from a serialized FileDataSetRule in the
 * arguments, or from the parent ActionTargetHolder when no rule was given. A single target goes
 * straight to the presenter, while several targets first open a name dialog whose positive button
 * sends them along with the typed name. The presenter answers through setLoadingState,
 * displayError and onLinkGenerated. The success, failure, cancel and empty-target endings each
 * report an ActionResult to any parent FileActionListener and then remove this fragment.
 */
package com.jallevo.menuactions.createpublink

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.commit
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.links.model.SharedLink
import com.elsalix.mvp.support.ViewFragment
import com.jallevo.ui.account.SendVerificationEmailActionFragment
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class CreatePublinkActionFragment : ViewFragment<CreatePublinkActionPresenter>(),
    CreatePublinkActionView, OnDialogClickListener, OnDialogCancelListener {
    /**
     * This may be null, because tryAnyParentAs is allowed to find no listener; every result report
     * is therefore skipped silently when no parent implements FileActionListener.
     */
    private val actionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    /**
     * The cast to String targets is unchecked, so a parent that holds other target types fails
     * only later, when the targets are used.
     */
    @Suppress("UNCHECKED_CAST")
    private val targetProvider: ActionTargetHolder<String> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.parentAs(
            this,
            ActionTargetHolder::class.java
        ) as ActionTargetHolder<String>
    }
    private val dateFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    /**
     * This is null when newInstance got no rule, and that null switches every path over to
     * targetProvider. API 33 and newer use the typed getSerializable, while older versions fall
     * back to the deprecated form plus a cast.
     */
    private val targetRule: FileDataSetRule? by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEY_TARGET_RULE, FileDataSetRule::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(KEY_TARGET_RULE) as FileDataSetRule?
        }
    }

    private var errorView: ErrorDisplayView? = null

    private var loadingView: LoadingStateView? = null
    private var isSharing: Boolean = false

    @Inject
    internal lateinit var provider: Provider<CreatePublinkActionPresenter>


    override fun createPresenter(): CreatePublinkActionPresenter {
        return requireContext().injectPresenter(CreatePublinkActionPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorView = CompositeErrorDisplayView(ToastApiErrorDisplayView(requireContext()),

                ToastErrorDisplayDelegate(requireContext()))
        loadingView = LoadingDialogDelegateView(
            childFragmentManager,
            requireContext(),
            R.string.action_link_generating
        )

        // True opens the link details after success; false copies the link to the clipboard
        // instead.
        isSharing = requireArguments().getBoolean(KEY_ACTION)

        // Generation starts only on first creation, so recreating the fragment does not send a
        // second request. When targetRule is set, let returns Unit, which is non-null, so the
        // elvis branch runs only for a null rule.
        if(savedInstanceState == null) {
            targetRule?.let(::generateLink) ?: generateLink(targetProvider)
        }
    }

    override fun onDestroy() {
        loadingView = null
        errorView = null
        super.onDestroy()
    }

    override fun setLoadingState(isLoading: Boolean) {
        loadingView?.setLoadingState(isLoading)
    }

    /**
     * Error 2014 adds the verification-email fragment once, guarded by its tag, and keeps this
     * fragment alive. Any other code reports FAIL and removes this fragment whether or not
     * errorView handled it; the method returns false when errorView is null.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        return when (errorCode) {
            2014 -> {
                if(childFragmentManager.findFragmentByTag(TAG_SHOW_VERIFICATION_DIALOG) == null) {
                    childFragmentManager.commit {
                        add(SendVerificationEmailActionFragment.newInstance(), TAG_SHOW_VERIFICATION_DIALOG)
                    }
                }
                true
            }
            else -> {
                (errorView?.displayError(errorCode, args) ?: false).apply {
                    actionListener?.onActionResult(this@CreatePublinkActionFragment.getTag(), ActionResult.FAIL)
                    FragmentUtils.removeSelf(this@CreatePublinkActionFragment)
                }
            }
        }
    }

    /**
     * The listener hears SUCCESS only after the share screen is started or the clipboard toast is
     * shown.
     */
    override fun onLinkGenerated(link: SharedLink) {
        if(isSharing) {
            startActivity(FileNavigationContract.createIntent(requireContext(),
                FileNavigationContract.Request.OpenLinkDetails(link.id)))
        } else {
            ContextUtils.copyToClipboard(requireActivity(), link.link, "pCloud Link")
            Toast.makeText(requireActivity(), R.string.copy_to_clipboard_done, Toast.LENGTH_SHORT).show()
        }
        actionListener?.onActionResult(this.getTag(), ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    /**
     * The target count picks the path: zero reports NO_ENTRIES and removes the fragment, one goes
     * straight to the presenter, and, for example, three targets open the name dialog first.
     */
    private fun generateLink(holder: ActionTargetHolder<String>) {
        val targets = holder.actionTargets
        if(targets.isNotEmpty()) {
            if(targets.size > 1) {
                requestLinkName()
            } else {
                getPresenter().generateLink(targets.toList())
            }
        } else {
            actionListener?.onActionResult(this.tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
        }
    }

    /**
     * singleOrNull yields null when there are zero filters of a type or more than one. For
     * example, a single WithId filter with ids [a, b] and no InFileCollection filter makes
     * singleFile false, so the name dialog is shown; one id, or exactly one InFileCollection
     * filter, generates the link directly.
     */
    private fun generateLink(rule: FileDataSetRule) {
        val targetFiles = rule.filters.filterIsInstance<WithId>().singleOrNull()
        val singleFile = targetFiles != null &&
                targetFiles.cloudEntryIds.size <= 1
        val inFile = rule.filters.filterIsInstance<InFileCollection>().singleOrNull()
        if(inFile != null || singleFile) {
            presenter.generateLink(rule)
        } else {
            requestLinkName()
        }
    }

    /**
     * The tag check keeps a second dialog from stacking up. The name is prefilled with the current
     * date and time in the short locale format.
     */
    private fun requestLinkName() {
        if(childFragmentManager.findFragmentByTag(TAG_REQUEST_NAME_DIALOG) == null) {
            TextInputDialogFragment.Builder()
                .setTitle(R.string.msg_link_title)
                .setInputPrefill(dateFormatter.format(Date(System.currentTimeMillis())))
                .setPositiveButtonText(R.string.label_create)
                .setNegativeButtonText(R.string.cancel_label)
                .show(childFragmentManager, TAG_REQUEST_NAME_DIALOG)
        }
    }

    /**
     * Dismissing the name dialog without a button counts as a cancel, just like the negative
     * button.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (tag == TAG_REQUEST_NAME_DIALOG) {
            actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (tag == TAG_REQUEST_NAME_DIALOG) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The dialog is looked up again by its tag to read the typed text, because no
                    // reference to it is kept. The rule, when present, takes priority, and
                    // otherwise the holder's current targets are sent along with the name.
                    val target = childFragmentManager.findFragmentByTag(TAG_REQUEST_NAME_DIALOG) as TextInputDialogFragment
                    val customName = target.text.toString()
                    targetRule?.let { targetRule ->
                        presenter.generateLink(targetRule, customName)
                    } ?: presenter.generateLink(targetProvider.actionTargets.toList(), customName)
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }
        }
    }

    companion object {
        private const val KEY_TARGET_RULE = "CreatePublinkActionFragment.KEY_TARGET_RULE"
        private const val KEY_ACTION = "CreatePublinkActionFragment.KeyAction"
        private const val TAG_REQUEST_NAME_DIALOG =
            "CreatePublinkActionFragment.TAG_REQUEST_NAME_DIALOG"
        private const val TAG_SHOW_VERIFICATION_DIALOG  =
            "CreatePublinkActionFragment.TAG_SHOW_VERIFICATION_DIALOG"

        /**
         * forSharing chooses between opening the link details and copying to the clipboard. A null
         * targetRule makes the fragment read its targets from the parent ActionTargetHolder.
         */
        @JvmStatic
        fun newInstance(
            forSharing: Boolean,
            targetRule: FileDataSetRule? = null
        ): CreatePublinkActionFragment {
            return CreatePublinkActionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_ACTION, forSharing)
                    putSerializable(KEY_TARGET_RULE,targetRule)
                }
            }
        }
    }
}
