package com.velvobex.tennislocker.ui.analysis.custom.touch;

/**
 * A mutable 2D point/vector for the touch handling of the video editor: TouchManager keeps its pointer
 * positions in these (updated in place with set) and gives deltas and finger-to-finger vectors as new ones.
 */
public class Vector2D {

    private float x;
    private float y;

    public Vector2D() {
    }

    public Vector2D(Vector2D v) {
        this.x = v.x;
        this.y = v.y;
    }

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getLength() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public Vector2D set(Vector2D other) {
        x = other.x;
        y = other.y;
        return this;
    }

    public Vector2D set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2D add(Vector2D value) {
        this.x += value.x;
        this.y += value.y;
        return this;
    }

    public static Vector2D subtract(Vector2D lhs, Vector2D rhs) {
        return new Vector2D(lhs.x - rhs.x, lhs.y - rhs.y);
    }

    @Override
    public String toString() {
        return "Vector2D(" + x + ", " + y + ")";
    }
}
