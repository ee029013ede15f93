// Stand-in for IndexFastScrollRecyclerView (in.myinnos:alphabetsindexfastscrollrecycler, not served by Maven
// Central), written from the project's callers (player, parent, coach, certification and group lists and their
// _ViewBindings): the index bar and preview colours (colour resources) and the index bar margin.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that keeps the settings of its alphabet index bar; the stand-in draws no index bar. */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private int indexBarColor;
    private int indexBarTextColor;
    private int previewColor;
    private int previewTextColor;
    private float indexBarMargin;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndexBarColor(int colorRes) {
        indexBarColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setIndexBarTextColor(int colorRes) {
        indexBarTextColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setPreviewColor(int colorRes) {
        previewColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setPreviewTextColor(int colorRes) {
        previewTextColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setIndexbarMargin(float margin) {
        indexBarMargin = margin;
    }
}
