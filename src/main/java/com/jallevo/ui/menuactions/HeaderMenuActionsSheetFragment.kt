package com.jallevo.ui.menuactions

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.jallevo.ui.common.R
import com.jallevo.utils.ViewUtils

/**
 * A [ConfigurableMenuActionsSheetFragment] that displays a menu with a consistent header layout.
 *
 * This fragment allows the user to customize the layout of the header by providing an alternate
 * [headerLayoutId] or simply override the [onBindConfiguration] method.
 *
 * HINT: The header layout can be custom defined, as long as it contains [View] instances whose
 *  [View.getId] matches the [R.id.name], [R.id.details], [R.id.icon] & [R.id.action] properties
 *  of the default layout.
 *
 *  REMARK: If the [headerLayoutId] layout does not specify one of the pre-defined view ids, the
 *   matching part of the [MenuHeaderConfiguration] is ignored.
 */
open class HeaderMenuActionsSheetFragment<T : ActionMenuState>(
    @LayoutRes
    val headerLayoutId: Int = R.layout.layout_menu_sheet_header,
    @LayoutRes
    layoutId: Int = R.layout.fragment_action_sheet
) : ConfigurableMenuActionsSheetFragment<T>(layoutId) {

    /**
     * These stay null while there is no view, or when the header layout lacks the matching id.
     * That part of the configuration is then skipped.
     */
    private var headerView: View? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var iconView: ImageView? = null
    private var actionView: ImageView? = null
    /**
     * The click listener is set only once, in onViewCreated. It reads this field so each rebind
     * can swap the handler without setting a new listener.
     */
    private var onActionClick: (() -> Unit)? = null

    override fun onBindConfiguration(configuration: MenuHeaderConfiguration) {
        // A disabled configuration hides the whole header, whatever its other fields hold.
        headerView?.visibility = if (configuration.enabled) View.VISIBLE else View.GONE

        titleView?.run {
            text = configuration.title
            visibility = if (configuration.title != null) View.VISIBLE else View.GONE
        }

        subtitleView?.run {
            text = configuration.subtitle
            visibility = if (configuration.subtitle != null) View.VISIBLE else View.GONE
        }

        iconView?.run {
            setImageDrawable(configuration.icon)
            // A null tint clears the filter, so a tint from an earlier configuration is not kept.
            configuration.iconTint?.toInt()?.let { tint ->
                setColorFilter(tint)
            } ?: setColorFilter(null)
            ViewUtils.clipToRoundedRectangle(this, com.jallevo.ui.common.R.dimen.rhythm_space_single)
            visibility = if (configuration.icon != null) View.VISIBLE else View.GONE
        }

        actionView?.run {
            visibility = if (configuration.action != null) View.VISIBLE else View.GONE
            setImageDrawable(configuration.action?.actionIcon)
            // A null action leaves the handler null, and clicks then do nothing.
            onActionClick = configuration.action?.onActionClick
            configuration.action?.iconTint?.let {
                setColorFilter(it.toInt())
            } ?: setColorFilter(null)
        }
    }

    /**
     * Views are released before super, and later rebinds become no-ops until the next
     * onViewCreated.
     */
    override fun onDestroyView() {
        headerView = null
        titleView = null
        subtitleView = null
        iconView = null
        actionView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = inflateHeaderView(headerLayoutId)

        titleView = header.findViewById(R.id.name)
        subtitleView = header.findViewById(R.id.details)
        iconView = header.findViewById(R.id.icon)
        actionView = header.findViewById<ImageView>(R.id.action)?.apply {
            setOnClickListener { onActionClick?.invoke() }
        }

        headerView = header

        // Rebinds the current configuration, because changes made while no view existed were
        // applied to null views and lost.
        onBindConfiguration()
    }

}
