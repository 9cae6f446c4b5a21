/*
 * Holds the four float values and returns them through the BoundingBox getters. The constructor
 * checks nothing, so negative, zero or NaN widths and heights are stored as given.
 */
package com.jallevo.faces.model;

/**
 * The BoundingBox made by BoundingBox.companion.invoke: the values are kept as given.
 */
final class DefaultBoundingBox implements BoundingBox {

    private final float x;
    private final float y;
    private final float width;
    private final float height;

    DefaultBoundingBox(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
