// Stand-in for com.telerik.android.common.math.RadRect of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers: x, y, width, height, right.
package com.telerik.android.common.math;

/** A rectangle in double coordinates: left x, top y, width and height. */
public class RadRect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public RadRect() {
        this(0, 0, 0, 0);
    }

    public RadRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getRight() {
        return x + width;
    }

    public double getBottom() {
        return y + height;
    }
}
