package com.jallevo.faces.model;

/**
 * A normalized bounding box representing a rectangular area within a face crop image.
 *
 * The bounding box uses relative coordinates (0.0 to 1.0 range) to specify the location
 * and size of the target face area within the crop image.
 *
 * The bounding box defines:
 * - The center point of the face area
 * - The width and height dimensions
 * - All coordinates and dimensions are normalized to the crop image size
 *
 * Example coordinate system:
 * ```
 * Image coordinates (0,0 to 1,1)
 * +---+---+-----------------+
 * |   |   |                 |
 * +---+---+                 |
 * |   | * | <-- Face center |
 * |   |   |                 |
 * +---+---+-----------------+
 * ```
 *
 */
public interface BoundingBox {

    /**
     * Gets the x-coordinate of the center point of the face area.
     * Value range: 0.0 to 1.0 (left to right)
     */
    float getX();

    /**
     * Gets the y-coordinate of the center point of the face area.
     * Value range: 0.0 to 1.0 (top to bottom)
     */
    float getY();

    /**
     * Gets the width of the face area.
     * Value range: 0.0 to 1.0
     */
    float getWidth();

    /**
     * Gets the height of the face area.
     * Value range: 0.0 to 1.0
     */
    float getHeight();

    /**
     * Holds the static-style factory functions, reached through BoundingBox.companion.
     */
    final class Companion {
        /**
         * 0.5 is the midpoint of the normalized 0..1 axis.
         */
        private static final float FaceCenterFraction = 0.5f;

        /**
         * Must stay declared above CenteredBoundingBox. Static fields initialize in textual order,
         * and that field calls invoke on this instance.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Returns the shared centered face bounding box.
         *
         * The face is centered in the image at (0.5, 0.5) and has zero width and height.
         *
         * @return The BoundingBox instance representing a centered face area
         */
        public final BoundingBox getCenteredBoundingBox() {
            // Returns the same shared instance on every call. Width and height are zero, so it
            // marks a point rather than an area.
            return CenteredBoundingBox;
        }

        /**
         * Creates a custom bounding box with specified parameters.
         *
         * All coordinates and dimensions should be normalized to [0.0, 1.0] range.
         *
         * @param x X coordinate of the bounding box center
         * @param y Y coordinate of the bounding box center
         * @param width Width of the bounding box
         * @param height Height of the bounding box
         * @return A new BoundingBox instance with the specified parameters
         */
        public final BoundingBox invoke(float x, float y, float width, float height) {
            // No range check is made here, so values outside [0, 1] are stored as given.
            return new DefaultBoundingBox(x, y, width, height);
        }

        /**
         * Built once during class initialization, after $$INSTANCE exists. Moving it above
         * $$INSTANCE would call invoke on null.
         */
        private static final BoundingBox CenteredBoundingBox = $$INSTANCE.invoke(FaceCenterFraction, FaceCenterFraction, 0f, 0f);

    }


    // Companion object for static access
    Companion companion = Companion.$$INSTANCE;
}
