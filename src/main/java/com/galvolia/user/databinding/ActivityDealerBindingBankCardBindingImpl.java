/*
 * Binds the dealer bank card layout, a LinearLayoutCompat root with an included simple title, to
 * the fields of ActivityDealerBindingBankCardBinding. mapBindings fills five slots, with the root
 * at 0, the title binding at 1, and the name, account and ok views at 2 to 4. The title is the one
 * observed local field: a full change inside it sets flag 0x1, while invalidateAll sets 0x2 and
 * also invalidates the title. executeBindings clears the flags and runs the title's bindings,
 * since this layout binds no variables of its own.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityDealerBindingBankCardBindingImpl extends ActivityDealerBindingBankCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in all; the include sits in the root at index 0 and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    // R.id.name goes to slot 2, which the constructor passes as nameEdit; R.id.account at slot 3
    // becomes accountEdit and R.id.ok at slot 4 becomes actionButton.
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.account, 3);
    sViewsWithIds.put(R.id.ok, 4);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityDealerBindingBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 5 must cover every index used in the casts below, the highest being 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDealerBindingBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: accountEdit from slot 3,
    // actionButton from 4, nameEdit from 2, titleInclude from 1.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Without this link, changes in the title would not reach onFieldChange.
    setContainedBinding(this.titleInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) means invalidate all.
      mDirtyFlags = 0x2L;
    }
    // Cascades the full invalidation into the included title so both rebind together.
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Asked only when this binding has no flags of its own set.
    if (titleInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Any other local field id is not observed and yields false.
        return onChangeTitleInclude((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInclude, int fieldId) {
    // A change of a single property inside the title returns false; only a change of all
    // properties marks this binding dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title's pending bindings run here, inside this binding's pass.
    ViewDataBinding.executeBindingsOn(titleInclude);
  }

  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): titleInclude
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
