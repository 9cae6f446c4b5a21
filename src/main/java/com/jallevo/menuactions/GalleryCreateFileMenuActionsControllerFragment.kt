/*
 * Controller fragment whose menu sheet is a CreateFileActionSheetFragment and whose items are
 * filled by an injected provider function. newInstance stores an optional origin string in the
 * arguments. On each menu build the provider receives the builder scope, this fragment and that
 * origin.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.graph.qualifier.GalleryMenuActions
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.utils.FragmentUtils

class GalleryCreateFileMenuActionsControllerFragment : MenuActionsControllerFragment<ShareableCloudEntry>(
    menuSheetFragmentFactory = { CreateFileActionSheetFragment() }
), Injectable {

    // Must be injected before the menu is built, because reading it earlier throws
    // UninitializedPropertyAccessException.
    @GalleryMenuActions
    internal lateinit var menuActionsListProvider: (GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Any?) -> Unit


    override val menuActionsProvider: GroupableContextualMenuBuilderScope<ShareableCloudEntry>.() -> Unit = {
        menuActionsListProvider.invoke(
            this,
            this@GalleryCreateFileMenuActionsControllerFragment,
            arguments?.getString(ARG_ORIGIN_KEY)
        )
    }

    companion object {
        private const val ARG_ORIGIN_KEY = "create_file_action_origin"

        /**
         * A null origin is stored as null, and the provider then gets null.
         */
        fun newInstance(
            origin: String? = null
        ): GalleryCreateFileMenuActionsControllerFragment {
            return GalleryCreateFileMenuActionsControllerFragment().apply {
                FragmentUtils.ensureArguments(this)
                    .putString(ARG_ORIGIN_KEY, origin)
            }
        }
    }

}
