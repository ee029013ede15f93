// Stand-in for SelectionTracker of androidx.recyclerview:recyclerview-selection (Google's Maven only, not served
// by Maven Central), written from the project's caller (ui/analysis/ListVideosEditorAdapter.kt: isSelected(key)).
package androidx.recyclerview.selection;

/** Tracks which items of a RecyclerView, by key, are selected. */
public abstract class SelectionTracker<K> {
    public abstract boolean isSelected(K key);
}
