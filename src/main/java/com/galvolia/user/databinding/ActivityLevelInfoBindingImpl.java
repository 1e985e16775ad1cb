/*
 * Binds the level-info layout to its view fields. A static table maps each view id to a slot in
 * the array that ViewDataBinding.mapBindings fills from the inflated root: slot 0 is the root
 * LinearLayout and slot 1 the included simple title. The constructor casts the slots into the base
 * class fields, registers the include and forces a first bind. The layout declares no variables,
 * so the dirty flags only track invalidation and changes to the include, and each bind just
 * forwards to the include.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvolia.user.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityLevelInfoBindingImpl extends ActivityLevelInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds one include, stored in slot 1 and inflated from the core module's
    // include_simple_title layout. The size 10 matches the slot count passed to mapBindings.
    includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.user.R.id.name, 2);
    sViewsWithIds.put(com.galvolia.user.R.id.free, 3);
    sViewsWithIds.put(com.galvolia.user.R.id.context, 4);
    sViewsWithIds.put(com.galvolia.user.R.id.top_iv, 5);
    sViewsWithIds.put(com.galvolia.user.R.id.view_pager1, 6);
    sViewsWithIds.put(com.galvolia.user.R.id.view_pager2, 7);
    sViewsWithIds.put(com.galvolia.user.R.id.view_pager3, 8);
    sViewsWithIds.put(com.galvolia.user.R.id.view_pager4, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // bit 0: title include changed, bit 1: full invalidation
  private long dirtyFlags = -1L;

  public ActivityLevelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 covers slot 0 for the root, slot 1 for the include and slots 2 to 9 from the id
    // table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
  }

  private ActivityLevelInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed slot, for the title include, which
    // onFieldChange sees as id 0. Example: the view with id context sits in slot 4 and becomes
    // contextText.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (IncludeSimpleTitleBinding) bindings[1]
        , (ImageView) bindings[5]
        , (ViewPager2) bindings[6]
        , (ViewPager2) bindings[7]
        , (ViewPager2) bindings[8]
        , (ViewPager2) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(titleInclude);
    setRootTag(root);
    // Runs last, once every field is set. It replaces the initial all-bits value -1 with the
    // full-invalidation bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The include is invalidated too, so its own views rebind when executeBindings forwards to it.
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
      }
        default: {
      return false;
    }
  }

}

/**
 * Only a whole-object change of the include (BR._all) sets bit 0 and returns true. Any other field
 * id is ignored and returns false.
 */
private boolean onChangeTitleBinding(
        com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding,
        int fieldId) {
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
    // Bindings still count as pending when this binding's flags are zero but the include has
    // unbound changes.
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
