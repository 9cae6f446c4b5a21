/*
 * Shows the passcode unlock screen as a Compose navigation graph hosted in this activity. It works
 * out whether the window height is compact and starts the graph at "passcode_lock_unlock". It then
 * hands two exits to PasscodeLockUnlockNavigation: a successful unlock closes only this activity,
 * and a forgotten passcode closes the whole task affinity.
 */
package com.jallevo.ui.passcode

import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.account.UserSessionComponent
import com.jallevo.tracking.Screen
import com.jallevo.util.setContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

@Screen("Passcode Lock")
@OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)
class PasscodeUnlockActivity : AppCompatActivity(), UserSessionComponent {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The cast needs the composition's context to be a FragmentActivity, which
            // AppCompatActivity is.
            val activity = LocalContext.current as FragmentActivity
            val windowSizeClass = calculateWindowSizeClass(activity)
            // Keyed on the height class, so the flag is recomputed only when that class changes,
            // for example when rotation moves the height into or out of Compact.
            val isCompactWindow = remember(windowSizeClass.heightSizeClass) {
                windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
            }
            val navController = rememberNavController()

            // The start route must match one that addPasscodeLockUnlockNavigation registers, or
            // NavHost cannot build its graph.
            NavHost(
                navController = navController,
                startDestination = "passcode_lock_unlock",
            ) {
                with(PasscodeLockUnlockNavigation) {
                    // onUnlock finishes just this activity, so the screen beneath shows again.
                    // onForgotPasscode calls finishAffinity, which also closes every activity
                    // below this one in the task that shares its affinity.
                    addPasscodeLockUnlockNavigation(
                        navController = navController,
                        isCompactWindow = isCompactWindow,
                        onUnlock = ::finish,
                        onForgotPasscode = {
                            ActivityCompat.finishAffinity(this@PasscodeUnlockActivity)
                        }
                    )
                }
            }
        }
    }
}
