/*
 * Declares the problem screen's binding. It exposes an edit text, an OK button, a radio group, a
 * recycler view, a count-limit text view and the included title as fields. It declares no bindable
 * variable, so no field here is filled from a model.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityProblemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView numLimitView;

  /**
   * Twelve views are passed by position and six are kept in fields. The radio buttons and the ll
   * and rl arguments are not stored.
   */
  protected ActivityProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btn1, RadioButton btn2, RadioButton btn3, RadioButton btn4, EditText editText,
      LinearLayout ll, TextView okButton, RadioGroup radioGroup, RecyclerView recyclerView,
      RelativeLayout rl, IncludeSimpleTitleBinding titleBinding, TextView numLimitView) {
    // The subclass passes 1 as the local field count, which is the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.okButton = okButton;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.numLimitView = numLimitView;
  }
}
