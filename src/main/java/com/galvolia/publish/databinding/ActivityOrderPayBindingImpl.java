/*
 * Binds an order-payment screen's views to an OrderDetailMode and keeps six included sub-layouts
 * in step with it. Construction maps the inflated view tree into a 20-slot array, hands the slots
 * to the parent's fields, registers each include as a contained binding and marks everything
 * dirty. Setting the mode, or an include reporting a whole-object change, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, writes three texts from the mode when the mode or invalidate bit is set, and runs the
 * includes' own pending bindings on every pass.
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

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding  {

    /**
     * Says which layouts are included where: slot 0, the root, holds include_simple_title at slot
     * 10, and slot 1 holds the five order sub-layouts at slots 5 through 9 in the listed order.
     * The size 20 must equal the count passed to mapBindings, or slot indices would fall outside
     * the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 11 through 19 to views that mapBindings finds by their id alone, such as the
     * scroll view, the bottom action bar and its two buttons.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
            0, new String[] {"include_simple_title"}, new int[] {10}, new int[] {R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_trading_info", "include_order_time_info", "include_order_buyer_pay_info", "include_order_upload", "include_order_contact"},
            new int[]{5, 6, 7, 8, 9}, new int[]{com.galvolia.publish.R.layout.include_order_trading_info,
                com.galvolia.publish.R.layout.include_order_time_info, com.galvolia.publish.R.layout.include_order_buyer_pay_info, com.galvolia.publish.R.layout.include_order_upload, com.galvolia.publish.R.layout.include_order_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 12);
        sViewsWithIds.put(com.galvolia.publish.R.id.title, 13);
        sViewsWithIds.put(com.galvolia.publish.R.id.tv_1, 14);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderCountdown, 15);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 16);
        sViewsWithIds.put(com.galvolia.publish.R.id.bottomAction, 17);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionComplaint, 18);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionConfirm, 19);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1 is the parent that sIncludes places the five order includes in, and rootLayout is
     * slot 0, which parents the title include.
     */
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * mapBindings walks the tree under root and fills a 20-element array whose indices follow
     * sIncludes and sViewsWithIds. The private constructor then reads views and include bindings
     * out of that array by index.
     */
    public ActivityOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the parent is the number of observed local fields, one per include, matching
     * cases 0 to 5 in onFieldChange. Each cast must match what mapBindings put in that slot, or
     * construction fails with a ClassCastException.
     */
    private ActivityOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[17]
            , (com.galvolia.publish.databinding.IncludeOrderContactBinding) bindings[9]
            , (com.obriren.core.ui.custom.TimeRunBlackLinearLayout) bindings[15]
            , (ImageView) bindings[12]
            , (TextView) bindings[16]
            , (com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) bindings[6]
            , (TextView) bindings[13]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (com.galvolia.publish.databinding.IncludeOrderUploadBinding) bindings[8]
            );
        // Registers the include as a child of this binding so that its changes are reported back
        // here through onFieldChange.
        this.setContainedBinding(this.contactInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view keeps no leftover
        // marker once it is placed in its slot.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.buyerPayInfoInclude);
        this.setContainedBinding(this.orderTimeInfoInclude);
        this.setContainedBinding(this.titleInclude);
        this.orderNoView.setTag(null);
        this.statusView.setTag(null);
        this.setContainedBinding(this.tradingInfoInclude);
        this.priceView.setTag(null);
        this.setContainedBinding(this.uploadInclude);
        // Attaches this binding to the root view. invalidateAll then forces the first full bind of
        // this binding and every include.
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
        // Overwrites the flags with only the invalidate bit 0x80 instead of OR-ing it in, which
        // drops any include bits. Each include is invalidated on its own below, and 0x80 alone
        // passes the 0xc0 test in executeBindings, so the three texts are rewritten.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        this.tradingInfoInclude.invalidateAll();
        this.orderTimeInfoInclude.invalidateAll();
        this.buyerPayInfoInclude.invalidateAll();
        this.uploadInclude.invalidateAll();
        this.contactInclude.invalidateAll();
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local flags under the lock first, then asks each include in turn and stops at the
     * first one with work. It returns false only when this binding and all six includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tradingInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (orderTimeInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (buyerPayInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (uploadInclude.hasPendingBindings()) {
            return true;
        }
        if (contactInclude.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuyerPayInfo((com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBinding) object, fieldId);
            case 1 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 2 :
                return onChangeContact((com.galvolia.publish.databinding.IncludeOrderContactBinding) object, fieldId);
            case 3 :
                return onChangeTimeInfo((com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) object, fieldId);
            case 4 :
                return onChangeTradingInfo((com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding) object, fieldId);
            case 5 :
                return onChangeUpload((com.galvolia.publish.databinding.IncludeOrderUploadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-object change, by setting bit 0x4. A change to any single
     * property returns false and leaves the flags untouched.
     */
    private boolean onChangeContact(com.galvolia.publish.databinding.IncludeOrderContactBinding Contact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyerPayInfo(com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBinding BuyerPayInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeInfo(com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding TimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTradingInfo(com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding TradingInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpload(com.galvolia.publish.databinding.IncludeOrderUploadBinding Upload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMode(@Nullable OrderDetailMode Mode) {
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setMode that arrives while binding
        // runs then sets bits for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailMode mode = this.mode;
        String modeToBeReceivedNum = null;
        String androidStringFormatStrModeNum = null;
        String androidStringFormatStrModePrice = null;

        // 0xc0 is the mode bit 0x40 plus the invalidate bit 0x80. After setMode, 0x40 & 0xc0 is
        // non-zero, so the mode is read. After a change only in the upload include, 0x20 & 0xc0 is
        // 0, and both blocks are skipped.
        if ((dirtyFlags & 0xc0L) != 0) {



                // With a null mode, all three strings stay null.
                if (mode != null) {
                    // read mode.toBeReceivedNum
                    modeToBeReceivedNum = mode.getToBeReceivedNum();
                    // read mode.num
                    androidStringFormatStrModeNum = mode.getNum();
                    // read mode.price
                    androidStringFormatStrModePrice = mode.getPrice();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The order number view shows the to-be-received value, the status view shows num and
            // the price view shows price, each passed on as the mode's getter returned it.
            TextViewBindingAdapter.setText(this.orderNoView, modeToBeReceivedNum);
            TextViewBindingAdapter.setText(this.statusView, androidStringFormatStrModeNum);
            TextViewBindingAdapter.setText(this.priceView, androidStringFormatStrModePrice);
        }
        // The includes are run on every pass, whatever bits were set, so work pending inside an
        // include is flushed even when this binding's own texts are left alone.
        executeBindingsOn(tradingInfoInclude);
        executeBindingsOn(orderTimeInfoInclude);
        executeBindingsOn(buyerPayInfoInclude);
        executeBindingsOn(uploadInclude);
        executeBindingsOn(contactInclude);
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyerPayInfoInclude
        flag 1 (0x2L): simpleTitle
        flag 2 (0x4L): contact
        flag 3 (0x8L): orderTimeInfoInclude
        flag 4 (0x10L): tradingInfoInclude
        flag 5 (0x20L): upload
        flag 6 (0x40L): mode
        flag 7 (0x80L): null
    flag mapping end*/
}
