/*
 * Shows the memories settings flow as a Compose navigation graph that can open destinations in a
 * modal bottom sheet. onCreate resolves an ImageLoaderViewModel from the composition's
 * ViewModelStoreOwner and provides it through LocalImageLoader. It then builds a NavController
 * backed by a BottomSheetNavigator, whose graph starts at "memories_settings" and is filled in by
 * MemoriesSettingsScreens. Back press from the graph closes the activity.
 */
package com.jallevo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.tracking.Screen
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setContent

@Screen("Memories - Settings")
class MemoriesSettingsActivity : AppCompatActivity() {
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // checkNotNull throws IllegalStateException with this message if no owner is present
            // in the composition.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // When the owner supplies default creation extras, they are passed on so factories can
            // use them; otherwise empty extras are used.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory = LocalViewModelProviderFactory.current
            // Resolved lazily through the provided factory, falling back to the owner's default one.
            val imageLoaderViewModel: ImageLoaderViewModel by remember(null) {
                lazy {
                    // Providers are chosen in order: the factory from
                    // LocalViewModelProviderFactory, then the owner's default factory, then a
                    // plain owner-based provider.
                    val provider = when {
                        factory != null -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            factory,
                            extras
                        )
                        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            extras
                        )
                        else -> ViewModelProvider(viewModelStoreOwner)
                    }
                    // Returns the instance already in the store for this class, or creates and
                    // stores one.
                    provider[ImageLoaderViewModel::class.java]
                }
            }
            // Reading the delegated property here is what first runs the lazy resolution.
            CompositionLocalProvider(value = LocalImageLoader provides imageLoaderViewModel) {
                // With skipHalfExpanded, sheets move straight between hidden and fully expanded.
                val modalSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                // remember keeps one navigator for this sheet state. Passing it to
                // rememberNavController lets sheet destinations render inside
                // ModalBottomSheetLayout.
                val state = remember { BottomSheetNavigator(modalSheetState) }
                val navController = rememberNavController(state)
                ModalBottomSheetLayout(
                    bottomSheetNavigator = state,
                    sheetShape = MaterialTheme.shapes.large.copy(
                        bottomStart = ZeroCornerSize,
                        bottomEnd = ZeroCornerSize
                    ),
                    sheetBackgroundColor = MaterialTheme.colorScheme.scrim,
                ) {
                    NavHost(
                        navController = navController,
                        startDestination = "memories_settings",
                    ) {
                        // onBackPress ends the whole activity instead of popping the back stack.
                        with(MemoriesSettingsScreens) { addMemoriesSettingsScreens(
                            navController = navController,
                            onBackPress = { finish() }
                        ) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent that callers use to start this screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MemoriesSettingsActivity::class.java)
        }
    }

}
