/*
 * Declares the dealer bank card form as final fields: the account and name edit texts, the action
 * button and the binding of the included simple title. A concrete subclass finds each view, passes
 * them to the constructor in alphabetical field order, and the constructor stores them unchanged.
 */
package com.galvolia.user.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Binding for the dealer bank card layout: holder name and card number fields, the confirm button
 * and the included title.
 */
public abstract class ActivityDealerBindingBankCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText accountEdit;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  /**
   * The include arrives as its own binding object, so title views are reached through titleInclude
   * rather than directly.
   */
  protected ActivityDealerBindingBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText accountEdit,
      AppCompatTextView actionButton,
      AppCompatEditText nameEdit,
      IncludeSimpleTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.actionButton = actionButton;
    this.nameEdit = nameEdit;
    this.titleInclude = titleInclude;
  }
}
