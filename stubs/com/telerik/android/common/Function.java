// Stand-in for com.telerik.android.common.Function of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.android.common;

/** One-argument function; the project passes it as a lambda (LinearAxis.setLabelValueToStringConverter). */
public interface Function<T, R> {
    R apply(T argument);
}
