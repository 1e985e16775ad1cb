/*
 * Binds the SMS code login layout to its view fields. A static id table numbers fifteen views as
 * slots 2 to 16, slot 1 holds the included simple title, and mapBindings fills a 17-slot array
 * with the root RelativeLayout in slot 0. The constructor casts the slots into the base
 * constructor's parameters in their declared order, and the base class decides which field each
 * view lands in. The dirty flags track only full invalidation and whole-object changes of the
 * include, and each bind forwards to the include.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityLoginByCodeBindingImpl extends ActivityLoginByCodeBinding {
  /**
   * Sized 17 to match the slot count given to mapBindings; only slot 0, the root, holds an
   * include.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include's layout uses the core module's R imported above; the ids below name
    // com.galvolia.user.R explicitly.
    includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.user.R.id.hello, 2);
    sViewsWithIds.put(com.galvolia.user.R.id.phoneLayout, 3);
    sViewsWithIds.put(com.galvolia.user.R.id.phoneText, 4);
    sViewsWithIds.put(com.galvolia.user.R.id.phoneEdit, 5);
    sViewsWithIds.put(com.galvolia.user.R.id.phoneDelete, 6);
    sViewsWithIds.put(com.galvolia.user.R.id.codeLayout, 7);
    sViewsWithIds.put(com.galvolia.user.R.id.codeText, 8);
    sViewsWithIds.put(com.galvolia.user.R.id.codeEdit, 9);
    sViewsWithIds.put(com.galvolia.user.R.id.codeDelete, 10);
    sViewsWithIds.put(com.galvolia.user.R.id.send, 11);
    sViewsWithIds.put(com.galvolia.user.R.id.agreementLayout, 12);
    sViewsWithIds.put(com.galvolia.user.R.id.agreementBtn, 13);
    sViewsWithIds.put(com.galvolia.user.R.id.agreementText, 14);
    sViewsWithIds.put(com.galvolia.user.R.id.privacyText, 15);
    sViewsWithIds.put(com.galvolia.user.R.id.login, 16);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // bit 0: title include changed, bit 1: full invalidation
  private long dirtyFlags = -1L;

  public ActivityLoginByCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root, the include, and the fifteen ids from the table, from hello at 2
    // to login at 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds));
  }

  private ActivityLoginByCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, for the title include. Arguments follow the base
    // constructor's parameter order, not slot order. Example: slot 13, id agreementBtn, goes first
    // as agreementButton. Slot 10, id codeDelete, is passed fourth as codeDelete, and the base
    // class then stores it in phoneDelete.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (IncludeSimpleTitleBinding) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This must come after super, because titleInclude is only assigned inside the base
    // constructor.
    setContainedBinding(titleInclude);
    setRootTag(root);
    // Called last so the include is already registered when it is invalidated along with this
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The include keeps its own dirty state, so it has to be invalidated as well; otherwise
    // forwarding in executeBindings would bind nothing there.
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Local field 0 is the single observed slot, the title include, so the cast matches what
        // was registered there.
        return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
      }
        default: {
      return false;
    }
  }

}

private boolean onChangeTitleBinding(
        com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding,
        int fieldId) {
    // Only BR._all marks bit 0 and reports a change; a change to a single field of the include
    // returns false here.
    if (fieldId == BR._all) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared under the lock before forwarding, so a bit set while the include binds
      // stays set for the next pass.
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0)
      {
        return true;
      }
    }
    // Reports pending work for the include even when this binding's own flags are zero.
    if (titleInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
