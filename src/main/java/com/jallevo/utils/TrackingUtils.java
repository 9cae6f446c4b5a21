/*
 * Sends Google Analytics events and screen views through the default Tracker of the
 * MainApplication instance. All public methods except sendAction and sendPaymentsEvent also add
 * CrashlyticsUtils breadcrumbs. The public constants hold the category, action, label and screen
 * name strings these methods take. getEventBuilder sets category, action and label and returns the
 * builder unbuilt, so sendEventWithValue and sendPaymentsEvent can add a value before the private
 * sendEvent builds and sends it. sendEventWithId first turns a menu item id into an action name
 * and drops the event when the id has no mapping.
 */
package com.jallevo.utils;

import android.os.Bundle;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jallevo.MainApplication;
import com.jallevo.R;

public class TrackingUtils {
    /**
     * Used only as the log tag in sendEventWithId.
     */
    private static final String TAG = "TrackingUtils";

    /**
     * Values are sent as-is, so any edit changes what the reports receive. Some values, such as
     * "Settings", "Login" and "TrashFolder", are also used by SCREEN_ constants and are told apart
     * only by the hit field they travel in.
     */
    public static final String LABEL_FILE_PREVIEW = "FilePreview";
    public static final String LABEL_SEND_DW_LINK = "SendDWLink";
    public static final String ACTION_SHARE_LINK_EMAIL = "Sent DW Link";
    public static final String LABEL_COPY_LINK = "CopyPubLink";
    public static final String LABEL_INVITE_FRIEND_DIALOG = "InviteFriendDialog";
    public static final String LABEL_LOGIN = "Login";
    public static final String LABEL_REGISTER = "Register";
    public static final String LABEL_AUTO_UPLOAD_SPLASH = "AutoUploadSplash";
    public static final String LABEL_AUTO_UPLOAD_SETTINGS = "AutoUploadSettings";
    public static final String LABEL_RATE_THE_APP = "RateTheApp";
    public static final String LABEL_CRYPTO_SETTINGS = "CryptoSettings";
    public static final String LABEL_MULTI_SELECT = "MultiSelect";
    public static final String LABEL_TRASH_FOLDER = "TrashFolder";
    public static final String LABEL_NAVIGATION_VIEW = "NavigationView";
    public static final String LABEL_OVER_QUOTA_BAR = "OverQuotaBar";
    public static final String LABEL_OVER_QUOTA_DIALOG = "OverQuotaDialog";
    public static final String LABEL_SETTINGS = "Settings";
    public static final String LABEL_DEEP_LINK = "DeepLink";

    /**
     * Actions ending in "new" are different strings from plain ones such as ACTION_DELETE or
     * ACTION_EXPORT, so Analytics records them as distinct actions.
     */
    public static final String ACTION_OFFLINE_ACCESS_NEW = "Toggle Offline Access new";
    public static final String ACTION_SHARE_LINK_NEW = "Create Download Link new";
    public static final String ACTION_COPY_LINK_NEW = "Copy Download Link new";
    public static final String ACTION_FREE_DEVICE_SPACE = "Free Device Space";
    public static final String ACTION_SAVE_TO_PCLOUD = "Saved to pCloud Download";
    public static final String ACTION_DELETE_NEW = "Delete new";
    /**
     * sendPaymentsEvent puts this label on every event it sends.
     */
    public static final String LABEL_PAYMENTS = "Payments";
    //ALTERNATIVE PAYMENT
    public static final String ACTION_PURCHASE_ALTERNATIVE_START = "Start Alternative Payment";
    /**
     * These purchase actions fit the action argument of sendPaymentsEvent, which files each event
     * under a category chosen from the period.
     */
    public static final String ACTION_PURCHASE_ALTERNATIVE_CANCEL = "Cancel Alternative Payment";

    //WEB PAYMENT
    public static final String ACTION_PURCHASE_WEB_START = "Web Purchase Start";

    public static final String ACTION_PURCHASE_WEB_CANCEL = "Web Purchase Cancel";

    public static final String ACTION_PURCHASE_WEB_FAILURE = "Web Purchase Failure";

    public static final String ACTION_PURCHASE_WEB_SUCCESS = "Web Purchase Success";

    //GOOGLE PLAY PAYMENT
    public static final String ACTION_PURCHASE_PLAY_START = "Start Google Play Purchase";

