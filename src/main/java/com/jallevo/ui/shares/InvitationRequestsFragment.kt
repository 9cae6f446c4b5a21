/*
 * Shows the invitation requests grouped by outcome and lets the user act on a single request or a
 * whole group. The adapter gets its data from an InviteToFolderViewModel shared with the parent
 * fragment or activity. Its click callbacks go to that view model, to a crypto-password view
 * model, or to dialogs. The crypto-password view model controls a child setup dialog: the dialog
 * is shown while there are targets, and the keys it produces are handed to the invitation view
 * model. Back presses and toolbar navigation both go through one dismiss check, which finishes the
 * activity either directly or after confirmation.
 */
package com.jallevo.ui.shares

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.shares.RequestGroup.GROUP_CANT_SHARE_WITH_SELF
import com.jallevo.ui.shares.RequestGroup.GROUP_CONNECTION_ERROR
import com.jallevo.ui.shares.RequestGroup.GROUP_CRYPTO_NOT_SET
import com.jallevo.ui.shares.RequestGroup.GROUP_DIFFERENT_DATA_REGION
import com.jallevo.ui.shares.RequestGroup.GROUP_INVALID_EMAIL
import com.jallevo.ui.shares.RequestGroup.GROUP_PENDING
import com.jallevo.ui.web.WebViewActivity
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.removeFragment
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import kotlin.LazyThreadSafetyMode

