// Stand-in for chart.engine.databinding.DataPointBinding of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.databinding;

/** Reads one value (a point's value, category or name) out of a data item. */
public abstract class DataPointBinding {
    public abstract Object getValue(Object instance);

    /** Turns a bound value into a number: numbers as they are, text parsed, anything else NaN. */
    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value != null) {
            try {
                return Double.parseDouble(value.toString());
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return Double.NaN;
    }
}
