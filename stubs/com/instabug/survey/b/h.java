// Stand-in for an Instabug survey SDK helper (obfuscated name com.instabug.survey.b.h; com.instabug.library:instabug
// is not served by Maven Central). ui/b/d/a.java calls h.b(TextView) on its question view in onResume.
// What the SDK does there cannot be told from that call, so the stand-in leaves the view as it is.
package com.instabug.survey.b;

import android.widget.TextView;

public class h {

    public static void b(TextView textView) {
    }
}
