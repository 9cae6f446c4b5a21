/*
 * Shows developer options only in non-release builds and sends release builds to the main
 * activity. In other builds, an intent with the action DEV-ACTION-A logs the injected account out
 * through UserViewModel and closes the activity when logout completes. Any other launch shows a
 * toolbar over a two-tab pager of endpoint and storage fragments. The injected fields must be set
 * before onCreate reads them.
 */
package com.jallevo.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jallevo.BuildConfig
import com.jallevo.R
import com.jallevo.account.AccountEntry
import com.jallevo.appnavigation.UserViewModel
import com.jallevo.graph.Injectable
import javax.inject.Inject

class DeveloperOptionsActivity : AppCompatActivity(), Injectable {
    @Inject
    internal lateinit var entry: AccountEntry

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any build type but release, such as debug, reaches the options; release always takes the
        // redirect below.
        if (BuildConfig.BUILD_TYPE != "release") {
            val action = intent.action
            if (action != null && action == "DEV-ACTION-A") {
                val viewModel = ViewModelProviders.of(this@DeveloperOptionsActivity, viewModelFactory)[UserViewModel::class.java]
                // finish() runs only from this callback, so the activity stays open until logout
                // reports completion.
                viewModel.logout(entry.id(), object : UserViewModel.LogoutCallback {
                    override fun onCompleted() {
                        finish()
                    }
                })
            } else {
                setContentView(R.layout.activity_developer_options)
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                toolbar.setTitle(R.string.title_developer_options)
                // The navigation icon behaves like the back button.
                toolbar.setNavigationOnClickListener { v -> onBackPressed() }
                val pager = findViewById<ViewPager>(R.id.container)
                pager.pageMargin = resources.getDimensionPixelSize(R.dimen.rhythm_space_double)
                pager.adapter = DevTabsViewPagerAdapter(supportFragmentManager)
                val tabs = findViewById<TabLayout>(R.id.tabLayout)
                tabs.setupWithViewPager(pager)
            }
        } else {
            // The main activity's class name comes from a string resource; finish() then drops
            // this activity so back does not return to it.
            startActivity(Intent()
                    .setClassName(this, getString(R.string.activity_main)))
            finish()
        }
    }


    /**
     * Pages are built by position: 0 is the endpoint fragment, 1 the storage fragment. getCount
     * fixes the count at 2, so any other index throws IllegalStateException.
     */
    private class DevTabsViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(i: Int): Fragment {
            when (i) {
                0 -> return EndpointProviderFragment()
                1 -> return StorageOptionsFragment()
                else -> throw IllegalStateException()
            }
        }

        /**
         * Titles must stay in the same order as the fragments in getItem.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return "Endpoints"
                1 -> return "Storage"
                else -> throw IllegalStateException()
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
