/*
 * Binds the password login layout to its view fields. A static id table numbers twelve views as
 * slots 1 to 12, and mapBindings fills a 13-slot array from the inflated root, with the root
 * RelativeLayout in slot 0. The constructor casts the slots into the base class parameters. The
 * layout has no include and no variables, so one dirty bit marks the pending first bind and
 * executeBindings only clears it.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setService, 1);
    sViewsWithIds.put(R.id.phoneLayout, 2);
    sViewsWithIds.put(R.id.phoneText, 3);
    sViewsWithIds.put(R.id.phoneEdit, 4);
    sViewsWithIds.put(R.id.phoneDelete, 5);
    sViewsWithIds.put(R.id.passwordLayout, 6);
    sViewsWithIds.put(R.id.passwordText, 7);
    sViewsWithIds.put(R.id.passwordEdit, 8);
    sViewsWithIds.put(R.id.passwordDelete, 9);
    sViewsWithIds.put(R.id.showPwd, 10);
    sViewsWithIds.put(R.id.login, 11);
    sViewsWithIds.put(R.id.loginByCode, 12);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never gets a slot to
    // handle. Example: slot 11 holds the view with id login and becomes loginButton.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-bits value -1 with bit 0 and schedules one bind, so
    // hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every field id falls to the default and returns false, so no field change from here asks for
    // a rebind.
    switch (localFieldId) {
        default: {
      return false;
    }
  }

}

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind, because no view here takes a bound value.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

    /**
     * Returning false for every id tells the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
