/*
 * Provides a base activity whose layout holds a drawer and one content container. onCreate binds
 * the drawer and registers a back handler that closes an open drawer before passing the press to
 * the content fragments. While any action mode is shown, the drawer is locked closed, and it is
 * unlocked when that mode ends.
 */
package com.jallevo.ui.navigation

import android.os.Bundle
import android.view.ActionMode
import android.view.Gravity
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.jallevo.account.UserSessionComponent
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate
import androidx.appcompat.app.AppCompatActivity

/**
 * The default layout must contain drawer_layout and content_frame, since onCreate and the back
 * delegate look up those ids.
 */
abstract class NavigationDrawerActivity(
    val navigationId: Int,
    @LayoutRes contentLayoutId : Int = com.jallevo.ui.common.R.layout.activity_drawer_frame
) : AppCompatActivity(contentLayoutId), UserSessionComponent, DrawerLayoutProvider {

    // Lateinit so that we can assign the findViewById result within onCreate()
    final override lateinit var drawerLayout : DrawerLayout
        /**
         * Only this class assigns it, in onCreate.
         */
        private set
    
    /**
     * As a member extension it can be used only where a NavigationDrawerActivity receiver is in
     * scope inside this class or subclasses.
     */
    @get:IdRes
    val NavigationDrawerActivity.contentContainerId: Int
        get() = com.jallevo.ui.common.R.id.content_frame

    /**
     * Throws if the content container has no fragment yet, for example before one is added.
     */
    val NavigationDrawerActivity.currentContentFragment: Fragment
        get() = supportFragmentManager.findFragmentById(contentContainerId)!!

    /**
     * Lazy, so the fragment manager is first touched on the first back press.
     */
    private val onBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, com.jallevo.ui.common.R.id.content_frame)
    }

    // Closes an open drawer first, otherwise lets the content fragments handle the back press.
    private val onBackPressedCallback by lifecycleBoundLazy {
        // The handler yields true after closing the drawer and otherwise returns what the delegate
        // reports.
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START)
                true
            } else onBackPressedDelegate.onBackPressed()
        }
    }

    /**
     * Both framework and support action modes lock and unlock the drawer the same way.
     */
    override fun onActionModeFinished(mode: ActionMode) {
        super.onActionModeFinished(mode)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        super.onActionModeStarted(mode)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When finishing, drawerLayout stays uninitialized, and reading it afterwards throws.
        if (isFinishing) return

        drawerLayout = findViewById(com.jallevo.ui.common.R.id.drawer_layout)
        // With this activity as lifecycle owner, the callback is active only while the activity is
        // at least started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onSupportActionModeFinished(mode: androidx.appcompat.view.ActionMode) {
        super.onSupportActionModeFinished(mode)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onSupportActionModeStarted(mode: androidx.appcompat.view.ActionMode) {
        super.onSupportActionModeStarted(mode)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
