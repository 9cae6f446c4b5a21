/*
 * Extension functions on FragmentManager and Fragment look up a fragment by tag or by container id
 * and build and commit a transaction only when nothing matches, so each factory lambda runs only
 * on a miss. Boolean flags choose between commit, commitNow and their state-loss variants, and
 * whether a transaction joins the back stack. Other helpers create argument bundles on demand,
 * remove a fragment or the fragment itself, and build read-only properties tied to a fragment's
 * view, either through ViewScopedProperty or by looking views up again on every read.
 * replaceWithTransition gives the caller a fresh TransitionSpec, copies its transitions onto the
 * outgoing and incoming fragments, and registers shared elements from the outgoing view.
 */
package com.jallevo.utils

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlin.properties.ReadOnlyProperty

/**
 * Adds a fragment with no container under tag, and only when findFragmentByTag finds nothing for
 * that tag.
 */
@MainThread
@JvmOverloads
inline fun <T : Fragment> FragmentManager.addIfNotPresent(
    tag: String,
    stateSafe: Boolean = true,
    createFunc: () -> T
) {
    val fragment = findFragmentByTag(tag)
    if (fragment == null) {
        val newFragment = createFunc()
        val transaction = beginTransaction()
            .add(newFragment, tag)
        // commit throws once the manager's state is saved, while commitAllowingStateLoss goes
        // ahead and accepts that the change may be lost.
        if (stateSafe) {
            transaction.commit()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }
}

/**
 * Because T is not reified, the cast to T is unchecked here, so a fragment of another type stored
 * under tag is returned without any type check.
 */
@MainThread
@JvmOverloads
@Suppress("UNCHECKED_CAST")
inline fun <T : Fragment> FragmentManager.getOrAddFragment(
    tag: String,
    stateSafe: Boolean = true,
    now: Boolean = false,
    createFunc: () -> T
): T {
    return findFragmentByTag(tag) as T?
        ?: run {
            val newFragment = createFunc()
            val transaction = beginTransaction()
                .add(newFragment, tag)
            if (stateSafe) {
                // commitNow runs the transaction before returning, so the returned fragment is
                // already added, while commit only schedules it.
                if (now) {
                    transaction.commitNow()
                } else {
                    transaction.commit()
                }
            } else {
                if (now) {
                    transaction.commitNowAllowingStateLoss()
                } else {
                    transaction.commitAllowingStateLoss()
                }
            }
            newFragment
        }
}

/**
 * A fragment matches only when both its id equals containerId and its tag equals tag; for example,
 * with tag null a fragment tagged "a" in the same container does not match, so a second fragment
 * is added there.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : Fragment> FragmentManager.getOrAddFragment(
    @IdRes containerId: Int,
    tag: String? = null,
    now: Boolean = false,
    createFunc: () -> T
): T {
    var fragment = fragments.find { it.id == containerId && it.tag == tag }
    if (fragment == null) {
        fragment = createFunc()
        val transaction = beginTransaction()
            .add(containerId, fragment, tag)
        if (now) {
            transaction.commitNow()
        } else {
            transaction.commit()
        }
    }
    return fragment as T
}

/**
 * stateSafe defaults to the opposite of addToBackStack, so a back-stack replace uses
 * commitAllowingStateLoss by default and a plain replace uses commit.
 */
@JvmOverloads
inline fun <T : Fragment> FragmentManager.replaceIfNotPresent(
    containerId: Int,
    tag: String,
    addToBackStack: Boolean = false,
    stateSafe: Boolean = !addToBackStack,
    createFunc: () -> T
) {
    val fragment = fragments.find { it.id == containerId && it.tag == tag }
    if (fragment == null) {
        val newFragment = createFunc()
        val transaction = beginTransaction()
            .replace(containerId, newFragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        } else {
            transaction.disallowAddToBackStack()
        }
        if (stateSafe) {
            transaction.commit()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }
}

/**
 * Transitions are mapped crosswise: the outgoing fragment gets the spec's enter as enterTransition
 * and its exit as reenterTransition, while the replacement gets the exit as enterTransition and
 * the enter as returnTransition.
 */
@JvmOverloads
inline fun <T : Fragment> FragmentManager.replaceWithTransition(
    containerId: Int,
    tag: String? = null,
    addToBackStack: Boolean = false,
    configuration: TransitionSpec.() -> T
) {
    // Read before the transaction runs, so this is the fragment now in the container; if it is
    // null, only the replacement receives transitions and no shared elements are added.
    val previous = findFragmentById(containerId)
    val previousTransitionSpec = TransitionSpec()

    val transaction = beginTransaction()
    // The spec is filled in by the caller inside configuration, so its fields can only be read
    // after this call.
    val replacement = configuration(previousTransitionSpec)
    transaction.replace(containerId, replacement, tag)
    if (addToBackStack) {
        transaction.addToBackStack(null)
    } else {
        transaction.disallowAddToBackStack()
    }

    previous?.apply {
        enterTransition = previousTransitionSpec.enterTransition
        reenterTransition = previousTransitionSpec.exitTransition
    }

    replacement.apply {
        enterTransition = previousTransitionSpec.exitTransition
        returnTransition = previousTransitionSpec.enterTransition
        sharedElementEnterTransition = previousTransitionSpec.sharedElementTransition
    }

    // Shared elements are looked up in the view of the fragment being replaced.
    previousTransitionSpec.sharedElementIds
        ?.takeIf { it.isNotEmpty() }
        ?.let { viewIds ->
            previous?.view
                ?.iterateViewsByIds(skipMissing = true, viewIds = viewIds)
                ?.forEach { view -> transaction.addSharedElement(view, view.transitionName) }
        }

    // This ignores saved state; it runs synchronously unless the transaction is added to the back stack.
    if (addToBackStack) {
        // commitNow is not permitted for a transaction added to the back stack, so that case has
        // to use the asynchronous commit.
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commitNowAllowingStateLoss()
    }
}

/**
 * After an empty Bundle is set when arguments are null, requireArguments cannot fail.
 */
fun Fragment.ensureArguments(): Bundle {
    if (arguments == null) {
        arguments = Bundle()
    }
    return requireArguments()
}

/**
 * The factory runs once, on first read, and its result is cached, so later changes to the
 * arguments are not seen; LazyThreadSafetyMode.NONE adds no locking.
 */
inline fun <reified T> Fragment.argument(crossinline factory: (Bundle) -> T) = lazy(LazyThreadSafetyMode.NONE) {
    factory(requireArguments())
}

/**
 * With a reified T the cast is checked, so a fragment of another type throws ClassCastException
 * instead of giving null.
 */
inline fun <reified T : Fragment> FragmentManager.findFragmentById(@IdRes id: Int): T? =
    findFragmentById(id) as T?

inline fun <reified T : Fragment> FragmentManager.getFragmentById(@IdRes id: Int): T =
    checkNotNull(findFragmentById(id)) as T

/**
 * Like the id lookup, a tag holding a fragment of another type throws ClassCastException.
 */
inline fun <reified T : Fragment> FragmentManager.getFragmentByTag(tag: String): T? =
    findFragmentByTag(tag) as T?

inline fun <T : Fragment> FragmentManager.getOrReplaceFragment(
    @IdRes containerId: Int,
    tag: String? = null,
    stateSafe: Boolean = true,
    crossinline createFunc: () -> T
): T {
    // The fallback is a lambda invoked at once, which is why createFunc must be crossinline;
    // replace removes the fragments already in the container.
    return fragments.find { it.id == containerId && it.tag == tag } as T?
        ?: {
            val newFragment = createFunc()
            beginTransaction().replace(containerId, newFragment, tag)
                .also {
                    if (stateSafe) {
                        it.commit()
                    } else {
                        it.commitAllowingStateLoss()
                    }
                }
            newFragment
        }.invoke()
}

/**
 * Matches on tag alone across all fragments, so a fragment with that tag that is not a
 * DialogFragment makes the cast throw.
 */
@MainThread
inline fun <T : DialogFragment> FragmentManager.getOrShowDialogFragment(
    tag: String? = null,
    showNow: Boolean = false,
    createFunc: () -> T
): T {
    return (fragments.find { it.tag == tag } as DialogFragment?
        ?: createFunc().apply {
                if (showNow) {
                    showNow(this@getOrShowDialogFragment, tag)
                } else {
                    show(this@getOrShowDialogFragment, tag)
                }
            }) as T
}

/**
 * True only while the view lifecycle owner is published, which is from view creation until
 * onDestroyView.
 */
val Fragment.hasView: Boolean get() = viewLifecycleOwnerLiveData.value != null

/**
 * A missing id fails with requireNotNull, whose message names the id's resource; init runs on the
 * found view.
 */
inline fun <V : View> Fragment.view(
    viewId: Int,
    hostLifecycleOwner: LifecycleOwner = this,
    crossinline dispose: V.() -> Unit = {},
    crossinline init: V.() -> Unit = {}
): ReadOnlyProperty<Fragment, V> {
    return view<V>(
        supervisingLifecycleOwner = hostLifecycleOwner,
        dispose = dispose,
        init = { _, view ->
            requireNotNull(view.findViewById<V>(viewId)) {
                "No view with id ${view.resources.getResourceName(viewId)}"
            }.apply(init)
        }
    )
}

/**
 * A missing view gives null instead of failing, and dispose is skipped for null values.
 */
inline fun <V : View> Fragment.optionalView(
    viewId: Int,
    crossinline dispose: V.() -> Unit = {},
    crossinline init: V.() -> Unit = {}
): ReadOnlyProperty<Fragment, V?> {
    return view<V?>(
        dispose = { view ->
            if (view != null) {
                dispose(view)
            }
        },
        init = { _, view ->
            view.findViewById<V>(viewId)
                ?.also(init)
        }
    )
}

/**
 * Adapts a fragment to ViewScopedProperty using requireView and the view lifecycle owner LiveData;
 * init gets the lifecycleScope of the owner the property supplies together with the root view.
 */
inline fun <V> Fragment.view(
    supervisingLifecycleOwner: LifecycleOwner = this,
    crossinline dispose: (V) -> Unit = {},
    crossinline init: (LifecycleCoroutineScope, View) -> V
): ReadOnlyProperty<Fragment, V> {
    return ViewScopedProperty(
        this,
        supervisingLifecycleOwner,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { a, v -> init(a.lifecycleScope, v) },
        { value -> dispose(value) }
    )
}

/**
 * Same adapter for any receiver type, with the caller supplying how to reach its view and its view
 * lifecycle owner.
 */
inline fun <V, T : Any> T.view(
    supervisingLifecycleOwner: LifecycleOwner,
    noinline viewProvider: (T) -> View,
    noinline viewLifecycleOwnerProvider: (T) -> LiveData<LifecycleOwner>,
    noinline dispose: T.(V) -> Unit = {},
    crossinline init: (LifecycleCoroutineScope, View) -> V
): ReadOnlyProperty<T, V> {
    return ViewScopedProperty(
        this,
        supervisingLifecycleOwner,
        viewProvider,
        viewLifecycleOwnerProvider,
        { a, v -> init(a.lifecycleScope, v) },
        dispose
    )
}

/**
 * Returns the receiver so creation and argument setup can be chained.
 */
fun <T : Fragment> T.withArguments() = apply {
    ensureArguments()
}

inline fun <T : Fragment> T.withArguments(bundleConfig: Bundle.() -> Unit) = apply {
    ensureArguments().apply(bundleConfig)
}

/**
 * The container overload matches id and tag together, and the back-stack flag also sets the
 * default commit mode.
 */
@JvmOverloads
inline fun <T : Fragment> FragmentManager.addIfNotPresent(
    @IdRes containerId: Int,
    tag: String,
    addToBackStack: Boolean = false,
    stateSafe: Boolean = !addToBackStack,
    createFunc: () -> T
) {
    @Suppress("UNCHECKED_CAST")
    val fragment = fragments.find { it.id == containerId && it.tag == tag } as T?
    if (fragment == null) {
        val newFragment = createFunc()
        val transaction = beginTransaction()
                .add(containerId, newFragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        } else {
            transaction.disallowAddToBackStack()
        }
        if (stateSafe)
            transaction.commit()
        else
            transaction.commitAllowingStateLoss()
    }
}

/**
 * Returns true once a removal is committed; with commit this only schedules it, so the fragment is
 * still present just after the call.
 */
@MainThread
fun FragmentManager.removeFragment(tag: String, stateSafe: Boolean = true): Boolean {
    val fragment = findFragmentByTag(tag)
    if (fragment != null) {
        val transaction = beginTransaction()
                .remove(fragment)
        if (stateSafe) {
            transaction.commit()
        } else {
            transaction.commitAllowingStateLoss()
        }
        return true
    }
    return false
}

/**
 * Dialogs are dismissed rather than removed; parentFragmentManager throws when the fragment is not
 * attached to a manager.
 */
fun Fragment.removeSelf() {
    if (this is DialogFragment) {
        dismissAllowingStateLoss()
    } else {
        parentFragmentManager
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
    }
}

/**
 * Only the non-dialog path is synchronous, and commitNow throws if the manager's state is already
 * saved.
 */
fun Fragment.removeSelfNow() {
    if (this is DialogFragment) {
        dismissAllowingStateLoss()
    } else {
        parentFragmentManager
                .beginTransaction()
                .remove(this)
                .commitNow()
    }
}

/**
 * Starts at the parent, so the fragment's own view is never returned, and walks up to the first
 * ancestor whose view exists.
 */
@MainThread
fun Fragment.requireNearestParentView(): View = generateSequence(parentFragment) { it.parentFragment }
        .find { it.hasView }
        ?.requireView()
        ?: throw IllegalStateException("No parent with a view found")

/**
 * Any fragment holding the tag blocks the show, and one that is not a DialogFragment makes the
 * cast throw.
 */
@MainThread
inline fun <T : DialogFragment> FragmentManager.showIfNotPresent(
        tag: String? = null,
        createFunc: () -> T
) {
    val dialog = fragments.find { it.tag == tag } as DialogFragment?
    if (dialog == null) {
        createFunc().show(this, tag)
    }
}

/**
 * The vararg form skips ids that find no view.
 */
fun Fragment.viewsByIds(vararg viewIds: Int): ReadOnlyProperty<Any?, Iterator<View>> =
    viewsByIds(true, viewIds)

// The views are looked up again in the fragment's current view on every read.
fun Fragment.viewsByIds(skipMissing: Boolean, viewIds: IntArray): ReadOnlyProperty<Any?, Iterator<View>> =
    ReadOnlyProperty { _, _ ->
        val fragmentView = view ?: throw IllegalStateException("Fragment doesn't have an attached view.")
        fragmentView.iterateViewsByIds(skipMissing, viewIds)
    }

// Lazily yields the child views with the given ids; missing views are either skipped or rejected.
fun View.iterateViewsByIds(
        skipMissing: Boolean = true,
        viewIds: IntArray
): Iterator<View> = iterator {
    // Ids are searched in the given order and only as the iterator advances; with skipMissing
    // false, a missing id throws when it is reached, after earlier views were already yielded.
    viewIds.forEach { id ->
        val view = findViewById<View>(id)
        if (skipMissing) {
            if (view != null) {
                yield(view)
            }
        } else {
            requireNotNull(view) {
                "Cannot provide shared element transition views, No view with id '${resources.getResourceEntryName(id)}' found."
            }
            yield(view)
        }
    }
}
