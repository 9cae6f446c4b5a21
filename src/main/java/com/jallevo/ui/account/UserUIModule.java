package com.jallevo.ui.account;

import com.jallevo.graph.PresenterKey;
import com.jallevo.graph.ViewModelKey;

import com.elsalix.mvp.Presenter;
import androidx.lifecycle.ViewModel;

/**
 * Registers UI bindings in keyed multibinding maps. The two view models are keyed by their classes
 * under the ViewModel key, and the email verification presenter under the presenter key.
 */
public abstract class UserUIModule {
	public static final int $stable = 0;

	@ViewModelKey(
			UserViewModel.class
	)
	public abstract ViewModel bindUserViewModel(UserViewModel viewModel);

	@PresenterKey(
			EmailVerificationPresenter.class
	)
	public abstract Presenter<?> bindEmailVerificationPresenter$account_release(EmailVerificationPresenter presenter);

	@ViewModelKey(
			VerifyEmailViewModel.class
	)
	public abstract ViewModel verifyEmailViewModel$account_release(VerifyEmailViewModel viewModel);
}
