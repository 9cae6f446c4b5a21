/*
 * Gives a Fragment a toolbar whose navigation button shows either a drawer toggle or an up arrow,
 * driven by the fragment's lifecycle callbacks forwarded here. onAttach looks for a
 * DrawerLayoutProvider among the parents, and onViewCreated finds or asks for the toolbar, builds
 * the toggle, applies the current homeAsUpEnabled and lets the host configure the toolbar. onStart
 * and onStop register and unregister the toggle as a drawer listener. onDestroyView and onDetach
 * drop the references, so onAttach must come before onViewCreated for a drawer toggle to exist.
 */
package com.jallevo.base.views

import android.content.res.Configuration
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.jallevo.appnavigation.DrawerLayoutProvider
import com.jallevo.ui.common.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.ThemeUtils

class ToolbarFragmentDelegate @JvmOverloads constructor(
    private val viewWithToolbar: ViewWithToolbar,
    private val fragment: Fragment,
    @IdRes private val toolbarViewId: Int = 0
) {

    /**
     * Set only in onViewCreated and cleared in onDestroyView; stays null when no toolbar is found
     * or created.
     */
    var toolbar: Toolbar? = null
        private set

    var homeAsUpEnabled: Boolean = false
        set(value) {
            // Resyncs only on a real change and only while a toolbar exists; a value set earlier
            // is applied in onViewCreated.
            if (field != value) {
                field = value
                toolbar?.let(this::syncForHomeAsUpEnabled)
            }
        }

    var navigationClickListener: View.OnClickListener? = null

    private var drawerLayoutProvider: DrawerLayoutProvider? = null
    /**
     * Non-null only when a provider was found at attach time and a toolbar at view creation.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    // Falls back to back navigation when no custom navigation listener is set.
    private val homeAsUpClickListener: View.OnClickListener = View.OnClickListener {
        if (navigationClickListener != null) {
            navigationClickListener!!.onClick(it)
        } else {
            fragment.requireActivity().onBackPressed()
        }
    }

    /**
     * With a toggle, up mode turns off the drawer indicator and routes clicks through the toggle's
     * own listener; without one, the icon and listener go straight on the toolbar, and turning up
     * mode off clears both.
     */
    private fun syncForHomeAsUpEnabled(toolbar: Toolbar) {
        val context = fragment.requireContext()
        val homeAsUpIndicatorAttr = R.attr.homeAsUpIndicator
        val homeAsUpIndicatorRes = ThemeUtils.resolveAttribute(context, homeAsUpIndicatorAttr)
        val icon = AppCompatResources.getDrawable(toolbar.context, homeAsUpIndicatorRes)
        toolbar.navigationIcon = if (homeAsUpEnabled) icon else null
        drawerToggle?.apply {
            isDrawerIndicatorEnabled = !homeAsUpEnabled
            setHomeAsUpIndicator(icon)
            syncState()
            toolbarNavigationClickListener = if (homeAsUpEnabled) homeAsUpClickListener else null
        } ?: run {
            toolbar.apply {
                setNavigationIcon(if (homeAsUpEnabled) icon else null)
                setNavigationOnClickListener(if (homeAsUpEnabled) homeAsUpClickListener else null)
            }
        }
    }

    /**
     * Returns null when no DrawerLayoutProvider was found, which leaves the toolbar in plain
     * up-arrow mode.
     */
    private fun createDrawerToggle(toolbar: Toolbar): ActionBarDrawerToggle? {
        return drawerLayoutProvider?.let {
            ActionBarDrawerToggle(
                fragment.activity,
                it.drawerLayout,
                toolbar,
                R.string.app_name,
                R.string.app_name
            ).apply { syncState() }
        }
    }

    private fun callOnCreateToolbar(view: View): Toolbar? {
        return viewWithToolbar.onCreateToolbar(view)
    }

    private fun callOnConfigureToolbar(toolbar: Toolbar) {
        viewWithToolbar.onConfigureToolbar(toolbar)
    }

    /**
     * The drawer toggle takes the home item while it shows the drawer indicator; without a toggle
     * nothing is handled here.
     */
    fun onOptionsItemSelected(item: android.view.MenuItem): Boolean =
        drawerToggle?.onOptionsItemSelected(item) ?: false

    fun onAttach() {
        drawerLayoutProvider =
            AttachHelper.tryAnyParentAs(fragment, DrawerLayoutProvider::class.java)
    }

    fun onViewCreated(view: View) {
        // A non-zero id wins; the default 0 means the host creates the toolbar itself.
        toolbar = if (toolbarViewId != 0) {
            view.findViewById(toolbarViewId)
        } else {
            callOnCreateToolbar(view)
        }
        toolbar?.let {
            drawerToggle = createDrawerToggle(it)
            syncForHomeAsUpEnabled(it)
            // Runs after the sync, so toolbar settings made by the host win until homeAsUpEnabled
            // next changes.
            callOnConfigureToolbar(it)
        }
    }

    fun onStart() {
        // The toggle listens to the drawer only between onStart and onStop, which pairs with the
        // removal below.
        if (drawerLayoutProvider != null && drawerToggle != null) {
            drawerLayoutProvider?.drawerLayout?.addDrawerListener(drawerToggle!!)
            drawerToggle?.syncState()
        }
    }

    fun onConfigurationChanged(config: Configuration) {
        drawerToggle?.onConfigurationChanged(config)
    }

    fun onStop() {
        if (drawerLayoutProvider != null && drawerToggle != null) {
            drawerLayoutProvider?.drawerLayout?.removeDrawerListener(drawerToggle!!)
        }
    }

    fun onDetach() {
        drawerLayoutProvider = null
    }

    fun onDestroyView() {
        toolbar = null
        drawerToggle = null
    }

    companion object {
        /**
         * Lets a fragment that is also its own ViewWithToolbar pass itself once, as in
         * ToolbarFragmentDelegate(this).
         */
        operator fun <T> invoke(viewWithToolbar: T, toolbarViewId: Int = 0) where T : Fragment, T : ViewWithToolbar =
            ToolbarFragmentDelegate(viewWithToolbar, viewWithToolbar, toolbarViewId)
    }
}
