/*
 * Shows a one-time storage-over-quota prompt during initial loading and records when that loading
 * step is finished. onCreate checks a shared step registry, waits until the step is active and the
 * first non-null user arrives, then picks one of four dialogs from the user's plan. Any button
 * click or cancel on those dialogs comes back through onClick or onCancel, which call
 * completeStep. completeStep marks the step done in the activity-scoped loading view model and
 * removes this fragment.
 */
package com.jallevo.ui.account

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.awaitIsActive
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.payments.PaymentsContract
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.Preconditions
import com.jallevo.utils.StateRegistry
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * This fragment suggests different action for various account over quotas.
 */

internal class OverQuotaFragment : Fragment(), OnDialogClickListener, OnDialogCancelListener {

    /**
     * Scoped to the activity, so the step flag outlives this fragment. requireActivity throws
     * before attach, so the first access must come after it. NONE skips locking, which suits
     * access from the main thread only.
     */
    private val loadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[InitialLoadingViewModel::class.java]
    }

    /**
     * Also activity-scoped, so it shares the user stream and account entry with other screens of
     * the same activity.
     */
    internal val userViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[UserViewModel::class.java]
    }

    @Suppress("DEPRECATION")
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Only the regular and custom tags trigger navigation. Family and business dialogs, and
        // negative buttons, fall through to completeStep.
        if (TAG_REGULAR_USER_OVER_QUOTA_DIALOG == tag) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                startPaymentsScreen()
            }
        } else if (TAG_CUSTOM_USER_OVER_QUOTA_DIALOG == tag) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The current account name and a preset message pre-fill a payments-category
                // feedback form.
                val sendFeedbackIntent = SendFeedbackActivity.createFeedbackIntent(
                        requireActivity(),
                        userViewModel.accountEntry.name(),
                        FeedbackCategory.PAYMENTS,
                        getString(R.string.custom_plan_feedback_message))
                startActivity(sendFeedbackIntent)
            }
        }

        // Runs for every button of every tagged dialog. Any choice, even Cancel, ends the prompt
        // step.
        completeStep()
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        completeStep()
    }

    internal fun completeStep() {
        // The flag is set before removal, so the fragment's departure cannot leave the step
        // unfinished. Because the flag is true, onCreate skips the prompt if the fragment is
        // created again.
        loadingViewModel[OverquotaPromptStep] = true
        FragmentUtils.removeSelf(this)
    }

    internal fun displayRegularUserOverQuotaDialog() {

        // The tag lookup stops a second copy from appearing when the collector in onCreate runs
        // again after a restart, or when a restored dialog already exists.
        if (childFragmentManager.findFragmentByTag(TAG_REGULAR_USER_OVER_QUOTA_DIALOG) == null) {
            MessageDialogFragment.Builder(requireContext())
                    .setTitle(R.string.status_over_quota)
                    .setMessage(R.string.regular_user_over_quota)
                    .setNegativeButtonText(R.string.cancel_label)
                    .setPositiveButtonText(R.string.see_plans)
                    .show(childFragmentManager, TAG_REGULAR_USER_OVER_QUOTA_DIALOG)
        }
    }

    internal fun displayCustomUserOverQuotaDialog() {
        if (childFragmentManager.findFragmentByTag(TAG_CUSTOM_USER_OVER_QUOTA_DIALOG) == null) {
            MessageDialogFragment.Builder(requireContext())
                    .setTitle(R.string.status_over_quota)
                    .setMessage(R.string.custom_user_over_quota)
                    .setPositiveButtonText(R.string.contact)
                    .setNegativeButtonText(R.string.cancel_label)
                    .show(childFragmentManager, TAG_CUSTOM_USER_OVER_QUOTA_DIALOG)
        }
    }

    internal fun displayFamilyUserOverQuotaDialog(user: User) {
        if (childFragmentManager.findFragmentByTag(TAG_FAMILY_USER_OVER_QUOTA_DIALOG) == null) {
            // onCreate calls this only after familyPlanOptions() was non-null. If it is null
            // anyway, the !! throws.
            val familyPlanOptions = Preconditions.checkNotNull(user.familyPlanOptions())!!
            // Non-owners and the owner of plan id 14 get an OK-only message. Owners of any other
            // family plan fall through to the custom-plan dialog.
            if (!familyPlanOptions.isFamilyPlanOwner) {
                MessageDialogFragment.Builder(requireContext())
                        .setTitle(R.string.status_over_quota)
                        .setMessage(R.string.family_member_over_quota_message)
                        .setPositiveButtonText(R.string.ok_label)
                        .show(childFragmentManager, TAG_FAMILY_USER_OVER_QUOTA_DIALOG)
            } else if (user.planId() == 14) {
                // Family 2 TB plan owner
                MessageDialogFragment.Builder(requireContext())
                        .setTitle(R.string.status_over_quota)
                        .setMessage(R.string.family_2TB_owner_over_quota_message)
                        .setPositiveButtonText(R.string.ok_label)
                        .show(childFragmentManager, TAG_FAMILY_USER_OVER_QUOTA_DIALOG)
            } else {
                // That dialog checks its own tag, and its buttons are handled by the custom branch
                // of onClick.
                displayCustomUserOverQuotaDialog()
            }
        }
    }

    /**
     * One tag covers both owners and members. Only the message text differs.
     */
    internal fun displayBusinessUserOverQuotaDialog(isOwner: Boolean) {
        if (childFragmentManager.findFragmentByTag(TAG_BUSINESS_USER_OVER_QUOTA_DIALOG) == null) {
            MessageDialogFragment.Builder(requireContext())
                    .setTitle(R.string.status_over_quota)
                    .setMessage(if (isOwner) R.string.business_owner_over_quota else R.string.business_user_over_quota)
                    .setPositiveButtonText(R.string.ok_label)
                    .show(childFragmentManager, TAG_BUSINESS_USER_OVER_QUOTA_DIALOG)
        }
    }


    private fun startPaymentsScreen() {
        // The upgrade start is logged with the same origin that is passed to the payments request.
        event("begin_plan_upgrade", emptySet(), emptyMap(), "over_quota", EventsLogger.default)

        val context = requireContext()
        ContextCompat.startActivity(context,
                PaymentsContract.createIntent(context, PaymentsContract.Request(origin = "over_quota")),
                ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out).toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        val stepsRegistry = loadingViewModel as StateRegistry<Boolean>
        // If the registry already says true, no collector is launched and the fragment stays
        // inert.
        if (!stepsRegistry.get(OverquotaPromptStep))
            lifecycleScope.launch(block = {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Suspends until the registry marks this step as active, which keeps the
                    // prompt behind earlier loading steps.
                    stepsRegistry.awaitIsActive(OverquotaPromptStep)

                    // Takes only the first non-null user. Later user updates do not change the
                    // chosen dialog.
                    val user = userViewModel.user.filterNotNull().first()

                    // Upgradable users get the plans offer. Otherwise family options are checked
                    // before the business flag, so a user with both gets the family dialog.
                    if (Plans.isUserOverQuota(user)) {
                        if (Plans.canUpgradePlan(user)) {
                            displayRegularUserOverQuotaDialog()
                        } else {
                            if (user.familyPlanOptions() != null) {
                                displayFamilyUserOverQuotaDialog(user)
                            } else if (user.businessUser()) {
                                // The == true comparison makes a null owner flag count as a
                                // non-owner.
                                displayBusinessUserOverQuotaDialog(user.asBusinessUser().isBusinessAccountOwner == true)
                            } else {
                                displayCustomUserOverQuotaDialog()
                            }
                        }
                    } else {
                        // A user who is not over quota sees no dialog, and the step completes at
                        // once.
                        completeStep()
                    }
                }
            })
    }

    companion object {

        /**
         * This tag also prefixes every dialog tag below, which keeps them distinct within the
         * child fragment manager.
         */
        const val TAG = "OverQuotaFragment"

        private const val TAG_REGULAR_USER_OVER_QUOTA_DIALOG = "$TAG.TAG_REGULAR_USER_OVER_QUOTA_DIALOG"
        private const val TAG_CUSTOM_USER_OVER_QUOTA_DIALOG = "$TAG.TAG_CUSTOM_USER_OVER_QUOTA_DIALOG"
        private const val TAG_BUSINESS_USER_OVER_QUOTA_DIALOG = "$TAG.dialog_.TAG_BUSINESS_OVER_QUOTA_DIALOG"
        private const val TAG_FAMILY_USER_OVER_QUOTA_DIALOG = "$TAG.TAG_FAMILY_USER_OVER_QUOTA_DIALOG"

        @JvmStatic
        fun newInstance(): OverQuotaFragment {
            return OverQuotaFragment()
        }

    }
}
