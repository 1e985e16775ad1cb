/*
 * Fills the completed seller order screen with text from one OrderDetailMode. setOrderDetailMode
 * stores the object, sets a dirty bit and requests a rebind. executeBindings later reads six
 * strings from it, writes them into six text views and then lets the title include bind. The
 * constructor fills a 13-slot view array from the root. invalidateAll, the title include's change
 * callback and the setter all share dirtyFlags under this object's lock.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ActivityOrderSellerCompletedBindingImpl extends ActivityOrderSellerCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray views;
    static {
        // Slot 0, the RelativeLayout root, includes the title into slot 7; this layout has no
        // other include.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{7}, new int[]{R.layout.include_simple_title});
        // Views found by id take slots 8 to 12. The title id becomes titleText, tv_1 becomes
        // summaryText and totalPriceAndNumber becomes totalText. Slots 1 to 6 are the six bound
        // texts, which are found through their tags.
        views = new SparseIntArray();
        views.put(com.galvolia.publish.R.id.scrollView, 8);
        views.put(com.galvolia.publish.R.id.orderStatusImg, 9);
        views.put(com.galvolia.publish.R.id.title, 10);
        views.put(com.galvolia.publish.R.id.tv_1, 11);
        views.put(com.galvolia.publish.R.id.totalPriceAndNumber, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityOrderSellerCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills the 13 slots before the private constructor assigns
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, views));
    }
    private ActivityOrderSellerCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title include. Slots 1 to 6 feed numText, priceText,
        // serviceFeeText, placeOrderTimeText, succTimeText and orderNoText.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (NestedScrollView) bindings[8]
            , (TextView) bindings[10]
            , (IncludeSimpleTitleBinding) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.serviceFeeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.succTimeText.setTag(null);
        this.placeOrderTimeText.setTag(null);
        this.orderNoText.setTag(null);
        setContainedBinding(this.simpleTitle);
        this.numText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Bit layout: 0x1 title changed, 0x2 new order data, 0x4 full invalidation. The start value -1
     * sets all of them until the first pass.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
                // 0x4 on its own is enough, because the text mask 0x6 includes it. The title is
                // invalidated separately.
                dirtyFlags = 0x4L;
        }
        this.simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the title include only after this binding's own flags come back clear.
        if (this.simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onSimpleTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSimpleTitleChanged(IncludeSimpleTitleBinding Obj, int fieldId) {
        // Only BR._all, a change of the whole title include, sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setOrderDetailMode(@Nullable OrderDetailMode OrderDetailMode) {
        // Stores the value before raising 0x2, so the next pass reads the new object. The views
        // change only when executeBindings runs.
        this.orderDetailMode = OrderDetailMode;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetailMode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit raised during the pass survives for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderDetailModeServiceFee = null;
        java.lang.String orderDetailModeNum = null;
        java.lang.String orderDetailModeSuccTimeFormat = null;
        java.lang.String orderDetailModePlaceAnOrderTime = null;
        java.lang.String orderDetailModePrice = null;
        java.lang.String orderDetailModeOrderNo = null;
        com.galvolia.publish.mode.OrderDetailMode orderDetailMode = this.orderDetailMode;

        // The mask 0x6 means new data or full invalidation. A title-only change leaves 0x1, and
        // 0x1 & 0x6 = 0, so the six texts are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null mode leaves all six strings null. Each text view is then set to null,
                // which clears its previous value.
                if (orderDetailMode != null) {
                    // read orderDetailMode.serviceFee
                    orderDetailModeServiceFee = orderDetailMode.getServiceFee();
                    // read orderDetailMode.num
                    orderDetailModeNum = orderDetailMode.getNum();
                    // read orderDetailMode.succTimeFormat
                    orderDetailModeSuccTimeFormat = orderDetailMode.getSuccTimeFormat();
                    // read orderDetailMode.placeAnOrderTime
                    orderDetailModePlaceAnOrderTime = orderDetailMode.getPlaceAnOrderTime();
                    // read orderDetailMode.price
                    orderDetailModePrice = orderDetailMode.getPrice();
                    // read orderDetailMode.orderNo
                    orderDetailModeOrderNo = orderDetailMode.getOrderNo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.serviceFeeText, orderDetailModeServiceFee);
            TextViewBindingAdapter.setText(this.succTimeText, orderDetailModeSuccTimeFormat);
            TextViewBindingAdapter.setText(this.placeOrderTimeText, orderDetailModePlaceAnOrderTime);
            TextViewBindingAdapter.setText(this.orderNoText, orderDetailModeOrderNo);
            TextViewBindingAdapter.setText(this.numText, orderDetailModeNum);
            TextViewBindingAdapter.setText(this.priceText, orderDetailModePrice);
        }
        // The title include binds its own pending work last.
        androidx.databinding.ViewDataBinding.executeBindingsOn(simpleTitle);
    }
}
