/*
 * Holds typed references to the views of the transfer-management layout, so screen code reads them
 * as fields instead of looking up ids. A subclass maps the inflated tree and passes each view to
 * the constructor in a fixed order. The fields are final, so they are set once there and never
 * replaced.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Declares no bindable variables, so the subclass has nothing to bind beyond the included title.
 */
public abstract class ActivityTransferManageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RelativeLayout actionBindAlipay;
    @NonNull
    public final RelativeLayout actionBindBankCard;
    @NonNull
    public final AppCompatImageView actionDeleteBankCard;
    @NonNull
    public final AppCompatImageView actionOpenAlipay;
    @NonNull
    public final SwitchCompat actionOpenAlipayDefault;
    @NonNull
    public final AppCompatImageView actionOpenBankCard;
    @NonNull
    public final SwitchCompat actionOpenBankCardDefault;
    @NonNull
    public final LinearLayoutCompat llAlipayDefault;
    @NonNull
    public final LinearLayoutCompat llBankCardDefault;
    /**
     * The included title layout is exposed as its own binding object, not as a view, and its views
     * are reached through it.
     */
    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankNo;
    @NonNull
    public final TextView userPhone;
    @NonNull
    public final TextView username;

    /**
     * Arguments are positional and several share a type. A caller that swaps two of them still
     * compiles but wires the wrong view to a field.
     */
    protected ActivityTransferManageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout actionBindAlipay
            , RelativeLayout actionBindBankCard
            , AppCompatImageView actionDeleteBankCard
            , AppCompatImageView actionOpenAlipay
            , SwitchCompat actionOpenAlipayDefault
            , AppCompatImageView actionOpenBankCard
            , SwitchCompat actionOpenBankCardDefault
            , ImageView ivBankLogo
            , LinearLayoutCompat llAlipayDefault
            , LinearLayoutCompat llBankCardDefault
            , ImageView payLogo
            , IncludeSimpleTitleBinding simpleTitle
            , TextView tvBankName
            , TextView tvBankNo
            , TextView userPhone
            , TextView username) {
        // _localFieldCount tells the base class how many observable slots to allocate for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBindAlipay = actionBindAlipay;
        this.actionBindBankCard = actionBindBankCard;
        this.actionDeleteBankCard = actionDeleteBankCard;
        this.actionOpenAlipay = actionOpenAlipay;
        this.actionOpenAlipayDefault = actionOpenAlipayDefault;
        this.actionOpenBankCard = actionOpenBankCard;
        this.actionOpenBankCardDefault = actionOpenBankCardDefault;
        this.llAlipayDefault = llAlipayDefault;
        this.llBankCardDefault = llBankCardDefault;
        this.simpleTitle = simpleTitle;
        this.tvBankName = tvBankName;
        this.tvBankNo = tvBankNo;
        this.userPhone = userPhone;
        this.username = username;
    }
}
