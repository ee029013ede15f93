/*
 * Binds a FuncViewModel to a chat-message layout by showing or hiding four FrameLayouts according
 * to two LiveData values on the model: a Boolean owner and an Integer type. setViewModel,
 * invalidateAll and the LiveData callbacks routed through onFieldChange record work as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the LiveData values, and updates only the views whose inputs were marked. Bits 0x1
 * and 0x2 mark owner and type changes, 0x4 a new view model and 0x8 a full refresh; higher bits
 * are scratch flags that live only in the local copy during one executeBindings pass.
 */
package com.velvobex.androidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

public class FragmentSupportFuncChatTextBindingImpl extends FragmentSupportFuncChatTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5–16 of the 17-entry bindings array; slots 0–4 (the root and
        // the four FrameLayouts) have no entry here and are found through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_reaction, 5);
        sViewsWithIds.put(R.id.star, 6);
        sViewsWithIds.put(R.id.heart, 7);
        sViewsWithIds.put(R.id.smile, 8);
        sViewsWithIds.put(R.id.like, 9);
        sViewsWithIds.put(R.id.layout_function, 10);
        sViewsWithIds.put(R.id.line_0, 11);
        sViewsWithIds.put(R.id.action_copy, 12);
        sViewsWithIds.put(R.id.action_flag, 13);
        sViewsWithIds.put(R.id.action_open_map, 14);
        sViewsWithIds.put(R.id.action_save, 15);
        sViewsWithIds.put(R.id.action_delete, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public FragmentSupportFuncChatTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 17 view references (indices 0–16) in one pass over the hierarchy and hands them
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSupportFuncChatTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching ids 0 (owner) and 1 (type) used
        // by updateLiveDataRegistration and onFieldChange; each cast fixes which array index feeds
        // which base-class view field, so the order must follow the base constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.velvobex.coachapp.lib.shinebuttonlib.ShineButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velvobex.coachapp.lib.shinebuttonlib.ShineButton) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvobex.coachapp.lib.shinebuttonlib.ShineButton) bindings[8]
            , (com.velvobex.coachapp.lib.shinebuttonlib.ShineButton) bindings[6]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find this view; the other FrameLayouts
        // and the root get the same treatment.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with just the
                // full-refresh bit, which still falls inside every mask in executeBindings (0xf,
                // 0xe, 0xd), so every view is bound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; any other id returns false and the value is
        // ignored, and the cast throws if something other than a FuncViewModel arrives under this
        // id.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.chat.func.FuncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvobex.androidchat.ui.chat.func.FuncViewModel ViewModel) {
        // The reference is stored before bit 0x4 is set, so the next executeBindings reads the new
        // model and re-registers both LiveData observers against it; a null model makes owner read
        // as false and type as 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for owner and 1 for
        // type; returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOwner, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which masks 0xf and 0xd include but
        // 0xe does not, so an owner change rebinds only mboundView1 and mboundView4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        // Bit 0x2 falls inside 0xf and 0xe but not 0xd, so a type change rebinds mboundView1,
        // mboundView2 and mboundView3 while leaving mboundView4 alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTypeGetValue = null;
        com.velvobex.androidchat.ui.chat.func.FuncViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOwner = null;
        int viewModelTypeValue = 0;
        boolean viewModelOwnerValue = false;
        java.lang.Boolean viewModelOwnerGetValue = null;
        boolean viewModelOwnerNotValue = false;
        boolean viewModelTypeZeroBoolean = false;
        boolean viewModelTypeFourBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        boolean viewModelTypeOneBoolean = false;
        boolean viewModelTypeFourOrFiveBoolean = false;
        boolean viewModelTypeThreeToFiveBoolean = false;
        boolean viewModelTypeTwoBoolean = false;
        boolean viewModelTypeTwoToFiveBoolean = false;

        // Runs for any of the four input bits, because owner feeds both mboundView1 and
        // mboundView4; safeUnbox turns a missing model, LiveData or value into false.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.owner
                    viewModelOwner = viewModel.getOwner();
                }
            updateLiveDataRegistration(0, viewModelOwner);


            if (viewModelOwner != null) {
                // read viewModel.owner.getValue()
                viewModelOwnerGetValue = viewModelOwner.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.owner.getValue())
            viewModelOwnerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOwnerGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.owner.getValue())
            viewModelOwnerNotValue = !viewModelOwnerValue;
        // Records the owner outcome in the local copy: 0x20 when not owner, so the type == 0 test
        // below is needed, and 0x10 otherwise.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelOwnerNotValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        // Skipped when only owner changed (0x1); in that case type is read only if the 0x20 path
        // below needs it.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
            updateLiveDataRegistration(1, viewModelType);


            if (viewModelType != null) {
                // read viewModel.type.getValue()
                viewModelTypeGetValue = viewModelType.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue())
            viewModelTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 1
            viewModelTypeOneBoolean = (viewModelTypeValue) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 4
            viewModelTypeFourBoolean = (viewModelTypeValue) == (4);
        // 0x800 marks type == 4; otherwise 0x400 asks the block below to test for 5, so the == 5
        // check is skipped once 4 has settled the 4-or-5 question.
        if((dirtyFlags & 0xeL) != 0) {
            if(viewModelTypeFourBoolean) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        }

        // type is also needed when not owner (type == 0 check) or when type != 4 (type == 5 check)
        if (((dirtyFlags & 0x420L) != 0)) {
                // Also covers the owner-only case, where the block above was skipped and the type
                // value would otherwise still hold its default 0.
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
            updateLiveDataRegistration(1, viewModelType);


            if (viewModelType != null) {
                // read viewModel.type.getValue()
                viewModelTypeGetValue = viewModelType.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue())
            viewModelTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGetValue);
            if ((dirtyFlags & 0x400L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 5
                viewModelTypeFourOrFiveBoolean = (viewModelTypeValue) == (5);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 0
                viewModelTypeZeroBoolean = (viewModelTypeValue) == (0);
            }
        }
        // mboundView1 is shown only for non-owners with type == 0
        if ((dirtyFlags & 0xfL) == 0 || !viewModelOwnerNotValue) {
                viewModelTypeZeroBoolean = false;
        }
        // For type 4 the 4-or-5 flag is forced true without the == 5 test; 0x80 or 0x40 then
        // records whether the == 3 test is still needed.
        if ((dirtyFlags & 0xeL) != 0) {
            if(viewModelTypeFourBoolean) {
                    viewModelTypeFourOrFiveBoolean = true;
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelTypeFourOrFiveBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
                viewModelTypeFourOrFiveBoolean = false;
        }
        // Reached only when type is neither 4 nor 5, so checking == 3 is enough to settle the
        // 3-to-5 range.
        if (((dirtyFlags & 0x40L) != 0)) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 3
                viewModelTypeThreeToFiveBoolean = (viewModelTypeValue) == (3);
        }
            // Same pattern one step down: a 4-or-5 result implies 3-to-5, and 0x100 asks for the
            // == 2 test only when 3-to-5 is false.
            if (((dirtyFlags & 0xeL) != 0)) {
                if(viewModelTypeFourOrFiveBoolean) {
                        viewModelTypeThreeToFiveBoolean = true;
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelTypeThreeToFiveBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                    viewModelTypeThreeToFiveBoolean = false;
            }
            if (((dirtyFlags & 0x100L) != 0)) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 2
                viewModelTypeTwoBoolean = (viewModelTypeValue) == (2);
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                // Worked case: type 3 gives 0x400, the == 5 test false, 0x40, the == 3 test true
                // and 0x200, so this is true without testing 2; type 1 falls through every test to
                // false and shows through mboundView2 instead.
                viewModelTypeTwoToFiveBoolean = (viewModelTypeThreeToFiveBoolean) ? (true) : (viewModelTypeTwoBoolean);
            }

        if ((dirtyFlags & 0xfL) != 0) {

            // Worked case: with a null view model after invalidateAll, owner unboxes to false and
            // type to 0, so 0x20 leads to the type == 0 test, which is true, and this is the only
            // FrameLayout handed true.
            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView1, viewModelTypeZeroBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView2, viewModelTypeOneBoolean);
            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView3, viewModelTypeTwoToFiveBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView4, viewModelOwnerValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x8, so
     * the first pass runs as a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
