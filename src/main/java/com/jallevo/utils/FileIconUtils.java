/*
 * Maps a numeric icon type to the visuals of a file entry: an icon drawable, a background colour
 * and an oval background shape. The type comes from the name's extension, or, for the older PCFile
 * holders, from the folder flag or the server's icon field. getIconResource and
 * getBackgroundColorRes must give the same numbers the same meaning. Colours and oval drawables
 * are built on first request and kept in two static caches keyed by type, so every later caller,
 * whatever its Context, gets the same values. The class also holds thumbnail size helpers and a
 * process-wide user id.
 */
package com.jallevo.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.jallevo.R;
import com.jallevo.crypto.model.CryptoMimeType;

import java.util.Objects;

public class FileIconUtils {
    /**
     * Both caches live for the whole process and are never cleared. A colour resolved with the
     * first Context passed in is reused for all later callers.
     */
    private static final SparseIntArray backgroundColorCache = new SparseIntArray(30);
    private static final SparseArray<Drawable> backgroundDrawableCache = new SparseArray<>(30);
    private FileIconUtils(){}

    @ColorInt
    public static int getBackgroundColor(@NonNull Context context,  int iconType){
        // indexOfKey tells a cached colour apart from a missing one. get(key) alone returns 0 for
        // both, and 0 is a valid colour.
        int position = backgroundColorCache.indexOfKey(iconType);
        if(position >= 0){
            return backgroundColorCache.get(backgroundColorCache.keyAt(position));
        }
        int color = ContextCompat.getColor(context, getBackgroundColorRes(iconType));
        // The resolved colour is stored before returning, so later calls skip the resource lookup.
        backgroundColorCache.put(iconType, color);
        return color;
    }

    @NonNull
    public static Drawable getBackgroundDrawable(@NonNull Context context, int iconType){
        // The cached instance is shared by every caller, so changing its paint or bounds changes
        // it for all of them.
        int position = backgroundDrawableCache.indexOfKey(iconType);
        if(position >= 0){ //drawable is already cached
            return backgroundDrawableCache.valueAt(position);
        }
        //drawable is not cached, so we make a new one
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // The oval is size by size pixels, from the thumbnail dimension, and its colour comes
        // through the colour cache.
        int size = context.getResources().getDimensionPixelSize(com.jallevo.base.R.dimen.thumb_dimen);
        shapeDrawable.getPaint().setColor(getBackgroundColor(context, iconType));
        shapeDrawable.setBounds(0, 0, size, size);
        backgroundDrawableCache.put(iconType, shapeDrawable);
        return shapeDrawable;

    }

    @ColorRes
    private static int getBackgroundColorRes(int iconType) {
        // Types 1 to 8 and 10 to 24 have their own colour; 0, 9 and any other value fall to the
        // unknown colour.
        switch (iconType) {
            case 1:
                return R.color.icon_background_image_generic;
            case 2:
                return R.color.icon_background_video_generic;
            case 3:
                return R.color.icon_background_audio_generic;
            case 4:
                return R.color.icon_background_document_generic;
            case 5:
                return R.color.icon_background_archive_generic;
            case 6:
                return R.color.icon_background_document_word;
            case 7:
                return R.color.icon_background_document_powerpoint;
            case 8:
                return R.color.icon_background_document_excel;

            case 10:
                return R.color.icon_background_document_mac_word_processor;
            case 11:
                return R.color.icon_background_document_mac_presentation;
            case 12:
                return R.color.icon_background_document_mac_spreadsheet;

            case 13:
                return R.color.icon_background_document_open_word_processor;
            case 14:
                return R.color.icon_background_document_open_spreadsheet;
            case 15:
                return R.color.icon_background_document_open_presentation;

            case 16:
                return R.color.icon_background_windows_executable;
            case 17:
                return R.color.icon_background_document_pdf;
            case 18:
                return R.color.icon_background_html;
            case 19:
                return R.color.icon_background_delete_event;
            case 20:
                return R.color.icon_background_folder;
            case 21:
                return R.color.icon_background_ebook;
            case 22:
                return R.color.icon_background_OSX_executable;
            case 23:
                return R.color.icon_background_OSX_disk_image;

            case 24:
                return R.color.icon_background_two_factor_auth;

            default:
                return R.color.icon_background_unknown;
        }
    }

    @Nullable
    public static Drawable getIconDrawable(@NonNull Context context,  int iconType){
        // AppCompatResources also loads vector drawables on platform versions that can't inflate
        // them natively.
        return AppCompatResources.getDrawable(context, getIconResource(iconType));
    }

    @DrawableRes
    public static int getIconResource(int iconType) {
        // Uses the same numbering as the colours: 0, 9 and any unlisted value give the unknown
        // drawable.
        switch (iconType) {
            case 0:
                return R.drawable.unknown;
            case 1:
                return R.drawable.image;
            case 2:
                return R.drawable.video;
            case 3:
                return R.drawable.audio;
            case 4:
                return R.drawable.document;
            case 5:
                return R.drawable.archive;

            case 6:
                return R.drawable.doc;
            case 7:
                return R.drawable.powerpoint;
            case 8:
                return R.drawable.excel;

            case 10:
                return R.drawable.pages;
            case 11:
                return R.drawable.keynote;
            case 12:
                return R.drawable.numbers;

            case 13:
                return R.drawable.odt;
            case 14:
                return R.drawable.sheet;
            case 15:
                return R.drawable.presentation;

            case 16:
                return R.drawable.exe;
            case 17:
                return R.drawable.pdf;
            case 18:
                return R.drawable.html;
            case 19:
                return R.drawable.trash;
            case 20:
                return R.drawable.folder;
            case 21:
                return R.drawable.ebook;
            case 22:
                return R.drawable.app;
            case 23:
                return R.drawable.dmg;

            case 24:
                return R.drawable.icon_2fa;

            default:
                return R.drawable.unknown;
        }
    }


