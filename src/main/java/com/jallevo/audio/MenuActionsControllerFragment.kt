/*
 * Base fragment that shows a menu sheet for a selected target of type T, plus `Fragment` helpers
 * that start headless action fragments. The target is stored in a `MenuActionsViewModel` scoped to
 * this fragment. Setting it triggers the observer registered in `onCreate`, which builds the
 * header configuration with `menuConfigurator` and asks `menuActionsProvider` for actions. If any
 * action is visible, the observer shows or reuses the sheet tagged `TAG_MENU_ACTION_FRAGMENT`;
 * otherwise it dismisses the sheet. Setting the target to null, as done on an action result or
 * when the sheet is cancelled, also dismisses it. Each helper removes any fragment under its tag
 * before adding a new one.
 */
package com.jallevo.audio

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.file.FileActionListener
import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.navigation.actions.menuactions.MenuActionsViewModel
import com.jallevo.widget.OnDialogCancelListener
import kotlin.properties.Delegates
import androidx.fragment.app.commit
import com.jallevo.audio.playlists.AddToPlaylistActionFragment
import com.jallevo.audio.playlists.DeletePlaylistActionFragment
import com.jallevo.audio.playlists.RemoveFromPlaylistActionFragment
import com.jallevo.audio.playlists.RenamePlaylistActionFragment
import com.jallevo.collections.FileCollectionActionsFragment
import com.jallevo.collections.FileCollectionOperation
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.audio.PlayAudioActionFragment
import com.jallevo.file.favorite.OfflineAccessActionFragment
import com.jallevo.file.publink.PublinkActionFragment
import com.jallevo.utils.FragmentUtils

/**
 * `Self` is the concrete subclass, so the configurator and the provider receive it with its own
 * type. The `this as Self` casts hold only if the subclass passes itself as `Self`.
 */
