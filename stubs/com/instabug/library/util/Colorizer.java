// Stand-in for Instabug's com.instabug.library.util.Colorizer (com.instabug.library:instabug, not served by
// Maven Central). Written from the survey screen com/instabug/survey/ui/b/d/a.java.
package com.instabug.library.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.instabug.library.Instabug;

public class Colorizer {

    /** A copy of the drawable drawn in Instabug's primary colour; null stays null. */
    public static Drawable getPrimaryColorTintedDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(new PorterDuffColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.SRC_IN));
        return tinted;
    }
}
