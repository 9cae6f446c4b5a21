/*
 * Shows one shared link's content in a single container, with back presses handed to a delegate
 * that works on the same container. On a fresh start it reads an OpenLinkContent request from the
 * intent extras, builds the controller fragment from that request's link id and installs it under
 * a fixed tag. After recreation it reuses the fragment that the fragment manager already holds.
 */
package com.jallevo.ui.files.links

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commit
import com.jallevo.account.SyncedContentComponent
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.links.R
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate
import androidx.appcompat.app.AppCompatActivity

/**
 * Presents the content of a shared link to the user.
 */
public class SharedLinkNavigationActivity: AppCompatActivity(R.layout.layout_fragment_container), SyncedContentComponent {

    private val onBackPressedDelegate: OnBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }

    private val onBackPressedCallback: DefaultOnBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) {
            onBackPressedDelegate.onBackPressed()
        }
    }

    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Matching both the container id and the tag finds a restored fragment, so a configuration
        // change does not install a second one.
        var navigationFragment = supportFragmentManager.fragments.find {
            it.id == R.id.container && it.tag == TAG_NAVIGATION_FRAGMENT
        }

        if(navigationFragment == null) {
            val extras = intent.extras
            // API 33 and above use the typed getSerializable overload, and older versions cast the
            // untyped result. A missing bundle and a missing key both end in the exception.
            val request = (if (extras != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getSerializable(
                        "com.jallevo.files.EXTRA_REQUEST",
                        FileNavigationContract.Request.OpenLinkContent::class.java
                    )
                } else {
                    extras.getSerializable("com.jallevo.files.EXTRA_REQUEST") as FileNavigationContract.Request.OpenLinkContent?
                }
            } else {
                null
            }) ?: throw IllegalArgumentException("Missing request extra: $intent")
            navigationFragment = SharedLinkNavigationControllerFragment.newInstance(request.linkId)
            supportFragmentManager.commit {
                replace(R.id.container, navigationFragment, TAG_NAVIGATION_FRAGMENT)
            }
        }
        // The callback is registered with this activity as owner, so the dispatcher only calls it
        // while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }



    companion object {
        private const val TAG_NAVIGATION_FRAGMENT = "SharedLink.NavigationTag"
    }
}
