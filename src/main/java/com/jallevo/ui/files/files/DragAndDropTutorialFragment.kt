/*
 * Shows the drag-and-drop tutorial as a rich tooltip balloon aligned above a target view. It
 * records in a ScreenFlagsViewModel that the tutorial was acknowledged. The flags model is created
 * lazily on first write, with this fragment acting as both injection source and store owner, and
 * with no key.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.files.R
import com.jallevo.utils.createRichTooltipBalloon

class DragAndDropTutorialFragment : Fragment() {

    /**
     * NONE skips synchronization, so the first access must happen on a single thread.
     */
    private val screenFlags: ScreenFlagsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ScreenFlagsViewModelInitializer(null, this, this)
    )

    /**
     * The fragment must be attached to an activity, because requireActivity throws otherwise.
     */
    fun display(
        targetView: View
    ) {
        createRichTooltipBalloon(
            context = requireActivity(),
            lifecycleOwner = this,
            title = getString(R.string.label_drag_and_drop_tutorial),
            supportText = getString(R.string.description_drag_and_drop_tutorial),
            onTooltipDismissListener = { focused ->
                if (focused) {
                    // The flag is set only when the dismiss callback reports focused as true; any
                    // other dismissal leaves it unset.
                    screenFlags[DRAG_AND_DROP_TUTORIAL_STEP_KEY] = true
                }
            },
            )
            .showAlignTop(targetView)
    }

    companion object {
        /**
         * Also used as the key into screenFlags, so readers of the flag must use this same string.
         */
        const val DRAG_AND_DROP_TUTORIAL_STEP_KEY = "DRAG_AND_DROP_TUTORIAL_STEP_KEY"

        fun newInstance(): DragAndDropTutorialFragment {
            return DragAndDropTutorialFragment()
        }
    }

}
