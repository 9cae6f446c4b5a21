package androidx.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Returns a property delegate to access a [ViewModel] scoped to this fragment.
 *
 * @param [factory] the factory to use when instantiating the [ViewModelProvider] instance;
 * when it returns null the default factory is used
 *
 */
inline fun <reified T : ViewModel> Fragment.lazyFromFactory(noinline factory: () -> ViewModelProvider.Factory? = { null }): Lazy<T> {
    // NONE skips locking, so the first access must happen on one thread. The factory runs only
    // then, so it may read state that is not ready at construction.
    return lazy(LazyThreadSafetyMode.NONE) {
        val currentFactory = factory()
        (if (currentFactory != null) ViewModelProvider(this, currentFactory)
        else ViewModelProvider(this)).get(T::class.java)
    }
}

/**
 * Returns a property delegate to access a [ViewModel] scoped to this activity.
 *
 * @param [factory] the factory to use when instantiating the [ViewModelProvider] instance;
 * when it returns null the default factory is used
 *
 */
inline fun <reified T : ViewModel> FragmentActivity.lazyFromFactory(noinline factory: () -> ViewModelProvider.Factory? = { null }): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        val currentFactory = factory()
        (if (currentFactory != null) ViewModelProvider(this, currentFactory)
        else ViewModelProvider(this)).get(T::class.java)
    }
}

/**
 * Returns a property delegate to access a [ViewModel] scoped to the parent fragment,
 * or to the activity when there is no parent fragment.
 *
 * @param [factory] the factory to use when instantiating the [ViewModelProvider] instance;
 * when it returns null the default factory is used
 *
 */
inline fun <reified T : ViewModel> Fragment.lazyFromParent(noinline factory: () -> ViewModelProvider.Factory? = { null }): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws while the fragment is detached, so read this property only after
        // attach.
        val store: ViewModelStoreOwner = parentFragment ?: requireActivity()
        val currentFactory = factory()
        (if (currentFactory != null) ViewModelProvider(store, currentFactory)
        else ViewModelProvider(store)).get(T::class.java)
    }
}

/**
 * Returns a property delegate to access a [ViewModel] scoped to the hosting activity.
 *
 * @param [factory] the factory to use when instantiating the [ViewModelProvider] instance
 *
 */
inline fun <reified T : ViewModel> Fragment.lazyFromActivity(noinline factory: () -> ViewModelProvider.Factory): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        val currentFactory = factory()
        // requireActivity throws when detached. The activity holds one T per class, so all its
        // fragments share it.
        ViewModelProvider(requireActivity(), currentFactory).get(T::class.java)
    }
}
