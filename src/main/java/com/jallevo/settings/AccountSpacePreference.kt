/*
 * Draws a storage card with the plan name, total, used, free and locked space, a two-layer
 * progress bar, and buttons to upgrade or unlock more space. After attach it observes the user
 * from `UserViewModel`, caches each emission and calls `notifyChanged()`. While no user is cached,
 * `onBindViewHolder` shows only a loading indicator. "Locked" space exists when `freeQuota`
 * exceeds `totalQuota`; `bindProgress` and `bindStorageLegend` both use `shouldShowLockedSpace` to
 * decide how to draw it. Both buttons go through debounced listeners into methods that start
 * another activity with fade animations.
 */
package com.jallevo.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat.startActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceViewHolder
import com.jallevo.R
import com.jallevo.account.User
import com.jallevo.constants.Plans
import com.jallevo.graph.DependencyInjection
import com.jallevo.tracking.FixedAttribute
import com.jallevo.tracking.LogEvent
import com.jallevo.ui.account.UserViewModel
import com.jallevo.utils.LifecyclePreference
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.ui.web.WebViewActivity
import com.jallevo.widget.DebounceOnClickListener
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

internal class AccountSpacePreference : LifecyclePreference {

    /**
     * The listeners are created once per preference and reattached on every bind, so one listener
     * instance serves all rebinds.
     */
    private val upgradeButtonClickListener = DebounceOnClickListener({ startPaymentsScreen() }, 500L)

    private val unlockMoreSpaceClickListener = DebounceOnClickListener({ unlockMoreSpace() }, 500L)

