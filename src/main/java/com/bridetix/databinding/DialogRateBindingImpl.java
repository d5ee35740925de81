/*
 * Builds the concrete dialog_rate binding by walking the inflated view tree once, storing each
 * view it finds in an index-addressed array, and handing the typed views to the parent
 * constructor. The static map gives the five view ids indexes 1 to 5, and the root takes index 0,
 * so the array has 6 slots. The layout has no variables and no observed fields, so its rebind
 * cycle only sets and clears one dirty bit under the object's lock.
 */
package com.bridetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Concrete binding for dialog_rate. No variables, so a rebind only clears the dirty flags.
 */
public class DialogRateBindingImpl extends DialogRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these indexes back. btn_rate is stored at 5, so
        // bindings[5] is cast to Button; changing an index here means changing the matching cast.
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rb_behaviour, 3);
        sViewsWithIds.put(R.id.et_instruction, 4);
        sViewsWithIds.put(R.id.btn_rate, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots from the view tree and uses sViewsWithIds to place
        // each view by its id; sIncludes is null because no other layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the marker used during mapping; setRootTag then stores
        // this binding on the root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; it marks the binding dirty and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since a full refresh is the only thing that can be
                // requested; this also narrows the field's all-ones starting value to 0x1.
                mDirtyFlags = 0x1L;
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
            // No variable is stored; the id and the value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