    public static int determineIconType(@NonNull String fileName) {
        // Only the text after the last dot counts, and its case is kept as written:
        // "report.final.PDF" gives "PDF". A name with no dot gives type 0 without a lookup, while
        // "notes." passes an empty extension on. A null name throws here.
        String extension = getFileNameExtension(Objects.requireNonNull(fileName));

        return extension != null
                ? CryptoMimeType.iconIdForType(extension)
                : 0;
    }

    @Nullable
    private static String getFileNameExtension(String fileName) {
        String extension = null;
        if(!TextUtils.isEmpty(fileName)) {
            int position = fileName.lastIndexOf(".");
            if(position != -1) {
                extension = fileName.substring(position + 1);
            }
        }
        return extension;
    }

    public static void updateImageViewBackground(@NonNull ImageView imageView, int imageType){
        imageView.setImageDrawable(getIconDrawable(imageView.getContext(), imageType));
        Drawable drawable = imageView.getBackground();

        // A view with no background gets checked_item_background, so there is always a drawable to
        // tint.
        if(drawable == null){
            imageView.setBackgroundResource(R.drawable.checked_item_background);
            drawable = imageView.getBackground();
        }

        // mutate() gives this view its own drawable state, so the tint doesn't reach other views
        // loaded from the same resource. SRC_IN keeps the drawable's shape and fills it with the
        // type's colour.
        drawable.mutate().setColorFilter(getBackgroundColor(imageView.getContext(), imageType), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The thumbnail size parameter, "WIDTHxHEIGHT", each side rounded down to a multiple of 4.
     */
    public static String getThumbSizeString(int imageWidth, int imageHeight) {
        // Integer division drops the remainder: 250 by 131 becomes "248x128".
        int width = (imageWidth / 4) * 4;
        int height = (imageHeight / 4) * 4;
        return width + "x" + height;
    }

    // The first-generation lists (adapters/PCFolderAdapter, ActivityListAdapter, RecentActivityAdapter) name
    // icons through these, for their older file holders and without a Context at hand.

    private static int userId = -1;

    /**
     * The user whose files the first-generation lists show (set when such a list is made).
     */
    public static void setUserId(int userId) {
        // Stored in a static, so the last call wins for all lists; it stays -1 until this is first
        // called.
        FileIconUtils.userId = userId;
    }

    public static int getUserId() {
        return userId;
    }

    /**
     * The icon type of an older file holder: folders are type 20, files take the type the server gave
     * them, or else the one of their name's extension.
     */
    public static int determineIconType(@NonNull com.jallevo.holders.PCFile file) {
        // The folder flag wins over everything, then an icon of 0 or more from the server, and
        // only then the extension. For example, icon -1 with name "a.zip" goes by "zip", and no
        // name at all gives 0.
        if (file.isFolder) {
            return 20;
        }
        if (file.icon != null && file.icon >= 0) {
            return file.icon.intValue();
        }
        return file.name != null ? determineIconType(file.name) : 0;
    }

    /**
     * Folders get the folder drawable, since type 20 maps to it.
     */
    @DrawableRes
    public static int determineFileIcon(@NonNull com.jallevo.holders.PCFile file) {
        return getIconResource(determineIconType(file));
    }

    @NonNull
    public static Drawable determineFileBackground(@NonNull com.jallevo.holders.PCFile file) {
        return determineFileBackground(determineIconType(file));
    }

    @NonNull
    public static Drawable determineFileBackground(int iconType) {
        // Uses the application instance as Context, so the caller needs none, and it shares the
        // same cache.
        return getBackgroundDrawable(com.jallevo.MainApplication.getInstance(), iconType);
    }

    /**
     * Shows the file's icon in the view on its tinted background.
     */
    public static void setIconAndBackground(@NonNull ImageView imageView, @NonNull com.jallevo.holders.PCFile file) {
        updateImageViewBackground(imageView, determineIconType(file));
    }

    /**
     * The side of the thumbnails in pixels: the list size (small) or the big one.
     */
    public static int getThumbDimen(@NonNull Context context, boolean small) {
        // The value is in pixels, so it varies with screen density.
        return context.getResources().getDimensionPixelSize(small ? R.dimen.thumb_dimen : R.dimen.big_thumb_dimen);
    }

    /**
     * The size key of the kept thumbnails ("96x96"), as getThumbDimen gives the side.
     */
    public static String getThumbStringSize(@NonNull Context context, boolean small) {
        // A side of 96 gives "96x96"; both sides are always equal here, unlike in
        // getThumbSizeString.
        int dimen = getThumbDimen(context, small);
        return dimen + "x" + dimen;
    }
}