abstract class MenuActionsControllerFragment<T, Self : MenuActionsControllerFragment<T, Self>>(
    internal val menuConfigurator: Self.(Context, T, MenuConfiguration) -> Unit = { _, _, _ -> },
    private val menuActionsProvider: (Self, T) -> Collection<MenuAction>,
    private val menuSheetFragmentFactory: () -> HeaderMenuActionsSheetFragment = { HeaderMenuActionsSheetFragment() },
) : Fragment(), OnDialogCancelListener, FileActionListener {

    // The ViewModel is keyed to this fragment, so the target survives as long as this fragment's
    // ViewModel store. The cast is unchecked because the generic type is erased.
    @Suppress("UNCHECKED_CAST")
    private val menuActionsViewModel by lazy {
        ViewModelProvider(this).get(MenuActionsViewModel::class.java) as MenuActionsViewModel<T>
    }

    // A changed configuration is forwarded only when a sheet currently exists under the menu tag.
    private var menuConfiguration: MenuConfiguration by Delegates.observable(MenuConfiguration()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            menuSheetFragment?.headerConfiguration = newValue
        }
    }

    // The sheet is looked up by tag on every access instead of being cached, so it finds a sheet
    // that the child fragment manager restored after recreation.
    val menuSheetFragment: HeaderMenuActionsSheetFragment?
        get() = childFragmentManager.findFragmentByTag(TAG_MENU_ACTION_FRAGMENT) as HeaderMenuActionsSheetFragment?

    var target: T?
        get() = menuActionsViewModel.target.value
        set(value) {
            // Setting the target while the fragment is not added throws `IllegalStateException`.
            check(isAdded)
            menuActionsViewModel.target.value = value
        }

    @Suppress("UNCHECKED_CAST")
    private fun updateMenuConfiguration(target: T? = this.target) {
        if (target != null) {
            menuConfiguration = MenuConfiguration().also {
                menuConfigurator(this as Self, requireContext(), target, it)
            }.copy()
        } else {
            menuConfiguration = MenuConfiguration()
        }
    }

    // Recomputes the header for the current target, pushes it to the sheet and then asks the sheet
    // to refresh its own menu.
    fun invalidateMenu() {
        updateMenuConfiguration(target)
        menuSheetFragment?.apply {
            headerConfiguration = menuConfiguration
            invalidateMenu()
        }
    }

    override fun onActionResult(
        action: String?,
        result: FileActionListener.ActionResult,
    ) {
        // Any result from an action clears the target, and the observer then dismisses the sheet.
        target = null
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        // Only cancellation of the menu sheet clears the target; cancels from other dialogs are
        // ignored.
        when (tag) {
            TAG_MENU_ACTION_FRAGMENT -> target = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to the fragment lifecycle, not the view lifecycle, so it stays
        // active while the fragment has no view.
        menuActionsViewModel.target.observe(this) {
            val menuSheetFragment: HeaderMenuActionsSheetFragment? =
                menuSheetFragment
            if (it != null) {
                updateMenuConfiguration(it)
                val actions: Collection<MenuAction> =
                    menuActionsProvider(this as Self, it).onEach(MenuAction::prepare)
                // The sheet is shown only if at least one action is visible. For example, if the
                // provider returns three actions and all are hidden after `prepare`, an existing
                // sheet is dismissed and no new one appears.
                if (actions.find(MenuAction::isVisible) != null) {
                    val menuActionsFragment =
                        (childFragmentManager.fragments.find { fragment -> fragment.tag == TAG_MENU_ACTION_FRAGMENT }
                            ?: menuSheetFragmentFactory().apply {
                                show(childFragmentManager, TAG_MENU_ACTION_FRAGMENT)
                            }) as HeaderMenuActionsSheetFragment

                    menuActionsFragment.setMenuActions(actions)
                    menuActionsFragment.headerConfiguration = menuConfiguration
                } else {
                    menuSheetFragment?.dismiss()
                }
            } else {
                menuSheetFragment?.dismiss()
            }
        }
    }

    companion object {
        const val TAG_PUBLINK_FRAGMENT = "MenuActionsControllerFragment.TAG_PUBLINK_FRAGMENT"
        const val TAG_ADD_TO_PLAYLIST_FRAGMENT =
            "MenuActionsControllerFragment.TAG_ADD_TO_PLAYLIST_FRAGMENT"
        const val TAG_RENAME_PLAYLIST_FRAGMENT =
            "MenuActionsControllerFragment.TAG_RENAME_PLAYLIST_FRAGMENT"
        const val TAG_DELETE_PLAYLIST_FRAGMENT =
            "MenuActionsControllerFragment.TAG_DELETE_PLAYLIST_FRAGMENT"
        const val TAG_REMOVE_QUEUE_ITEM_FRAGMENT =
            "MenuActionsControllerFragment.TAG_REMOVE_QUEUE_ITEM_FRAGMENT"
        const val TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT =
            "MenuActionsControllerFragment.TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT"
        const val TAG_PLAY_AUDIO_FILES_FRAGMENT =
            "MenuActionsControllerFragment.TAG_PLAY_AUDIO_FILES_FRAGMENT"
        /**
         * The value ends in `TAG_ADD_TO_MEDIA_QUEUE`, which matches the default tag of both
         * `addToMediaQueue` and `setMediaQueue`, so starting one replaces the other.
         */
        const val TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT =
            "MenuActionsControllerFragment.TAG_ADD_TO_MEDIA_QUEUE"
        const val TAG_MENU_ACTION_FRAGMENT = "MenuActionsControllerFragment.TAG_MENU_ACTION_FRAGMENT"
    }
}

/**
 * Starts a `PlayAudioActionFragment` for the rule. `targetEntryId`, `launchPlayer` and
 * `clearQueue` are passed through unchanged.
 */
internal fun Fragment.playAudioFiles(rule: FileDataSetRule, targetEntryId: String? = null,
                                     launchPlayer: Boolean = false,
                                     clearQueue : Boolean = false,
                                     tag: String = "MenuActionsControllerFragment.TAG_PLAY_AUDIO_FILES_FRAGMENT") {
    startActionFragment(tag) {
        PlayAudioActionFragment.newInstance(targetEntryId, rule, launchPlayer, clearQueue)
    }
}

