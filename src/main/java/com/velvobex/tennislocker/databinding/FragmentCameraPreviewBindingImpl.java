/*
 * Binds the camera preview screen's views to a CameraPreviewViewModel through the data binding
 * library. The constructor maps the inflated view tree into a 20-slot array, keeps the included
 * save-options binding, creates two click listeners, and then marks everything dirty. The binding
 * observes four LiveData fields of the view model (recorded, timeDelay, remainingVisible,
 * remainingText) as local field ids 0 to 3. A change to one of them sets a single dirty bit, and
 * executeBindings then reads the bits and updates only the views tied to them. Clicks on done and
 * startRecord go back through _internalCallbackOnClick to the view model and do nothing while no
 * view model is set.
 */
package com.velvobex.tennislocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;

/**
 * Implements the callback Listener so the click listener objects built below can call back into
 * this binding with a numeric source id.
 */
public class FragmentCameraPreviewBindingImpl extends FragmentCameraPreviewBinding implements com.velvobex.tennislocker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 20 matches the bindings array size given to mapBindings. The root view in
        // slot 0 holds an include of fragment_save_options, and that include's binding is stored
        // in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_save_options"},
            new int[] {6},
            new int[] {R.layout.fragment_save_options});
        // Views found only by id, not by binding tag, get fixed slots 7 to 19. Slots 1 to 5 are
        // filled from tagged views; their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363638, 7);
        sViewsWithIds.put(2131362322, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.header_cancel, 10);
        sViewsWithIds.put(R.id.header_function, 11);
        sViewsWithIds.put(R.id.gird_setting, 12);
        sViewsWithIds.put(R.id.camera_id_setting, 13);
        sViewsWithIds.put(R.id.audio_setting, 14);
        sViewsWithIds.put(R.id.delay_setting, 15);
        sViewsWithIds.put(R.id.footer, 16);
        sViewsWithIds.put(R.id.gallery, 17);
        sViewsWithIds.put(R.id.quality, 18);
        sViewsWithIds.put(2131363384, 19);
    }
    /**
     * Bit set of pending work: 0x1 recorded, 0x2 timeDelay, 0x4 remainingVisible, 0x8
     * remainingText, 0x10 view model replaced, 0x20 full invalidation. The all-ones start value is
     * replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.velvobex.tennislocker.databinding.FragmentSaveOptionsBinding mboundView01;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Listener with source id 1, attached to done.
     */
    private final View.OnClickListener mCallback1;

    public FragmentCameraPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree under root into 20 slots using the include and id tables above, then
        // passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observed local fields, which are the LiveData ids 0 to 3
        // handled in onFieldChange. Each following argument casts one slot to the view type the
        // base class expects.
        super(bindingComponent, root, 4
            , (com.velvobex.tennislocker.ui.analysis.custom.ToggleImageButton) bindings[14]
            , (com.velvobex.tennislocker.ui.analysis.custom.ToggleImageButton) bindings[13]
            , (com.otaliastudios.cameraview.CameraView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (com.velvobex.tennislocker.ui.analysis.custom.ToggleImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.Chronometer) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the tagged views.
        this.countDown.setTag(null);
        this.done.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velvobex.tennislocker.databinding.FragmentSaveOptionsBinding) bindings[6];
        // Links the included save-options binding to this binding as its container.
        setContainedBinding(this.mboundView01);
        this.recordDuration.setTag(null);
        this.startRecord.setTag(null);
        this.tvTimeDelay.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.velvobex.tennislocker.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.velvobex.tennislocker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x20 is set. Every mask tested in executeBindings includes 0x20, so a full
        // invalidation re-reads all four LiveData values and re-attaches both click listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding as well, so its views are rebound in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the included binding has pending work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7, the view model, is accepted. Any other id returns false and the
        // value is ignored.
        if (7 == variableId) {
            setVm((com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets 0x10, which is part of all four LiveData masks. The next
     * pass therefore re-reads every LiveData from the new model and moves the observers to it. The
     * listeners are not re-attached, because 0x20 stays clear.
     */
    public void setVm(@Nullable com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that variable 7 changed, and only then schedules the
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding's LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot given to
        // updateLiveDataRegistration: 0 recorded, 1 timeDelay, 2 remainingVisible, 3
        // remainingText. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecorded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTimeDelay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRemainingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRemainingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and requests no rebind.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, and only then is bit 0x1 set. The next three
     * handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmRecorded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRecorded, int fieldId) {
        if (fieldId == com.velvobex.tennislocker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeDelay(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeDelay, int fieldId) {
        if (fieldId == com.velvobex.tennislocker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRemainingVisible, int fieldId) {
        if (fieldId == com.velvobex.tennislocker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainingText(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemainingText, int fieldId) {
        if (fieldId == com.velvobex.tennislocker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock. Changes that arrive during this pass
        // then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimeDelayGetValue = null;
        java.lang.String vmRemainingTextGetValue = null;
        boolean vmRecordedGetValue = false;
        boolean vmRemainingVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemainingText = null;
        // Reads mVm once, so the whole pass works against one view model even if setVm runs in the
        // meantime.
        com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRecorded = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeDelay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRemainingVisible = null;

        // 0x3f covers all six bits, and each inner mask combines one LiveData bit with 0x10 and
        // 0x20. Example: if only remainingText changed, dirtyFlags is 0x8. Then only the 0x38
        // branch runs, re-reading and re-registering remainingText, and below only countDown's
        // text is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // With no view model, vmRecorded stays null. Registering null at slot 0 drops the
                // old observer, and safeUnbox turns the missing value into false.
                if (vm != null) {
                    // read vm.recorded
                    vmRecorded = vm.getRecorded();
                }
                updateLiveDataRegistration(0, vmRecorded);

                // read vm.recorded.getValue()
                vmRecordedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmRecorded != null) ? vmRecorded.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.timeDelay
                    vmTimeDelay = vm.getTimeDelay();
                }
                updateLiveDataRegistration(1, vmTimeDelay);

                // read vm.timeDelay.getValue()
                vmTimeDelayGetValue = ((vmTimeDelay != null) ? vmTimeDelay.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.remainingVisible
                    vmRemainingVisible = vm.getRemainingVisible();
                }
                updateLiveDataRegistration(2, vmRemainingVisible);

                // read vm.remainingVisible.getValue()
                vmRemainingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmRemainingVisible != null) ? vmRemainingVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.remainingText
                    vmRemainingText = vm.getRemainingText();
                }
                updateLiveDataRegistration(3, vmRemainingText);

                // read vm.remainingText.getValue()
                vmRemainingTextGetValue = ((vmRemainingText != null) ? vmRemainingText.getValue() : null);
            }
        }
        // The setter branches use the same masks as the reads above, so each view is written only
        // in a pass that just read its value.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDown, vmRemainingTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // countDown gets its visibility here, from remainingVisible (bit 0x4), and its text
            // from remainingText (bit 0x8), so the two can update independently.
            com.velvobex.tennislocker.extension.ViewKt.visible(this.countDown, vmRemainingVisibleGetValue);
        }
        // The listeners are attached only on full invalidation. They read mVm at click time, so a
        // later setVm needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.done.setOnClickListener(mCallback1);
            this.startRecord.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows or hides recordDuration from the recorded value, which is false when the value
            // is missing.
            com.velvobex.tennislocker.extension.ViewKt.visible(this.recordDuration, vmRecordedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeDelay, vmTimeDelayGetValue);
        }
        // Runs the included save-options binding's pending work as part of this pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // When no view model is set, a click on startRecord is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.actionStartOrStopRecording();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel vm = mVm;



        // When no view model is set, a click on done is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.actionDone();
        }
    }
    /**
     * Dispatches on the source id each listener was built with: 1 for done, 2 for startRecord. Any
     * other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
