/*
 * Concrete binding for fragment_search. Mapping puts the root ConstraintLayout in slot 0 and the
 * five id'd views in slots 1 to 5, then hands them to FragmentSearchBinding. Pending work is
 * tracked in a long of dirty flags, and every access to it synchronizes on this. No view reads
 * textVisibility, so executeBindings only clears the flags, and setting the variable schedules
 * nothing.
 */
package com.galberio.daylightclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galberio.daylightclock.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array that the private constructor casts from.
        // For example, R.id.searchInput maps to 3 and becomes the TextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array: the root plus the
        // five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the flag for the whole layout. hasPendingBindings then
                // reports true until executeBindings runs.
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
        // 8: id of the textVisibility variable
        if (8 == variableId) {
            setTextVisibility((Integer) variable);
        }
        else {
            // Any id other than 8 returns false, telling the caller the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextVisibility(@Nullable Integer TextVisibility) {
        // Only stores the value. No dirty flag is set and no property change is signalled, unlike
        // setVm in FragmentTypeBindingImpl.
        this.mTextVisibility = TextVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textVisibility
        flag 1 (0x2L): null
    flag mapping end*/
}
