/*
 * Shows one-time tap-target tutorial prompts over the host activity's file screen, then removes
 * itself from its parent fragment manager. newInstance stores which tutorial to run, and
 * onActivityCreated resolves theme colors before branching to the root or breadcrumb path. Each
 * path first checks its flag in screenFlags and, if it is already set, dismisses at once.
 * Otherwise it builds prompts styled by applyBase, and when they finish it sets the flag and
 * dismisses. The root path waits until the file list has been laid out, because the first row's
 * overflow view is only found after layout.
 */
package com.jallevo.navigation.tutorial

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.graph.Injectable
import com.jallevo.ui.files.files.FileViewHolder
import com.jallevo.ui.ScreenFlags
import com.jallevo.utils.ThemeUtils
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence
import javax.inject.Inject

/**
 * Argument key written by newInstance and read in onActivityCreated; if the bundle lacks it,
 * getBoolean yields false and the breadcrumb tutorial runs.
 */
private const val KEY_IS_ROOT = "NavigationTutorialFragment.KEY_IS_ROOT"

class NavigationTutorialFragment : Fragment(), Injectable {
    /**
     * Fallback colors that applyBase reads; onActivityCreated replaces them with theme values
     * before any prompt is built.
     */
    private var primaryColor: Int = Color.CYAN
    private var colorOnPrimary: Int = Color.WHITE

    /**
     * Read by both display paths to skip a tutorial already shown, and written when one finishes,
     * so it must be injected before onActivityCreated runs.
     */
    @Inject
    internal lateinit var screenFlags: ScreenFlags

