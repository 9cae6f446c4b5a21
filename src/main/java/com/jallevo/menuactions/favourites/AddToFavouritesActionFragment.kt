/*
 * Runs an append-to-favourites operation through a child FileCollectionActionsFragment, then shows
 * a Snackbar and removes itself. newInstance packs the rule and optional collection id into the
 * arguments. onCreate reads them through the lazy properties and adds the child once. The child
 * reports back through onActionResult or onActionError, and both forward to a parent listener
 * before showing feedback.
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
 * UI-less fragment that is responsible for triggering the add to favourites operation
 * through a child [FileCollectionActionsFragment] and displaying the result of the operation.
 * Results and errors are also forwarded to any parent listener.
 */
class AddToFavouritesActionFragment : Fragment(), FileActionListener, ActionErrorListener {

    /**
     * Computed once, without locking, on first read in onCreate; arguments without a rule fail
     * here at the !! or the cast instead of yielding null.
     */
    private val dataSetRule: FileDataSetRule by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getSerializable(ARG_DATA_SET_RULE, FileDataSetRule::class.java)!!
        else
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_DATA_SET_RULE) as FileDataSetRule
    }

    /**
     * A missing key becomes null: getLong alone returns 0 for a missing key, so containsKey keeps
     * a real id of 0 apart from no id at all.
     */
    private val collectionId: Long? by lazy (LazyThreadSafetyMode.NONE){
        requireArguments().run {
            if(containsKey(ARG_COLLECTION_ID))
                getLong(ARG_COLLECTION_ID)
            else
                null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the child fragment manager restores the child itself, so only a fresh
        // start adds it; the tag lookup also skips adding when a child with that tag already
        // exists.
        if (savedInstanceState == null) {
            childFragmentManager.run {
                if (findFragmentByTag(TAG_FILE_COLLECTION_ACTIONS_FRAGMENT) == null) {
                    beginTransaction().add(
                        FileCollectionActionsFragment.newInstance(
                            FileCollectionOperation.AppendToFavourites(dataSetRule, collectionId)
                        ), TAG_FILE_COLLECTION_ACTIONS_FRAGMENT
                    ).commit()
                }
            }
        }
    }

    /**
     * The parent receives the action name unchanged, the user sees the failure message, and the
     * fragment detaches, so any error ends this fragment.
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
     * The parent receives this fragment's own tag as the action. Only SUCCESS shows a message and
     * removes the fragment; any other result is forwarded but leaves it attached.
     */
    override fun onActionResult(action: String?, result: ActionResult) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.onActionResult(tag, result)
        if (result == ActionResult.SUCCESS) {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                R.string.label_added_to_favourites,
                Snackbar.LENGTH_SHORT
            ).show()
            FragmentUtils.removeSelf(this)
        }
    }

    companion object {
        private const val ARG_DATA_SET_RULE = "AddToFavouritesActionFragment.ARG_DATA_SET_RULE"
        private const val ARG_COLLECTION_ID = "AddToFavouritesActionFragment.ARG_COLLECTION_ID"
        private const val TAG_FILE_COLLECTION_ACTIONS_FRAGMENT =
            "AddToFavouritesActionFragment.TAG_FILE_COLLECTION_ACTIONS_FRAGMENT"

        fun newInstance(rule: FileDataSetRule, collectionId: Long? = null) =
            AddToFavouritesActionFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    putSerializable(ARG_DATA_SET_RULE, rule)
                    // Skipped for null, which the collectionId property then reads back as null.
                    collectionId?.let { putLong(ARG_COLLECTION_ID, it) }
                }
            }
    }
}
