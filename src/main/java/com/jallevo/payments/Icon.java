/*
 * Describes an icon: a required image plus its position and vertical alignment, filled from the
 * "image", "position" and "vertical_alignment" parameters. position defaults to End and alignment
 * to Center when they are not set.
 */
package com.jallevo.payments;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class Icon {

    @ParameterValue("image")
    private Image image;

    @ParameterValue("position")
    private Position position = Position.End;

    @ParameterValue("vertical_alignment")
    private Alignment alignment = Alignment.Center;

    @Keep
    public Icon() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(getImage(), ((Icon) obj).getImage()) || this.position != ((Icon) obj).position || this.alignment != ((Icon) obj).alignment) {
            return false;
        }
        return true;
    }

    public final Alignment getAlignment() {
        return this.alignment;
    }

    /**
     * Throws an uninitialized-property exception while image is still null. equals and hashCode go
     * through this getter, so they fail the same way on an icon that has no image.
     */
    public final Image getImage() {
        Image image = this.image;
        if (image != null) {
            return image;
        }
        Intrinsics.throwUninitializedPropertyAccessException("image");
        return null;
    }

    public final Position getPosition() {
        return this.position;
    }

    public int hashCode() {
        return (((getImage().hashCode() * 31) + this.position.hashCode()) * 31) + this.alignment.hashCode();
    }
}
