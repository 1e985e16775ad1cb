/*
 * Fills a market-order list row from a MarketOrderMode: the quantity with a "个" suffix and the
 * total amount, both passed through DataUtil.formatNumber. setMode and invalidateAll mark bits in
 * dirtyFlags and request a rebind. executeBindings drains those bits under a lock and writes both
 * text views whenever either bit is set. The private constructor maps a five-slot view array and
 * ends with invalidateAll, so the row is fully bound once before any model arrives.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.R;
import com.galvolia.publish.mode.MarketOrderMode;
import com.obriren.core.util.DataUtil;

public class ItemMarketOrderListBindingImpl extends ItemMarketOrderListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The background image and the button have no expressions, so they are located by id into
        // slots 3 and 4.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.turnOutBtn, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: bound model changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    public ItemMarketOrderListBindingImpl(@Nullable DataBindingComponent abstractBindingComponent, @NonNull View root)
    {
        // Slot 0 is the RelativeLayout root, slot 1 is numText and slot 2 is totalAmountText.
        this(abstractBindingComponent, root, mapBindings(abstractBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void setMode(@Nullable MarketOrderMode mode)
    {
        this.mode = mode;
        synchronized(this) {
            // Sets bit 0 while keeping any bits already pending, e.g. 0x2 from construction
            // becomes 0x3.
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
            // The snapshot and reset share one lock with the setters, so a model set during this
            // pass re-marks the flags for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modeTotalAmountFormatted = null;
        String modeNumFormatted = null;
        com.galvolia.publish.mode.MarketOrderMode mode = this.mode;
        java.lang.String string = null;
        java.lang.String modeTotalAmount = null;
        java.lang.String marketOrderModelNum = null;
        // The result is nonzero for 0x1, 0x2 or 0x3, so both a new model and a full invalidation
        // recompute the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mode != null) {
                marketOrderModelNum = mode.getNum();
                modeTotalAmount = mode.getTotalAmount();
            }
            modeNumFormatted = DataUtil.formatNumber(marketOrderModelNum);
            modeTotalAmountFormatted = DataUtil.formatNumber(modeTotalAmount);
            // The quantity text is the formatted count followed by "个", e.g. "8" becomes "8个".
            string = modeNumFormatted + "个";
        }
        // The same mask as above, so the views are written only in passes that computed new
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.numText, string);
            TextViewBindingAdapter.setText(totalAmountText, modeTotalAmountFormatted);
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
        // Only BR.mode is accepted. Any other id reports false so the caller knows the variable is
        // not part of this layout.
        if (BR.mode == variableId) {
            setMode((com.galvolia.publish.mode.MarketOrderMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole flag word with 0x2, which still passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returns false for every change, since this binding observes no fields.
        return false;
    }
    private ItemMarketOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the fields hold
        // them.
        this.rootLayout.setTag(null);
        this.numText.setTag(null);
        this.totalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
