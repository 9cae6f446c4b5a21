/*
 * Decides whether the current user may go on to buy a plan, and either forwards the payment
 * request to the Google Play payment activity or shows a dialog explaining why not. The purchase
 * result is preset to cancelled on creation, so any path that finishes without paying leaves a
 * cancelled result. The launcher callback overwrites that result with the real one and closes the
 * activity. Any dialog click or cancel ends the activity, and a positive click on the upgrade
 * dialog first opens a payments feedback screen.
 */
package com.jallevo.ui.payments

import android.content.ComponentName
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.account.UserSessionComponent
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.account.UserViewModel
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CompositePaymentActivity : AppCompatActivity(),
        UserSessionComponent, OnDialogClickListener, OnDialogCancelListener {

    /**
     * Built on first access without locking; it is read only from main-thread callbacks here.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(UserViewModel::class.java)
    }

    /**
     * Registered at construction, as the activity result API requires before the activity is
     * started.
     */
    private val paymentResultCallback : ActivityResultLauncher<PaymentsContract.Request> =
            registerForActivityResult(PaymentsContract) { result : PaymentsContract.Result ->
                PaymentsContract.setPurchaseResult(this, result)
                finish()
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsContract.setPurchaseResult(this, PaymentsContract.Result.Cancelled())
        val request = PaymentsContract.Request(intent)
        // Plan 101 goes straight to the payment screen without checking the user
        if (request.targetPlanId == 101) {
            // Only on a fresh start, because after recreation the earlier launch is still pending
            // and its result returns to the launcher.
            if (savedInstanceState == null) {
                onProceedToPaymentScreen(request)
            }
        } else {
            lifecycleScope.launch {
                // Suspends until the first non-null user arrives.
                val user = userViewModel.user.filterNotNull().first()
                // Family users always get a dialog. A user who cannot upgrade and is a crypto or
                // business user is stopped: a business user just closes, and a crypto-only user
                // sees the contact dialog. Everyone else proceeds to payment, including a
                // non-upgradeable user who is neither.
                if (Plans.isFamilyUser(user)) {
                    handleFamilyPlanUsers(user)
                } else if (!Plans.canUpgradePlan(user)
                        && (user.cryptoUser() || Plans.isBusinessUser(user))) {
                    if (!Plans.isBusinessUser(user)) {
                        showCannotUpgradePlanDialog()
                    } else {
                        finish()
                    }
                } else {
                    onProceedToPaymentScreen(request)
                }
            }
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_UPGRADE_DIALOG == tag) {
            // Only the contact button opens feedback; the negative button just falls through to
            // finish.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val userName = userViewModel.accountEntry.name()
                val feedbackIntent = SendFeedbackActivity.createFeedbackIntent(
                    this,
                    userName,
                    FeedbackCategory.PAYMENTS,
                    getString(R.string.custom_plan_feedback_message)
                )
                startActivity(feedbackIntent)
            }
        }
        finish()
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        finish()
    }

    private fun handleFamilyPlanUsers(user: User) {
        // Reached only after Plans.isFamilyUser(user) holds, and the options are asserted
        // non-null.
        val familyOptions = user.familyPlanOptions()!!
        if (familyOptions.isFamilyPlanOwner) {
            // An owner on any plan other than 14 gets the contact dialog, and an owner on plan 14
            // gets the family-owner message.
            if (user.planId() != 14) {
                showCannotUpgradePlanDialog()
            } else {
                showFamilyOwnerCannotUpgradePlanDialog()
            }
        } else {
            showFamilyMemberCannotUpgradePlanDialog()
        }
    }

    private fun onProceedToPaymentScreen(request: PaymentsContract.Request) {
        // Copies the request with its target set to the Google Play payment activity, and the
        // result arrives in paymentResultCallback.
        paymentResultCallback.launch(PaymentsContract.Request.mutate(
            request,
            target = ComponentName(this, GooglePlayPaymentsActivity::class.java)
        ))
    }

    private fun showCannotUpgradePlanDialog() {
        // The tag check stops a second copy from being added when the dialog already exists, for
        // example after recreation restores it.
        if (supportFragmentManager.findFragmentByTag(TAG_UPGRADE_DIALOG) == null) {
            MessageDialogFragment.Builder(this)
                .setTitle(com.jallevo.pcloud.R.string.custom_user_cannot_upgrade_plan_title)
                .setMessage(com.jallevo.pcloud.R.string.custom_user_cannot_upgrade_plan)
                .setPositiveButtonText(com.jallevo.pcloud.R.string.contact)
                .setNegativeButtonText(R.string.cancel_label)
                .show(supportFragmentManager, TAG_UPGRADE_DIALOG)
        }
    }

    private fun showFamilyMemberCannotUpgradePlanDialog() {
        if (supportFragmentManager.findFragmentByTag(TAG_FAMILY_MEMBER_DIALOG) == null) {
            MessageDialogFragment.Builder(this)
                    .setTitle(com.jallevo.pcloud.R.string.custom_user_cannot_upgrade_plan_title)
                    .setMessage(com.jallevo.pcloud.R.string.family_member_cannot_upgrade_message)
                    .setNegativeButtonText(R.string.ok_label)
                    .show(supportFragmentManager, TAG_FAMILY_MEMBER_DIALOG)
        }
    }

    private fun showFamilyOwnerCannotUpgradePlanDialog() {
        if (supportFragmentManager.findFragmentByTag(TAG_FAMILY_OWNER_DIALOG) == null) {
            MessageDialogFragment.Builder(this)
                    .setTitle(com.jallevo.pcloud.R.string.custom_user_cannot_upgrade_plan_title)
                    .setMessage(com.jallevo.pcloud.R.string.family_owner_cannot_upgrade_message)
                    .setNegativeButtonText(R.string.ok_label)
                    .show(supportFragmentManager, TAG_FAMILY_OWNER_DIALOG)
        }
    }

    companion object {
        private const val TAG_UPGRADE_DIALOG = "CompositePaymentActivity.TAG_UPGRADE_DIALOG"
        private const val TAG_FAMILY_MEMBER_DIALOG =
                "CompositePaymentActivity.TAG_FAMILY_MEMBER_DIALOG"
        private const val TAG_FAMILY_OWNER_DIALOG =
                "CompositePaymentActivity.TAG_FAMILY_OWNER_DIALOG"
    }
}
