/*
 * Binds an order-release screen to an OrderDetailMode: service fee, number and price texts, plus
 * five included sub-layouts for head, time, seller payment, contact and title. Construction maps a
 * 16-slot view array, registers the includes and invalidates everything. setMode, or an include's
 * whole-object change, sets a dirty bit and requests a rebind. executeBindings swaps out the
 * flags, rewrites the three texts when bit 0x20 (mode) or 0x40 (invalidate) is set, and runs the
 * includes on every pass.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.R;

public class ActivityOrderReleaseBindingImpl extends ActivityOrderReleaseBinding  {

    /**
     * Slot 0 holds include_simple_title at slot 9, and slot 1 holds the head, time, seller-pay and
     * contact includes at slots 5 to 8 in that order. The size 16 must equal the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 10 to 15 hold views found by id alone: the scroll view, the total line, the pay image,
     * the bottom action bar and its two buttons.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            0, new String[] {"include_simple_title"}, new int[] {9}, new int[] {R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_head_info", "include_order_time_info", "include_order_seller_pay_info", "include_order_contact"},
            new int[]{5, 6, 7, 8}, new int[]{com.galvolia.publish.R.layout.include_order_head_info, com.galvolia.publish.R.layout.include_order_time_info,
                com.galvolia.publish.R.layout.include_order_seller_pay_info, com.galvolia.publish.R.layout.include_order_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.totalPriceAndNumber, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.payImg, 12);
        sViewsWithIds.put(com.galvolia.publish.R.id.bottomAction, 13);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionComplaint, 14);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionConfirm, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * mapBindings fills 16 slots from the tree under root, and the private constructor below reads
     * them by index.
     */
    public ActivityOrderReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 5 means one observed field per include, matching onFieldChange
     * cases 0 to 4. Slots map to the parent's parameter order; for example, slot 4 becomes
     * serviceFeeText, 2 numText, 3 priceText and 11 totalPriceAndNumberText.
     */
    private ActivityOrderReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[13]
            , (com.galvolia.publish.databinding.IncludeOrderContactBinding) bindings[8]
            , (TextView) bindings[4]
            , (com.galvolia.publish.databinding.IncludeOrderHeadInfoBinding) bindings[5]
            , (ImageView) bindings[12]
            , (com.galvolia.publish.databinding.IncludeOrderSellerPayInfoBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) bindings[6]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.setContainedBinding(this.contactInfo);
        // Tags are cleared on the three bound texts and the two layouts, which are the slots
        // mapBindings located by tag rather than by id.
        this.serviceFeeText.setTag(null);
        this.setContainedBinding(this.headInfo);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.sellerPayInfo);
        this.setContainedBinding(this.timeInfo);
        this.setContainedBinding(this.titleBar);
        this.numText.setTag(null);
        this.priceText.setTag(null);
        // Attaches this binding to root. invalidateAll then triggers the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mode == variableId) {
            setMode((com.galvolia.publish.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        // Overwrites the flags with only 0x40, which alone passes the 0x60 mask in
        // executeBindings. The includes are invalidated one by one below.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        this.headInfo.invalidateAll();
        this.timeInfo.invalidateAll();
        this.sellerPayInfo.invalidateAll();
        this.contactInfo.invalidateAll();
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headInfo.hasPendingBindings()) {
            return true;
        }
        if (timeInfo.hasPendingBindings()) {
            return true;
        }
        if (sellerPayInfo.hasPendingBindings()) {
            return true;
        }
        if (contactInfo.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSellerPayInfo((com.galvolia.publish.databinding.IncludeOrderSellerPayInfoBinding) object, fieldId);
            case 1 :
                return onChangeHeadInfo((com.galvolia.publish.databinding.IncludeOrderHeadInfoBinding) object, fieldId);
            case 2 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 3 :
                return onChangeContact((com.galvolia.publish.databinding.IncludeOrderContactBinding) object, fieldId);
            case 4 :
                return onChangeTimeInfo((com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSellerPayInfo(com.galvolia.publish.databinding.IncludeOrderSellerPayInfoBinding SellerPayInfo, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit and returns true. Single-property
        // changes return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadInfo(com.galvolia.publish.databinding.IncludeOrderHeadInfoBinding HeadInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContact(com.galvolia.publish.databinding.IncludeOrderContactBinding Contact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeInfo(com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding TimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMode(@Nullable OrderDetailMode Mode) {
        this.orderDetailMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setMode made during this pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailMode mode = orderDetailMode;
        String modeNum = null;
        String androidStringFormatStrModePrice = null;
        String modeServiceFee = null;

        // 0x60 is the mode bit 0x20 plus the invalidate bit 0x40. A change only in the time
        // include sets 0x10, and 0x10 & 0x60 is 0, so the texts are untouched and only the
        // includes rebind.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null mode, all three strings stay null and the views get null text.
                if (mode != null) {
                    // read mode.num
                    modeNum = mode.getNum();
                    // read mode.price
                    androidStringFormatStrModePrice = mode.getPrice();
                    // read mode.serviceFee
                    modeServiceFee = mode.getServiceFee();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.serviceFeeText, modeServiceFee);
            TextViewBindingAdapter.setText(this.numText, modeNum);
            TextViewBindingAdapter.setText(this.priceText, androidStringFormatStrModePrice);
        }
        // The includes run on every pass, regardless of which local bits were set.
        executeBindingsOn(headInfo);
        executeBindingsOn(timeInfo);
        executeBindingsOn(sellerPayInfo);
        executeBindingsOn(contactInfo);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellerPayInfo
        flag 1 (0x2L): headInfo
        flag 2 (0x4L): simpleTitle
        flag 3 (0x8L): contact
        flag 4 (0x10L): timeInfo
        flag 5 (0x20L): mode
        flag 6 (0x40L): null
    flag mapping end*/
}
