/*
 * A file navigation screen that narrows the parent controller's data rule to non-encrypted files
 * and enables the main action button. It attaches two tutorial fragments as headless children: the
 * breadcrumbs tutorial during onCreate, and the general navigation tutorial when the grid/list
 * fragment is configured. Each is looked up by tag first, so a fragment restored with its children
 * does not add a second copy. The companion builds instances with a root folder and optional
 * overrides.
 */
package com.jallevo.ui.files.files

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.tracking.Screen
import com.jallevo.ui.files.R
import com.jallevo.ui.files.tutorial.FileNavigationBreadcrumbsTutorialFragment
import com.jallevo.ui.files.tutorial.GeneralNavigationTutorialFragment

@Screen("Files")
open class PlainFileNavigationControllerFragment(
    @LayoutRes layoutId: Int = R.layout.fragment_navigation,
    @IdRes toolbarId: Int = R.id.toolbar,
    showSystemFiles: Boolean? = null,
) : NavigationControllerFragment(layoutId, toolbarId, showSystemFiles) {

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        super.onConfigureGridListFragment(fragment)

        val tutorialFragmentTag = "GeneralNavigationTutorial"
        // The tag lookup keeps this to one tutorial child however often configuration runs.
        if ((childFragmentManager.findFragmentByTag(tutorialFragmentTag) == null)) {
            childFragmentManager.beginTransaction()
                .add(GeneralNavigationTutorialFragment(), tutorialFragmentTag)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainActionButtonEnabled(true)
        val fragmentManager = childFragmentManager
        val tag = "BreadcrumbsTutorial"
        val tutorialFragment = fragmentManager.findFragmentByTag(tag)
        if (tutorialFragment == null) {
            val breadcrumbsTutorialFragment = FileNavigationBreadcrumbsTutorialFragment()
            fragmentManager.beginTransaction()
                .add(breadcrumbsTutorialFragment, tag)
                .commit()
        }
    }

    /**
     * Starts from the parent's builder and appends the filter, so any filters the parent adds
     * still apply.
     */
    override fun onCreateRule(): FileDataSetRule.Builder {
        return super.onCreateRule()
            .addFilter(NonEncryptedFilesOnly)
    }

    companion object {
        // Not @JvmStatic: the Java subclasses declare their own static newInstance().
        @JvmOverloads
        fun newInstance(
            rootFolderId: Long = 0L,
            showSystemFiles: Boolean? = null,
            baseRule: FileDataSetRule? = null,
        ): PlainFileNavigationControllerFragment {
            // rootFolderId is always applied, 0L by default. Null options leave the fragment's own
            // defaults untouched.
            return PlainFileNavigationControllerFragment().apply {
                this.setRootFolder(rootFolderId)
                showSystemFiles?.let { this.setShowSystemFiles(it) }
                baseRule?.let { setBaseRule(it) }
            }
        }
    }
}
