package com.jallevo.file.favorite;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionPresenter;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Presenter of the older FavoriteActionFragment: favouriting adds offline access to the target
 * ids, unfavouriting removes it; a selection with a folder is handled recursively.
 */
public class FavoriteActionPresenter extends OfflineAccessActionPresenter {

    @Inject
    public FavoriteActionPresenter(OfflineAccessManager offlineAccessManager) {
        super(offlineAccessManager);
    }

    public void startFavAction(Collection<String> targets, boolean isFavoriting, boolean hasFolder) {
        executeFileOfflineAction(isFavoriting, targets, hasFolder);
    }
}