class InvitationRequestsFragment : ToolbarFragment(
    R.layout.fragment_invitation_requests,
    R.id.toolbar,
    0,
    true
), OnDialogClickListener {

    private val imageLoader by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))[ImageLoaderViewModel::class.java]
    }

    private val invitationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the parent fragment, or to the activity when there is none, so this screen
        // reads the same request state as its owner instead of a fresh copy tied to this fragment.
        ViewModelProvider(parentFragment ?: requireActivity(), getViewModelFactory(this))
            .get(InviteToFolderViewModel::class.java)
    }

    private val cryptoPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))[SetUserCryptoPasswordViewModel::class.java]
    }

    /**
     * The adapter gets a lambda rather than the view model, so imageLoader is only created when
     * the adapter first calls it.
     */
    private val invitationsAdapter by lazy {
        InvitationRequestsAdapter({ imageLoader })
    }

    // Asks for confirmation while some requests are still unresolved.
    private fun handleScreenDismiss() {
        val requestGroups = invitationViewModel.invitationRequestGroups.value
        // The `!!` throws if the groups LiveData has no value yet. Groups still waiting on the
        // user or the server count as unresolved. Any other group, such as
        // GROUP_CANT_SHARE_WITH_SELF or GROUP_INVALID_EMAIL, does not trigger the prompt.
        val isWaitingForResponses = requestGroups!!.any { group ->
            when (group) {
                GROUP_CRYPTO_NOT_SET,
                GROUP_CONNECTION_ERROR,
                GROUP_DIFFERENT_DATA_REGION,
                GROUP_PENDING -> true

                else -> false
            }
        }
        if (isWaitingForResponses) {
            // The user's choice comes back through onClick under TAG_DISMISS_DIALOG.
            MessageDialogFragment.Builder(requireContext())
                .setMessage(R.string.label_cancel_invite_summary)
                .setPositiveButtonText(R.string.label_continue)
                .setNegativeButtonText(R.string.cancel_label)
                .show(childFragmentManager, TAG_DISMISS_DIALOG)
        } else {
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleScreenDismiss()
            }
        })
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Only the positive button of the dismiss dialog closes the screen. Any other button or
        // tag leaves it open.
        if (TAG_DISMISS_DIALOG == tag && DialogInterface.BUTTON_POSITIVE == which) {
            requireActivity().finish()
        }
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.setNavigationOnClickListener {
            handleScreenDismiss()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // An empty target list removes the setup dialog. A non-empty list shows it only if no
        // fragment with that tag is attached yet, so repeated emissions do not stack a second
        // dialog.
        cryptoPasswordViewModel.targets.observe(this) { contacts ->
            if (contacts!!.isEmpty()) {
                childFragmentManager.removeFragment(TAG_CRYPTO_PASS_SETUP_FRAGMENT)
            } else if(childFragmentManager.fragments.find { it.tag ==  TAG_CRYPTO_PASS_SETUP_FRAGMENT} == null ) {
                val cryptoSetupFragment = SetUserCryptoPasswordFragment.newInstance()
                cryptoSetupFragment.show(childFragmentManager, TAG_CRYPTO_PASS_SETUP_FRAGMENT)
            }
        }
        // The state holds targets, key and password. Every target receives the same key and
        // password. reset() is called after each non-null state has been applied, and the null
        // check skips states with nothing to apply.
        cryptoPasswordViewModel.cryptoKeysState.observe(this) { state ->
            if (state != null) {
                val (targets, cryptoKey, password) = state
                targets.forEach { target ->
                    invitationViewModel.addCryptoKey(target, cryptoKey, password)
                }
                cryptoPasswordViewModel.reset()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view can be null here, so scroll state is only written when a layout manager
        // actually produced it.
        var recyclerView = view?.findViewById<RecyclerView>(R.id.invitationRequests)
        var layoutManagerState = recyclerView?.layoutManager?.onSaveInstanceState()
        if (layoutManagerState != null) {
            outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, layoutManagerState)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val invitationRequests = view.findViewById<RecyclerView>(R.id.invitationRequests)
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBar)
        appBarLayout.setLiftOnScroll(true)
        appBarLayout.setLiftOnScrollTargetViewId(R.id.invitationRequests)
        if (invitationRequests != null) {
            val layoutManager = LinearLayoutManager(invitationRequests.context, LinearLayoutManager.VERTICAL, false)
            if (bundle != null) {
                // API 33 and above use the typed getParcelable overload, while older releases use
                // the untyped one. The restored state is applied before any items arrive, so the
                // scroll position takes effect at the first layout.
                val state = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(KEY_LAYOUT_MANAGER_STATE, Parcelable::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(KEY_LAYOUT_MANAGER_STATE)
                }
                layoutManager.onRestoreInstanceState(state)
            }
            invitationRequests.layoutManager = layoutManager
            invitationRequests.adapter = invitationsAdapter
            // With no item animator, submitting a new data set updates rows without change
            // animations.
            invitationRequests.itemAnimator = null
        }
        invitationViewModel.invitationsDataSet.observe(viewLifecycleOwner) { invitationsDataSet ->
            invitationsAdapter.submit(invitationsDataSet)
        }
        // The callback receives an adapter position. getGroupIndex maps it to its group, and
        // getGroupKey gives that group's key. Only groups with a per-item action are handled, and
        // any other group throws.
        invitationsAdapter.setOnItemActionClickLister { position: Int ->
            val dataSet = invitationsAdapter.currentDataSet
            if (dataSet != null) {
                val itemGroup = dataSet.getGroupKey(dataSet.getGroupIndex(position))
                val currentRequest = dataSet[position]
                when (itemGroup) {
                    GROUP_CANT_SHARE_WITH_SELF,
                    GROUP_INVALID_EMAIL -> {
                        // The tag check keeps a quick second tap from opening a second edit
                        // dialog.
                        if (childFragmentManager.fragments.find { it.tag == TAG_EDIT_CONTACT_DIALOG }  == null) {
                            val dialog = EditContactFragment.newInstance(currentRequest.target)
                            dialog.show(childFragmentManager, TAG_EDIT_CONTACT_DIALOG)
                        }
                    }
                    GROUP_CRYPTO_NOT_SET -> cryptoPasswordViewModel.addTargets(listOf(currentRequest.target))
                    else -> throw IllegalStateException()
                }
            }
        }
        invitationsAdapter.setOnGroupItemActionClickLister { position: Int ->
            val dataSet = invitationsAdapter.currentDataSet
            if (dataSet != null) {
                val itemGroup = dataSet.getGroupKey(position)
                // This callback receives a group index, not an item position. subList excludes its
                // end, hence the +1. For example, a group spanning positions 3 to 5 yields
                // subList(3, 6), which is items 3, 4 and 5.
                val items = dataSet.entries().subList(dataSet.getGroupStartPosition(position), dataSet.getGroupEndPosition(position) + 1)
                when (itemGroup) {
                    GROUP_CRYPTO_NOT_SET -> cryptoPasswordViewModel.addTargets(items.map { it.target })
                    GROUP_CONNECTION_ERROR -> items.forEach {
                        invitationViewModel.retryInvitationRequest(
                            request = it
                        )
                    }
                    GROUP_DIFFERENT_DATA_REGION -> items.forEach {
                        invitationViewModel.retryInvitationRequestAsDownloadLink(
                            request = it
                        )
                    }
                    else -> throw IllegalStateException()
                }
            }
        }
        // Only GROUP_DIFFERENT_DATA_REGION has a details link, and taps on any other group do
        // nothing.
        invitationsAdapter.setOnGroupItemDetailsClickLister { position: Int ->
            val dataSet = invitationsAdapter.currentDataSet
            if (dataSet != null) {
                val itemGroup = dataSet.getGroupKey(position)
                if (itemGroup == GROUP_DIFFERENT_DATA_REGION) {
                    val uri = Uri.parse(getString(R.string.about_data_regions_uri))
                    startActivity(WebViewActivity.createIntent(requireActivity(), uri, R.string.title_about_data_regions))
                }
            }
        }
        // Runs when the view lifecycle scope completes. It detaches the adapter from the
        // RecyclerView and clears the item and group action listeners.
        viewLifecycleOwner.lifecycleScope.invokeOnCompletion {
            invitationRequests.adapter = null
            invitationsAdapter.setOnItemActionClickLister(null)
            invitationsAdapter.setOnGroupItemActionClickLister(null)
        }
    }

    companion object {

        /**
         * These tags are used to find existing child fragments and dialogs, including after
         * recreation, and the key stores the list's scroll state in the saved bundle.
         */
        private const val TAG_CRYPTO_PASS_SETUP_FRAGMENT = "crypto_setup_pass"
        private const val TAG_EDIT_CONTACT_DIALOG = "edit_contact_dialog"
        private const val TAG_DISMISS_DIALOG = "dismiss_dialog"
        private const val KEY_LAYOUT_MANAGER_STATE = "layout_manager_state"

        /**
         * Exposed as a static method so Java callers can use it without the Companion reference.
         */
        @JvmStatic
        fun newInstance(): InvitationRequestsFragment {
            return InvitationRequestsFragment()
        }
    }
}
