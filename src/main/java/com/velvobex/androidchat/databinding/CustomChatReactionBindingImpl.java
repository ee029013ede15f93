/*
 * Binds the reaction counter row. Each of four setters stores a nullable count and sets its own
 * dirty bit. executeBindings unboxes all four counts, writes each one as text, and passes each
 * counter and the whole row to ViewKt.visible. The row observes no fields and includes no other
 * layouts, so its state is just the four counts and mDirtyFlags, guarded by synchronized(this).
 * The location and photo item bindings set these counts and then call executeBindingsOn, so the
 * values reach the views during the host's pass.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of custom_chat_reaction to its variables.
 */
public class CustomChatReactionBindingImpl extends CustomChatReactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups; the root and the four counters are all found by binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomChatReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root LinearLayout at 0, and heart, like, smile and star at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomChatReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, so onFieldChange below has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.heart.setTag(null);
        this.like.setTag(null);
        this.smile.setTag(null);
        this.star.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the counters begin from their null state, which unboxes to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 marks the whole binding; any non-zero value makes executeBindings rewrite
                // all four counters.
                mDirtyFlags = 0x10L;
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
        // Null passes the Integer cast, a non-Integer throws ClassCastException, and an
        // unrecognised id returns false.
        if (8257548 == variableId) {
            setHeartNumber((java.lang.Integer) variable);
        }
        else if (8257550 == variableId) {
            setLikeNumber((java.lang.Integer) variable);
        }
        else if (8257555 == variableId) {
            setSmileNumber((java.lang.Integer) variable);
        }
        else if (8257556 == variableId) {
            setStarNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its count and sets its bit (heart 0x1, like 0x2, smile 0x4, star 0x8). It
     * then notifies under the id setVariable maps to it and requests a rebind.
     */
    public void setHeartNumber(@Nullable java.lang.Integer heartNumber) {
        this.mHeartNumber = heartNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257548);
        super.requestRebind();
    }

    public void setLikeNumber(@Nullable java.lang.Integer likeNumber) {
        this.mLikeNumber = likeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257550);
        super.requestRebind();
    }

    public void setSmileNumber(@Nullable java.lang.Integer smileNumber) {
        this.mSmileNumber = smileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257555);
        super.requestRebind();
    }

    public void setStarNumber(@Nullable java.lang.Integer starNumber) {
        this.mStarNumber = starNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257556);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a later setter sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer heartNumber = mHeartNumber;
        java.lang.Integer likeNumber = mLikeNumber;
        java.lang.Integer smileNumber = mSmileNumber;
        java.lang.Integer starNumber = mStarNumber;
        if (dirtyFlags != 0) {
            // safeUnbox turns a null count into 0, so an unset reaction counts as none.
            int heartValue = androidx.databinding.ViewDataBinding.safeUnbox(heartNumber);
            int likeValue = androidx.databinding.ViewDataBinding.safeUnbox(likeNumber);
            int smileValue = androidx.databinding.ViewDataBinding.safeUnbox(smileNumber);
            int starValue = androidx.databinding.ViewDataBinding.safeUnbox(starNumber);
            // The text is always written, "0" included; only the boolean passed to visible
            // differs. For example, heart 2 with like null gives heart text "2" with true, and
            // like text "0" with false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heart, String.valueOf(heartValue));
            com.velvobex.androidchat.extension.ViewKt.visible(this.heart, heartValue > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, String.valueOf(likeValue));
            com.velvobex.androidchat.extension.ViewKt.visible(this.like, likeValue > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smile, String.valueOf(smileValue));
            com.velvobex.androidchat.extension.ViewKt.visible(this.smile, smileValue > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.star, String.valueOf(starValue));
            com.velvobex.androidchat.extension.ViewKt.visible(this.star, starValue > 0);
            // The row's flag tests the sum: counts 0, 0, 1, 0 give 1 and true, while all null give
            // 0 and false. Negative counts lower the sum, so heart 2 with like -2 also gives
            // false.
            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView0, heartValue + likeValue + smileValue + starValue > 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heartNumber
        flag 1 (0x2L): likeNumber
        flag 2 (0x4L): smileNumber
        flag 3 (0x8L): starNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
