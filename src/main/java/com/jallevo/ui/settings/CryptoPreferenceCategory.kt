/*
 * A preference category whose enabled state follows the current user. Once attached, it collects
 * the user flow from a UserViewModel and enables itself only when a user exists and reports crypto
 * as configured.
 */
package com.jallevo.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecycleCategoryPreference
import com.jallevo.ui.account.UserViewModel
import kotlinx.coroutines.launch

class CryptoPreferenceCategory : LifecycleCategoryPreference {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * The lazy is unsynchronized, and its first access happens in the collection started by
     * onAttached.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = getViewModelFactory()
        ViewModelProvider(this as ViewModelStoreOwner, factory).get(UserViewModel::class.java)
    }

    override fun getKey(): String {
        return KEY
    }

    override fun onAttached() {
        super.onAttached()
        // lifecycleScope is cancelled when this owner's lifecycle is destroyed, which also stops
        // the collection.
        lifecycleScope.launch {
            userViewModel.user.collect {
                // A null user, or one without crypto configured, disables the category.
                isEnabled = it?.cryptoIsConfigured() == true
            }
        }
    }

    companion object {
        const val KEY = "crypto_preference_category_key"
    }
}