    companion object {
        /**
         * Flag keys, one per tutorial; each marks its tutorial as done in screenFlags.
         */
        const val FLAG_SCREEN_NAVIGATION_TUTORIAL = "Navigation Tutorial - General"
        const val FLAG_SCREEN_NAV_TUTORIAL_BREADCRUMBS = "Navigation Tutorial - Breadcrumbs"

        @JvmStatic
        fun newInstance(isRoot: Boolean): NavigationTutorialFragment {
            val fragment = NavigationTutorialFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_ROOT, isRoot)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Member extension, so it can read this fragment's color fields; it returns the same builder
     * so calls keep chaining, and setters called after it still override its values.
     */
    fun MaterialTapTargetPrompt.Builder.applyBase(): MaterialTapTargetPrompt.Builder {
        setBackgroundColour(primaryColor)
        setPrimaryTextTypeface(Typeface.SANS_SERIF)
        setSecondaryTextTypeface(Typeface.SANS_SERIF)
        setPrimaryTextColour(colorOnPrimary)
        setSecondaryTextColour(colorOnPrimary)
        setFocalColour(Color.TRANSPARENT)
        setPrimaryTextSize(R.dimen.taptarget_title_text_size)
        setSecondaryTextSize(R.dimen.taptarget_subtitle_text_size)
        setCaptureTouchEventOutsidePrompt(true)
        return this
    }

    /**
     * Called when a tutorial finishes and when a flag shows it was already seen; commit schedules
     * the removal rather than running it at once.
     */
    fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Shows one prompt on the folderName view, with touches on the focal area not captured.
     */
    private fun displayBreadcrumb() {
        if (!screenFlags.get(FLAG_SCREEN_NAV_TUTORIAL_BREADCRUMBS)) {
            MaterialTapTargetPrompt.Builder(requireActivity())
                    .setTarget(R.id.folderName)
                    .setPrimaryText(getString(R.string.tutorial_title_breadcrumbs))
                    .applyBase()
                    .setCaptureTouchEventOnFocal(false)
                    .setPromptStateChangeListener { _, state ->
                        if (state == 6) {
                            // Runs only when the listener reports state 6; other states are
                            // ignored. The flag is set before dismissing so the prompt is skipped
                            // next time.
                            screenFlags.set(FLAG_SCREEN_NAV_TUTORIAL_BREADCRUMBS, true)
                            dismiss()
                        }
                    }
                    .show()

        } else {
            dismiss() //just dismiss itself if tutorial already showed before
        }
    }

    /**
     * Builds up to five prompts and chains them into one sequence.
     */
    private fun displayRoot() {
        if (!screenFlags.get(FLAG_SCREEN_NAVIGATION_TUTORIAL)) {
            val activity = requireActivity()
            val filesList: RecyclerView = activity.findViewById(R.id.filesListView)
            // Before layout, findViewByPosition(0) has no child to return, so prompt creation is
            // deferred to the list's next layout change.
            if (!ViewCompat.isLaidOut(filesList) || filesList.isLayoutRequested) {
                filesList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Unregistering first makes this one-shot; without it, every later
                        // relayout would build and show the whole sequence again.
                        v.removeOnLayoutChangeListener(this)
                        val getStarted = MaterialTapTargetPrompt.Builder(activity)
                                .setTarget(R.id.mainActionFab)
                                .setPrimaryText(R.string.tutorial_title_get_started)
                                .setSecondaryText(R.string.tutorial_subtitle_get_started)
                                .applyBase()
                                .setCaptureTouchEventOnFocal(true)
                                .create()


                        // Returns null when adapter position 0 has no view, for example an empty
                        // list, and then the more-options prompt is left out; the !! throws if the
                        // list has no layout manager.
                        val firstItem = filesList.layoutManager!!.findViewByPosition(0)
                        val details = if (firstItem != null) {
                            // This cast throws if the first row's holder is not a FileViewHolder.
                            val holder = filesList.getChildViewHolder(firstItem) as FileViewHolder
                            MaterialTapTargetPrompt.Builder(activity)
                                    .setTarget(holder.menuOverflowView)
                                    .applyBase()
                                    .setPrimaryText(R.string.tutorial_title_more_options)
                                    .setSecondaryText(R.string.tutorial_subtitle_more_options)
                                    .setCaptureTouchEventOnFocal(true)
                                    .create()
                        } else null


                        // Built before search, but shown after it, because the sequence below adds
                        // prompts in its own order.
                        val viewMode = MaterialTapTargetPrompt.Builder(activity).setTarget(R.id.navigationViewMode)
                                .setPrimaryText(getString(R.string.tutorial_title_viewmode))
                                .setSecondaryText(getString(R.string.tutorial_subtitle_viewmode))
                                .applyBase()
                                .setCaptureTouchEventOnFocal(true)
                                .create()

                        val search = MaterialTapTargetPrompt.Builder(activity).setTarget(R.id.searchTarget)
                                .setPrimaryText(getString(R.string.tutorial_title_search))
                                .setSecondaryText(getString(R.string.tutorial_subtitle_search))
                                .applyBase()
                                .setCaptureTouchEventOnFocal(true)
                                .create()

                        val sort = MaterialTapTargetPrompt.Builder(activity)
                                .setTarget(R.id.sortOptionsView)
                                .setPrimaryText(getString(R.string.tutorial_title_sort))
                                .setSecondaryText(getString(R.string.tutorial_subtitle_sort))
                                .applyBase()
                                .setCaptureTouchEventOnFocal(true)
                                .create()

                        // Show them all one after another
                        val sequence = MaterialTapTargetSequence()
                                .setSequenceCompleteListener(object : MaterialTapTargetSequence.SequenceCompleteListener {
                                    // Fires after the last prompt; sets the flag, then removes the
                                    // fragment.
                                    override fun onSequenceComplete() {
                                        screenFlags.set(FLAG_SCREEN_NAVIGATION_TUTORIAL, true)
                                        dismiss()
                                    }
                                })
                                .addPrompt(getStarted)
                                .also { seq ->
                                    details?.let {
                                        // Added only when the first row existed, so the sequence
                                        // holds four or five prompts; also returns the same
                                        // sequence, so the chain keeps going.
                                        seq.addPrompt(details)
                                    }
                                }
                                .addPrompt(search)
                                .addPrompt(viewMode)
                                .addPrompt(sort)
                        // Prompts show in this order: getStarted, details if present, search,
                        // viewMode, sort.
                        sequence.show()
                    }
                })
            } else {
                // The list is already laid out, so the same prompts as in the deferred listener
                // are built straight away.
                val getStarted = MaterialTapTargetPrompt.Builder(activity)
                        .setTarget(R.id.mainActionFab)
                        .setPrimaryText(R.string.tutorial_title_get_started)
                        .setSecondaryText(R.string.tutorial_subtitle_get_started)
                        .applyBase()
                        .setCaptureTouchEventOnFocal(true)
                        .create()

                // Same null case as the deferred path: no view at position 0 means no more-options
                // prompt.
                val firstItem = filesList.layoutManager!!.findViewByPosition(0)
                val details = if (firstItem != null) {
                    val holder = filesList.getChildViewHolder(firstItem) as FileViewHolder
                    MaterialTapTargetPrompt.Builder(activity)
                            .setTarget(holder.menuOverflowView)
                            .applyBase()
                            .setPrimaryText(R.string.tutorial_title_more_options)
                            .setSecondaryText(R.string.tutorial_subtitle_more_options)
                            .setCaptureTouchEventOnFocal(true)
                            .create()
                } else null

                val viewMode = MaterialTapTargetPrompt.Builder(activity).setTarget(R.id.navigationViewMode)
                        .setPrimaryText(getString(R.string.tutorial_title_viewmode))
                        .setSecondaryText(getString(R.string.tutorial_subtitle_viewmode))
                        .applyBase()
                        .setCaptureTouchEventOnFocal(true)
                        .create()

                val search = MaterialTapTargetPrompt.Builder(activity).setTarget(R.id.searchTarget)
                        .setPrimaryText(getString(R.string.tutorial_title_search))
                        .setSecondaryText(getString(R.string.tutorial_subtitle_search))
                        .applyBase()
                        .setCaptureTouchEventOnFocal(true)
                        .create()

                val sort = MaterialTapTargetPrompt.Builder(activity)
                        .setTarget(R.id.sortOptionsView)
                        .setPrimaryText(getString(R.string.tutorial_title_sort))
                        .setSecondaryText(getString(R.string.tutorial_subtitle_sort))
                        .applyBase()
                        .setCaptureTouchEventOnFocal(true)
                        .create()


                // Show them all one after another
                val sequence = MaterialTapTargetSequence()
                        .setSequenceCompleteListener(object : MaterialTapTargetSequence.SequenceCompleteListener {
                            // Same completion handling as the deferred path: set the flag, then
                            // dismiss.
                            override fun onSequenceComplete() {
                                screenFlags.set(FLAG_SCREEN_NAVIGATION_TUTORIAL, true)
                                dismiss()
                            }
                        })
                        .addPrompt(getStarted)
                        .also { seq ->
                            details?.let {
                                seq.addPrompt(details)
                            }
                        }
                        .addPrompt(search)
                        .addPrompt(viewMode)
                        .addPrompt(sort)
                // Same order as the deferred path: getStarted, details if present, search,
                // viewMode, sort.
                sequence.show()
            }
        } else {
            // The root tutorial was already marked done, so the fragment only removes itself.
            dismiss() //just dismiss itself if tutorial already showed before
        }
    }


/**
 * Colors are resolved here, before either display method, so prompts use theme colors and not the
 * cyan and white defaults.
 */
override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    primaryColor = ThemeUtils.resolveColorAttribute(requireContext(), android.R.attr.colorPrimary)
    colorOnPrimary = ThemeUtils.resolveColorAttribute(requireContext(), R.attr.colorOnPrimary)
    // requireArguments throws if newInstance was bypassed and no bundle was set.
    if (requireArguments().getBoolean(KEY_IS_ROOT)) {
        displayRoot()
    } else {
        displayBreadcrumb()
    }
}
}
