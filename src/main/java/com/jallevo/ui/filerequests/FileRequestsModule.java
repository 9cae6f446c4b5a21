/*
 * Declares two abstract bindings: one exposing FileRequestsActivity, one mapping
 * FileRequestsDataSetViewModel to a ViewModel entry keyed by its class.
 */
package com.jallevo.ui.filerequests;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class FileRequestsModule {
	public static final int $stable = 0;

	public abstract FileRequestsActivity contributeFileRequestsActivity();

	@ViewModelKey(FileRequestsDataSetViewModel.class)
	public abstract ViewModel bindFileRequestsDataSetViewModel(FileRequestsDataSetViewModel viewModel);
}
