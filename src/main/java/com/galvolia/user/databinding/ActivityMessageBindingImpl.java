package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Binds the message screen layout to its view fields. A static id table numbers ten views as slots
 * 2 to 11, slot 1 holds the included simple title, and mapBindings fills a 12-slot array with the
 * root LinearLayoutCompat in slot 0. The constructor casts the slots into the base class fields,
 * registers the include and forces a first bind. The layout declares no variables, so the dirty
 * flags only track invalidation and whole-object changes of the include, and each bind forwards to
 * the include.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, holds one include in slot 1, inflated from the core module's
    // include_simple_title layout.
    includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.user.R.id.tabItem0Layout, 2);
    sViewsWithIds.put(com.galvolia.user.R.id.itemText0, 3);
    sViewsWithIds.put(com.galvolia.user.R.id.itemTag0, 4);
    sViewsWithIds.put(com.galvolia.user.R.id.tabItem1Layout, 5);
    sViewsWithIds.put(com.galvolia.user.R.id.itemText1, 6);
    sViewsWithIds.put(com.galvolia.user.R.id.itemTag1, 7);
    sViewsWithIds.put(com.galvolia.user.R.id.tabItem2Layout, 8);
    sViewsWithIds.put(com.galvolia.user.R.id.itemText2, 9);
    sViewsWithIds.put(com.galvolia.user.R.id.itemTag2, 10);
    sViewsWithIds.put(com.galvolia.user.R.id.mViewPage, 11);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  // bit 0: title include changed, bit 1: full invalidation
  private long dirtyFlags = -1L;

  public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root, the include and the ten ids from tabItem0Layout at 2 to mViewPage at
    // 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
  }

  private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, for the title include. Arguments follow the base parameter
    // order. Example: slot 4, id itemTag0, goes first, and slot 11, id mViewPage, becomes
    // viewPager.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.obriren.core.ui.custom.CustomViewPager) bindings[11]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[8]
        , (IncludeSimpleTitleBinding) bindings[1]
        );
    // The root is cast to LinearLayoutCompat, so the layout's root element must be that type or
    // construction fails with a ClassCastException.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(titleInclude);
    setRootTag(root);
    // Called last, after the include is registered, so the first bind covers this binding and the
    // include together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The include's own flags are reset too, so the forwarded bind refreshes its views.
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Local field 0 is the single observed slot, the title include.
        return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
      }
        default: {
      return false;
    }
  }

}

/**
 * Only a whole-object change (BR._all) sets bit 0 and returns true; any other field id returns
 * false and leaves the flags unchanged.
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
    // Cleared before forwarding, so a bit set while the include binds survives for the next pass.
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
    // Pending work in the include alone is enough to report true.
    if (titleInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

    /**
     * Every id is refused with false, because the layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
