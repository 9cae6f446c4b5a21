/*
 * Shows a sheet header built from a MenuConfiguration. onViewCreated inflates the header layout,
 * caches its title, subtitle, icon and action views, then binds the stored configuration;
 * onDestroyView drops those references. All view references are nullable, so a bind before the
 * view exists or after it is destroyed changes nothing, and the configuration is applied again on
 * the next view creation.
 */
package com.jallevo.navigation.actions

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jallevo.R
import com.jallevo.utils.ViewUtils

class HeaderMenuActionsSheetFragment(
    @LayoutRes val headerLayoutId: Int = R.layout.layout_menu_sheet_header,
) :
    ConfigurableActionsSheetFragment() {

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var iconView: ImageView? = null
    private var actionView: ImageView? = null
    private var headerView: View? = null


    fun invalidateHeader() {
        // Use this after changing the stored configuration's fields in place, because only
        // assigning headerConfiguration triggers a rebind.
        onBindConfiguration()
    }

    override fun onBindConfiguration(configuration: MenuConfiguration) {
        headerView?.isVisible = configuration.showHeader
        titleView?.apply {
            text = configuration.title
            isVisible = configuration.title != null
        }
        subtitleView?.apply {
            text = configuration.subtitle
            isVisible = configuration.subtitle != null
        }
        iconView?.apply {
            setImageDrawable(configuration.icon)
            // A tint is applied as a color filter; with no tint the filter is cleared so an
            // earlier tint does not remain.
            configuration.iconTint?.let {
                setColorFilter(it.toInt())
            } ?: setColorFilter(null)

            ViewUtils.clipToRoundedRectangle(this, R.dimen.rhythm_space_single)
            isVisible = configuration.icon != null
        }
        actionView?.let {
            it.setImageDrawable(configuration.actionIcon)
            // The action view is hidden when there is no action icon.
            it.isGone = configuration.actionIcon == null
        }
    }

    override fun onDestroyView() {
        // These references are cleared so the fragment does not hold destroyed views; later binds
        // skip them.
        headerView = null
        titleView = null
        subtitleView = null
        iconView = null
        actionView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerView = inflateHeaderView(headerLayoutId)
        this.headerView = headerView
        titleView = headerView.findViewById(R.id.name)
        subtitleView = headerView.findViewById(R.id.details)
        iconView = headerView.findViewById(R.id.icon)
        actionView = headerView.findViewById(R.id.action)
        // This applies any configuration that was assigned before the views existed.
        onBindConfiguration()
    }
}