    public static final String ACTION_PURCHASE_PLAY_CANCEL = "Google Play Purchase Cancel";

    public static final String ACTION_PURCHASE_PLAY_FAILURE = "Google Play Purchase Failure";

    public static final String ACTION_PURCHASE_PLAY_SUCCESS = "Google Play Purchase Success";


    /**
     * CATEGORY_SHARE and CATEGORY_CLICK are the only category constants; sendEventWithId always
     * uses CATEGORY_CLICK.
     */
    public static final String CATEGORY_SHARE = "share";

    public static final String ACTION_EXPORT_NEW = "Export new";

    //Screens
    public static final String SCREEN_IMAGE_PREVIEW = "Image Preview";
    /**
     * Strings of this kind go to sendScreen, which sets them as the Tracker's screen name. The
     * value, not the field name, is what reports show.
     */
    public static final String SCREEN_AUDIO_PLAYER = "Audio Player";
    public static final String SCREEN_ROOT = "PCloud Navigation";
    public static final String SCREEN_CRYPTO = "Crypto Navigation";
    public static final String SCREEN_LEGAL = "Legal";
    public static final String SCREEN_SETTINGS = "Settings";
    public static final String SCREEN_LOGIN = "Login";
    public static final String SCREEN_REGISTER = "Registration";
    public static final String SCREEN_IMAGE_FILTER = "Image Filter";
    public static final String SCREEN_DOCUMENTS_FILTER = "Documents Filter";
    public static final String SCREEN_VIDEO_FILTER = "Video Filter";
    public static final String SCREEN_PAYMENT = "PaymentActivity";
    public static final String SCREEN_FAVORITES = "Favorites";
    public static final String SCREEN_CHANGE_PASSWORD = "Change Password";
    public static final String SCREEN_FORGOTTEN_PASSWORD = "Forgotten Password";
    /**
     * The photo and video grid and preview screens use lower-case values ending in "new", unlike
     * the filter screen names above them.
     */
    public static final String SCREEN_PHOTO_GRID = "photo filter main view new";
    public static final String SCREEN_VIDEO_GRID = "video filter main view new";
    public static final String SCREEN_PHOTO_PREVIEW = "photo filter preview new";
    public static final String SCREEN_NOTIFICATIONS = "Notifications";
    public static final String SCREEN_LINK_DETAILS = "Link Details";
    public static final String SCREEN_MANAGE_SHARES = "Manage Shares";
    public static final String SCREEN_PASSWORD_UNLOCK = "Password Protection";
    public static final String SCREEN_INVITE_TO_FOLDER = "Invite to folder";
    public static final String SCREEN_FEEDBACK = "Feedback";
    public static final String SCREEN_HELP = "Help";
    public static final String SCREEN_SHARES = "Shares";
    public static final String SCREEN_LINKS = "Links";
    public static final String SCREEN_ABOUT = "About pCloud";
    public static final String SCREEN_2fa_THIRD_PARTY = "2FA Enter Third Party Authentication";
    public static final String SCREEN_2FA_TROUBLESHOOT = "2FA Troubleshooting";
    public static final String SCREEN_2FA_RECOVERY_CODE = "2FA Enter Recovery";
    public static final String SCREEN_2FA_NOTIFICATIONS = "2FA Enter Notification";
    public static final String SCREEN_2FA_SMS = "2FA Enter SMS";
    public static final String SCREEN_2FA_LOGGED_DEVICES = "2FA Logged Devices";
    public static final String SCREEN_FOLDER_SETTINGS = "Folder Settings";
    public static final String SCREEN_CRYPTO_SETUP = "Crypto SetUp";
    public static final String SCREEN_CRYPTO_SETTINGS = "Crypto Settings";
    public static final String SCREEN_TRASH_FOLDER = "TrashFolder";
    public static final String SCREEN_TERMS_OF_SERVICE = "Terms of Service";
    public static final String SCREEN_IPP = "Intellectual Property Policy";
    public static final String SCREEN_PRIVACY_POLICY = "Privacy Policy";
    public static final String SCREEN_PAYMENTS_GOOGLE_PLAY = "Google Play Payments";
    public static final String SCREEN_DOWNLOAD_CHART = "Link Download Chart";
    public static final String SCREEN_VIEWS_CHART = "Link Views Chart";
    public static final String SCREEN_TRAFFIC_CHART = "Link Traffic Chart";
    public static final String SCREEN_SEEN_BY_LIST = "Link Seen By";
    public static final String SCREEN_HANDLE_INTENT = "HandleIntentActivity";

