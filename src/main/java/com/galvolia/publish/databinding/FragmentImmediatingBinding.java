/*
 * Holds direct references to one layout's views as public final fields: a publish action, a radio
 * group with four radio buttons, a total price input, a number text, a bottom text and a
 * pull-to-refresh container. Callers can then reach these views without looking them up. The
 * abstract class only stores the views. A subclass finds them in the inflated hierarchy and passes
 * them to the constructor, which hands the binding component, the root and the observed-field
 * count on to ViewDataBinding.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentImmediatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionPublish;

  @NonNull
  public final AppCompatRadioButton btn1;

  @NonNull
  public final AppCompatRadioButton btn2;

  @NonNull
  public final AppCompatRadioButton btn3;

  @NonNull
  public final AppCompatRadioButton btn4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText totalPriceInput;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final AppCompatTextView numText;

  /**
   * Each argument goes unchanged into its final field. The subclass's super call must keep this
   * parameter order, because views of the same type, such as the four radio buttons, would compile
   * fine if swapped and then point at the wrong widgets.
   */
  protected FragmentImmediatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionPublish, AppCompatRadioButton btn1, AppCompatRadioButton btn2,
      AppCompatRadioButton btn3, AppCompatRadioButton btn4, RadioGroup radioGroup,
      SmartRefreshLayout refreshLayout, AppCompatEditText totalPriceInput, TextView bottomText,
      AppCompatTextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPublish = actionPublish;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.radioGroup = radioGroup;
    this.refreshLayout = refreshLayout;
    this.totalPriceInput = totalPriceInput;
    this.bottomText = bottomText;
    this.numText = numText;
  }
}
