/*
 * View binding for the shared-link app bar layout, whose views are inflated directly into a
 * caller-supplied parent instead of under a root of their own. inflate adds the layout to that
 * parent and then binds against the parent, so rootView is the parent itself. bind resolves seven
 * child views by id in a fixed order, from appBar to toolbar, and throws naming the first one it
 * cannot find.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.files.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutSharedlinkNavigationAppbarBinding {
	/**
	 * The view handed to bind; after inflate this is the caller's parent, not a view created from
	 * this layout.
	 */
	private final View rootView;

	public final InsetsAppBarLayout appBar;

	public final ConstraintLayout linkDetails;

	public final ImageView linkIcon;

	public final TextView linkTitle;

	public final TextView screenTitle;

	public final MaterialButton share;

	public final MaterialToolbar toolbar;

	private LayoutSharedlinkNavigationAppbarBinding(View rootView, InsetsAppBarLayout appBar,
			ConstraintLayout linkDetails, ImageView linkIcon, TextView linkTitle,
			TextView screenTitle, MaterialButton share, MaterialToolbar toolbar) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.linkDetails = linkDetails;
		this.linkIcon = linkIcon;
		this.linkTitle = linkTitle;
		this.screenTitle = screenTitle;
		this.share = share;
		this.toolbar = toolbar;
	}

	public View getRoot() {
		return rootView;
	}

	public static LayoutSharedlinkNavigationAppbarBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		// A parent is required because the two-argument inflate attaches the inflated views to it,
		// and there is no separate root to return.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		inflater.inflate(R.layout.layout_sharedlink_navigation_appbar, parent);
		// Binds on the parent, because the new views now sit among its descendants, which
		// findChildViewById searches.
		return bind(parent);
	}

	public static LayoutSharedlinkNavigationAppbarBinding bind(View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		// Any failed lookup jumps past the constructor with id set to that view's id, so the error
		// reports exactly which of the seven views was absent.
		missingId: {
			id = R.id.appBar;
			InsetsAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = R.id.linkDetails;
			ConstraintLayout linkDetails = ViewBindings.findChildViewById(rootView, id);
			if (linkDetails == null) {
				break missingId;
			}

			id = R.id.linkIcon;
			ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
			if (linkIcon == null) {
				break missingId;
			}

			id = R.id.linkTitle;
			TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
			if (linkTitle == null) {
				break missingId;
			}

			id = R.id.screenTitle;
			TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
			if (screenTitle == null) {
				break missingId;
			}

			id = R.id.share;
			MaterialButton share = ViewBindings.findChildViewById(rootView, id);
			if (share == null) {
				break missingId;
			}

			id = R.id.toolbar;
			MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			return new LayoutSharedlinkNavigationAppbarBinding(rootView, appBar, linkDetails,
					linkIcon, linkTitle, screenTitle, share, toolbar);
		}
		// Converts the id to its resource name so the message identifies the missing view instead
		// of a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
