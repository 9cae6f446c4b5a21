package com.jallevo.media.ui.gallery;

import unnamed.al9;
import unnamed.kwd;
import unnamed.usf;

/**
 * The card flag starts as true, so the card shows until something sets it false.
 */
public final class AutoUploadCardViewModel extends usf {
    public static final int $stable = 8;
    private final al9<Boolean> displayAutoUploadCard = kwd.a(true);

    public final al9<Boolean> getDisplayAutoUploadCard() {
        return this.displayAutoUploadCard;
    }
}
