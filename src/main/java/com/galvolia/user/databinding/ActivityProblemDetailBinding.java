/*
 * Declares the problem-detail screen's binding. It holds ten public final fields: a header image,
 * three content layouts, a recycler view, an included title and four text views. It declares no
 * bindable variable and no setter, so its views are set up only by code that reads these fields.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityProblemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final LinearLayout contentLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * A subclass must pass the views in exactly this order. Each argument is stored in the field of
   * the same name, and titleBinding is the only included binding.
   */
  protected ActivityProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImageView, LinearLayout contentLayout1, LinearLayout contentLayout2,
      LinearLayout contentLayout3, RecyclerView recyclerView, IncludeSimpleTitleBinding titleBinding,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
    // The base constructor receives the binding component, root view and local field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImageView = headerImageView;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
