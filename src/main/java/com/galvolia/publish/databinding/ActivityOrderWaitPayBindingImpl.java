/*
 * Binds the wait-for-payment order screen. It maps the inflated layout into fixed view slots,
 * wraps four included layouts as child bindings, and writes three strings from an OrderDetailMode
 * into three TextViews. The long bitmask mDirtyFlags is the shared state: setOrderDetailMode, the
 * include change callbacks and invalidateAll set bits under the instance lock, and executeBindings
 * takes and clears them in one locked step. Only bits 0x10 (new mode) and 0x20 (full invalidation)
 * cause the text views to be rewritten. The include bits only keep hasPendingBindings true until
 * the next pass, which always re-executes every include.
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

public class ActivityOrderWaitPayBindingImpl extends ActivityOrderWaitPayBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots, matching the count passed to mapBindings. Slot 0 is the root
        // layout, whose include fills slot 8, and slot 1 is the content layout, whose three
        // includes fill slots 5, 6 and 7 in that order.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{8}, new int[]{R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_time_info", "include_order_contact", "include_order_pay_img"},
            new int[]{5, 6, 7},
            new int[]{com.galvolia.publish.R.layout.include_order_time_info, com.galvolia.publish.R.layout.include_order_contact, com.galvolia.publish.R.layout.include_order_pay_img});
        // Views that have an id but no binding expression are placed by id into slots 9 to 13;
        // slots 2 to 4 are not listed here and are found through their view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.title, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.tv_1, 12);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;

    public ActivityOrderWaitPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 14-element slot array, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWaitPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching onFieldChange cases 0 to 3.
        // Each array index must agree with the slot layout in the static block; a wrong index
        // casts the wrong view and either throws ClassCastException or binds the wrong widget.
        super(bindingComponent, root, 4
            , (com.galvolia.publish.databinding.IncludeOrderContactBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.galvolia.publish.databinding.IncludeOrderPayImgBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Each include is registered as contained, so a rebind it requests is routed through this
        // parent binding.
        setContainedBinding(this.contactInfo);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag only served as a marker for mapBindings; clearing it frees the view's tag once
        // the slot is filled.
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setContainedBinding(this.payImgInfo);
        setContainedBinding(this.timeInfo);
        setContainedBinding(this.simpleTitle);
        this.priceText.setTag(null);
        this.numberText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer set every bit, but this call narrows mDirtyFlags to 0x20 and
        // schedules the first bind. Because 0x20 & 0x30 is non-zero, the first pass writes the
        // text views from whatever mode is set by then, or from nulls if none is.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.orderDetailMode is accepted; any other id returns false without touching state.
        // A non-null value of another type throws ClassCastException at the cast, while null is
        // accepted and clears the mode.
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
                // This assigns rather than ORs, so any pending include bits are dropped. That is
                // harmless because the pass driven by 0x20 rewrites the texts and re-executes
                // every include anyway.
                this.mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, since its own flags decide what it rebinds when
        // executeBindingsOn reaches it.
        this.timeInfo.invalidateAll();
        this.contactInfo.invalidateAll();
        this.payImgInfo.invalidateAll();
        this.simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock. Then each include is asked in turn, and
            // the first pending one ends the search.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeInfo.hasPendingBindings()) {
            return true;
        }
        if (contactInfo.hasPendingBindings()) {
            return true;
        }
        if (payImgInfo.hasPendingBindings()) {
            return true;
        }
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 title, 1 pay image, 2 contact, 3 time
        // info. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeOrderPayImgBinding((com.galvolia.publish.databinding.IncludeOrderPayImgBinding) object, fieldId);
            case 2 :
                return onChangeOrderContactBinding((com.galvolia.publish.databinding.IncludeOrderContactBinding) object, fieldId);
            case 3 :
                return onChangeOrderTimeInfoBinding((com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleTitleBinding(IncludeSimpleTitleBinding object, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change to a single property of the
        // include returns false and leaves the flags alone; the three handlers below follow the
        // same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPayImgBinding(IncludeOrderPayImgBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderContactBinding(IncludeOrderContactBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTimeInfoBinding(IncludeOrderTimeInfoBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrderDetailMode(@Nullable com.galvolia.publish.mode.OrderDetailMode orderDetailMode) {
        // The field is written before the dirty bit. The next executeBindings reads
        // this.orderDetailMode after taking the bits, so it sees the new object.
        this.orderDetailMode = orderDetailMode;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Observers of the orderDetailMode property are told of the change, and a rebind is then
        // scheduled rather than run at once.
        notifyPropertyChanged(BR.orderDetailMode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A setter that runs during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pricePriceUtilGConvertBillsSellMarket = null;
        java.lang.String numberValue = null;
        java.lang.String numberValuePricePriceUtilGConvertBillsSellMarket = null;
        // The field is read once into a local, so all three getters use the same object even if
        // the setter runs meanwhile.
        com.galvolia.publish.mode.OrderDetailMode orderDetailMode = this.orderDetailMode;

        // 0x30 covers bit 4 (new mode) and bit 5 (invalidateAll). After setOrderDetailMode the
        // flags are 0x10, and 0x10 & 0x30 = 0x10, so the texts are recomputed. After only a
        // pay-image change the flags are 0x2, and 0x2 & 0x30 = 0, so this block is skipped.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null mode the three strings stay null, and the text views below are set
                // to null, which shows empty text.
                if (orderDetailMode != null) {
                    // read orderDetailMode.toBeReceivedNum
                    pricePriceUtilGConvertBillsSellMarket = orderDetailMode.getToBeReceivedNum();
                    // read orderDetailMode.num
                    numberValuePricePriceUtilGConvertBillsSellMarket = orderDetailMode.getNum();
                    // read orderDetailMode.price
                    numberValue = orderDetailMode.getPrice();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // priceText shows getToBeReceivedNum, numberText shows getNum and totalText shows
            // getPrice, each passed through unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText
            , pricePriceUtilGConvertBillsSellMarket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText
            , numberValuePricePriceUtilGConvertBillsSellMarket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText
            , numberValue);
        }
        // The includes are re-executed on every pass whatever the bits say; each call lets the
        // include run its own pending bindings.
        executeBindingsOn(timeInfo);
        executeBindingsOn(contactInfo);
        executeBindingsOn(payImgInfo);
        executeBindingsOn(simpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleTitle
        flag 1 (0x2L): payImgInfo
        flag 2 (0x4L): contactInfo
        flag 3 (0x8L): timeInfo
        flag 4 (0x10L): orderDetailMode
        flag 5 (0x20L): null
    flag mapping end*/
}