internal fun Fragment.addToMediaQueue(
    rule: FileDataSetRule,
    tag: String = "MenuActionsControllerFragment.TAG_ADD_TO_MEDIA_QUEUE"
) {
    startActionFragment(tag) {
        // A list id of -1 refers to the media queue
        FileCollectionActionsFragment.newInstance(FileCollectionOperation.Append(listId = -1L, items = rule))
    }
}

/**
 * This shares its default tag with `addToMediaQueue`, so a pending append is removed when the
 * queue is replaced.
 */
internal fun Fragment.setMediaQueue(
    rule: FileDataSetRule,
    tag: String = "MenuActionsControllerFragment.TAG_ADD_TO_MEDIA_QUEUE"
) {
    startActionFragment(tag) {
        FileCollectionActionsFragment.newInstance(FileCollectionOperation.SetMediaQueue(items = rule))
    }
}

internal fun Fragment.addToPlaylist(rule: FileDataSetRule,
                                    tag: String = "MenuActionsControllerFragment.TAG_ADD_TO_PLAYLIST_FRAGMENT") {
    startActionFragment(tag) {
        AddToPlaylistActionFragment.newInstance(rule)
    }
}

internal fun Fragment.removeFromPlaylist(rule: FileDataSetRule,
                                    tag: String = "MenuActionsControllerFragment.TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT") {
    startActionFragment(tag) {
        RemoveFromPlaylistActionFragment.newInstance(rule)
    }
}

internal fun Fragment.renamePlaylist(collectionId: Long, collectionName: String,
                                     tag: String = "MenuActionsControllerFragment.TAG_RENAME_PLAYLIST_FRAGMENT") {
    startActionFragment(tag) {
        RenamePlaylistActionFragment.newInstance(collectionId, collectionName)
    }
}

internal fun Fragment.deletePlaylist(collectionId: Long, collectionName: String,
                                     tag: String = "MenuActionsControllerFragment.TAG_DELETE_PLAYLIST_FRAGMENT") {
    startActionFragment(tag) {
        DeletePlaylistActionFragment.newInstance(collectionId, collectionName)
    }
}

/**
 * No tag is passed, so this uses the shared default `"action_fragment"` and replaces any other
 * action started without a tag.
 */
internal fun Fragment.changeOfflineState(targetEntryId: String? = null, addingOrRemoving: Boolean,
                                         recursive: Boolean = true) {
    startActionFragment {
        OfflineAccessActionFragment.newInstance(targetEntryId, addingOrRemoving, recursive)
    }
}

internal fun Fragment.shareLink(rule: FileDataSetRule, tag: String = "MenuActionsControllerFragment.TAG_PUBLINK_FRAGMENT") {
    startActionFragment(tag) {
        PublinkActionFragment.newInstance(true, rule)
    }
}

/**
 * Removes the menu sheet under the given tag before running the action, so the sheet does not stay
 * on screen while the action proceeds.
 */
internal fun Fragment.executeMenuAction(tag: String = "MenuActionsControllerFragment.TAG_MENU_ACTION_FRAGMENT", action: () -> Unit) {
    FragmentUtils.removeFragment(childFragmentManager, tag, false)
    action()
}

/**
 * Replaces any fragment under the tag with a newly created one, added without a container, so the
 * fragment has no visible view of its own. The factory is called only when a fragment is actually
 * added.
 */
internal fun Fragment.startActionFragment(
        tag: String = "action_fragment",
        factory: () -> Fragment) {
    val fragmentManager = childFragmentManager
    FragmentUtils.removeFragment(fragmentManager, tag, false)

    // If a fragment with this tag is still found after removal, nothing is added and the factory
    // is not called.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        fragmentManager.commit() {
            add(factory.invoke(), tag)
        }
    }
}
