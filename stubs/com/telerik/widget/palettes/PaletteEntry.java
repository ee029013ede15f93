// Stand-in for com.telerik.widget.palettes.PaletteEntry of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.palettes;

/** Fill, stroke and stroke width for one series of a family. */
public class PaletteEntry {
    private int fill;
    private int stroke;
    private float strokeWidth = 1f;

    public PaletteEntry(int fill, int stroke) {
        this.fill = fill;
        this.stroke = stroke;
    }

    PaletteEntry copy() {
        PaletteEntry copy = new PaletteEntry(fill, stroke);
        copy.strokeWidth = strokeWidth;
        return copy;
    }

    public int getFill() {
        return fill;
    }

    public void setFill(int fill) {
        this.fill = fill;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
