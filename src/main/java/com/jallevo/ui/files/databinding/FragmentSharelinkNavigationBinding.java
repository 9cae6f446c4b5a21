/*
 * View binding for the share-link navigation layout. It holds the root CoordinatorLayout and four
 * child views: the bottom menu, files container, error layout and loading indicator. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order and
 * throws on the first one missing, so the public fields are non-null once an instance exists.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jallevo.ui.files.R;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.MediaBottomMenuView;
import com.jallevo.widget.NestedScrollingFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSharelinkNavigationBinding {
	private final CoordinatorLayout rootView;

	public final MediaBottomMenuView bottomMenu;

	public final NestedScrollingFrameLayout filesContainer;

	public final ErrorLayout linkError;

	public final ProgressBar linkLoadingIndicator;

	private FragmentSharelinkNavigationBinding(CoordinatorLayout rootView,
			MediaBottomMenuView bottomMenu, NestedScrollingFrameLayout filesContainer,
			ErrorLayout linkError, ProgressBar linkLoadingIndicator) {
		this.rootView = rootView;
		this.bottomMenu = bottomMenu;
		this.filesContainer = filesContainer;
		this.linkError = linkError;
		this.linkLoadingIndicator = linkLoadingIndicator;
	}

	public CoordinatorLayout getRoot() {
		return rootView;
	}

	public static FragmentSharelinkNavigationBinding inflate(LayoutInflater inflater) {
		// With no parent, the XML root's layout params are not resolved against any container.
		return inflate(inflater, null, false);
	}

	public static FragmentSharelinkNavigationBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Always inflates without attaching, then adds the view by hand, so the binding's root is
		// the inflated layout rather than the parent; parent must be non-null whenever
		// attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_sharelink_navigation, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentSharelinkNavigationBinding bind(View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		// Labelled block: a failed lookup breaks out with id still holding that view's id and
		// skips the constructor, e.g. a missing linkError leaves id = R.id.linkError.
		missingId: {
			id = R.id.bottomMenu;
			MediaBottomMenuView bottomMenu = ViewBindings.findChildViewById(rootView, id);
			if (bottomMenu == null) {
				break missingId;
			}

			id = R.id.filesContainer;
			NestedScrollingFrameLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
			if (filesContainer == null) {
				break missingId;
			}

			id = R.id.linkError;
			ErrorLayout linkError = ViewBindings.findChildViewById(rootView, id);
			if (linkError == null) {
				break missingId;
			}

			id = R.id.linkLoadingIndicator;
			ProgressBar linkLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
			if (linkLoadingIndicator == null) {
				break missingId;
			}

			// The cast requires the layout root to be a CoordinatorLayout; any other root type
			// fails here with ClassCastException.
			return new FragmentSharelinkNavigationBinding((CoordinatorLayout) rootView, bottomMenu,
					filesContainer, linkError, linkLoadingIndicator);
		}
		// getResourceName turns the numeric id into a readable form such as package:id/linkError
		// for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
