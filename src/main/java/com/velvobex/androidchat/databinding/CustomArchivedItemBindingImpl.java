/*
 * Shows a count of archived channels as text. setArchivedNumber stores the Integer, sets bit 0x1,
 * notifies and requests a rebind. executeBindings clears the bits under the lock and, if 0x1 or
 * the full-refresh bit 0x2 is set, writes the number's string form into archiveNumber.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

public class CustomArchivedItemBindingImpl extends CustomArchivedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // label and channelMemberMore are found by these ids at slots 2 and 3. No value is bound
        // to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.channel_member_more, 3);
    }

    public CustomArchivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomArchivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is archiveNumber, 0 the root layout, 3 channelMemberMore and 2 label.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only archiveNumber and the root layout are reset here. The two views found by id are
        // left as they are.
        this.archiveNumber.setTag(null);
        this.archivedChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so this forces the count text to be rewritten on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257536 == variableId) {
            setArchivedNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArchivedNumber(@Nullable Integer ArchivedNumber) {
        this.mArchivedNumber = ArchivedNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257536);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer archivedNumber = mArchivedNumber;
        java.lang.String javaLangStringArchivedNumber = null;

        // Example: a null count unboxes to 0 and shows "0". A count of 12 shows "12".
        if ((dirtyFlags & 0x3L) != 0) {



                // read String.valueOf(ViewDataBinding.safeUnbox(archivedNumber))
                javaLangStringArchivedNumber = java.lang.String.valueOf(ViewDataBinding.safeUnbox(archivedNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archiveNumber, javaLangStringArchivedNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): archivedNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
