/*
 * Declares the view handles and the one bindable variable for the account management layout, and
 * leaves the binding work to a subclass. A subclass constructor passes in each view it has already
 * found. The constructor stores them in public final fields so screen code can reach the widgets
 * without looking them up. setDealerAccountInfo is the single entry point through which a
 * DealerAccountInfoMode reaches the layout's text views.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.user.mode.DealerAccountInfoMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayoutCompat addAccountLayout;

    @NonNull
    public final AppCompatTextView addAccountText;

    @NonNull
    public final LinearLayoutCompat addDefaultAccountLayout;

    @NonNull
    public final AppCompatImageView openImage;

    @NonNull
    public final SwitchCompat openSwitch;

    @NonNull
    public final LinearLayoutCompat addAccountContainer;

    @NonNull
    public final RelativeLayout defaultAccountLayout;

    @NonNull
    public final RecyclerView aliPayListView;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    @NonNull
    public final AppCompatTextView accountNoText;

    @NonNull
    public final AppCompatTextView accountRealNameText;

    @NonNull
    public final AppCompatTextView tipsText;

    /**
     * Holds the latest value passed to setDealerAccountInfo. It may be null; the binding then
     * hands null text to the account number and real name views.
     */
    @Bindable
    protected DealerAccountInfoMode mDealerAccountInfo;

    /**
     * Receives every view already resolved from the inflated hierarchy, plus a local field count
     * that sizes the parent's table of observed objects. The parameter order must match the order
     * in which the subclass casts its bindings array, or a view lands in the wrong field or fails
     * the cast.
     */
    protected ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat addAccountLayout, AppCompatTextView addAccountText, LinearLayoutCompat addDefaultAccountLayout, AppCompatImageView openImage, SwitchCompat openSwitch, AppCompatImageView appCompatImageView, LinearLayoutCompat addAccountContainer, RelativeLayout defaultAccountLayout, RecyclerView alipayListView, IncludeSimpleTitleBinding titleInclude, AppCompatTextView accountNoText, AppCompatTextView accountRealNameText, AppCompatTextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccountLayout = addAccountLayout;
        this.addAccountText = addAccountText;
        this.addDefaultAccountLayout = addDefaultAccountLayout;
        this.openImage = openImage;
        this.openSwitch = openSwitch;
        this.addAccountContainer = addAccountContainer;
        this.defaultAccountLayout = defaultAccountLayout;
        this.aliPayListView = alipayListView;
        this.titleInclude = titleInclude;
        this.accountNoText = accountNoText;
        this.accountRealNameText = accountRealNameText;
        this.tipsText = tipsText;
    }

    /**
     * Implementations store the value, set its dirty bit and schedule a rebind. Null is accepted
     * and is passed on as null text to the bound views.
     */
    public abstract void setDealerAccountInfo(@Nullable DealerAccountInfoMode dealerAccountInfo);

}
