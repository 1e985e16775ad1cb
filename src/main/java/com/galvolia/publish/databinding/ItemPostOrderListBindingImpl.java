/*
 * Fills a posted-order list row from an OrderMode. It writes the status text, the raw total
 * amount, and a quantity line made of the demand type, the count and "个". setMode and
 * invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits under a lock before writing the three text views. The private constructor maps a
 * ten-slot view array and calls invalidateAll, so the first pass writes every bound view.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.R;
import com.galvolia.publish.mode.OrderMode;

public class ItemPostOrderListBindingImpl extends ItemPostOrderListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views have no expressions and are mapped by id into slots 4 to 9. Slots 1 to 3 hold
        // the text views that carry expressions.
        sViewsWithIds.put(R.id.rl_cut_down, 4);
        sViewsWithIds.put(R.id.tv_cut_down_time, 5);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.tv_order_type, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // bit 0: bound model changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    public ItemPostOrderListBindingImpl(@Nullable DataBindingComponent abstractBindingComponent, @NonNull View root)
    {
        // Ten slots: slot 0 is the LinearLayoutCompat root, slot 1 is numText, slot 2 is
        // totalAmountText and slot 3 is statusText.
        this(abstractBindingComponent, root, mapBindings(abstractBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void setMode(@Nullable OrderMode mode)
    {
        this.mode = mode;
        synchronized(this) {
            // OR keeps an invalidation bit that is still pending, so a model set before the first
            // pass still gets the full rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock means a later setMode sets bit 0 again and triggers another
            // pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modeNum = null;
        String modeDemandTypeContentModeNum = null;
        String modeDemandTypeContentModeNumQuantity = null;
        com.galvolia.publish.mode.OrderMode mode = this.mode;
        java.lang.String modeDemandTypeContent = null;
        java.lang.String modeStatusContent = null;
        java.lang.String modeTotalAmount = null;
        // Either the model bit 0x1 or the invalidate bit 0x2 makes this nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mode != null) {
                modeNum = mode.getNum();
                modeDemandTypeContent = mode.getDemandTypeContent();
                modeStatusContent = mode.getStatusContent();
                modeTotalAmount = mode.getTotalAmount();
            }
            // Demand type and count are joined with no separator, so type "A" and count "5" give
            // "A5", and the next line turns that into "A5个".
            modeDemandTypeContentModeNum = modeDemandTypeContent + modeNum;
            modeDemandTypeContentModeNumQuantity = modeDemandTypeContentModeNum + "个";
        }
        // Status and amount are written as read from the model, without formatNumber.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, modeStatusContent);
            TextViewBindingAdapter.setText(this.totalAmountText, modeTotalAmount);
            TextViewBindingAdapter.setText(numText, modeDemandTypeContentModeNumQuantity);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mode variable is accepted, and any other id leaves the binding untouched and
        // returns false.
        if (BR.mode == variableId) {
            setMode((com.galvolia.publish.mode.OrderMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 outright still satisfies the 0x3 mask, so the next pass recomputes all
            // three texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always returns false because no observable fields are registered.
        return false;
    }
    private ItemPostOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The argument order must match the base constructor: slot 3 is the status text, slot 8
        // the image, slot 6 the time layout, and so on, so a wrong slot gives a wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2], (com.obriren.core.ui.custom.TimeRunBlackLinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        // Clears the tags of the views that carry expressions once each has been assigned to its
        // field.
        this.statusText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.totalAmountText.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can write into the views.
        invalidateAll();
    }
}
