/*
 * Binds one loose-order list row to a MarketOrderMode and shows its quantity and total amount as
 * formatted text. A setter or invalidateAll sets bits in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads the model once, formats both values
 * through DataUtil and writes them into the two text views. The private constructor has to run
 * first: it maps the inflated views into an array and calls invalidateAll, so the first pass
 * writes every bound view.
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

public class ItemLooseOrderListBindingImpl extends ItemLooseOrderListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are looked up by id, and each id maps to its slot
        // in the bindings array, here slots 3 and 4 of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.turnOutBtn, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: bound model changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    public ItemLooseOrderListBindingImpl(@Nullable DataBindingComponent abstractBindingComponent, @NonNull View root)
    {
        // mapBindings returns a five-slot array: slot 0 is the root, slots 1 and 2 are the text
        // views that carry expressions, and slots 3 and 4 are the id-mapped views above.
        this(abstractBindingComponent, root, mapBindings(abstractBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the one variable id this layout declares. Any other id returns
        // false and leaves the binding unchanged.
        if (BR.marketOrderMode == variableId) {
            setMarketOrderMode((MarketOrderMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setMarketOrderMode(@Nullable MarketOrderMode marketOrderMode)
    {
        this.marketOrderMode = marketOrderMode;
        // dirtyFlags is read and reset by executeBindings under this same monitor, so every update
        // to it takes the lock.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marketOrderMode);
        super.requestRebind();
    }
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs after this point
        // sets its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String marketOrderModeNumQuantity = null;
        String marketOrderModeNumFormatted = null;
        String marketOrderModeTotalAmountFormatted = null;
        com.galvolia.publish.mode.MarketOrderMode marketOrderMode = this.marketOrderMode;
        java.lang.String marketOrderModelNum = null;
        java.lang.String marketOrderModelTotalAmount = null;
        // Mask 0x3 covers both bits. A model change leaves 0x1 and invalidateAll leaves 0x2, and
        // either gives a nonzero result, so this block runs in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both raw values stay null and are still passed to formatNumber.
            if (marketOrderMode != null) {
                marketOrderModelNum = marketOrderMode.getNum();
                marketOrderModelTotalAmount = marketOrderMode.getTotalAmount();
            }
            marketOrderModeNumFormatted = DataUtil.formatNumber(marketOrderModelNum);
            marketOrderModeTotalAmountFormatted = DataUtil.formatNumber(marketOrderModelTotalAmount);
            // The suffix is appended to whatever formatNumber returned, so a formatted "12" shows
            // as "12个".
            marketOrderModeNumQuantity = marketOrderModeNumFormatted + "个";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.quantityView, marketOrderModeNumQuantity);
            TextViewBindingAdapter.setText(this.totalAmountView, marketOrderModeTotalAmountFormatted);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending model bit is replaced by 0x2, and the 0x3
            // mask in executeBindings still lets the pass run.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
    private ItemLooseOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tags that mapBindings used, now that the views are held in fields.
        this.rootLayout.setTag(null);
        this.quantityView.setTag(null);
        this.totalAmountView.setTag(null);
        setRootTag(root);
        // Forces a full first binding, because no setter has run yet.
        invalidateAll();
    }
}
