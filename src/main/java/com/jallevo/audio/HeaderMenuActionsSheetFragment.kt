/*
 * Adds a header above the menu action list of the parent `MenuActionSheetFragment`. The header can
 * show a title, a subtitle, an icon and an action icon. `onViewCreated` inflates the header,
 * caches its child views and binds the current `headerConfiguration` to them. Later assignments to
 * `headerConfiguration` rebind through the observable delegate. Every bind goes through safe
 * calls, so binding before the view exists or after `onDestroyView` changes nothing, and the
 * stored value is applied once the view is created.
 */
package com.jallevo.audio

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.jallevo.R
import com.jallevo.navigation.actions.menuactions.MenuActionSheetFragment
import com.jallevo.utils.ViewUtils
import kotlin.properties.Delegates

class HeaderMenuActionsSheetFragment(
    @LayoutRes val headerLayoutId: Int = R.layout.layout_menu_sheet_header,
) : MenuActionSheetFragment() {

    /**
     * A new value is bound only when it is not equal to the old one, so assigning an equal
     * configuration does not rebind.
     */
    var headerConfiguration: MenuConfiguration by Delegates.observable(MenuConfiguration()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            bindConfiguration(newValue)
        }
    }

    private var headerView: View? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var iconView: ImageView? = null
    private var actionView: ImageView? = null

    /**
     * Each header part is hidden with GONE when its value is null. For example, a configuration
     * with a title and no subtitle shows a single text line.
     */
    fun bindConfiguration(configuration: MenuConfiguration = headerConfiguration) {
        headerView?.run {
            visibility = if (configuration.showHeader) View.VISIBLE else View.GONE
        }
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
            // Clipping is applied again on every bind, with the corner radius taken from the
            // `rhythm_space_single` dimension.
            ViewUtils.clipToRoundedRectangle(this, com.jallevo.R.dimen.rhythm_space_single)
            visibility = if (configuration.icon != null) View.VISIBLE else View.GONE
        }

        actionView?.run {
            setImageDrawable(configuration.actionIcon)
            visibility = if (configuration.actionIcon != null) View.VISIBLE else View.GONE
        }
    }

    fun invalidateHeader() {
        bindConfiguration(headerConfiguration)
    }

    /**
     * The cached views are cleared before `super`, so the fragment keeps no references to a
     * destroyed view hierarchy.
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
        inflateHeaderView(headerLayoutId).run {
            headerView = this
            titleView = findViewById(R.id.name)
            subtitleView = findViewById(R.id.details)
            iconView = findViewById(R.id.icon)
            actionView = findViewById(R.id.action)
            bindConfiguration(headerConfiguration)
        }
    }

}
