/*
 * Runs a remove-from-favourites operation for a rule and optional collection id through a child
 * FileCollectionActionsFragment, then shows a Snackbar and detaches itself. Arguments are set in
 * newInstance and read lazily in onCreate, where the child is added once. The child reports back
 * through onActionResult or onActionError. Both forward to the nearest parent listener before
 * giving feedback.
 */
package com.jallevo.menuactions.favourites

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.menuactions.collections.FileCollectionActionsFragment
import com.jallevo.menuactions.collections.FileCollectionOperation
import com.jallevo.ui.menuactions.ActionErrorListener
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils

/**
 * UI-less fragment that is responsible for triggering the remove from favourites operation
 * through a child [FileCollectionActionsFragment] and displaying the result of the operation.
 * Results and errors are also forwarded to any parent listener.
 */
class RemoveFromFavouritesActionFragment : Fragment(), FileActionListener, ActionErrorListener {

    /**
     * Computed once, without locking, on first read in onCreate; arguments without a rule fail at
     * the !! or the cast.
     */
    private val dataSetRule: FileDataSetRule by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ARG_DATA_SET_RULE, FileDataSetRule::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_DATA_SET_RULE) as FileDataSetRule
        }
    }
    /**
     * A stored id of 0 comes back as 0, while a missing key comes back as null; getLong alone
     * would give 0 for both.
     */
    private val collectionId: Long? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().run {
            if (containsKey(ARG_COLLECTION_ID)) {
                getLong(ARG_COLLECTION_ID)
            } else {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change the restored child already exists, and adding another would
        // start the operation twice; the tag check also skips adding when a child with that tag is
        // present.
        if (savedInstanceState == null) {
            childFragmentManager.run {
                if (findFragmentByTag(TAG_FILE_COLLECTION_ACTIONS_FRAGMENT) == null) {
                    beginTransaction().add(
                        FileCollectionActionsFragment.newInstance(
                            FileCollectionOperation.RemoveFromFavourites(dataSetRule, collectionId)
                        ), TAG_FILE_COLLECTION_ACTIONS_FRAGMENT
                    ).commit()
                }
            }
        }
    }

    /**
     * Errors always end the fragment: the parent sees the original action and error, and the user
     * sees a generic failure message.
     */
    override fun onActionError(action: String?, error: Throwable) {
        AttachHelper.tryAnyParentAs(this, ActionErrorListener::class.java)?.onActionError(action, error)
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            R.string.label_failed_to_update_favourites,
            Snackbar.LENGTH_SHORT
        ).show()
        FragmentUtils.removeSelf(this)
    }

    /**
     * Forwards tag, not action, to the parent. Any result other than SUCCESS gets no message and
     * leaves this fragment and its child attached.
     */
    override fun onActionResult(action: String?, result: ActionResult) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.onActionResult(tag, result)
        if (result == ActionResult.SUCCESS) {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                R.string.label_removed_from_favourites,
                Snackbar.LENGTH_SHORT
            ).show()
            FragmentUtils.removeSelf(this)
        }
    }

    companion object {
        private const val ARG_DATA_SET_RULE =
            "RemoveFromFavouritesActionFragment.ARG_DATA_SET_RULE"
        private const val ARG_COLLECTION_ID =
            "RemoveFromFavouritesActionFragment.ARG_COLLECTION_ID"
        private const val TAG_FILE_COLLECTION_ACTIONS_FRAGMENT =
            "RemoveFromFavouritesActionFragment.TAG_FILE_COLLECTION_ACTIONS_FRAGMENT"

        fun newInstance(rule: FileDataSetRule, collectionId: Long? = null) =
            RemoveFromFavouritesActionFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    putSerializable(ARG_DATA_SET_RULE, rule)
                    // Left out when null, so the containsKey check in the collectionId property
                    // yields null.
                    collectionId?.let { putLong(ARG_COLLECTION_ID, it) }
                }
            }
    }
}
