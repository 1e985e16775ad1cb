/*
 * Exposes the views of the transfer-to-main-account layout as final fields and holds one bindable
 * variable, mTransferInfoMode. A subclass fills the fields through the constructor and implements
 * setTransferInfoMode(), which stores the value and schedules the text that depends on it.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galvolia.user.mode.TransferInfoMode;
import com.obriren.core.databinding.IncludeSimpleTitleInfoBinding;

public abstract class ActivityTransferToMainAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView accountNumber;
    @NonNull
    public final TextView actionAll;
    @NonNull
    public final TextView actionCommit;
    @NonNull
    public final EditText amount;
    @NonNull
    public final RelativeLayout amountLayout;
    @NonNull
    public final TextView sureTransferLimit;
    @NonNull
    public final IncludeSimpleTitleInfoBinding simpleTitleInfo;
    @NonNull
    public final TextView totalNumber;
    @NonNull
    public final TextView transferNumber;
    /**
     * Protected so the subclass can read it during a binding pass. It stays null until a value is
     * set.
     */
    @Bindable
    protected TransferInfoMode mTransferInfoMode;

    protected ActivityTransferToMainAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView accountNumber
            , TextView actionAll
            , TextView actionCommit
            , EditText amount
            , RelativeLayout amountLayout
            , TextView sureTransferLimit
            , IncludeSimpleTitleInfoBinding simpleTitleInfo
            , TextView totalNumber
            , TextView transferNumber) {
        // The local field count fixes how many observables the base class can track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.actionAll = actionAll;
        this.actionCommit = actionCommit;
        this.amount = amount;
        this.amountLayout = amountLayout;
        this.sureTransferLimit = sureTransferLimit;
        this.simpleTitleInfo = simpleTitleInfo;
        this.totalNumber = totalNumber;
        this.transferNumber = transferNumber;
    }

    /**
     * Null is accepted, and the bound limit text then becomes null.
     */
    public abstract void setTransferInfoMode(@Nullable TransferInfoMode TransferInfoMode);
}
