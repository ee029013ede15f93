// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, JitPack only, not served by Maven Central), written from
// the project's callers (PhotoPreviewFragment, PdfRendererBasicFragment), which use it as an ImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view; the stand-in has no pinch zoom. */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
