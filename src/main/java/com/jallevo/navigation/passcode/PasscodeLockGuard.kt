package com.jallevo.navigation.passcode

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.graph.DependencyInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The guard takes care of displaying the passcode
 * screen, when the Application is in `locked` state.
 *
 * It's used internally and shouldn't be created directly by the API consumers.
 */
class PasscodeLockGuard(
    private val activity: Activity,
    private val unlockComponent: ComponentName,
) {

    private var appLockStateJob: Job? = null

    @Inject
    lateinit var applicationLockManager: ApplicationLockManager

    private val activityLifecycleCallbacks = object : SimpleActivityLifecycleCallbacks() {
        override fun onActivityDestroyed(activity: Activity) {
            if (activity == this@PasscodeLockGuard.activity) {
                // Drop the application-wide callback once the guarded activity is gone, so the
                // application does not keep holding the destroyed activity.
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Only the guarded activity is watched, and only a FragmentActivity has a
            // lifecycleScope to collect in.
            if (activity != this@PasscodeLockGuard.activity || activity !is FragmentActivity)
                return

            appLockStateJob = activity.lifecycleScope.launch {
                applicationLockManager.state
                    .filter { it is Enabled.Locked }
                    .collectLatest {
                        displayPasscodeLock()
                    }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (activity != this@PasscodeLockGuard.activity)
                return

            // Cancelling on stop keeps the passcode screen from being launched while the activity
            // is in the background; the next start subscribes again.
            appLockStateJob?.cancel()
            appLockStateJob = null
        }
    }

    init {
        activity.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private fun displayPasscodeLock() {
        val intent = Intent()
            .setComponent(unlockComponent)
        val opts = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            android.R.anim.slide_in_left,
            android.R.anim.fade_out
        )
        ContextCompat.startActivity(activity, intent, opts.toBundle())
    }

    @Inject
    fun injectDependencies(applicationLockManager: ApplicationLockManager) {
        this.applicationLockManager = applicationLockManager
    }

    companion object {

        /**
         *
         * @param activity The root [Activity] to be used to display the passcode screen.
         * @param unlockComponent The [ComponentName] of the Unlock screen.
         * @return A [PasscodeLockGuard] instance that will take care of displaying the passcode screen
         * when the application is locked.
         */
        fun attach(activity: Activity, unlockComponent: ComponentName): PasscodeLockGuard {
            // A destroyed activity gets no further onActivityDestroyed call, so the callback
            // registered in init would never be removed.
            if (activity.isDestroyed) {
                throw IllegalArgumentException("The provided Activity instance has been destroyed..")
            }
            val guard = PasscodeLockGuard(activity, unlockComponent)
            // applicationLockManager is lateinit and is read on start, so injection must happen
            // before the activity starts.
            DependencyInjection.inject(activity, guard)
            return guard;
        }
    }
}
