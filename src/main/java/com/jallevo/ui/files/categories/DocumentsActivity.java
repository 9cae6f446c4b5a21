/*
 * Activity for the documents category that shows a DocumentsControllerFragment inside the
 * navigation drawer screen.
 */
package com.jallevo.ui.files.categories;

import android.os.Bundle;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.files.R;
import com.jallevo.ui.navigation.NavigationDrawerActivity;

@Screen("Files - Documents")
public final class DocumentsActivity extends NavigationDrawerActivity implements SyncedContentComponent {
	public static final int $stable = 0;

	public DocumentsActivity() {
		// Passes R.id.nav_documents as this screen's drawer item, along with the superclass's
		// remaining arguments.
		super(R.id.nav_documents, 0, 2, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on a fresh start: after recreation the fragment manager restores the existing
		// fragment, and replacing it again would discard that fragment's state.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, DocumentsControllerFragment.Companion.newInstance())
					.disallowAddToBackStack()
					.commit();
		}
	}
}
