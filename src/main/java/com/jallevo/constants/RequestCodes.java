/*
 * Activity request codes shared across screens. Every value here differs from the others, so each
 * result can be matched back to its request, and a new code must avoid these numbers.
 */
package com.jallevo.constants;

/**
 * Activity request codes that are considered to be global
 */
public class RequestCodes {

    public static final int PICK_FOLDER = 5;
    public static final int CHOOSE_DIRECTORY_CODE = 718;
    public static final int UPLOAD_RESULT_CODE = 4606;
    public static final int TRASH_FOLDER = 1332;
    public static final int MY_LINKS_SHARE = 1111;
    public static final int INFO = 13;
    public static final int FOLDER_SETTINGS = 224;
    public static final int PC_TAKE_PICTURE_RESULT_CODE = 4603;
    public static final int PICK_FOLDER_MOVE = 681;
    public static final int PICK_FOLDER_COPY = 682;
    public static final int SETUP_CRYPTO_CODE = 537;
    public static final int INVITE_TO_FOLDER = 1337;
}
