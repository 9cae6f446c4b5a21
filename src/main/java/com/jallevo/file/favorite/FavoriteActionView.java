package com.jallevo.file.favorite;

import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionView;

/**
 * View of the older favourite (offline access) action, FavoriteActionFragment: errors, progress
 * and completion, as the offline access action's view has them.
 */
public interface FavoriteActionView extends OfflineAccessActionView {
}
