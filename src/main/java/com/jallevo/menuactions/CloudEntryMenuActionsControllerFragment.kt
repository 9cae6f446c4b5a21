/*
 * Controls the contextual menu for one DetailedCloudEntry. The header takes the entry's name and
 * icon and is disabled when there is no entry. An optional info action opens the entry details
 * screen, and so does the no-visible-actions fallback. The action list comes from
 * menuActionsListProvider, which must be assigned before the menu is built. The action targets
 * follow the current entry's id through a context-change listener, and the show-details flag is
 * read from the arguments written by the companion invoke.
 */
package com.jallevo.menuactions

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.FileIcons
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.add

class CloudEntryMenuActionsControllerFragment : MenuActionsControllerFragment<DetailedCloudEntry>(),
    ActionTargetHolder<String>, Injectable {

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var menuActionsListProvider: GroupableContextualMenuBuilderScope<DetailedCloudEntry>.(
        Fragment
    ) -> Unit

    override val noVisibleActionsHandler: (DetailedCloudEntry) -> Unit = ::openEntryDetails

    override val menuConfigurator: MenuHeaderConfigurationScope.(DetailedCloudEntry?) -> Unit =
        { entry: DetailedCloudEntry? ->
            enabled = entry != null
            title = entry?.name
            icon = entry?.run { FileIcons.getIconDrawable(requireContext(), iconId) }

            if (showDetails && entry != null) {
                headerAction(
                    icon = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_info
                    )!!,
                    onActionClick = {
                        openEntryDetails(entry)
                    }
                )
            }
        }

    /**
     * A missing key counts as true, but invoke always writes the key, so invoke() gives false.
     * requireArguments throws if the fragment has no arguments.
     */
    val showDetails: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().let { args ->
            !args.containsKey(ARG_SHOW_DETAILS) || args.getBoolean(ARG_SHOW_DETAILS)
        }
    }

    override fun getActionTargets(): Collection<String> = actionTargetSet

    /**
     * The first read registers the listener and seeds the set from the current actionContext. Each
     * context change clears the set and adds the new id, so it holds at most one id and is empty
     * for a null entry.
     */
    private val actionTargetSet: Collection<String> by lazy {
        LinkedHashSet<String>().apply {
            onContextChangeListeners.add(this@CloudEntryMenuActionsControllerFragment) {
                clear()
                it?.id?.let { id -> add(id) }
            }
            (actionContext as DetailedCloudEntry?)?.id?.let { id -> add(id) }
        }
    }


    override val menuActionsProvider: GroupableContextualMenuBuilderScope<DetailedCloudEntry>.() -> Unit =
        {
            menuActionsListProvider(this@CloudEntryMenuActionsControllerFragment)
        }

    /**
     * The entry id and its encryption flag are all the details request carries.
     */
    private fun openEntryDetails(entry: DetailedCloudEntry) {
        startActivity(
            FileNavigationContract.createIntent(
                requireContext(),
                FileNavigationContract.Request.OpenEntryDetails(
                    entry.id,
                    entry.isEncrypted
                )
            )
        )
    }

    companion object {
        private const val ARG_SHOW_DETAILS: String = "show_details"

        /**
         * Lets callers write CloudEntryMenuActionsControllerFragment(showDetails = true), so the
         * flag is always stored in the arguments.
         */
        operator fun invoke(showDetails: Boolean = false): CloudEntryMenuActionsControllerFragment {
            return CloudEntryMenuActionsControllerFragment().apply {
                FragmentUtils.ensureArguments(this).putBoolean(ARG_SHOW_DETAILS, showDetails)
            }
        }
    }
}
