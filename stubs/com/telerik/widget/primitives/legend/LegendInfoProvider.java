// Stand-in for com.telerik.widget.primitives.legend.LegendInfoProvider of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.primitives.legend;

/** Something a legend can list; the charts are legend providers. */
public interface LegendInfoProvider {
}
