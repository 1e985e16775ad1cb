/*
 * Sets up the binding for a seller complaint-detail screen that binds no values of its own. It
 * maps a 12-slot view array and registers four includes: seller info, seller pay info, complaint
 * time info and title. Include changes and invalidation set dirty bits, but executeBindings only
 * clears the flags and runs every include. The bits therefore decide whether a rebind is pending,
 * not what gets rewritten. setMode is reachable through setVariable but changes no state.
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

import com.galvolia.publish.BR;
import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.R;

public class ActivityOrderSellerBeingComplainedDetailBindingImpl extends ActivityOrderSellerBeingComplainedDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the title include at slot 5, and slot 1 holds seller info, seller pay info
        // and complaint time info at slots 2, 3 and 4. The size 12 must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"include_simple_title"}, new int[] {5}, new int[] {R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_seller_info", "include_order_seller_pay_info", "include_order_complaint_time_info"},
            new int[]{2, 3, 4}, new int[]{com.galvolia.publish.R.layout.include_order_seller_info, com.galvolia.publish.R.layout.include_order_seller_pay_info,
                com.galvolia.publish.R.layout.include_order_complaint_time_info});
        // Slots 6 to 11 hold views found by id: the scroll view, header background, status image,
        // complaint title, tv_1 and the tips text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 6);
        sViewsWithIds.put(com.galvolia.publish.R.id.headBg, 7);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 8);
        sViewsWithIds.put(com.galvolia.publish.R.id.complaintTitle, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.tv_1, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * mapBindings fills 12 slots from the tree under root, and the private constructor reads them
     * by index.
     */
    public ActivityOrderSellerBeingComplainedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 matches onFieldChange cases 0 to 3. Slot 9 becomes
     * complaintTitleText, 7 headBgImage, 8 orderStatusImage, 11 orderTipsText and 10 statusLabel.
     */
    private ActivityOrderSellerBeingComplainedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding) bindings[4]
            , (com.galvolia.publish.databinding.IncludeOrderSellerInfoBinding) bindings[2]
            , (com.galvolia.publish.databinding.IncludeOrderSellerPayInfoBinding) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[5]
            , (TextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the two layouts have their tags cleared, because every other slot is either an
        // include or a view found by id.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.complaintTimeInfo);
        this.setContainedBinding(this.sellerInfo);
        this.setContainedBinding(this.sellerPayInfo);
        this.setContainedBinding(this.titleBar);
        // Attaches this binding to root, and invalidateAll then schedules the first bind of all
        // four includes.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.mode returns true and is forwarded to setMode, even though that keeps nothing. Any
        // other id returns false.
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
        synchronized(this) {
                // 0x20 lies outside all four include bits, so it only marks this binding as
                // pending. The includes are invalidated individually below.
                mDirtyFlags = 0x20L;
        }
        this.sellerInfo.invalidateAll();
        this.sellerPayInfo.invalidateAll();
        this.complaintTimeInfo.invalidateAll();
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
        if (sellerInfo.hasPendingBindings()) {
            return true;
        }
        if (sellerPayInfo.hasPendingBindings()) {
            return true;
        }
        if (complaintTimeInfo.hasPendingBindings()) {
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
                return onChangeComplaintTimeInfo((com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding) object, fieldId);
            case 1 :
                return onChangeSellerInfo((com.galvolia.publish.databinding.IncludeOrderSellerInfoBinding) object, fieldId);
            case 2 :
                return onChangeSellerPayInfo((com.galvolia.publish.databinding.IncludeOrderSellerPayInfoBinding) object, fieldId);
            case 3 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComplaintTimeInfo(com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding ComplaintTimeInfo, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit. Single-property changes return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerInfo(com.galvolia.publish.databinding.IncludeOrderSellerInfoBinding SellerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerPayInfo(com.galvolia.publish.databinding.IncludeOrderSellerPayInfoBinding SellerPayInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMode(@Nullable OrderDetailMode Mode) {
        // this layout binds no values from the mode
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them, since there is nothing local to rebind. Clearing
        // still matters, because hasPendingBindings reports true while any bit is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every include is run on each pass, in the same order used by invalidateAll.
        executeBindingsOn(sellerInfo);
        executeBindingsOn(sellerPayInfo);
        executeBindingsOn(complaintTimeInfo);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaintTimeInfo
        flag 1 (0x2L): sellerInfo
        flag 2 (0x4L): sellerPayInfo
        flag 3 (0x8L): titleBar
        flag 5 (0x20L): null
    flag mapping end*/
}
