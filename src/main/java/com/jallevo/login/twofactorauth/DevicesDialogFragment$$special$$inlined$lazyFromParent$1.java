/*
 * Builds the TwoFactorViewModel for DevicesDialogFragment the first time its lazy delegate is
 * read. The view model is scoped to the parent fragment, so the dialog gets the instance that
 * parent already holds. If there is no parent fragment, the hosting activity becomes the owner.
 */
package com.jallevo.login.twofactorauth;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DevicesDialogFragment$$special$$inlined$lazyFromParent$1 extends Lambda implements Function0 {
	public final Fragment $this_lazyFromParent;
	public final DevicesDialogFragment this$0;

	@NotNull
	public final ViewModel invoke() {
		// requireActivity throws IllegalStateException when the fragment is not attached, so the
		// first read must happen while it is attached.
		ViewModelStoreOwner fragment = $this_lazyFromParent.getParentFragment();
		if (fragment == null) {
			fragment = $this_lazyFromParent.requireActivity();
			Intrinsics.checkNotNullExpressionValue(fragment, "requireActivity()");
		}
		// The factory comes from the dialog's injected field, whose getter throws if injection has
		// not run, so injection must come before the first read.
		ViewModelProvider.Factory viewModelFactory = this.this$0.getViewModelFactory();
		ViewModelProvider viewModelProvider = viewModelFactory != null ? new ViewModelProvider(fragment, viewModelFactory) : new ViewModelProvider(fragment);
		ViewModel viewModel = viewModelProvider.get(TwoFactorViewModel.class);
		return viewModel;
	}

	public DevicesDialogFragment$$special$$inlined$lazyFromParent$1(Fragment fragment, DevicesDialogFragment dialogFragment) {
		super(0);
		this.$this_lazyFromParent = fragment;
		this.this$0 = dialogFragment;
	}
}
