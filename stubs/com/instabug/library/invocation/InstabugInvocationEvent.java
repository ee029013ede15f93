// Stand-in for Instabug's com.instabug.library.invocation.InstabugInvocationEvent (com.instabug.library:instabug,
// not served by Maven Central): the ways a user opens the bug reporter, for Instabug.Builder.setInvocationEvents.
package com.instabug.library.invocation;

public enum InstabugInvocationEvent {
    NONE,
    SHAKE,
    SCREENSHOT,
    FLOATING_BUTTON,
    TWO_FINGER_SWIPE_LEFT
}
