/*
 * Supplies ViewModelProvider.Factory instances to fragments, activities, preferences, views and
 * contexts, plus lazy ViewModel lookups built on those factories. Every factory property goes
 * through obtainViewModelFactoryReference, which builds a factory from
 * HasViewModelProviderFactory.of(context) once per target and caches it in one weakly keyed map
 * shared by all callers. Each inject variant returns a lazy delegate that resolves its
 * ViewModelStoreOwner and factory only on first access, then asks ViewModelProvider for the
 * ViewModel by class or by key. The delegates use LazyThreadSafetyMode.NONE, so first access
 * should stay on one thread.
 */
package com.jallevo.graph

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.Preference
import java.util.WeakHashMap
import androidx.activity.ComponentActivity as ViewModelFactoryProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

// Factories are cached per target object; keys are held weakly.
@PublishedApi
internal val viewModelFactoryReferences = WeakHashMap<Any, ViewModelProvider.Factory>()

val <T : Fragment> T.viewModelFactory: ViewModelProvider.Factory
    get() {
        // The lambda runs only when this fragment has no cached factory yet, so the first access
        // must happen while the fragment is attached, or requireContext throws.
        return obtainViewModelFactoryReference(this) {
            requireContext()
        }
    }

/**
 * The activity is itself a Context, so it serves as its own context source.
 */
val <T : ViewModelFactoryProvider> T.viewModelFactory: ViewModelProvider.Factory
    get() {
        return obtainViewModelFactoryReference(this) {
            this
        }
    }

val <T : Preference> T.viewModelFactory: ViewModelProvider.Factory
    get() {
        return obtainViewModelFactoryReference(this) {
            context
        }
    }

val <T : View> T.viewModelFactory: ViewModelProvider.Factory
    get() {
        return obtainViewModelFactoryReference(this) {
            context
        }
    }

val Context.viewModelFactory: ViewModelProvider.Factory
    get() {
        return obtainViewModelFactoryReference(this) {
            this
        }
    }

// Function forms of the properties above, for callers that write getViewModelFactory().
@JvmName("viewModelFactoryOf")
fun Fragment.getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

@JvmName("viewModelFactoryOf")
fun Preference.getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

@JvmName("viewModelFactoryOf")
fun View.getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

@JvmName("viewModelFactoryOf")
fun Context.getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

@JvmName("viewModelFactoryFor")
fun getViewModelFactory(fragment: Fragment): ViewModelProvider.Factory = fragment.viewModelFactory

@JvmName("viewModelFactoryFor")
fun getViewModelFactory(preference: Preference): ViewModelProvider.Factory = preference.viewModelFactory

@JvmName("viewModelFactoryFor")
fun getViewModelFactory(view: View): ViewModelProvider.Factory = view.viewModelFactory

@JvmName("viewModelFactoryFor")
fun getViewModelFactory(context: Context): ViewModelProvider.Factory = context.viewModelFactory

inline fun <reified T : ViewModel> View.inject(key: String? = null) = lazy(LazyThreadSafetyMode.NONE) {
    // The owner is found by walking up the view tree, so this is null until the view sits in a
    // hierarchy whose owner was set, and requireNotNull then throws with the message below.
    val viewTreeViewModelStoreOwner = requireNotNull(findViewTreeViewModelStoreOwner()){
        "Cannot resolve the ViewTreeViewModelStoreOwner of this view."
    }
    ViewModelProvider(viewTreeViewModelStoreOwner, viewModelFactory).run {
        // A key separates instances of the same class within one store, so keys "a" and "b" yield
        // two distinct ViewModels of type T.
        if (key == null) get(T::class.java)
        else get(key, T::class.java) ?: get(T::class.java)
    }
}

/**
 * The owner defaults to the fragment itself; passing another owner, such as the host activity,
 * scopes the ViewModel to that owner's store instead.
 */
inline fun <reified T : ViewModel> Fragment.inject(key: String? = null, crossinline owner: () -> ViewModelStoreOwner = { this }): kotlin.Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(owner(), viewModelFactory).run {
        if (key == null) get(T::class.java)
        else get(key, T::class.java) ?: get(T::class.java)
    }
}

inline fun <O : ViewModelFactoryProvider, reified T : ViewModel> O.inject(key: String? = null,
                                                                   crossinline owner: () -> ViewModelStoreOwner = { this }): kotlin.Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(owner(), viewModelFactory).run {
        if (key == null) get(T::class.java)
        else get(key, T::class.java) ?: get(T::class.java)
    }
}

/**
 * Both lambdas are deferred until first access, so they may refer to state that is not ready when
 * the delegate is created.
 */
inline fun <reified T : ViewModel> inject(key: String? = null,
                                          crossinline owner: () -> ViewModelStoreOwner,
                                          crossinline factory: () -> ViewModelProvider.Factory): kotlin.Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(owner(), factory()).run {
        if (key == null) get(T::class.java)
        else get(key, T::class.java) ?: get(T::class.java)
    }
}


/**
 * Only applies to preferences that also implement ViewModelStoreOwner, which lets the default
 * owner be the preference itself.
 */
inline fun <O, reified T : ViewModel> O.inject(key: String? = null,
                                                     crossinline owner: () -> ViewModelStoreOwner = { this }): kotlin.Lazy<T> where O : Preference, O : ViewModelStoreOwner = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(owner(), viewModelFactory).run {
        if (key == null) get(T::class.java)
        else get(key, T::class.java) ?: get(T::class.java)
    }
}

/**
 * A plain Context carries no ViewModelStore, so the caller must name the owner explicitly.
 */
inline fun <reified T : ViewModel> Context.inject(owner: ViewModelStoreOwner, key: String? = null): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(owner, viewModelFactory).run {
        if (key == null) get(T::class.java)
        else get(key, T::class.java) ?: get(T::class.java)
    }
}

inline fun <reified T : ViewModel> inject(key: String? = null,
                                          owner: ViewModelStoreOwner,
                                          factory: ViewModelProvider.Factory): kotlin.Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(owner, factory).run {
        if (key == null) get(T::class.java)
        else get(key, T::class.java) ?: get(T::class.java)
    }
}


/**
 * WeakHashMap compares keys with equals and drops an entry once its target is garbage-collected.
 * computeIfAbsent runs the builder only for a missing key, so repeated access returns the same
 * factory. The map is not synchronized.
 */
inline fun obtainViewModelFactoryReference(target: Any, crossinline contextProvider: () -> Context): ViewModelProvider.Factory =
        viewModelFactoryReferences.computeIfAbsent(target) {
            HasViewModelProviderFactory.of(contextProvider()).viewModelFactory
        }
