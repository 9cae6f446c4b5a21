/*
 * Shows the signed-in account's name, its service location and, for business users, a company name
 * in one settings row. Each constructor sets the layout, turns off persistence and injects the
 * view model factory and account entry. Once attached, the row observes user data and a company
 * name from two view models obtained with this preference as owner. Each emission is cached and
 * `notifyChanged()` triggers a rebind. Name and location come from `accountEntry` on every bind,
 * while the company line waits for a user; detaching clears both cached values.
 */
package com.jallevo.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceViewHolder
import com.jallevo.R
import com.jallevo.account.AccountEntry
import com.jallevo.account.User
import com.jallevo.constants.Plans
import com.jallevo.graph.DependencyInjection
import com.jallevo.ui.account.BusinessAccountInfoViewModel
import com.jallevo.ui.account.UserViewModel
import com.jallevo.utils.LifecyclePreference
import com.jallevo.utils.ServiceLocationUtils
import javax.inject.Inject

internal class AccountNamePreference : LifecyclePreference {

    /**
     * Latest user from `UserViewModel`; null before the first emission and after detach, and while
     * null the company line is not bound.
     */
    private var user: User? = null

    /**
     * May still be null when the user arrives, in which case the company line is bound with empty
     * text.
     */
    private var companyName: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var accountEntry: AccountEntry

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int,
                defStyleRes: Int) :
            super(context, attributeSet, defStyleAttr, defStyleRes) {
        // The row only displays values and stores nothing in SharedPreferences, so persistence is
        // off.
        layoutResource = R.layout.layout_preference_account_info
        isPersistent = false
        // Injection runs in the constructor so both `lateinit` fields are set before `onAttached`
        // or `onBindViewHolder` read them.
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?,
                defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        layoutResource = R.layout.layout_preference_account_info
        isPersistent = false
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        layoutResource = R.layout.layout_preference_account_info
        isPersistent = false
        DependencyInjection.inject(this)
    }

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.layout_preference_account_info
        isPersistent = false
        DependencyInjection.inject(this)
    }

    private fun bindAccountEmail(holder: PreferenceViewHolder) {
        (holder.findViewById(R.id.accountName) as TextView).let {
            // Reads the name from `accountEntry` on every bind, not from the observed user.
            it.text = accountEntry.name()
        }
    }

    private fun bindAccountLocation(holder: PreferenceViewHolder) {
        (holder.findViewById(R.id.accountLocation) as TextView).let {
            it.text = ServiceLocationUtils.name(accountEntry.location(), context)
            it.visibility = View.VISIBLE
        }
    }

    private fun bindBusinessCompanyName(holder: PreferenceViewHolder, user: User) {
        (holder.findViewById(R.id.accountCompanyName) as TextView).let {
            it.text = companyName
            // Hidden for anyone `Plans.isBusinessUser` rejects, even if a company name has
            // arrived.
            it.visibility = if (Plans.isBusinessUser(user)) View.VISIBLE else View.GONE
        }
    }

    override fun onAttached() {
        super.onAttached()
        // Both observers follow this preference's lifecycle, and each emission stores its value
        // and requests a rebind.
        ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
                .userData
                .observe(this) {
                    user = it
                    notifyChanged()
                }

        ViewModelProvider(this, viewModelFactory)[BusinessAccountInfoViewModel::class.java]
                .companyName()
                .observe(this) {
                    companyName = it
                    notifyChanged()
                }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        bindAccountEmail(holder)
        bindAccountLocation(holder)
        // Until a user arrives, the company view keeps whatever state the layout gives it.
        user?.let {
            bindBusinessCompanyName(holder, it)
        }
    }

    override fun onDetached() {
        // Cleared so that a later attach starts empty until fresh emissions arrive.
        user = null
        companyName = null
        super.onDetached()
    }
}
