/*
 * Screen that lists only files kept for offline access. It adds the offline-only filter to the
 * inherited data set rule and shows a themed empty state with no action button. It also turns off
 * the main action button when the fragment is created. Opening a folder starts a new
 * FileNavigationActivity for that folder id.
 */
package com.jallevo.navigation.favorites

import android.graphics.PorterDuff
import android.os.Bundle
import com.jallevo.R
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.OfflineFilesOnly
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.navigation.files.FilesGridListFragment
import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment
import com.jallevo.utils.ThemeUtils
import com.jallevo.widget.ErrorLayout

class OfflineFilesControllerFragment: PlainFileNavigationControllerFragment() {


    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        super.onConfigureGridListFragment(fragment)
        // The configurator is applied to the grid's ErrorLayout. Tinting with SRC_IN recolors the
        // icon to the theme's secondary text color, resolved from the current context.
        fragment.setEmptyStateViewConfigurator { errorLayout: ErrorLayout ->
            errorLayout.setErrorDrawable(R.drawable.ic_remove_offline_access)
            errorLayout.setErrorDrawableSize(R.dimen.rhythm_control_size)
            errorLayout.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
            errorLayout.errorDrawableTintList = ThemeUtils.resolveColorStateListAttribute(
                requireContext(),
                android.R.attr.textColorSecondary
            )
            errorLayout.setErrorTitle(R.string.empty_screen_offline_files_title)
            errorLayout.setErrorText(R.string.empty_screen_offline_files_subtitle)
            errorLayout.isActionButtonEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainActionButtonEnabled(false)
    }

    override fun onCreateRule(): FileDataSetRule.Builder {
        // Starts from the parent's builder so its other rules stay in place, then narrows the
        // results to offline entries.
        return super.onCreateRule().addFilter(OfflineFilesOnly)
    }

    public override fun onOpenFolder(id: Long) {
        startActivity(FileNavigationActivity.createIntent(requireContext(), id))
    }

    companion object {
        @JvmStatic
        fun newInstance(): OfflineFilesControllerFragment {
            return OfflineFilesControllerFragment()
        }
    }
}
