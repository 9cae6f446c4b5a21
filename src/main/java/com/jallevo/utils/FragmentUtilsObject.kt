/*
 * Gives Java callers plain static calls for the Fragment, FragmentManager and View extensions.
 * Each method passes its first argument on as the receiver of the extension with the same name and
 * returns that extension's result unchanged, so behaviour and main-thread rules stay with the
 * extensions. @JvmStatic makes each one a real static method, so Java does not call it through
 * INSTANCE.
 */
package com.jallevo.utils

import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Static-call forms of the FragmentUtils.kt extensions, as Java and Kotlin callers write them:
 * `FragmentUtils.removeSelf(fragment)`.
 */
object FragmentUtils {

    @JvmStatic
    fun ensureArguments(fragment: Fragment): Bundle = fragment.ensureArguments()

    @JvmStatic
    fun getHasView(fragment: Fragment): Boolean = fragment.hasView

    @JvmStatic
    fun removeSelf(fragment: Fragment) = fragment.removeSelf()

    @JvmStatic
    fun removeSelfNow(fragment: Fragment) = fragment.removeSelfNow()

    @JvmStatic
    @MainThread
    fun requireNearestParentView(fragment: Fragment): View = fragment.requireNearestParentView()

    @JvmStatic
    @JvmOverloads
    @MainThread
    fun removeFragment(fragmentManager: FragmentManager, tag: String, stateSafe: Boolean = true): Boolean =
        fragmentManager.removeFragment(tag, stateSafe)

    /**
     * The vararg comes in as an IntArray and is handed on as one array, so a call with no ids
     * passes an empty array.
     */
    @JvmStatic
    fun iterateViewsByIds(view: View, skipMissing: Boolean, vararg viewIds: Int): Iterator<View> =
        view.iterateViewsByIds(skipMissing, viewIds)

    /**
     * As with removeFragment, Java may leave out stateSafe, which then defaults to true, but
     * createFunc stays last and must be given.
     */
    @JvmStatic
    @JvmOverloads
    @MainThread
    fun <T : Fragment> addIfNotPresent(
        fragmentManager: FragmentManager,
        tag: String,
        stateSafe: Boolean = true,
        createFunc: () -> T
    ) = fragmentManager.addIfNotPresent(tag, stateSafe, createFunc)

    @JvmStatic
    @MainThread
    fun <T : DialogFragment> showIfNotPresent(fragmentManager: FragmentManager, tag: String?, createFunc: () -> T) =
        fragmentManager.showIfNotPresent(tag, createFunc)

    @JvmStatic
    @MainThread
    fun <T : DialogFragment> getOrShowDialogFragment(
        fragmentManager: FragmentManager,
        tag: String?,
        showNow: Boolean,
        createFunc: () -> T
    ): T = fragmentManager.getOrShowDialogFragment(tag, showNow, createFunc)
}
