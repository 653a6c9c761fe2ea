/*
 * Holds the views of the pro layout as public final fields and offers static factories that
 * inflate R.layout.fragment_pro or bind an existing instance of it, each returning the concrete
 * subclass made by the data binding library. The class declares no layout variables, so callers
 * only read views through it. Overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galberio.daylightclock.R;

@SuppressWarnings("unchecked")
public abstract class FragmentProBinding extends ViewDataBinding {
    public final Button buttonCoffee;
    public final Button buttonUpgrade;
    public final ImageView imageView4;
    public final ImageView imageViewLock;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout5;
    public final TextView textView32;
    public final TextView textView33;
    public final TextView textView34;
    public final TextView textView35;
    public final TextView textView36;
    public final TextView textView40;
    public final TextView textViewUnlocked;
    public final View view6;
    /**
     * The parameter order must match the subclass's call, which pairs each parameter with a
     * bindings slot; for example buttonCoffee takes slot 5 and textView33 takes slot 10.
     */
    protected FragmentProBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button buttonCoffee, Button buttonUpgrade, ImageView imageView4,
                                 ImageView imageViewLock, LinearLayout linearLayout, LinearLayout linearLayout5,
                                 TextView textView32, TextView textView33, TextView textView34, TextView textView35,
                                 TextView textView36, TextView textView40, TextView textViewUnlocked, View view6) {
        // _localFieldCount is the number of observable slots; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCoffee = buttonCoffee;
        this.buttonUpgrade = buttonUpgrade;
        this.imageView4 = imageView4;
        this.imageViewLock = imageViewLock;
        this.linearLayout = linearLayout;
        this.linearLayout5 = linearLayout5;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView40 = textView40;
        this.textViewUnlocked = textViewUnlocked;
        this.view6 = view6;
    }
    @NonNull
    public static FragmentProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_pro through DataBindingUtil and returns the binding as
        // this type.
        return ViewDataBinding.<FragmentProBinding>inflateInternal(inflater, R.layout.fragment_pro, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProBinding>inflateInternal(inflater, R.layout.fragment_pro, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_pro; it must be that layout's root.
     */
    public static FragmentProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding registered for
        // R.layout.fragment_pro.
        return (FragmentProBinding)bind(component, view, R.layout.fragment_pro);
    }
}
