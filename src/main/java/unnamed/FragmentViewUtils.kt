package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Checks on the view lifecycle owner that view-scoped property factories
 * ((Fragment, LifecycleOwner, View) -> V) receive: each throws NullPointerException when the owner
 * is null, and does nothing else.
 */
object FragmentViewUtils {

    @JvmStatic
    fun checkLifecycleOwner(owner: LifecycleOwner?) {
        requireOwner(owner)
    }

    @JvmStatic
    fun checkViewLifecycleOwner(owner: LifecycleOwner?) {
        requireOwner(owner)
    }

    @JvmStatic
    fun assertViewLifecycleOwner(owner: LifecycleOwner?) {
        requireOwner(owner)
    }

    @JvmStatic
    fun requireViewAvailable(owner: LifecycleOwner?) {
        requireOwner(owner)
    }

    @JvmStatic
    fun checkHost(owner: LifecycleOwner?) {
        requireOwner(owner)
    }

    /**
     * The owner itself, once checked.
     */
    @JvmStatic
    fun fromOwner(owner: LifecycleOwner?): LifecycleOwner = requireOwner(owner)

    private fun requireOwner(owner: LifecycleOwner?): LifecycleOwner =
        owner ?: throw NullPointerException("The view lifecycle owner is null.")
}

fun checkLifecycleOwner(owner: LifecycleOwner?) {
    FragmentViewUtils.checkLifecycleOwner(owner)
}
