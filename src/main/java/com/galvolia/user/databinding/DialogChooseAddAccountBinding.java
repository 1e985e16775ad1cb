/*
 * Exposes the views of the add-account choice dialog as final fields, set once by a subclass
 * through the constructor. The layout declares no variables and no includes.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class DialogChooseAddAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatTextView addAction;
    @NonNull
    public final LinearLayoutCompat actionSelectAlipay;
    @NonNull
    public final LinearLayoutCompat actionSelectBankCard;
    @NonNull
    public final AppCompatImageView ivAlipaySelect;
    @NonNull
    public final AppCompatImageView ivBankCardSelect;
    /**
     * Comes from slot 0, the root view, so it is the same object as the binding's root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Arguments are positional and two pairs share a type, so swapping a pair still compiles but
     * wires the wrong view.
     */
    protected DialogChooseAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView addAction
            , LinearLayoutCompat actionSelectAlipay
            , LinearLayoutCompat actionSelectBankCard
            , AppCompatImageView ivAlipaySelect
            , AppCompatImageView ivBankCardSelect
            , RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAction = addAction;
        this.actionSelectAlipay = actionSelectAlipay;
        this.actionSelectBankCard = actionSelectBankCard;
        this.ivAlipaySelect = ivAlipaySelect;
        this.ivBankCardSelect = ivBankCardSelect;
        this.rootLayout = rootLayout;
    }
}
