// Stand-in for ItemDetailsLookup of androidx.recyclerview:recyclerview-selection (Google's Maven only, not served
// by Maven Central), written from the project's caller (base/BaseViewHolder.kt, which makes ItemDetails).
package androidx.recyclerview.selection;

/** Finds the item under a touch; its ItemDetails give the item's adapter position and selection key. */
public abstract class ItemDetailsLookup<K> {
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
