/*
 * Holds two image links, one for the dark theme and one for the light theme, plus a scale type
 * that defaults to CenterFit. Both links have to be set before any getter, equals or hashCode is
 * used.
 */
package com.jallevo.payments;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class Image {

    @ParameterValue("dark")
    private ImageLink darkTheme;

    @ParameterValue("light")
    private ImageLink lightTheme;

    @ParameterValue("scale_type")
    private Scale scaleType = Scale.CenterFit;

    @Keep
    public Image() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        // Compares the light link, then the dark link, then the scale type. An unset link on
        // either side throws instead of returning false.
        if (!Intrinsics.areEqual(getLightTheme(), ((Image) obj).getLightTheme()) || !Intrinsics.areEqual(getDarkTheme(), ((Image) obj).getDarkTheme()) || this.scaleType != ((Image) obj).scaleType) {
            return false;
        }
        return true;
    }

    public final ImageLink getDarkTheme() {
        ImageLink imageLink = this.darkTheme;
        if (imageLink != null) {
            return imageLink;
        }
        Intrinsics.throwUninitializedPropertyAccessException("darkTheme");
        return null;
    }

    public final ImageLink getLightTheme() {
        ImageLink imageLink = this.lightTheme;
        if (imageLink != null) {
            return imageLink;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lightTheme");
        return null;
    }

    public final Scale getScaleType() {
        return this.scaleType;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 combination over the same fields as equals, so equal
        // images give equal hashes.
        return (((getLightTheme().hashCode() * 31) + getDarkTheme().hashCode()) * 31) + this.scaleType.hashCode();
    }
}
