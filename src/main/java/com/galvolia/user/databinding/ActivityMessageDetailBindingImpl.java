/*
 * Binds a message-detail screen: it fills three text views from a MessageDetailMode and keeps an
 * included simple-title layout up to date. Construction maps the inflated views into five slots,
 * hands them to the superclass, clears their tags, registers the include and invalidates
 * everything. setMessageDetail and changes in the include set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits, writes the texts when bit 0x2 or 0x4
 * is set, and then runs the include. Every method that touches mDirtyFlags does so under
 * synchronized(this).
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    /**
     * Five binding slots: slot 0 is the root, which includes include_simple_title, and that
     * include's binding is stored in slot 4; slots 1 to 3 hold the tagged text views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is looked up by id; each slot is filled from a tag or
     * from the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {4}, new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks root and returns the five-slot array that the private constructor unpacks.
     */
    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields; onFieldChange shows that field 0 is the
        // title include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views. titleInclude is not cleared
        // here.
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Sets the first dirty bits and requests a rebind. The first pass therefore writes all
        // three texts, and they are null if no message has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 on its own passes the 0x6 test in
                // executeBindings, so every text is rewritten. The include is invalidated
                // separately on the next line.
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included title also counts as pending for this binding.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMessageDetail(@Nullable com.galvolia.user.mode.MessageDetailMode MessageDetail) {
        this.messageDetail = MessageDetail;
        synchronized(this) {
            // Bit 0x2 marks the message as changed. The texts change only when the requested
            // rebind runs executeBindings, not during this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title. Any other id is ignored and reports no
                // change.
                return onChangeTitleInclude((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInclude, int fieldId) {
        // Only a whole-object change sets bit 0x1. A single-property change of the include returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during binding
        // then sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = null;
        com.galvolia.user.mode.MessageDetailMode messageDetail = this.messageDetail;
        java.lang.String title = null;
        java.lang.String releaseTime = null;

        // Example: after setMessageDetail alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // texts are read. After only a title change the flags are 0x1, and 0x1 & 0x6 = 0, so the
        // texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves all three strings null, and those nulls are still passed
                // to setText below.
                if (messageDetail != null) {
                    // read messageDetail.title
                    title = messageDetail.getTitle();
                    // read messageDetail.content
                    content = messageDetail.getContent();
                    // read messageDetail.releaseTime
                    releaseTime = messageDetail.getReleaseTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, releaseTime);
        }
        // The include's own pending bindings run after this layout's texts, whatever bits were
        // set.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): messageDetail
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of another type fails the cast with a
        // ClassCastException.
        if (BR.messageDetail == variableId) {
            setMessageDetail((com.galvolia.user.mode.MessageDetailMode) variable);
            return true;
        }
        return false;
    }
}
