/*
 * Hosts the auto-upload migration flow as a Compose navigation graph that starts at the
 * "media_upload_migration" route and gets its screens from MediaUploadMigrationScreens. The
 * activity passes itself and three callbacks into that graph. The first reads the auto-upload
 * folder from the shared AutoUploadConfigurationViewModel, opens a folder view on it and closes.
 * The second sends the task to the background, and the third closes the activity.
 */
package com.jallevo.ui.autoupload.migration

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.account.UserSessionComponent
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.Screen
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.util.setContent

@Screen("Auto Upload - Migration")
class MediaUploadMigrationActivity : ComponentActivity(), UserSessionComponent, Injectable {

    /**
     * Created on first access without synchronization, which fits because in this code it is read
     * only from a UI callback on the main thread.
     */
    private val autoUploadConfigurationViewModel: AutoUploadConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[AutoUploadConfigurationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = "media_upload_migration",
                builder = {
                    with(MediaUploadMigrationScreens) {
                        // The folder callback needs autoUploadFolder to hold a value by then,
                        // since checkNotNull throws IllegalStateException if it is still null.
                        // finish() follows startActivity so the migration activity leaves the back
                        // stack.
                        includeMediaUploadMigrationNavigation(
                            navController,
                            this@MediaUploadMigrationActivity,
                            onNavigateToAutoUploadFolder = {
                                val autoUploadFolder = checkNotNull(autoUploadConfigurationViewModel.autoUploadFolder.value)
                                startActivity(
                                    FileNavigationContract.createIntent(
                                        context = this@MediaUploadMigrationActivity,
                                        input = FileNavigationContract.Request.OpenFolder(
                                            targetFolderId = autoUploadFolder.folderId
                                        )
                                    )
                                )
                                finish()
                            },
                            onInBackgroundClick = { moveTaskToBack(true) },
                            onBackPressed = { finish() }
                        )
                    }
                }
            )
        }
    }
}
