/*
 * Connects the seller complaint layout's views to the abstract holder and keeps the order time and
 * order number texts in step with an OrderDetailMode. The constructor fills a 13-slot array from
 * the inflated root, hands the typed slots up and links the three includes as contained bindings.
 * setOrderDetailMode, invalidateAll and the include change callbacks all set bits in dirtyFlags
 * under this object's lock. executeBindings later reads and clears those bits, writes the two
 * texts when needed and lets each include bind its own work.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityOrderSellerComplaintBindingImpl extends ActivityOrderSellerComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray views;
    static {
        // Slot 0, the root, includes the title layout into slot 4. Slot 1, the content column,
        // includes the seller info and pay info layouts into slots 5 and 6.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{4}, new int[]{R.layout.include_simple_title});
        includes.setIncludes(1, new String[]{"include_order_seller_info", "include_order_seller_pay_info"}, new int[]{5, 6}, new int[]{com.galvolia.publish.R.layout.include_order_seller_info, com.galvolia.publish.R.layout.include_order_seller_pay_info});
        // Views found by id take slots 7 to 12. Slots 2 and 3, the order time and order number
        // texts, are not listed here and are instead located through their layout tags.
        views = new SparseIntArray();
        views.put(com.galvolia.publish.R.id.scrollView, 7);
        views.put(com.galvolia.publish.R.id.inputReason, 8);
        views.put(com.galvolia.publish.R.id.wordsNumber, 9);
        views.put(com.galvolia.publish.R.id.payImg, 10);
        views.put(com.galvolia.publish.R.id.bottomAction, 11);
        views.put(com.galvolia.publish.R.id.actionCommit, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * Walks the inflated root once to fill all 13 slots, then delegates to the private
     * constructor.
     */
    public ActivityOrderSellerComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, views));
    }
    private ActivityOrderSellerComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed fields, one per include, numbered 0 to 2 in
        // onFieldChange. Each cast picks its slot by the numbers fixed in the static tables, so
        // slot 12 is the commit button and slot 8 the reason input; changing either side alone
        // breaks the other.
        super(bindingComponent, root, 3
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (EditText) bindings[8]
            , (TextView) bindings[2]
            , (IncludeOrderSellerInfoBinding) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (IncludeOrderSellerPayInfoBinding) bindings[6]
            , (NestedScrollView) bindings[7]
            , (IncludeSimpleTitleBinding) bindings[4]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping, now that each view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.placeTimeText.setTag(null);
        // Links each include to this binding as its container.
        setContainedBinding(this.sellerInfo);
        this.orderNoText.setTag(null);
        setContainedBinding(this.sellerPayInfo);
        setContainedBinding(this.simpleTitle);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts and binds every include.
        this.invalidateAll();
    }
    /**
     * Bit layout: 0x1 pay info changed, 0x2 seller info changed, 0x4 title changed, 0x8 new order
     * data, 0x10 full invalidation. The start value -1 has every bit set, so hasPendingBindings
     * already reports true before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the orderDetailMode id, after routing the value through the typed
        // setter. A value of another type under that id throws ClassCastException.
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
                // Assigns rather than ORs, because 0x10 on its own is enough: executeBindings
                // rewrites the texts whenever 0x10 or 0x8 is set. The includes are invalidated
                // separately right after.
                dirtyFlags = 0x10L;
        }
        this.simpleTitle.invalidateAll();
        this.sellerInfo.invalidateAll();
        this.sellerPayInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, then asks each include in turn and
        // stops at the first one that has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.simpleTitle.hasPendingBindings()) {
            return true;
        }
        if (this.sellerInfo.hasPendingBindings()) {
            return true;
        }
        if (this.sellerPayInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which fields were registered: 0 pay info, 1 seller
        // info, 2 title. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onSellerPayInfoChanged((IncludeOrderSellerPayInfoBinding) object, fieldId);
            case 1 :
                return onSellerInfoChanged((IncludeOrderSellerInfoBinding) object, fieldId);
            case 2 :
                return onSimpleTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSellerPayInfoChanged(IncludeOrderSellerPayInfoBinding Obj, int fieldId) {
        // Only BR._all, a change of the whole include, marks this binding dirty. Any other fieldId
        // returns false and is not handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSellerInfoChanged(IncludeOrderSellerInfoBinding Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSimpleTitleChanged(IncludeSimpleTitleBinding Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setOrderDetailMode(@Nullable OrderDetailMode OrderDetailMode) {
        // Stores the value first, then raises 0x8, announces the property and requests a rebind.
        // The text views change only in the later executeBindings pass, not here.
        this.orderDetailMode = OrderDetailMode;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderDetailMode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set while binding runs is kept for
        // the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderDetailModePlaceAnOrderTime = null;
        java.lang.String orderDetailModeOrderNo = null;
        com.galvolia.publish.mode.OrderDetailMode orderDetailMode = this.orderDetailMode;

        // The mask 0x18 covers new order data (0x8) and full invalidation (0x10). For example,
        // flags of 0x1 from a pay info change give 0x1 & 0x18 = 0, so the texts are left alone and
        // only the include rebinds.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null mode both strings stay null. Both text views are still written with
                // null, which clears their old values.
                if (orderDetailMode != null) {
                    // read orderDetailMode.placeAnOrderTime
                    orderDetailModePlaceAnOrderTime = orderDetailMode.getPlaceAnOrderTime();
                    // read orderDetailMode.orderNo
                    orderDetailModeOrderNo = orderDetailMode.getOrderNo();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.placeTimeText, orderDetailModePlaceAnOrderTime);
            TextViewBindingAdapter.setText(this.orderNoText, orderDetailModeOrderNo);
        }
        // The includes run their own pending bindings after this layout's texts, in title, seller,
        // pay order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(simpleTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sellerInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sellerPayInfo);
    }
}
