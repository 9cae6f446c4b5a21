/*
 * Routes an upgrade request for the signed-in user. onCreate first records a cancelled purchase
 * result. A request for plan 101 goes straight to the Google Play payment screen. Any other
 * request waits for the first non-null user and branches on plan checks: the payment screen, one
 * of three explanatory dialogs, or finishing at once. A payment result replaces the cancelled one
 * and closes the activity. Every dialog button or cancel also finishes, so the cancelled result
 * stays unless the payment screen reported one.
 */
package com.jallevo.payments.ui

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.account.UserSessionComponent
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.graph.getViewModelFactory
import com.jallevo.user.UserViewModel
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.first

class CompositePaymentActivity : AppCompatActivity(), UserSessionComponent, OnDialogClickListener,
    OnDialogCancelListener {
    /**
     * Created on first use without locking. Every access here runs on the main thread, in
     * lifecycleScope or in dialog callbacks.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this)).get(UserViewModel::class.java)
    }

    /**
     * Registered while the activity is constructed, as the result API requires before STARTED. The
     * result overwrites the preset cancelled one. The `!!` throws if the contract yields null.
     */
    private val paymentResultCallback: ActivityResultLauncher<PaymentsContract.Request> = registerForActivityResult(
        PaymentsContract,
        { result: PaymentsContract.Result? ->
            PaymentsContract.setPurchaseResult(this, result!!)
            finish()
        })


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Start from a cancelled result until the payment screen reports one
        PaymentsContract.setPurchaseResult(
            this,
            PaymentsContract.Result.Cancelled()
        )

        val intent: Intent = intent
        // A target plan of 101 bypasses the user lookup and all plan checks below.
        val request = PaymentsContract.Request(intent)
        if (request.targetPlanId != null && request.targetPlanId == 101) {
            // After recreation the registered callback still delivers the pending result, so
            // launching again would open a second payment screen. The return applies either way.
            if (savedInstanceState == null) {
                onProceedToPaymentScreen(request)
            }
            return
        }

        // The order of checks matters. canUpgradePlan is tested first, so family or business users
        // who may upgrade still reach payment. Business users who may not upgrade finish silently
        // with the cancelled result.
        lifecycleScope.launch {
            val user = userViewModel.user.filterNotNull().first()
            if (Plans.canUpgradePlan(user)) {
                this.onProceedToPaymentScreen(request)
            } else if (Plans.isFamilyUser(user)) {
                handleFamilyPlanUsers(user)
            } else if (Plans.isBusinessUser(user)) {
                finish()
            } else {
                showCannotUpgradePlanDialog()
            }
        }
    }

    private fun handleFamilyPlanUsers(user: User) {
        // The `!!` throws if a family user has no family plan options. Non-owners get the member
        // dialog, owners on plan 14 get the owner dialog, and other owners get the generic dialog.
        val familyPlanOptions = user.familyPlanOptions()!!
        if (!familyPlanOptions.isFamilyPlanOwner) {
            showFamilyMemberCannotUpgradePlanDialog()
        } else if (user.planId() == 14) {
            showFamilyOwnerCannotUpgradePlanDialog()
        } else {
            showCannotUpgradePlanDialog()
        }
    }

    /**
     * Sets GooglePlayPaymentsActivity as the explicit component of the request, so the launch
     * targets that screen and its result reaches paymentResultCallback.
     */
    private fun onProceedToPaymentScreen(request: PaymentsContract.Request) {
        val copyWithComponent: PaymentsContract.Request = PaymentsContract.Request.mutate(
            request,
            component = ComponentName(this, GooglePlayPaymentsActivity::class.java)
        )
        paymentResultCallback.launch(copyWithComponent)
    }

    /**
     * The tag lookup stops a second copy when the fragment manager already holds this dialog, for
     * example one restored after recreation. Only this dialog has a positive Contact button.
     */
    private fun showCannotUpgradePlanDialog() {
        val dialog = supportFragmentManager.findFragmentByTag(TAG_UPGRADE_DIALOG)
        if (dialog == null) {
            MessageDialogFragment.Builder(this)
                .setTitle(com.jallevo.R.string.custom_user_cannot_upgrade_plan_title)
                .setMessage(com.jallevo.R.string.custom_user_cannot_upgrade_plan)
                .setPositiveButtonText(com.jallevo.pcloud.R.string.contact)
                .setNegativeButtonText(com.jallevo.pcloud.R.string.cancel_label)
                .show(supportFragmentManager, TAG_UPGRADE_DIALOG)
        }
    }

    private fun showFamilyMemberCannotUpgradePlanDialog() {
        val dialog = supportFragmentManager.findFragmentByTag(TAG_FAMILY_MEMBER_DIALOG)
        if (dialog == null) {
            MessageDialogFragment.Builder(this)
                .setTitle(com.jallevo.R.string.custom_user_cannot_upgrade_plan_title)
                .setMessage(com.jallevo.R.string.family_member_cannot_upgrade_message)
                .setNegativeButtonText(com.jallevo.pcloud.R.string.ok_label)
                .show(supportFragmentManager, TAG_FAMILY_MEMBER_DIALOG)
        }
    }

    private fun showFamilyOwnerCannotUpgradePlanDialog() {
        val dialog = supportFragmentManager.findFragmentByTag(TAG_FAMILY_OWNER_DIALOG)
        if (dialog == null) {
            MessageDialogFragment.Builder(this)
                .setTitle(com.jallevo.R.string.custom_user_cannot_upgrade_plan_title)
                .setMessage(com.jallevo.R.string.family_owner_cannot_upgrade_message)
                .setNegativeButtonText(com.jallevo.pcloud.R.string.ok_label)
                .show(supportFragmentManager, TAG_FAMILY_OWNER_DIALOG)
        }
    }

    /**
     * Every button on all three dialogs ends the activity. Only the positive button on the generic
     * dialog first opens feedback, prefilled with the account name, the payments category and a
     * custom-plan message.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_UPGRADE_DIALOG == tag) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val intent: Intent = SendFeedbackActivity.createFeedbackIntent(
                    this,
                    userViewModel.accountEntry.name(),
                    FeedbackCategory.PAYMENTS,
                    getString(com.jallevo.pcloud.R.string.custom_plan_feedback_message)
                )
                startActivity(intent)
            }
        }
        finish()
    }

    /**
     * Dismissing any dialog by back or outside touch also finishes, keeping the cancelled result.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        finish()
    }

    companion object {
        /**
         * These tags identify each dialog in the fragment manager, and onClick tells the dialogs
         * apart by them.
         */
        private const val TAG_UPGRADE_DIALOG: String =
            "CompositePaymentActivity.TAG_UPGRADE_DIALOG"
        private const val TAG_FAMILY_MEMBER_DIALOG: String =
            "CompositePaymentActivity.TAG_FAMILY_MEMBER_DIALOG"
        private const val TAG_FAMILY_OWNER_DIALOG: String =
            "CompositePaymentActivity.TAG_FAMILY_OWNER_DIALOG"
    }

}