    //Crypto
    public static final String ACTION_CRYPTO_SUBSCRIPTION_CHANGED = "CryptoSubscriptionChanged";
    /**
     * Crypto-related action names; LABEL_CRYPTO is the matching label string.
     */
    public static final String ACTION_BUY_CRYPTO = "BuyCrypto";
    public static final String ACTION_CRYPTO_DEEP_LINK = "Crypto deep link";
    public static final String ACTION_CRYPTO_FOLDER_SETTINGS = "CryptoFolderSettings";
    public static final String ACTION_BOUGHT_CRYPTO = "BoughtCrypto";
    public static final String ACTION_CHANGE_CRYPTO_SUBSCRIPTION = "ChangeCryptoSubscription";
    public static final String LABEL_CRYPTO = "Crypto";
    //Invites
    public static final String ACTION_INVITE_FRIEND = "Invite Friend";
    public static final String ACTION_FACEBOOK_LOGIN = "Facebook Login";
    //drawer
    public static final String ACTION_DRAWER_OPENED = "DrawerOpened";
    public static final String CATEGORY_CLICK = "click";
    //actions
    public static final String ACTION_SAVE = "Save";
    /**
     * ACTION_SAVE, ACTION_RENAME, ACTION_DELETE and ACTION_FILE_INFO are among the names
     * getEventAction maps menu ids to.
     */
    public static final String ACTION_RENAME = "Rename";
    public static final String ACTION_DELETE = "Delete";
    public static final String ACTION_FILE_INFO = "File Info";
    public static final String ACTION_OPEN_WITH_NEW = "Open new";
    public static final String ACTION_MORE_SPACE = "MoreSpace";
    public static final String ACTION_ENTER_PLAY_STORE = "Enter Play store";
    //search
    public static final String SCREEN_SEARCH = "Search";

    public static final String ACTION_INVITE_TO_FOLDER = "InviteToFolder";
    public static final String ACTION_MOVE = "Move";
    public static final String ACTION_COPY = "Copy";
    public static final String ACTION_EXPORT = "Export";
    public static final String ACTION_OPEN_WITH = "Open with";
    public static final String ACTION_TOGGLE_FAVORITE = "Toggle favorite";
    public static final String ACTION_EMPTY_TRASH = "Empty trash";
    public static final String ACTION_RESTORE = "Restore trash";
    public static final String ACTION_RESTORE_ALL = "Restore all trash";
    public static final String ACTION_OPEN_TRASH = "Open Trash";
    public static final String LABEL_DELETE_UPLOADED_FILES = "DeleteUploadedFiles";
    public static final String SCREEN_DELETE_UPLOADED_FILES = "Delete Uploaded Files";
    public static final String ACTION_AUTOUPLOAD = "AutoUpload";
    public static final String LABEL_HEADER = "Header";
    public static final String LABEL_TRASH_FOLDER_HEADER = "TrashHeader";
    public static final String ACTION_USE_MOBILE_DATA = "Use mobile data";
    public static final String ACTION_DOWNLOAD_LINK = "DownloadLink";
    public static final String ACTION_DOWNLOAD_NEW = "Download new";
    public static final String ACTION_UPLOAD_LINK = "UploadLink";
    public static final String LABEL_DW_TUTORIAL = "DWTutorialSteps";
    public static final String ACTION_DOWNLOAD_LINK_TUTORIAL = "DW Link Tutorial";
    public static final String LABEL_ROW = "Row";

    //private tags
    private static final String ACTION = "Action";
    private static final String VALUE = "Value";


    /**
     * For an unmapped id, getEventAction throws and the message is logged at verbose level.
     * Neither a breadcrumb nor a hit is sent.
     */
    public static void sendEventWithId(int actionId, String label) {
        try {
            String eventActionName = getEventAction(actionId);
            sendEvent(CATEGORY_CLICK, eventActionName, label);
        } catch (UnsupportedOperationException e) {
            SLog.v(TAG, e.getMessage());
        }
    }

