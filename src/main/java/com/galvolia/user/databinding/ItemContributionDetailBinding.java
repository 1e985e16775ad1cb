/*
 * Holds typed references to one contribution row's four views and the row bound to them. The
 * subclass passes the inflated views into the constructor and implements setContributionDetail,
 * which stores the row in mContributionDetail and schedules a rebind. getContributionDetail reads
 * that field back.
 */
package com.galvolia.user.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvolia.user.mode.ContributionDetailMode;

/**
 * One contribution detail row: description and time bound to the row, type icon and amount set by
 * the adapter.
 */
public abstract class ItemContributionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView typeIcon;

  /**
   * Set by the subclass's setContributionDetail; null until a row is bound, so the getter returns
   * null before then.
   */
  @Bindable
  protected ContributionDetailMode mContributionDetail;

  protected ItemContributionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountText,
      AppCompatTextView descriptionText,
      AppCompatTextView timeText,
      AppCompatImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.typeIcon = typeIcon;
  }

  /**
   * The implementation stores the row, marks it dirty and requests a rebind; a null row is
   * accepted and clears both bound texts.
   */
  public abstract void setContributionDetail(@Nullable ContributionDetailMode contributionDetail);

  @Nullable
  public ContributionDetailMode getContributionDetail() {
    return mContributionDetail;
  }
}
