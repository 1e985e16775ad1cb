/*
 * Fills the wait-for-release order screen. It sorts the inflated layout into 15 view slots, holds
 * four included layouts as child bindings, and copies three strings from the stored
 * OrderDetailMode into text views. mDirtyFlags is the state everything shares: the mode setter,
 * invalidateAll and the include callbacks set bits under the instance lock, and executeBindings
 * swaps it to zero before reading the mode. Text views are rewritten only when bit 0x10 or 0x20 is
 * present, while the includes are executed on every pass.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvolia.publish.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityOrderWaitReleaseBindingImpl extends ActivityOrderWaitReleaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. Root slot 0 holds the title include at 8, and content slot 1
        // holds the trading, time and contact includes at 5, 6 and 7.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{8}, new int[]{R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_trading_info", "include_order_time_info", "include_order_contact"},
            new int[]{5, 6, 7},
            new int[]{com.galvolia.publish.R.layout.include_order_trading_info, com.galvolia.publish.R.layout.include_order_time_info, com.galvolia.publish.R.layout.include_order_contact});
        // Views found by id fill slots 9 to 14. Slots 2, 3 and 4 hold numText, priceText and
        // toBeReceivedNumText, which are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatus, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.tv_1, 12);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 13);
        sViewsWithIds.put(com.galvolia.publish.R.id.payImg, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;

    public ActivityOrderWaitReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array once, and the private constructor then casts each
        // slot to the typed field it belongs to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWaitReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 counts the four observed includes.
        super(bindingComponent, root, 4
            , (com.galvolia.publish.databinding.IncludeOrderContactBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) bindings[6]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.orderContactInfo);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags of the root, content and bound text views removes the markers
        // mapBindings used, leaving those tags free.
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setContainedBinding(this.orderTimeInfo);
        setContainedBinding(this.titleBar);
        this.toBeReceivedNumText.setTag(null);
        this.numText.setTag(null);
        setContainedBinding(this.tradingInfo);
        this.priceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 and schedules the first pass. That pass
        // writes the three text views from whatever mode is set when it runs, or from nulls if
        // none is.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.orderDetailMode. The cast throws ClassCastException for a
        // non-null object of any other type.
        boolean variableSet = true;
        if (BR.orderDetailMode == variableId) {
            setOrderDetailMode((com.galvolia.publish.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Bit 0x20 alone makes the next pass rewrite
                // every text, and the includes are handled by their own invalidateAll calls below.
                this.mDirtyFlags = 0x20L;
        }
        this.tradingInfo.invalidateAll();
        this.orderTimeInfo.invalidateAll();
        this.orderContactInfo.invalidateAll();
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit, even an include bit such as 0x8, counts as pending before the includes
            // are asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (tradingInfo.hasPendingBindings()) {
            return true;
        }
        if (orderTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (orderContactInfo.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow this class's flag mapping, which orders the includes differently
        // from the pay screen: 0 titleBar, 1 orderContactInfo, 2 orderTimeInfo, 3 tradingInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeOrderContactBinding((com.galvolia.publish.databinding.IncludeOrderContactBinding) object, fieldId);
            case 2 :
                return onChangeOrderTimeInfoBinding((com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) object, fieldId);
            case 3 :
                return onChangeOrderTradingInfoBinding((com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleTitleBinding(IncludeSimpleTitleBinding object, int fieldId) {
        // Reacts to BR._all only. Per-property changes inside the title include are ignored here
        // and return false, as in the other three handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderContactBinding(IncludeOrderContactBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTimeInfoBinding(IncludeOrderTimeInfoBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTradingInfoBinding(IncludeOrderTradingInfoBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrderDetailMode(@Nullable com.galvolia.publish.mode.OrderDetailMode mode) {
        // The mode is stored before bit 0x10 is set, so a pass that sees the bit also sees the new
        // object.
        this.mode = mode;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderDetailMode);
        // This only schedules a rebind; the text update itself happens in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means changes arriving during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeToBeReceivedNum = null;
        java.lang.String modeNum = null;
        java.lang.String modePrice = null;
        com.galvolia.publish.mode.OrderDetailMode mode = this.mode;

        // Flags 0x14 (time info plus new mode) give 0x14 & 0x30 = 0x10, so values are read. Flag
        // 0x4 alone gives 0, so only the includes run.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null mode leaves all three strings null, so the text views are cleared below.
                if (mode != null) {
                    // read mode.toBeReceivedNum
                    modeToBeReceivedNum = mode.getToBeReceivedNum();
                    // read mode.num
                    modeNum = mode.getNum();
                    // read mode.price
                    modePrice = mode.getPrice();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // toBeReceivedNumText, numText and priceText receive getToBeReceivedNum, getNum and
            // getPrice as returned, without number formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toBeReceivedNumText
            , modeToBeReceivedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText
            , modeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText
            , modePrice);
        }
        // Every include runs its own pending bindings on each pass, independent of the bits tested
        // above.
        executeBindingsOn(tradingInfo);
        executeBindingsOn(orderTimeInfo);
        executeBindingsOn(orderContactInfo);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): orderContactInfo
        flag 2 (0x4L): orderTimeInfo
        flag 3 (0x8L): tradingInfo
        flag 4 (0x10L): mode
        flag 5 (0x20L): null
    flag mapping end*/
}
