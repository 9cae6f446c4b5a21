/*
 * Builds the create-file action menu. The base controller gets a factory that makes a
 * CreateFileActionSheetFragment, and the menu items come from an injected provider. That provider
 * receives the builder scope, this fragment and the origin string that newInstance stored in the
 * fragment arguments.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.graph.qualifier.DefaultMenuActions
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.utils.FragmentUtils

class CreateFileMenuActionsControllerFragment : MenuActionsControllerFragment<ShareableCloudEntry>({
    CreateFileActionSheetFragment()
}), Injectable {

    // This must be assigned before menuActionsProvider runs, since reading an unset lateinit
    // property throws UninitializedPropertyAccessException.
    @DefaultMenuActions
    internal lateinit var menuActionsListProvider: (GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Any?) -> Unit

    // The origin is read from the arguments each time the menu is built. It is null when
    // newInstance got no origin or the fragment was made without it.
    override val menuActionsProvider: GroupableContextualMenuBuilderScope<ShareableCloudEntry>.() -> Unit = {
        menuActionsListProvider(this, this@CreateFileMenuActionsControllerFragment, arguments?.getString(ARG_ORIGIN_KEY))
    }

    companion object {
        private const val ARG_ORIGIN_KEY = "create_file_action_origin"

        /**
         * Creates a new instance of [CreateFileMenuActionsControllerFragment].
         *
         * @param origin Denotes the source of creating the file.
         */
        fun newInstance(origin: String? = null): CreateFileMenuActionsControllerFragment {
            return CreateFileMenuActionsControllerFragment().apply {
                FragmentUtils.ensureArguments(this).putString(ARG_ORIGIN_KEY, origin)
            }
        }
    }
}
