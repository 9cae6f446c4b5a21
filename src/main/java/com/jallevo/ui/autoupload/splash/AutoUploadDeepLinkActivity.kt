/*
 * Routes a deep link by waiting for the auto-upload configuration before choosing a screen. If
 * media upload is off, it opens the enable flow with a remind-me-later request tagged "Deep Link";
 * otherwise it opens the settings screen. Either way it then closes itself. The view model is
 * built through the session's factory the first time onCreate's collector reads it.
 */
package com.jallevo.ui.autoupload.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.UserSessionComponent
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.settings.AutoUploadContract
import com.jallevo.ui.autoupload.settings.AutoUploadSettingsActivity
import com.jallevo.ui.autoupload.settings.withRemindMeLater
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AutoUploadDeepLinkActivity : AppCompatActivity(), UserSessionComponent {

    private val viewModel: AutoUploadConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[AutoUploadConfigurationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.autoUploadConfiguration.collectLatest { configuration ->
                val intent = if (!configuration.mediaUploadEnabled) {
                    AutoUploadContract.createIntent(this@AutoUploadDeepLinkActivity, AutoUploadContract.Request.withRemindMeLater(true, "Deep Link"))
                } else {
                    AutoUploadSettingsActivity.createIntent(this@AutoUploadDeepLinkActivity)
                }
                startActivity(intent)
                // Finishing right after startActivity keeps this routing screen out of the back
                // stack.
                finish()
            }
        }
    }
}