    private static String getEventAction(int actionId) throws UnsupportedOperationException {
        // Ids are compared one by one and the first match wins. Fifteen ids are mapped, and any
        // other id reaches the exception at the end.
        if (actionId == R.id.mi_share_folder)
            return ACTION_INVITE_TO_FOLDER;
        if (actionId == R.id.mi_share_download_link)
            return ACTION_DOWNLOAD_LINK;
        if (actionId == R.id.mi_share_upload_link)
            return ACTION_UPLOAD_LINK;
        if (actionId == R.id.action_copy)
            return ACTION_COPY;
        if (actionId == R.id.action_save)
            return ACTION_SAVE;
        if (actionId == R.id.action_file_info)
            return ACTION_FILE_INFO;
        if (actionId == R.id.action_move)
            return ACTION_MOVE;
        if (actionId == R.id.action_delete)
            return ACTION_DELETE;
        if (actionId == R.id.action_rename)
            return ACTION_RENAME;
        if (actionId == R.id.action_export)
            return ACTION_EXPORT;
        if (actionId == R.id.action_open_with)
            return ACTION_OPEN_WITH;
        if (actionId == R.id.action_favorite)
            return ACTION_TOGGLE_FAVORITE;
        if (actionId == R.id.action_trash_folder)
            return ACTION_OPEN_TRASH;
        if (actionId == R.id.action_restore_all)
            return ACTION_RESTORE_ALL;
        if (actionId == R.id.action_empty_trash)
            return ACTION_EMPTY_TRASH;
        // The id goes into the message so the verbose log shows which menu item had no mapping.
        throw new UnsupportedOperationException("This Action is not supported " + actionId);
    }

    /**
     * Adds the breadcrumb first, then builds and sends the hit. Category, action and label pass
     * through unchanged.
     */
    public static void sendEvent(String category, String action, String label) {
        CrashlyticsUtils.addBreadCrumb(category, action, label);
        sendEvent(getEventBuilder(category, action, label));
    }

    public static void sendEventWithValue(String category, String action, String label, long value) {
        CrashlyticsUtils.addBreadCrumbWithValue(category, action, label, value);
        HitBuilders.EventBuilder eventBuilder = getEventBuilder(category, action, label);
        // The value is set on both the breadcrumb and the hit, so both records carry the same
        // number.
        eventBuilder.setValue(value);
        sendEvent(eventBuilder);
    }

    private static HitBuilders.EventBuilder getEventBuilder(String category, String action, String label) {
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category)
                .setAction(action)
                .setLabel(label);
        return eventBuilder;
    }

    private static void sendEvent(HitBuilders.EventBuilder eventBuilder) {
        // The Tracker is looked up on each send rather than stored, so these static methods keep
        // no state of their own.
        Tracker tracker = MainApplication.getInstance().getDefaultTracker();
        // build() turns the builder into the map of hit parameters that Tracker.send takes.
        tracker.send(eventBuilder.build());
    }

    public static void sendAction(String action) {
        // Sends an action with no category or label, and unlike sendEvent it adds no breadcrumb.
        Tracker tracker = MainApplication.getInstance().getDefaultTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(action)
                .build());
    }

    public static void sendPaymentsEvent(String action, int cents, int period) {
        String category;
        // Maps period to the category: 1 gives "Monthly", 12 gives "Yearly", and any other value,
        // such as 3, gives "Unknown 3".
        switch (period) {
            case 1:
                category = "Monthly";
                break;
            case 12:
                category = "Yearly";
                break;
            default:
                category = "Unknown " + period;
                break;
        }
        // Example: (ACTION_PURCHASE_WEB_SUCCESS, 999, 12) sends category "Yearly", action "Web
        // Purchase Success", label "Payments" and value 999. This calls the private sendEvent
        // directly, so no breadcrumb is added.
        sendEvent(getEventBuilder(category,
                action,
                LABEL_PAYMENTS)
                .setValue(cents));
    }

    public static void sendScreen(String screen, Bundle arg) {
        // Only a null Bundle is recorded; with any non-null arg the call does nothing.
        if (arg == null) {
            CrashlyticsUtils.addScreenBreadCrumb(screen);
            Tracker tracker = MainApplication.getInstance().getDefaultTracker();
            // setScreenName stays on the Tracker, so later hits from the same Tracker also carry
            // this screen name until it is set again.
            tracker.setScreenName(screen);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }
}
