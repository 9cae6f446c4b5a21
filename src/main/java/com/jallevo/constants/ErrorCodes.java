/*
 * Names integer codes for failures around login, files and folders, sharing, links, encryption,
 * passwords and collections, and groups them by thousand. The 1000s mostly cover missing or
 * invalid request input and the 2000s hold most operation failures. The 3000s cover a few
 * third-party or thumbnail cases, and the 4000s cover repeated-request limits and relocation. The
 * 5000s are internal errors, the 7000s are link states, and the 9000s hold connection,
 * local-permission and unknown cases. The single range field lets callers test the whole internal
 * band without listing its codes.
 */
package com.jallevo.constants;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Every int field is a compile-time constant, so its value is copied into calling code when that
 * code is compiled. Changing a number here takes effect elsewhere only after the callers are
 * recompiled.
 */
public class ErrorCodes {
    /**
     * Permission failures come under three separate values, 2003, 2076 and
     * INSUFFICIENT_LOCAL_PERMISSIONS at 9004, so a check for any permission failure has to test
     * each of them.
     */
    public static final int ACCESS_DENIED_NO_PERMISSION = 2003;
    public static final int ACTION_NOT_ALLOW_BUSINESS = 2205;
    /**
     * ALREADY_SHARED_FOLDER (2117) and FOLDER_ALREADY_SHARED (2024) hold different values despite
     * their similar names, so matching one never matches the other.
     */
    public static final int ALREADY_SHARED_FOLDER = 2117;
    /**
     * The backup-folder restrictions span 2338 to 2346, but CANNOT_MOVE_FOLDER_OUTSIDE_OF_PARENT
     * sits at 2340 inside that span, so a numeric range test over it would also catch that code.
     */
    public static final int BACKUP_FOLDERS_CANT_CONTAIN_DOWNLOAD_LINKS = 2343;
    public static final int BACKUP_FOLDERS_CANT_CONTAIN_FILE_REQUESTS = 2342;
    public static final int BACKUP_FOLDERS_CANT_CONTAIN_SHARED_FOLDERS = 2341;
    public static final int CANNOT_MOVE_FOLDER_OUTSIDE_OF_PARENT = 2340;
    public static final int CANNOT_PLACE_ITEM_IN_BACKUP_FOLDER = 2346;
    public static final int CANT_CREATE_FOLDER_IN_BACKUP_FOLDER = 2344;
    /**
     * Public-folder restrictions sit at 2280 and at 2282 through 2286.
     */
    public static final int CANT_CREATE_LINKS_FOR_PUBLIC_FOLDER = 2280;
    public static final int CANT_MOVE_SELF_SUBFOLDER = 2043;
    public static final int CANT_RENAME_ROOT = 2042;
    public static final int CANT_SHARE_BACKUP_FOLDER = 2338;
    public static final int CANT_SHARE_WITH_SELF = 2020;
    public static final int CAN_NOT_DELETE_ROOT = 2007;
    public static final int CAN_NOT_SHARE_FOLDER = 2125;
    public static final int COLLECTION_ADD_ALREADY_IN = 2072;
    public static final int COLLECTION_ADD_INVALID_FORMAT = 2071;
    public static final int COLLECTION_NAME_IN_USE = 2073;
    public static final int COLLECTION_NOT_FOUND = 2065;
    public static final int CONNECTION_BROKEN = 2041;
    public static final int COPY_FOLDER_INTO_ITSELF = 2206;
    /**
     * Only three codes fall in the 3000s here: 3001, 3002 and 3004.
     */
    public static final int COULD_NOT_CREATE_THUMB = 3001;
    public static final int COULD_NOT_CONNECT_ITUNES = 3002;
    public static final int CRYPTO_ALREADY_SETUP = 2110;
    public static final int CRYPTO_EXPIRED = 2124;
    public static final int CRYPTO_FOLDER_NOT_FOUND = 2055;
    public static final int CRYPTO_KEYS_NOT_UPLOADED = 2111;
    public static final int DOCUMENT_EDITING_NOT_ENABLED = 2266;
    public static final int DOWNLOAD_LINK_CANNOT_CONTAIN_BACKUP_FOLDER = 2345;
    public static final int DOWNLOAD_LINK_CANT_CONTAIN_PUBLIC_FOLDER = 2286;
    public static final int EMAIL_IN_USE = 2038;
    public static final int EXPIRED_CODE = 2074;
    public static final int FACEBOOK_CONNECTION_FAILED = 3004;
    public static final int FILE_ALREADY_EXISTS = 2004;
    public static final int FILE_NOT_FOUND = 2009;
    public static final int FOLDER_ALREADY_SHARED = 2024;
    public static final int FOLDER_DOES_NOT_EXIST = 2005;
    public static final int FOLDER_NOT_EMPTY = 2006;
    public static final int FOLDER_NOT_MINE = 2016;
    public static final int INCOMING_SHARE_SUBFOLDER_LIMIT_REACHED = 2351;
    /**
     * Goes with UNKNOWN (9001) and NO_INTERNET_CONNECTION (9002) in the 9000 band, apart from the
     * 2000s permission codes.
     */
    public static final int INSUFFICIENT_LOCAL_PERMISSIONS = 9004;
    public static final int INSUFFICIENT_PERMISSIONS = 2076;
    /**
     * INTERNAL_ERROR is the low end of INTERNAL_ERROR_CODES, and INTERNAL_ERROR_NO_SERVERS at 5002
     * also falls inside that range.
     */
    public static final int INTERNAL_ERROR = 5000;
    /**
     * until excludes its end, so the range covers 5000 through 5999: contains(5999) is true and
     * contains(6000) is false. Unlike the int fields, it is an object built when the class is
     * initialised, not a value inlined into callers.
     */
    public static final IntRange INTERNAL_ERROR_CODES = RangesKt.until(5000, 6000);
    public static final int INTERNAL_ERROR_NO_SERVERS = 5002;
    public static final int INVALID_CODE = 2012;
    public static final int INVALID_EMAIL = 2018;
    public static final int INVALID_EMAIL_LIST_ERROR = 1064;
    public static final int INVALID_FILE_OR_FOLDER_NAME = 2001;
    /**
     * Link states run from 7001 to 7008 with no gaps, yet other link failures lie outside that
     * band: INVALID_LINK_ID at 2027, LINK_PASSWORD_PROTECTED at 2258 and WRONG_LINK_PASSWORD at
     * 1125.
     */
    public static final int INVALID_LINK_CODE = 7001;
    public static final int INVALID_LINK_ID = 2027;
    public static final int INVALID_PATH = 2010;
    public static final int INVALID_REQUEST_ID = 1132;
    public static final int INVALID_SHARE_ID = 2025;
    public static final int INVALID_UPLOAD_ID = 2067;
    public static final int INVALID_USER_FOR_ENCRYPTED_SHARE = 2320;
    public static final int INVITED_USER_IS_ON_ANOTHER_LOCATION = 2322;
    public static final int LINK_CANNOT_CONTAIN_BACKUP_FOLDER = 2339;
    public static final int LINK_DELETED_BY_OWNER = 7002;
    public static final int LINK_DELETED_COPYRIGHT = 7003;
    public static final int LINK_EXPIRED = 7004;
    public static final int LINK_PASSWORD_PROTECTED = 2258;
    public static final int LINK_REACHED_FILE_LIMIT = 7008;
    public static final int LINK_REACHED_MAX_DOWNLOADS = 7006;
    public static final int LINK_REACHED_SPACE_LIMIT = 7007;
    public static final int LINK_REACHED_TRAFFIC_LIMIT = 7005;
    /**
     * Login outcomes are spread over three bands: LOGIN_REQUIRED at 1000, LOGIN_FAILED at 2000 and
     * LOGIN_NOT_ALLOWED at 2229, plus TOO_MANY_LOGIN_TRIES at 4000.
     */
    public static final int LOGIN_FAILED = 2000;
    public static final int LOGIN_NOT_ALLOWED = 2229;
    public static final int LOGIN_REQUIRED = 1000;
    public static final int MAXIMUM_EMAIL_COUNT_EXCEEDED_ERROR = 2241;
    public static final int MESSAGE_CANT_CONTAIN_URL = 2240;
    public static final int MESSAGE_LENGTH_EXCEEDED = 2245;
    public static final int MISSING_SHORT_LINK_ERROR = 2259;
    /**
     * The subfolder-limit codes are contiguous: outgoing share 2350, incoming share 2351 and
     * moving 2352.
     */
    public static final int MOVING_FOLDER_SUBFOLDER_LIMIT_REACHED = 2352;
    public static final int NEW_PASS_SAME_AS_OLD = 2030;
    public static final int NON_EXISTING_SHARE_REQUEST = 2021;
    public static final int NOT_BUSINESS_ACCOUNT_MEMBER = 2075;
    public static final int NOT_YOUR_CONTENT_ERROR = 2026;
    public static final int NO_FILEID_OR_PATH_PROVIDED = 1004;
    public static final int NO_FULL_PATH_OR_FOLDERID = 1002;
    public static final int NO_INTERNET_CONNECTION = 9002;
    public static final int OUTGOING_SHARE_SUBFOLDER_LIMIT_REACHED = 2350;
    public static final int PARENT_FOLDER_COMPONENT_DOES_NOT_EXIST = 2002;
    /**
     * The password codes form a run from 2030 to 2035, running from NEW_PASS_SAME_AS_OLD and
     * WRONG_OLD_PASS through the four rule checks at 2032 to 2035.
     */
    public static final int PASS_CONSECUTIVE_CHARACTERS = 2035;
    public static final int PASS_SIMILAR_CHARACTERS = 2034;
    public static final int PASS_START_END_SPACE = 2033;
    public static final int PASS_TOO_SHORT = 2032;
    public static final int PROVIDE_CODE = 1022;
    public static final int PROVIDE_EMAIL = 1033;
    public static final int PROVIDE_PRIVATE_KEY = 1079;
    public static final int PROVIDE_REQUEST_ID = 1127;
    public static final int PROVIDE_SIGNATURE = 1198;
    public static final int PUBLIC_FOLDER_CANT_CONTAIN_FILE_REQUEST = 2283;
    public static final int PUBLIC_FOLDER_CANT_CONTAIN_SHARED_FOLDER = 2282;
    public static final int PUBLIC_FOLDER_CANT_CONTAIN_SHARED_LINK = 2284;
    public static final int REACHED_LIMIT = 2255;
    public static final int REQUEST_ID_EXPIRED = 2262;
    public static final int REQUIRED_EMAIL_VERIFICATION = 2306;
    public static final int RESTORE_RESTRICTED = 2246;
    public static final int REVISION_NOT_FOUND = 2029;
    public static final int ROOT_FOLDER_SHARE = 2015;
    public static final int SHARED_FOLDER_CANT_CONTAIN_PUBLIC_FOLDER = 2285;
    public static final int SHARE_INTO_SHARE_ATTEMPT = 2023;
    public static final int SHARE_PROVIDE_FILEID = 1029;
    public static final int SHARE_PROVIDE_LINK_CODE = 1028;
    public static final int SHARE_PROVIDE_MAIL = 1023;
    public static final int SHARE_PROVIDE_PERMISSIONS = 1024;
    public static final int SHARE_REQUEST_ALREADY_EXISTS = 2019;
    public static final int SUBSCRIPTION_EXPIRED = 2212;
    /**
     * The 4000s here hold 4000, 4004 and USER_BEING_RELOCATED at 4008.
     */
    public static final int TOO_MANY_LOGIN_TRIES = 4000;
    public static final int TOO_MANY_SHARE_REQUESTS_ERROR = 4004;
    public static final int TOS_NOT_ACCEPTED = 2037;
    /**
     * UNKNOWN lies outside INTERNAL_ERROR_CODES, so a test against that range returns false for
     * it.
     */
    public static final int UNKNOWN = 9001;
    public static final int UNKNOWN_CONTENT_TYPE_REQUESTED = 1005;
    public static final int UNSUPPORTED_2FA = 2297;
    public static final int UNSUPPORTED_PREVIEW_EXTENSION = 2211;
    public static final int UPLOAD_FOLDER_NOT_OWNED = 2039;
    public static final int UPLOAD_LINK_ID_NOT_FOUND = 2040;
    public static final int USER_ACCOUNT_IS_TRANSFERRING = 2330;
    public static final int USER_ADDRESS_ALREADY_VERIFIED = 2013;
    public static final int USER_ADDRESS_UNVERIFIED = 2014;
    public static final int USER_BEING_RELOCATED = 4008;
    public static final int USER_DOES_NOT_ACCEPT_SHARES = 2017;
    public static final int USER_IS_ON_ANOTHER_LOCATION = 2321;
    public static final int USER_OVER_QUOTA = 2008;
    public static final int VIDEO_LINK_ERROR = 2044;
    public static final int WRONG_LINK_PASSWORD = 1125;
    public static final int WRONG_OLD_PASS = 2031;
}
