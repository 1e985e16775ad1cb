/*
 * Binds the post-order confirmation screen. Seventeen view slots are mapped from the inflated
 * layout, one title include is held as a child binding, and four values from a
 * MarketOrderInfoMode.DataDTO are passed through DataUtil.formatNumber before being shown.
 * mDirtyFlags holds three bits: 0x1 for the include, 0x2 for new order info and 0x4 for
 * invalidateAll. executeBindings clears them under the lock and rewrites the texts only when 0x2
 * or 0x4 is present. The input field, action views and fee fields are mapped but never written
 * here.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvolia.publish.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleInfoBinding;

public class ActivityPostOrderConfirmBindingImpl extends ActivityPostOrderConfirmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 1, the content layout, holds an include: the title info at slot 6. Slot 0 is
        // the root layout, and slots 2 to 5 are the numText, priceText, minimumAcquisitionText and
        // accountBalanceText views written by executeBindings.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"include_simple_title_info"}, new int[]{6}, new int[]{R.layout.include_simple_title_info});
        // Id-only views fill slots 7 to 16, including inputCountEdit at 9 and actionCommit at 16,
        // which this class maps but never writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.tv_1, 7);
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 8);
        sViewsWithIds.put(com.galvolia.publish.R.id.inputCountEdit, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionAll, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.transferOutNumber, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.tv3, 12);
        sViewsWithIds.put(com.galvolia.publish.R.id.feesNumber, 13);
        sViewsWithIds.put(com.galvolia.publish.R.id.now_feesNumber, 14);
        sViewsWithIds.put(com.galvolia.publish.R.id.totalNumber, 15);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionCommit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;

    public ActivityPostOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPostOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single onFieldChange case, the title include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.obriren.core.databinding.IncludeSimpleTitleInfoBinding) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing tags on the bound views ends their use as mapBindings markers.
        this.accountBalanceText.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.minimumAcquisitionText.setTag(null);
        this.numText.setTag(null);
        // Contained registration routes rebind requests from the title include through this
        // binding.
        setContainedBinding(this.titleInfo);
        this.priceText.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.marketOrderInfo is recognised. A non-null object of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.marketOrderInfo == variableId) {
            setMarketOrderInfo((com.galvolia.publish.mode.MarketOrderInfoMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending 0x1; the title include is invalidated
                // separately on the next line.
                this.mDirtyFlags = 0x4L;
        }
        this.titleInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitleInfoBinding((com.obriren.core.databinding.IncludeSimpleTitleInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleTitleInfoBinding(IncludeSimpleTitleInfoBinding object, int fieldId) {
        // Only a whole-object change of the title include sets 0x1. Because 0x1 alone never passes
        // the 0x6 test, it reruns the include without rewriting the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMarketOrderInfo(@Nullable com.galvolia.publish.mode.MarketOrderInfoMode.DataDTO marketOrderInfo) {
        // The field is set before bit 0x2, so a pass that sees the bit reads the new object.
        this.mMarketOrderInfo = marketOrderInfo;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marketOrderInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter call during this pass marks a fresh bit
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMarketOrderInfoNum = null;
        java.lang.String stringValueOfStringObject1AccountBalance = null;
        java.lang.String mMarketOrderInfoNumStringValueOfAccountBalance = null;
        java.lang.String numberValuePricePriceUtilGMarketOrderInfoNumAccountBalance = null;
        java.lang.String pricePriceUtilGMarketOrderInfoNum = null;
        java.lang.String stringValueOfStringObject0AccountBalance = null;
        com.galvolia.publish.mode.MarketOrderInfoMode.DataDTO marketOrderInfo = this.mMarketOrderInfo;

        // 0x6 combines bit 1 (new order info) and bit 2 (invalidateAll). Flags 0x3 give 0x3 & 0x6
        // = 0x2, so values are read; flag 0x1 gives 0, and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


            // Locals are reused across the steps below. The price local first holds the raw price
            // and then its formatted form. The balance local ends up holding the fixed label
            // prefix joined to the formatted balance. With a null DataDTO the raw strings stay
            // null, and the formatNumber calls still run with those nulls.
            if (marketOrderInfo != null) {
                // read mMarketOrderInfo.num
                mMarketOrderInfoNum = marketOrderInfo.getNum();
                // read mMarketOrderInfo.accountBalance
                stringValueOfStringObject1AccountBalance = marketOrderInfo.getAccountBalance();
                // read mMarketOrderInfo.price
                mMarketOrderInfoNumStringValueOfAccountBalance = marketOrderInfo.getPrice();
                // read mMarketOrderInfo.receiveMinimumAcquisitionNum
                numberValuePricePriceUtilGMarketOrderInfoNumAccountBalance = marketOrderInfo.getReceiveMinimumAcquisitionNum();
            }


                // read DataUtil.formatNumber(mMarketOrderInfo.num)
                pricePriceUtilGMarketOrderInfoNum = com.obriren.core.util.DataUtil.formatNumber(mMarketOrderInfoNum);
                // read DataUtil.formatNumber(mMarketOrderInfo.accountBalance)
                stringValueOfStringObject0AccountBalance = com.obriren.core.util.DataUtil.formatNumber(stringValueOfStringObject1AccountBalance);
                // read DataUtil.formatNumber(mMarketOrderInfo.price)
                mMarketOrderInfoNumStringValueOfAccountBalance = com.obriren.core.util.DataUtil.formatNumber(mMarketOrderInfoNumStringValueOfAccountBalance);
                // read DataUtil.formatNumber(mMarketOrderInfo.receiveMinimumAcquisitionNum)
                numberValuePricePriceUtilGMarketOrderInfoNumAccountBalance = com.obriren.core.util.DataUtil.formatNumber(numberValuePricePriceUtilGMarketOrderInfoNumAccountBalance);
                // read ("当前账户:") + (DataUtil.formatNumber(mMarketOrderInfo.accountBalance))
                stringValueOfStringObject1AccountBalance = ("当前账户:") + (stringValueOfStringObject0AccountBalance);
        }
        // This repeats the 0x6 test above, so values read in that block are applied only when it
        // ran.
        if ((dirtyFlags & 0x6L) != 0) {

            // accountBalanceText gets the prefixed balance through a direct setText, while the
            // other three go through TextViewBindingAdapter.setText. numText shows the formatted
            // num, priceText the formatted price and minimumAcquisitionText the formatted minimum.
            this.accountBalanceText.setText(stringValueOfStringObject1AccountBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimumAcquisitionText
            , numberValuePricePriceUtilGMarketOrderInfoNumAccountBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText
            , pricePriceUtilGMarketOrderInfoNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText
            , mMarketOrderInfoNumStringValueOfAccountBalance);
        }
        // The title include runs its pending bindings on every pass, whatever the bits.
        executeBindingsOn(titleInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInfo
        flag 1 (0x2L): mMarketOrderInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
