package com.jallevo.constants;

import android.net.Uri;

/**
 * Stores constants that need to be used in cross module scenario.
 * WARNING: DO NOT use this to store local class constants!
 */
public class PCConstants {

    public static final boolean DEBUG = false;

    public static final String BASE_SITE_URL = "https://www.jallevo.com";
    public static final String MY_SITE_URL = "https://my.jallevo.com";
    /**
     * Parsed once at class load from the string constants above, so the URL and URI forms always
     * match.
     */
    public static final Uri BASE_SITE_URI = Uri.parse(BASE_SITE_URL);
    public static final Uri MY_SITE_URI = Uri.parse(MY_SITE_URL);

    //ROOT FOLDER IDS
    public static final long TRASH_ROOT_FOLDER_ID = 0L;
    /**
     * Virtual root folders use non-positive ids: trash is 0 and the others count down from -2. -1
     * is not assigned here.
     */
    public static final long IMAGES_ROOT_FOLDER_ID = -2L;
    public static final long VIDEO_ROOT_FOLDER_ID = -3L;
    public static final long DOCUMENTS_ROOT_FOLDER_ID = -4L;
    public static final long SEARCH_ROOT_FOLDER_ID = -5L;
    public static final long FAVOURITES_ROOT_FOLDER_ID = -6L;

    public static final boolean VIVA_PCLOUD = "".equals("viva");
    public static final boolean PCLOUD = "".equals("pcloud");
    public static final boolean TIGO = "".equals("tigo");
    public static final boolean KINDLE = "".equals("kindle");

    /**
     * Audio order and playlist codes start at 1 and are compared by value. Renumbering changes the
     * meaning of values already passed around.
     */
    public static final int AUDIO_ORDER_BY_SONG = 1;
    public static final int AUDIO_ORDER_BY_ARTIST = 2;
    public static final int AUDIO_ORDER_BY_ALBUM = 3;
    public static final int AUDIO_ORDER_BY_PLAYLIST = 4;

    public static final int COLLECTION_TYPE_PLAYLIST = 1;

    public static final int PLAYLIST_TYPE_RECENTLY_ADDED = 1;
    public static final int PLAYLIST_TYPE_RECENTLY_PLAYED = 2;
    public static final int PLAYLIST_TYPE_MOST_PLAYED = 3;

    /**
     * The web payment page of the Crypto plan (crypto/CryptoPaymentActivity): the mobile plans page
     * of the plans site (the same page payments/ui/SubscriptionDetailsFragment shows), opened on the
     * crypto plan, with the device language's path segment (none for English).
     */
    public static String buildCryptoPaymentUrl() {
        String language = java.util.Locale.getDefault().getLanguage();
        String appendLanguage = "en".equalsIgnoreCase(language) ? "/" : "/" + language + "/";
        return "https://www.storage.example" + appendLanguage + "plans-description-mobile.html?showplan="
                + com.jallevo.payments.model.PaymentPlans.INSTANCE.getPlanName(com.jallevo.payments.model.PaymentPlans.CRYPTO);
    }

    /**
     * Folders of the first-generation screens on external storage: the same places as
     * Constants.LEGACY_TEMP_LOCATION (temporary downloads) and Constants.LEGACY_OFFLINE_LOCATION
     * (favourites), and the image cache beside them.
     */
    public static final String PCFilesTempPath = Constants.LEGACY_TEMP_LOCATION.getPath();
    public static final String PCFavPath = Constants.LEGACY_OFFLINE_LOCATION.getPath();
    public static final String PCImagesCachePath = new java.io.File(Constants.LEGACY_TEMP_LOCATION.getParentFile(), ".images").getPath();
    /** Decrypted copies of crypto files, under their plain names, beside the image cache. */
    public static final String PCCryptoCachePath = new java.io.File(Constants.LEGACY_TEMP_LOCATION.getParentFile(), ".crypto").getPath();
}
