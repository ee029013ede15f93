// Stand-in for com.telerik.android.common.Util of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers: convertToRectF(RadRect).
package com.telerik.android.common;

import android.graphics.RectF;

import com.telerik.android.common.math.RadRect;

public final class Util {
    private Util() {
    }

    public static RectF convertToRectF(RadRect rect) {
        return new RectF((float) rect.x, (float) rect.y, (float) rect.getRight(), (float) rect.getBottom());
    }
}
