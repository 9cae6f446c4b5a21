/*
 * Shows invitation requests in a RecyclerView as groups, each with a header row followed by one
 * contact row per request, grouped by RequestGroup. AsyncGroupOffsetHelper owns the current data
 * set and translates adapter positions into group indices and data set positions. It compares old
 * and new data sets through the callback declared here. getItemViewType picks a header layout from
 * the group key, onCreateViewHolder attaches click delegates to each holder's buttons, and
 * onBindViewHolder fills the views. Image loading calls are forwarded to a delegate built from the
 * constructor arguments.
 */
package com.jallevo.ui.shares

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.jallevo.dataset.AsyncGroupOffsetHelper
import com.jallevo.dataset.IndexBasedDataSetCallback
import com.jallevo.images.ImageLoader
import com.jallevo.ui.ImageLoaderAdapter
import com.jallevo.utils.equalsAnyOf
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.widget.LoadingButton

import javax.inject.Provider

class InvitationRequestsAdapter(imageLoaderProvider: Provider<ImageLoader>, ig: LifecycleOwner? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ImageLoaderAdapter {

    /**
     * Built from the injected loader provider and the optional lifecycle owner; the
     * ImageLoaderAdapter members at the end of the class all forward to it.
     */
    private val imageLoaderDelegate = ImageLoaderAdapter.create(imageLoaderProvider, ig)

    /**
     * Contact action clicks report the data set position of the item, not the raw adapter
     * position. The lambda refers to groupOffsetHelper, which is declared later, but it only runs
     * on a click, after construction has finished.
     */
    private val onItemClickDelegate = ClickableItemHolderDelegate { adapterPosition ->
        groupOffsetHelper.getDatasetPosition(adapterPosition)
    }

    /**
     * Header action clicks report the group index, so the listener acts on the whole group at
     * once.
     */
    private val onGroupItemClickDelegate = ClickableItemHolderDelegate { adapterPosition ->
        groupOffsetHelper.determineGroupIndex(adapterPosition)
    }

    /**
     * Learn-more clicks on the data-region header also report a group index rather than an item
     * position.
     */
    private val onGroupItemDetailsClickDelegate = ClickableItemHolderDelegate { adapterPosition ->
        groupOffsetHelper.determineGroupIndex(adapterPosition)
    }

    /**
     * Receives this adapter together with a callback that decides, per index pair, whether two
     * data sets hold the same row and whether that row changed.
     */
    private val groupOffsetHelper
            : AsyncGroupOffsetHelper<InvitationRequest, InvitationRequestsDataSet> =
        AsyncGroupOffsetHelper(
            this,
            object : IndexBasedDataSetCallback<InvitationRequestsDataSet>() {

                // Rows count as changed when either the request or its state differs. A request
                // whose only change is a switch to InProgressState is therefore rebound, which
                // turns on the loading button.
                override fun areContentsTheSame(
                    oldDataSet: InvitationRequestsDataSet,
                    newDataSet: InvitationRequestsDataSet,
                    oldIndex: Int,
                    newIndex: Int
                ): Boolean {
                    return oldDataSet[oldIndex] == newDataSet[newIndex] &&
                            oldDataSet.getState(oldIndex) == newDataSet.getState(newIndex)
                }

                // Rows are matched by target alone, so the same recipient is treated as one row
                // even when its other fields differ.
                override fun areItemsTheSame(
                    oldDataSet: InvitationRequestsDataSet,
                    newDataSet: InvitationRequestsDataSet,
                    oldIndex: Int,
                    newIndex: Int
                ): Boolean {
                    return oldDataSet[oldIndex].target == newDataSet[newIndex].target
                }
            }
        )

    /**
     * Passing null removes the listener on contact action buttons.
     */
    fun setOnItemActionClickLister(listener: ItemClickListener?) {
        onItemClickDelegate.setOnItemClickListener(listener)
    }

    fun setOnGroupItemActionClickLister(listener: ItemClickListener?) {
        onGroupItemClickDelegate.setOnItemClickListener(listener)
    }

    /**
     * Unlike the two setters above, this one takes a non-null listener.
     */
    fun setOnGroupItemDetailsClickLister(listener: ItemClickListener) {
        onGroupItemDetailsClickDelegate.setOnItemClickListener(listener)
    }

    /**
     * Null until the helper holds a data set. The binding code dereferences it with !!, so rows
     * can only be bound after a submit.
     */
    val currentDataSet: InvitationRequestsDataSet?
        get() = groupOffsetHelper.currentDataSet

    /**
     * Returns the helper's result unchanged.
     */
    fun submit(dataSet: InvitationRequestsDataSet): Boolean = groupOffsetHelper.submit(dataSet)

    /**
     * Counts header rows as well as contact rows.
     */
    override fun getItemCount(): Int = groupOffsetHelper.adapterItemCount

    override fun getItemViewType(position: Int): Int {
        // Only GROUP_DIFFERENT_DATA_REGION gets its own header layout; every other group key uses
        // the generic header, and every non-header row is a contact.
        return if (groupOffsetHelper.isHeader(position)) {
            val groupIndex = groupOffsetHelper.determineGroupIndex(position)
            when (groupOffsetHelper.currentDataSet!!.getGroupKey(groupIndex)) {
                RequestGroup.GROUP_DIFFERENT_DATA_REGION -> VIEW_TYPE_ANOTHER_DATA_REGION_ERROR_HEADER
                else -> VIEW_TYPE_GENERIC_ERROR_HEADER
            }
        } else {
            VIEW_TYPE_CONTACT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Computed for every row type, because contact rows and both header types all need the
        // group key.
        val groupIndex = groupOffsetHelper.determineGroupIndex(position)
        val groupKey = currentDataSet!!.getGroupKey(groupIndex)
        when (holder.itemViewType) {
            VIEW_TYPE_CONTACT -> {
                // Converts the adapter position within its group into an index in the flat data
                // set, which is used for both the item and its state.
                val itemIndex = groupOffsetHelper.getDatasetPosition(groupIndex, position)
                val item = currentDataSet!![itemIndex]
                val itemState = currentDataSet!!.getState(itemIndex)

                (holder as ContactViewHolder).apply {
                    titleView.text = item.target.name()
                    subtitleView.text = item.target.email()
                    // Hides the subtitle when there is no email, or when it would repeat the
                    // title. For example, a target whose name() returns the same text as email()
                    // shows one line.
                    subtitleView.isVisible = !(item.target.email().isNullOrBlank() ||
                            titleView.text == subtitleView.text)

                    // Holders are recycled, so any load still pending for the previous item is
                    // cancelled before this avatar is reused.
                    imageLoader.cancelRequest(avatarView)

                    val placeholderRes = R.drawable.account_circle

                    // Set directly so that targets without an iconUrl still show the placeholder;
                    // a remote load is started only when a URL exists.
                    avatarView.setImageResource(placeholderRes)
                    item.target.iconUrl()
                        ?.let { url ->
                            imageLoader.load(url)
                                .fit()
                                .centerCrop()
                                .placeholder(placeholderRes)
                                .into(avatarView, lifecycle = imageLoadingLifecycleOwner)
                        }

                    // Shown while a request is in progress, or for the three groups the user can
                    // fix per row. For example, a GROUP_CONNECTION_ERROR row that is not in
                    // progress has no button, while the same row in progress shows a loading
                    // button.
                    actionButton.isVisible = itemState is InProgressState ||
                            equalsAnyOf(
                                groupKey,
                                RequestGroup.GROUP_CRYPTO_NOT_SET,
                                RequestGroup.GROUP_INVALID_EMAIL,
                                RequestGroup.GROUP_CANT_SHARE_WITH_SELF
                            )

                    actionButton.setLoading(itemState is InProgressState)
                    // The icon is changed only for groups that have one in getItemActionIcon.
                    getItemActionIcon(groupKey)?.let {
                        actionButton.setIconResource(it)
                    }
                }
            }
            VIEW_TYPE_ANOTHER_DATA_REGION_ERROR_HEADER -> {
                (holder as AnotherDataRegionErrorHeaderViewHolder).apply {
                    // The wording depends on the canCreate permission of the first item in the
                    // whole data set, not on an item of this group.
                    if (currentDataSet!![0].permissions.canCreate) {
                        subtitleView.setText(R.string.label_invite_user_on_another_location_with_edit_permissions)
                    } else {
                        subtitleView.setText(R.string.label_invite_user_on_another_location_with_view_permissions)
                    }
                }
            }
            VIEW_TYPE_GENERIC_ERROR_HEADER -> {
                (holder as GenericErrorHeaderViewHolder).apply {
                    titleView.setText(getHeaderTitle(groupKey))
                    subtitleView.setText(getHeaderSubtitle(groupKey))
                    // Groups without action text hide the button explicitly, so a recycled header
                    // does not keep a button from another group.
                    getHeaderActionText(groupKey)?.let {
                        actionButton.isVisible = true
                        actionButton.setText(it)
                    } ?: run { actionButton.isVisible = false }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The contact action button reports items through the item delegate. The header action
        // buttons report groups through the group delegate, and the data-region learn-more button
        // uses the details delegate. Any unknown view type throws.
        return when (viewType) {
            VIEW_TYPE_CONTACT -> ContactViewHolder(parent).also {
                onItemClickDelegate.setAsHolderViewClickListener(it, it.actionButton, true)
            }
            VIEW_TYPE_GENERIC_ERROR_HEADER ->
                GenericErrorHeaderViewHolder(parent).also {
                    onGroupItemClickDelegate.setAsHolderViewClickListener(it, it.actionButton, true)
                }
            VIEW_TYPE_ANOTHER_DATA_REGION_ERROR_HEADER ->
                AnotherDataRegionErrorHeaderViewHolder(parent).also {
                    onGroupItemClickDelegate.setAsHolderViewClickListener(it, it.actionButton, true)
                    onGroupItemDetailsClickDelegate.setAsHolderViewClickListener(it, it.learnMoreButton, true)
                }
            else -> throw IllegalStateException()
        }
    }

    @DrawableRes
    private fun getItemActionIcon(group: RequestGroup): Int? {
        return when (group) {
            RequestGroup.GROUP_CANT_SHARE_WITH_SELF,
            RequestGroup.GROUP_INVALID_EMAIL -> R.drawable.ic_edit_black_24dp

            RequestGroup.GROUP_CRYPTO_NOT_SET -> R.drawable.ic_set_crypto_pass
            else -> null
        }
    }

    @StringRes
    private fun getHeaderActionText(group: RequestGroup): Int? {
        return when (group) {
            RequestGroup.GROUP_CRYPTO_NOT_SET -> R.string.action_set_for_all
            RequestGroup.GROUP_CONNECTION_ERROR -> R.string.action_retry_all
            else -> null
        }
    }

    @StringRes
    private fun getHeaderTitle(group: RequestGroup): Int {
        return when (group) {
            RequestGroup.GROUP_INSUFFICIENT_PERMISSIONS -> R.string.label_invite_group_insufficient_permissions
            RequestGroup.GROUP_INACTIVE_USERS -> R.string.label_invite_group_inactive_users
            RequestGroup.GROUP_CRYPTO_NOT_SET -> R.string.label_invite_group_crypto_not_set
            RequestGroup.GROUP_SUBFOLDER_LIMIT_EXCEEDED -> R.string.label_invite_group_limit_exceeded
            RequestGroup.GROUP_OTHER_ERROR -> R.string.label_invite_group_other
            RequestGroup.GROUP_INVALID_EMAIL -> R.string.label_invite_group_invalid_email
            RequestGroup.GROUP_CANT_SHARE_WITH_SELF -> R.string.label_invite_group_cant_share_with_self
            RequestGroup.GROUP_CONNECTION_ERROR -> R.string.label_invite_group_connection_error
            else -> throw IllegalStateException("Invalid item Group $group")
        }
    }

    @StringRes
    private fun getHeaderSubtitle(group: RequestGroup): Int {
        return when (group) {
            RequestGroup.GROUP_INSUFFICIENT_PERMISSIONS -> R.string.error_2076
            RequestGroup.GROUP_INACTIVE_USERS -> R.string.label_invite_group_summary_inactive_users
            RequestGroup.GROUP_CRYPTO_NOT_SET -> R.string.label_invite_group_summary_crypto_not_set
            RequestGroup.GROUP_SUBFOLDER_LIMIT_EXCEEDED -> R.string.error_2350
            RequestGroup.GROUP_OTHER_ERROR -> R.string.label_invite_group_summary_other
            RequestGroup.GROUP_INVALID_EMAIL -> R.string.label_invite_group_summary_invalid_email
            RequestGroup.GROUP_CANT_SHARE_WITH_SELF -> R.string.label_invite_group_summary_cant_share_with_self
            RequestGroup.GROUP_CONNECTION_ERROR -> R.string.label_invite_group_summary_connection_error
            else -> throw IllegalStateException("Invalid item Group $group")
        }
    }

    /**
     * These three calls only forward to the delegate.
     */
    override fun pauseImageLoading() = imageLoaderDelegate.pauseImageLoading()
    override fun resumeImageLoading() = imageLoaderDelegate.resumeImageLoading()
    override fun cancelImageLoading() = imageLoaderDelegate.cancelImageLoading()

    override val imageLoader: ImageLoader
        get() = imageLoaderDelegate.imageLoader

    override val imageLoadingLifecycleOwner: LifecycleOwner?
        get() = imageLoaderDelegate.imageLoadingLifecycleOwner

    /**
     * The action view is a LoadingButton, which lets onBindViewHolder switch it between loading
     * and idle through setLoading.
     */
    class ContactViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_invitation_request_contact, parent, false)
    ) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
        val avatarView: ImageView = itemView.findViewById(R.id.avatar)
        val actionButton: LoadingButton = itemView.findViewById(R.id.action)
    }

    /**
     * Header for every group except the data-region group; its action button is shown only when
     * the group has action text.
     */
    class GenericErrorHeaderViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_invitation_request_header_generic, parent, false)
    ) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
        val actionButton: Button = itemView.findViewById(R.id.action)
    }

    /**
     * Header for GROUP_DIFFERENT_DATA_REGION, with a second button wired to the details listener.
     */
    class AnotherDataRegionErrorHeaderViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_invitation_request_another_region, parent, false)
    ) {
        val actionButton: Button = itemView.findViewById(R.id.action)
        val learnMoreButton: Button = itemView.findViewById(R.id.learn_more_button)
        val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    }

    /**
     * The values only need to be distinct, since getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private companion object {
        const val VIEW_TYPE_GENERIC_ERROR_HEADER: Int = 1
        const val VIEW_TYPE_ANOTHER_DATA_REGION_ERROR_HEADER: Int = 2
        const val VIEW_TYPE_CONTACT: Int = 0
    }
}
