package com.jallevo.media.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.jallevo.ui.NavigationDrawerFragment
import com.jallevo.ui.navigation.NavigationDrawerActivity

/**
 * Content and drawer helpers of PhotosActivity and VideosActivity, which were written against the older
 * drawer activity (appnavigation) and now stand on ui.navigation.NavigationDrawerActivity.
 */

/** Shows [fragment] in the content frame; with [addToBackstack] Back returns to the previous content. */
internal fun NavigationDrawerActivity.replaceContentFragment(fragment: Fragment, addToBackstack: Boolean = true) {
    val transaction = supportFragmentManager.beginTransaction()
        .replace(com.jallevo.ui.common.R.id.content_frame, fragment)
    if (addToBackstack) {
        transaction.addToBackStack(null).commit()
    } else {
        transaction.commitNow()
    }
}

/** Marks the drawer item [navDrawerItemId] as the current screen, once the drawer is attached. */
internal fun NavigationDrawerActivity.setDrawerSelection(@IdRes navDrawerItemId: Int) {
    (supportFragmentManager.findFragmentByTag(TAG_DRAWER_FRAGMENT) as? NavigationDrawerFragment)
        ?.setDrawerSelection(navDrawerItemId)
}

/** The tag under which NavigationDrawerHook attaches the drawer fragment. */
private const val TAG_DRAWER_FRAGMENT = "DrawerMenu"