    /**
     * Null before the first emission and after detach, and it decides whether the loading
     * indicator or the content is shown.
     */
    private var user: User? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    constructor(context: Context, attributeSet: AttributeSet?,
                defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        layoutResource = R.layout.layout_preference_space
        isPersistent = false
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        layoutResource = R.layout.layout_preference_space
        isPersistent = false
        DependencyInjection.inject(this)
    }

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.layout_preference_space
        isPersistent = false
        DependencyInjection.inject(this)
    }

    /**
     * The argument is ignored and the space layout is always reapplied, so XML attributes or later
     * calls cannot replace it; `setPersistent` below does the same for persistence.
     */
    override fun setLayoutResource(layoutResId: Int) {
        super.setLayoutResource(R.layout.layout_preference_space)
    }

    override fun setPersistent(persistent: Boolean) {
        super.setPersistent(false)
    }

    private fun bindPlanInfo(holder: PreferenceViewHolder, user: User) {
        (holder.findViewById(R.id.label_plan) as TextView).text = getPlanName(user)
        (holder.findViewById(R.id.total_space) as TextView).text =
                SizeConversionUtils.processSpaceText(if (user.totalQuota() >= user.freeQuota()) user.totalQuota() else user.freeQuota())
    }

    private fun bindProgress(holder: PreferenceViewHolder, user: User) {
        (holder.findViewById(R.id.used_plan_storage) as TextView).text =
                SizeConversionUtils.processSpaceText(user.usedQuota())
        (holder.findViewById(R.id.free_storage) as TextView).text =
                SizeConversionUtils.processSpaceText(max(0, user.totalQuota() - user.usedQuota()))
        // Locked amount is freeQuota minus totalQuota, e.g. 15 − 10 = 5 GB; when it is not
        // positive the whole `locked_group` is hidden and its children are left unbound.
        val lockedGroupVisibility =
                if (shouldShowLockedSpace(user)) {
                    (holder.findViewById(R.id.locked_storage) as TextView).text =
                            SizeConversionUtils.processSpaceText(user.freeQuota() - user.totalQuota())
                    (holder.findViewById(R.id.unlock_more_options) as TextView).apply {
                        // The lock icon goes at the start edge with its intrinsic bounds, and it
                        // is set again on every bind.
                        setCompoundDrawablesWithIntrinsicBounds(
                                ResourcesCompat.getDrawable(this@AccountSpacePreference.context.resources, R.drawable.ic_lock_icon, null),
                                null, null, null
                        )
                        this.setOnClickListener(unlockMoreSpaceClickListener)
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }

        holder.findViewById(R.id.locked_group).visibility = lockedGroupVisibility
    }

    private fun bindStorageLegend(holder: PreferenceViewHolder, user: User) {
        (holder.findViewById(R.id.pbSpace) as ProgressBar).let { progressBar ->
            val totalQuotaForProgressBar =
                    if (shouldShowLockedSpace(user)) user.freeQuota() else user.totalQuota()
            // Used space is a percentage of the bar's scale, which is `freeQuota` when locked
            // space exists and `totalQuota` otherwise, capped at 100; e.g. 3 used of a 15 scale
            // gives 20.
            val usedSpace =
                    min(100, Math.round(user.usedQuota() / totalQuotaForProgressBar.toDouble() * 100).toInt())

            // A floor of 2 keeps at least a sliver of used space visible even when usage rounds to
            // 0 or 1.
            progressBar.secondaryProgress = if (usedSpace < 2) 2 else usedSpace

            // With no total quota, the primary layer stays empty.
            if (user.totalQuota() == 0L) {
                progressBar.progress = 0
            } else {
                // The primary layer is totalQuota as a percentage of the scale (10 of 15 gives 67,
                // or 100 when nothing is locked). It is raised to at least `usedSpace − 2`, e.g.
                // used 80 against 67 gives 78.
                val videosProgress =
                        Math.round(user.totalQuota() / totalQuotaForProgressBar.toDouble() * 100).toInt()
                progressBar.progress = if (videosProgress < usedSpace - 2) usedSpace - 2 else videosProgress
            }

        }
    }

    private fun bindUpgradeBtn(holder: PreferenceViewHolder, user: User) {
        // Business users do not see the upgrade button, but the listener is attached either way.
        val businessUserVisibility =
                if (Plans.isBusinessUser(user)) View.GONE
                else View.VISIBLE
        holder.findViewById(R.id.upgradeAccountBtn).apply {
            setOnClickListener(upgradeButtonClickListener)
            visibility = businessUserVisibility
        }
    }

    /**
     * The business flag takes priority over `planId`. Otherwise the id picks the string, some
     * branches choose a variant by `vivaUser` or `premiumLifetime`, and any unlisted id falls back
     * to the custom plan strings.
     */
    private fun getPlanName(user: User): String {
        val planTextResId =
                if (user.businessUser()) {
                    R.string.plans_business
                } else {
                    when (user.planId()) {
                        0 -> {
                            if (user.vivaUser()) {
                                R.string.plans_viva_basic
                            } else {
                                R.string.plans_basic
                            }
                        }
                        1, 4, 5 -> {
                            if (user.premiumLifetime()) {
                                R.string.plans_premium_lifetime
                            } else {
                                R.string.plans_premium
                            }
                        }
                        14, 15 -> {
                            R.string.plans_family_lifetime
                        }
                        3 -> {
                            if (user.premiumLifetime()) {
                                R.string.plans_premium_plus_lifetime
                            } else {
                                R.string.plans_premium_plus
                            }
                        }
                        7,
                        8 -> {
                            R.string.plans_vivacom
                        }
                        12 -> {
                            R.string.plans_viva_premium
                        }
                        else -> {
                            if (user.premiumLifetime()) {
                                R.string.plans_custom_lifetime
                            } else {
                                R.string.plans_custom
                            }
                        }
                    }
                }

        return context.getString(planTextResId)
    }

    @FixedAttribute(key = "origin", value = "account settings")
    @LogEvent("unlock_more_storage")
    private fun unlockMoreSpace() {
        // Opens `WebViewActivity` on a URL read from a string resource, with `unlock_more_space`
        // as the second argument and fade-in/fade-out animations.
        startActivity(context,
                WebViewActivity.createIntent(context,
                        Uri.parse(context.getString(R.string.unlock_more_space_url)),
                        R.string.unlock_more_space),
                ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in,
                        R.anim.fade_out).toBundle())
    }

    /**
     * True only when freeQuota is strictly greater than totalQuota; equal quotas mean nothing is
     * locked.
     */
    private fun shouldShowLockedSpace(user: User): Boolean = user.freeQuota() - user.totalQuota() > 0

    @FixedAttribute(key = "origin", value = "account settings")
    @LogEvent("buy_more_space")
    private fun startPaymentsScreen() {
        // The payments activity is found by a class name read from a string resource, not by a
        // class reference.
        val activityIntent = Intent()
                .setClassName(context, context.getString(R.string.activity_payments))
        startActivity(context, activityIntent,
                ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in,
                        R.anim.fade_out).toBundle())
    }

    override fun onAttached() {
        super.onAttached()
        // Same pattern as the other preferences: the view model is scoped to this preference, and
        // each user emission is cached and triggers a rebind.
        ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
                .userData
                .observe(this) {
                    user = it
                    notifyChanged()
                }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The loading indicator stays visible until a user is cached; only then are the four
        // sections bound.
        val loadingIndicator =
                if (user != null) View.GONE
                else View.VISIBLE
        holder.findViewById(R.id.loadingIndicator).visibility = loadingIndicator
        user?.let {
            bindUpgradeBtn(holder, it)
            bindPlanInfo(holder, it)
            bindProgress(holder, it)
            bindStorageLegend(holder, it)
        }
    }

    override fun onDetached() {
        super.onDetached()
        // After detach the cached user is dropped, so the next bind shows the loading indicator
        // again until the user is delivered.
        user = null
    }
}
