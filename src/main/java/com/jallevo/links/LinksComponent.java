/*
 * Declares a subcomponent with one inject overload per link-related service or fragment. Calling
 * the overload that matches an object's type fills that object's @Inject members from the bindings
 * this subcomponent can reach.
 */
package com.jallevo.links;

import com.jallevo.links.actions.LinkDeleteFragment;
import com.jallevo.links.details.LinkChartFragment;
import com.jallevo.links.details.LinkDetailsFragment;
import com.jallevo.links.details.LinkDetailsTutorialFragment;
import com.jallevo.ui.links.details.LinkViewersFragment;
import com.jallevo.links.list.DownloadLinkTutorialFragment;
import com.jallevo.ui.links.share.ShareDownloadLinkFragment;

import dagger.Subcomponent;

@Subcomponent
public interface LinksComponent {

	void inject(com.jallevo.ui.files.links.SaveSharedLinkService service);

	void inject(LinkDeleteFragment fragment);

	void inject(LinkChartFragment fragment);

	void inject(LinkDetailsFragment fragment);

	void inject(LinkDetailsTutorialFragment fragment);

    void inject(LinkViewersFragment fragment);

	void inject(DownloadLinkTutorialFragment downloadLinkTutorialFragment);

	void inject(com.jallevo.links.list.UploadLinksFragment fragment);

	void inject(com.jallevo.links.list.LinksPagerHolderFragment fragment);

	void inject(ShareDownloadLinkFragment shareDownloadLinkFragment);

}
