package com.jallevo.ui.autoupload.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.account.UserSessionComponent
import com.jallevo.ui.autoupload.R

/**
 * Kotlin form of the decompiled AutoUploadSettingsActivity.java (Kotlin callers use the companion's
 * createIntent). Hosts the auto upload settings fragment. When started with the media location
 * action, it also adds a fragment without a container that requests the permission.
 */
class AutoUploadSettingsActivity : AppCompatActivity(), UserSessionComponent {

    companion object {
        private const val ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION =
            "com.jallevo.autoupload.settings.AutoUploadSettingsActivity.EXTRA_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION"
        private const val TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT =
            "com.jallevo.autoupload.settings.AutoUploadSettingsActivity.TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT"
        private const val TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT =
            "com.jallevo.autoupload.settings.AutoUploadSettingsActivity.TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT"

        fun createIntent(context: Context): Intent = Intent(context, AutoUploadSettingsActivity::class.java)

        // The permission flow is selected by the intent action, not by an extra.
        fun createIntentForMediaLocationPermission(context: Context): Intent =
            createIntent(context).setAction(ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        with(supportFragmentManager) {
            val containerId = R.id.container
            // Look for a settings fragment already hosted in the container.
            val existingFragment = fragments.firstOrNull {
                it.id == containerId && it.tag == TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT
            }
            if (existingFragment == null) {
                beginTransaction().apply {
                    replace(containerId, AutoUploadSettingsFragment.newInstance(), TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT)
                    disallowAddToBackStack()
                    commitNow()
                }
            }
        }
        // Runs only on a fresh start; after recreation the intent still carries the action.
        if (savedInstanceState == null && intent.action == ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION) {
            with(supportFragmentManager) {
                if (findFragmentByTag(TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT) == null) {
                    beginTransaction()
                        .add(RequestMediaLocationPermissionFragment.newInstance(), TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT)
                        .commitNow()
                }
            }
        }
    }
}
