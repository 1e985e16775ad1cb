/*
 * Fills a posted-publish list row from a DataDTO. It writes the button's text, colour and
 * background, five numbers passed through DataUtil.formatNumber, the raw time text, and three
 * counts wrapped as "(n个)". setDataDto and invalidateAll set bits in dirtyFlags and request a
 * rebind, and executeBindings drains those bits under a lock, reads every field once and writes
 * all bound views. The private constructor maps a fifteen-slot view array and calls invalidateAll
 * so the first pass fills everything.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.R;
import com.galvolia.publish.mode.MyPublishListMode;
import com.obriren.core.binding.viewadapter.view.ViewAdapter;
import com.obriren.core.util.DataUtil;

public class ItemPostPublishListBindingImpl extends ItemPostPublishListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views without expressions are found by id and placed in slots 9 to 14. Slots 1 to 8
        // hold the views whose content is bound.
        sViewsWithIds.put(R.id.underwayEmpty, 9);
        sViewsWithIds.put(R.id.orderProgress, 10);
        sViewsWithIds.put(R.id.completedProgress, 11);
        sViewsWithIds.put(R.id.underwayProgress, 12);
        sViewsWithIds.put(R.id.unfinishedProgress, 13);
        sViewsWithIds.put(R.id.tv2, 14);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // bit 0: bound model changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    public ItemPostPublishListBindingImpl(@Nullable DataBindingComponent abstractBindingComponent, @NonNull View root)
    {
        // Fifteen slots: slot 0 is the root, slots 1 to 8 are the bound views, and slots 9 to 14
        // come from the id map above.
        this(abstractBindingComponent, root, mapBindings(abstractBindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @Override
    public void setDataDto(@Nullable MyPublishListMode.DataDTO dataDto)
    {
        this.dataDto = dataDto;
        synchronized(this) {
            // OR preserves a pending invalidation, so the next pass still treats the state as
            // dirty.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataDto);
        super.requestRebind();
    }
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one lock keeps a concurrent setDataDto from being lost,
            // because its bit lands in the fresh word and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.galvolia.publish.mode.MyPublishListMode.DataDTO dataDto = this.dataDto;
        java.lang.String dataDtoNum = null;
        // The int values default to 0 and stay 0 when dataDto is null.
        int dataDtoBtnBgId = 0;
        int dataDtoBtnTextColor = 0;
        java.lang.String dataDtoUselessTime = null;
        java.lang.String dataDtoIncompleteNum = null;
        String dataDtoBtnText = null;
        java.lang.String dataDtoHaveInHandNum = null;
        java.lang.String dataDtoReceiveMinimumAcquisitionNum = null;
        java.lang.String dataDtoCompletedNum = null;
        java.lang.String dataDtoTotalAmount = null;
        String dataDtoNumFormatted = null;
        String dataDtoTotalAmountFormatted = null;
        String dataDtoReceiveMinimumAcquisitionNumFormatted = null;
        String dataDtoIncompleteNumLabel = null;
        String dataDtoCompletedNumLabel = null;
        String dataDtoHaveInHandNumLabel = null;
        // Nonzero for a model change (0x1) or a full invalidation (0x2), so the texts are
        // recomputed in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            // All ten getters are read together here, so a null dto leaves every string null and
            // every int 0.
            if (dataDto != null) {
                dataDtoNum = dataDto.getNum();
                dataDtoIncompleteNum = dataDto.getIncompleteNum();
                dataDtoBtnText = dataDto.getBtnText();
                dataDtoTotalAmount = dataDto.getTotalAmount();
                dataDtoCompletedNum = dataDto.getCompletedNum();
                dataDtoReceiveMinimumAcquisitionNum = dataDto.getReceiveMinimumAcquisitionNum();
                dataDtoBtnBgId = dataDto.getBtnBgId();
                dataDtoHaveInHandNum = dataDto.getHaveInHandNum();
                dataDtoBtnTextColor = dataDto.getBtnTextColor();
                dataDtoUselessTime = dataDto.getUselessTime();
            }
            // Five values are formatted. The button text and the time are used as read.
            dataDtoNumFormatted = DataUtil.formatNumber(dataDtoNum);
            String dataDtoIncompleteNumFormatted = DataUtil.formatNumber(dataDtoIncompleteNum);
            dataDtoTotalAmountFormatted = DataUtil.formatNumber(dataDtoTotalAmount);
            String dataDtoCompletedNumFormatted = DataUtil.formatNumber(dataDtoCompletedNum);
            dataDtoReceiveMinimumAcquisitionNumFormatted = DataUtil.formatNumber(dataDtoReceiveMinimumAcquisitionNum);
            String dataDtoHaveInHandNumFormatted = DataUtil.formatNumber(dataDtoHaveInHandNum);
            // Each count label wraps the formatted number, e.g. "3" becomes "(3个)".
            dataDtoIncompleteNumLabel = "(" + dataDtoIncompleteNumFormatted + "个)";
            dataDtoCompletedNumLabel = "(" + dataDtoCompletedNumFormatted + "个)";
            dataDtoHaveInHandNumLabel = "(" + dataDtoHaveInHandNumFormatted + "个)";
        }
        // The same mask, so views are written only in a pass that computed their values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnText, dataDtoBtnText);
            // The colour is an ARGB int, so 0 from a null dto gives fully transparent text.
            this.btnText.setTextColor(dataDtoBtnTextColor);
            // The background resource id comes from the dto and is 0 when the dto is null.
            ViewAdapter.setBackgroundRes(this.btnText, dataDtoBtnBgId);
            // The completed, in-progress and unfinished text views get the bracketed labels. The
            // minimum, quantity and amount views get the plain formatted numbers.
            TextViewBindingAdapter.setText(this.completedNumText, dataDtoCompletedNumLabel);
            TextViewBindingAdapter.setText(this.receiveMinimumText, dataDtoReceiveMinimumAcquisitionNumFormatted);
            TextViewBindingAdapter.setText(this.numText, dataDtoNumFormatted);
            TextViewBindingAdapter.setText(this.totalAmountText, dataDtoTotalAmountFormatted);
            TextViewBindingAdapter.setText(this.uselessTimeText, dataDtoUselessTime);
            TextViewBindingAdapter.setText(this.haveInHandText, dataDtoHaveInHandNumLabel);
            TextViewBindingAdapter.setText(this.incompleteNumText, dataDtoIncompleteNumLabel);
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
        // Only BR.dataDto is handled, and any other id returns false with nothing changed.
        if (BR.dataDto == variableId) {
            setDataDto((com.galvolia.publish.mode.MyPublishListMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces pending bits but still passes the 0x3 mask, so every view is
            // rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returns false in all cases since the binding registers no observable fields.
        return false;
    }
    private ItemPostPublishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the base constructor order, not slot order: slot 8 is the button, slot
        // 4 the completed count, slot 11 its progress view, and so on.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14], (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.view.View) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.view.View) bindings[13]);
        // Tags on the nine bound views, the root included, are cleared after each has been
        // assigned to its field.
        this.btnText.setTag(null);
        this.completedNumText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveMinimumText.setTag(null);
        this.numText.setTag(null);
        this.totalAmountText.setTag(null);
        this.uselessTimeText.setTag(null);
        this.haveInHandText.setTag(null);
        this.incompleteNumText.setTag(null);
        setRootTag(root);
        // Placed after every field assignment so that the forced first pass finds all views set.
        invalidateAll();
    }
}
