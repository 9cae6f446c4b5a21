/*
 * Helpers that read values from the Android theme and display configuration: attribute resource
 * ids, booleans, integers, colours, dimensions and drawables, plus resource URIs and names. Most
 * Context overloads take the context's theme or resources and pass them to the Theme or Resources
 * overload, so each lookup rule lives in one place. Dimension reads go through resolveDimension,
 * and resolveDimensionPixelSize rounds the result. The window helpers choose a Major or Minor
 * attribute from the display's orientation and read it only when hasAttribute finds it.
 * applyWindowFloatAttributes combines these to place and size an activity window, and the two
 * Compose helpers take their context from LocalContext.
 */
package com.jallevo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.ui.utils.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ThemeUtils {

    public static final boolean isNightModeEnabled(Resources $this$isNightModeEnabled) {
        Intrinsics.checkNotNullParameter($this$isNightModeEnabled, "<this>");
        // Masks uiMode with 48 (Configuration.UI_MODE_NIGHT_MASK) and compares it with 32
        // (UI_MODE_NIGHT_YES), so an undefined night mode (0) and night mode off (16) both give
        // false.
        return ($this$isNightModeEnabled.getConfiguration().uiMode & 48) == 32;
    }

    /**
     * Resolves with references followed to the end. It returns the final resource id when the
     * value came from a resource, otherwise the TypedValue type code, and 0 with a warning log
     * when the theme lacks the attribute. The colour, colour-state-list and drawable loaders below
     * pass this result on as a resource id.
     */
    public static final int resolveAttribute(Resources.Theme $this$resolveAttribute, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveAttribute, "<this>");
        TypedValue result = new TypedValue();
        if ($this$resolveAttribute.resolveAttribute(attribute, result, true)) {
            return result.resourceId != 0 ? result.resourceId : result.type;
        }
        Log.w("ThemeUtils", "Theme attribute `" + attribute + "` could not be resolved.");
        return 0;
    }

    /**
     * The resource id that the context's theme gives the attribute (0 when it gives none), as
     * callers pass it on as a colour or drawable resource.
     */
    public static int getThemeAttribute(Context context, int attribute) {
        return resolveAttributeRes(context.getTheme(), attribute);
    }

    /**
     * Unlike resolveAttribute, a value with no resource id is accepted only when it is a
     * reference, and its data is then used as the id. Any other inline value, such as a literal
     * colour, logs a warning and gives 0.
     */
    public static final int resolveAttributeRes(Resources.Theme $this$resolveAttributeRes, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveAttributeRes, "<this>");
        TypedValue result = new TypedValue();
        if ($this$resolveAttributeRes.resolveAttribute(attribute, result, true)) {
            if (result.resourceId != 0) {
                return result.resourceId;
            }
            // Only a reference type counts as a resolved resource here.
            if (result.type == TypedValue.TYPE_REFERENCE) {
                return result.data;
            }
        }
        Log.w("ThemeUtils", "Theme attribute `" + attribute + "` could not be resolved to a resouce.");
        return 0;
    }

    /**
     * Throws IllegalArgumentException unless the resolved value has type 18
     * (TypedValue.TYPE_INT_BOOLEAN). The boolean that resolveAttribute returns is not looked at,
     * so callers such as applyWindowFloatAttributes check hasAttribute first.
     */
    public static final boolean resolveBoolean(Resources.Theme $this$resolveBoolean, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveBoolean, "<this>");
        TypedValue result = new TypedValue();
        $this$resolveBoolean.resolveAttribute(attribute, result, true);
        if (result.type == 18) {
            return result.data != 0;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final int resolveInteger(Resources.Theme $this$resolveInteger, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveInteger, "<this>");
        TypedValue result = new TypedValue();
        $this$resolveInteger.resolveAttribute(attribute, result, true);
        // 16 to 31 is TypedValue's TYPE_FIRST_INT..TYPE_LAST_INT span, so decimal, hex, boolean
        // and colour integers all pass and their raw data is returned unchanged. The windowGravity
        // flags read below are one example.
        if (result.type >= 16 && result.type <= 31) {
            return result.data;
        }
        throw new IllegalArgumentException();
    }

    public static final Uri getResourceUri(Resources $this$getResourceUri, int resourceId) {
        Intrinsics.checkNotNullParameter($this$getResourceUri, "<this>");
        Uri.Builder $this$getResourceUri_u24lambda_u240 = new Uri.Builder();
        Uri build = $this$getResourceUri_u24lambda_u240.scheme("android.resource").authority($this$getResourceUri.getResourcePackageName(resourceId)).appendPath($this$getResourceUri.getResourceTypeName(resourceId)).appendPath($this$getResourceUri.getResourceEntryName(resourceId)).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public static final Uri getResourceUri(Context $this$getResourceUri, int resourceId) {
        Intrinsics.checkNotNullParameter($this$getResourceUri, "<this>");
        Resources resources = $this$getResourceUri.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return getResourceUri(resources, resourceId);
    }

    /**
     * True whenever the theme resolves the attribute at all, whatever the type of its value.
     */
    public static final boolean hasAttribute(Resources.Theme $this$hasAttribute, int attribute) {
        Intrinsics.checkNotNullParameter($this$hasAttribute, "<this>");
        return $this$hasAttribute.resolveAttribute(attribute, new TypedValue(), true);
    }

    public static final boolean hasAttribute(Context $this$hasAttribute, int attribute) {
        Intrinsics.checkNotNullParameter($this$hasAttribute, "<this>");
        Resources.Theme theme = $this$hasAttribute.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        return hasAttribute(theme, attribute);
    }

    public static final boolean isNightModeEnabled(Context $this$isNightModeEnabled) {
        Intrinsics.checkNotNullParameter($this$isNightModeEnabled, "<this>");
        Resources resources = $this$isNightModeEnabled.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return isNightModeEnabled(resources);
    }

    public static final int resolveAttribute(Context $this$resolveAttribute, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveAttribute, "<this>");
        Resources.Theme theme = $this$resolveAttribute.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        return resolveAttribute(theme, attribute);
    }

    public static final boolean resolveBoolean(Context $this$resolveBoolean, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveBoolean, "<this>");
        Resources.Theme theme = $this$resolveBoolean.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        return resolveBoolean(theme, attribute);
    }

    public static final int resolveInteger(Context $this$resolveInteger, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveInteger, "<this>");
        Resources.Theme theme = $this$resolveInteger.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        return resolveInteger(theme, attribute);
    }

    /**
     * Does nothing unless floatWhenLarge is present and true. windowGravity is then required and
     * throws IllegalStateException when missing; its integer becomes the window gravity. The width
     * comes from windowFixedWidthMajor or Minor, and the height is -1 (MATCH_PARENT).
     */
    public static final void applyWindowFloatAttributes(Activity $this$applyWindowFloatAttributes) {
        Intrinsics.checkNotNullParameter($this$applyWindowFloatAttributes, "<this>");
        if (hasAttribute($this$applyWindowFloatAttributes, R.attr.floatWhenLarge) && resolveBoolean($this$applyWindowFloatAttributes, R.attr.floatWhenLarge)) {
            if (!hasAttribute($this$applyWindowFloatAttributes, R.attr.windowGravity)) {
                throw new IllegalStateException("Missing `windowGravity` theme attribute.");
            }
            $this$applyWindowFloatAttributes.getWindow().setGravity(resolveInteger($this$applyWindowFloatAttributes, R.attr.windowGravity));
            DisplayMetrics metrics = $this$applyWindowFloatAttributes.getResources().getDisplayMetrics();
            // Major applies when the display is wider than it is tall.
            int widthAttribute = metrics.widthPixels > metrics.heightPixels ? R.attr.windowFixedWidthMajor : R.attr.windowFixedWidthMinor;
            // The comparison is strict, so a square display such as 1080x1080 reads the Minor
            // attribute here.
            $this$applyWindowFloatAttributes.getWindow().setLayout(resolveDimensionPixelSize($this$applyWindowFloatAttributes, widthAttribute), -1);
        }
    }

    /**
     * consume(LocalContext) reads the composition's context, so the colour follows the theme of
     * the context this composable runs under. The trace calls run only while composition tracing
     * is on and don't change the result.
     */
    public static final int getColorAttribute(int attribute, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(703400182, $changed, -1, "com.jallevo.utils.getColorAttribute (ThemeUtils.kt:106)");
        }
        int color = resolveColorAttribute($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), attribute);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Same pattern as getColorAttribute, returning the float from resolveDimension without
     * rounding to pixels.
     */
    public static final float getDimensionAttribute(int attribute, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(360920768, $changed, -1, "com.jallevo.utils.getDimensionAttribute (ThemeUtils.kt:103)");
        }
        float dimension = resolveDimension($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), attribute);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return dimension;
    }

    /**
     * -1 is treated as "no id" and, like an id the resources don't know, gives "<unknown>".
     * Otherwise the result has the form type/entry, for example "layout/main".
     */
    public static final String getResourceSimpleName(Resources $this$getResourceSimpleName, int resourceId) {
        Intrinsics.checkNotNullParameter($this$getResourceSimpleName, "<this>");
        if (resourceId != -1) {
            try {
                return $this$getResourceSimpleName.getResourceTypeName(resourceId) + "/" + $this$getResourceSimpleName.getResourceEntryName(resourceId);
            } catch (Resources.NotFoundException e) {
                return "<unknown>";
            }
        }
        return "<unknown>";
    }

    /**
     * The id comes from resolveAttribute, so the attribute has to refer to a colour resource
     * rather than hold a literal colour.
     */
    public static final int resolveColorAttribute(Context $this$resolveColorAttribute, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveColorAttribute, "<this>");
        Resources.Theme theme = $this$resolveColorAttribute.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        return ContextCompat.getColor($this$resolveColorAttribute, resolveAttribute(theme, attribute));
    }

    /**
     * Same lookup as resolveColorAttribute, loading a ColorStateList instead; resolveDrawable
     * below does the same for drawables.
     */
    public static final ColorStateList resolveColorStateListAttribute(Context $this$resolveColorStateListAttribute, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveColorStateListAttribute, "<this>");
        Resources.Theme theme = $this$resolveColorStateListAttribute.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        return ContextCompat.getColorStateList($this$resolveColorStateListAttribute, resolveAttribute(theme, attribute));
    }

    /**
     * Converts the resolved complex dimension using the display metrics: 16dp at density 2.0 gives
     * 32.0f, and sp values also follow the font scale. The boolean from resolveAttribute is
     * ignored, so the window helpers check hasAttribute before reading.
     */
    public static final float resolveDimension(Context $this$resolveDimension, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveDimension, "<this>");
        TypedValue value = new TypedValue();
        $this$resolveDimension.getTheme().resolveAttribute(attribute, value, true);
        DisplayMetrics displayMetrics = $this$resolveDimension.getResources().getDisplayMetrics();
        return value.getDimension(displayMetrics);
    }

    public static final int resolveDimensionPixelSize(Context $this$resolveDimensionPixelSize, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveDimensionPixelSize, "<this>");
        // For example, 20.4f gives 20 and 20.5f gives 21.
        return MathKt.roundToInt(resolveDimension($this$resolveDimensionPixelSize, attribute));
    }

    public static final Drawable resolveDrawable(Context $this$resolveDrawable, int attribute) {
        Intrinsics.checkNotNullParameter($this$resolveDrawable, "<this>");
        Resources.Theme theme = $this$resolveDrawable.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        return ContextCompat.getDrawable($this$resolveDrawable, resolveAttribute(theme, attribute));
    }

    /**
     * Reads the platform android:windowMinWidthMajor or Minor attribute, while the other window
     * helpers read the R.attr ones. Ties go to Major, and the result is 0 when the theme lacks the
     * chosen attribute.
     */
    public static final int resolveMinimumWindowWidth(Context $this$resolveMinimumWindowWidth) {
        Intrinsics.checkNotNullParameter($this$resolveMinimumWindowWidth, "<this>");
        DisplayMetrics metrics = $this$resolveMinimumWindowWidth.getResources().getDisplayMetrics();
        int widthAttribute = metrics.widthPixels >= metrics.heightPixels ? android.R.attr.windowMinWidthMajor : android.R.attr.windowMinWidthMinor;
        if (hasAttribute($this$resolveMinimumWindowWidth, widthAttribute)) {
            return resolveDimensionPixelSize($this$resolveMinimumWindowWidth, widthAttribute);
        }
        return 0;
    }

    public static final int resolveWindowHeight(Context $this$resolveWindowHeight) {
        Intrinsics.checkNotNullParameter($this$resolveWindowHeight, "<this>");
        DisplayMetrics metrics = $this$resolveWindowHeight.getResources().getDisplayMetrics();
        // Height uses the opposite test: Major when the display is at least as tall as it is wide.
        // For example, a 1080x2400 portrait display reads windowFixedHeightMajor.
        int widthAttribute = metrics.heightPixels >= metrics.widthPixels ? R.attr.windowFixedHeightMajor : R.attr.windowFixedHeightMinor;
        if (hasAttribute($this$resolveWindowHeight, widthAttribute)) {
            return resolveDimensionPixelSize($this$resolveWindowHeight, widthAttribute);
        }
        return 0;
    }

    public static final int resolveWindowWidth(Context $this$resolveWindowWidth) {
        Intrinsics.checkNotNullParameter($this$resolveWindowWidth, "<this>");
        DisplayMetrics metrics = $this$resolveWindowWidth.getResources().getDisplayMetrics();
        // Ties go to Major here, so a square display reads windowFixedWidthMajor while
        // applyWindowFloatAttributes reads Minor. The result is 0 when the chosen attribute is
        // absent.
        int widthAttribute = metrics.widthPixels >= metrics.heightPixels ? R.attr.windowFixedWidthMajor : R.attr.windowFixedWidthMinor;
        if (hasAttribute($this$resolveWindowWidth, widthAttribute)) {
            return resolveDimensionPixelSize($this$resolveWindowWidth, widthAttribute);
        }
        return 0;
    }
}
