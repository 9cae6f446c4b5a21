/*
 * Hosts a LinkDetailsFragment for one link id and answers that fragment's Listener callbacks.
 * onCreate reads the id from the launch Intent and adds the fragment only on a fresh start. The
 * viewers list and the three charts replace it in the same container and add back-stack entries,
 * so Back returns to the details. Sharing, folder navigation and the payment screen start other
 * activities.
 */
package com.jallevo.links;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.jallevo.R;
import com.jallevo.account.AuthenticatedActivity;
import com.jallevo.links.details.LinkChartFragment;
import com.jallevo.links.details.LinkDetailsFragment;
import com.jallevo.ui.links.details.LinkViewersFragment;
import com.jallevo.links.model.DownloadLinks;
import com.jallevo.links.model.ChartType;
import com.jallevo.links.model.Link;
import com.jallevo.navigation.FileNavigationActivity;

public class LinkDetailsActivity extends AppCompatActivity implements AuthenticatedActivity, LinkDetailsFragment.Listener {

	public static final String EXTRA_LINK_DETAILS_LINK_ID = "LinkDetailsActivity.EXTRA_LINK_DETAILS_LINK_ID";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fragment_container);
		// On recreation the fragment manager restores the existing fragment, so the fragment is
		// added only when there is no saved state.
		if (savedInstanceState == null) {
			Intent linkIntent = getIntent();
			// A missing extra defaults to -1, so it fails the same check as zero or negative ids;
			// for example, an Intent without the extra throws.
			long linkId = linkIntent.getLongExtra(EXTRA_LINK_DETAILS_LINK_ID, -1);
			if (linkId <= 0)
				throw new IllegalArgumentException("Missing or invalid link id for "
						+ getClass().getCanonicalName());
			// The first fragment is kept off the back stack, so Back from it closes the activity.
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.container, LinkDetailsFragment.newInstance(linkId))
					.disallowAddToBackStack()
					.commit();
		}
	}

	@Override
	public void onShareRequest(Link link) {
		String link1 = link.link();
        Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                .setText(link1)
                .setType("text/plain")
                .setChooserTitle(R.string.title_share_link_chooser)
                .createChooserIntent();

        // When this resource flag is on, the in-app share screen for this link and its file name
        // is offered as an extra entry at the front of the chooser.
        if (getResources().getBoolean(R.bool.send_link_via_pcloud_email_enabled)) {
            shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{
                    ShareDownloadLinkActivity.createIntent(this, link1, link.metadata().getName())
            });
        }
        startActivity(shareIntent);
	}

	@Override
	public void onDisplayFolderRequest(long folderId) {
		Intent navigateIntent = FileNavigationActivity.createIntent(this, folderId, true);
		startActivity(navigateIntent);
	}

	@Override
	public void onOpenLinkViewsRequest(Link link) {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.container, LinkViewersFragment.Companion.newInstance(DownloadLinks.asSharedLink(link)))
				.addToBackStack(LinkViewersFragment.class.getCanonicalName())
				.commit();
	}

    @Override
    public void onOpenDownloadsChart(Link link) {
        openChart(link, ChartType.DOWNLOADS);
    }

    @Override
	public void onOpenClickChartRequest(Link link) {
        openChart(link, ChartType.VIEWS);
    }

    @Override
	public void onOpenTrafficChartRequest(Link link) {
        openChart(link, ChartType.TRAFFIC);
    }

    private void openChart(Link link, ChartType type){
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, LinkChartFragment.newInstance(DownloadLinks.asSharedLink(link), type))
                .addToBackStack(LinkChartFragment.class.getCanonicalName())
                .commit();
    }

    @Override
    public void onPaymentScreenRequest() {
        Intent intent = new Intent();
        // The payments activity is looked up by a class name stored in a string resource, so this
        // class does not reference it directly.
        intent.setClassName(this, getString(R.string.activity_payments));
        startActivity(intent);
    }
}
