/*
 * Declares the views of the slider check dialog as final fields: the background picture, the
 * movable piece and its frame, the close icon, the slider, the hint text and the confirm button. A
 * concrete subclass locates each view and passes it to the constructor, which stores it unchanged.
 */
package com.galvolia.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the slider check dialog: the puzzle picture, the movable piece, the slider and its hint.
 */
public abstract class DialogSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPiece;

  @NonNull
  public final FrameLayout pieceLayout;

  @NonNull
  public final SeekBar sbSlide;

  @NonNull
  public final TextView tvHint;

  /**
   * Takes the seven views in the same order as the fields; the first three arguments go straight
   * to ViewDataBinding.
   */
  protected DialogSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ImageView ivBackground, ImageView ivClose, ImageView ivPiece,
      FrameLayout pieceLayout, SeekBar sbSlide, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivPiece = ivPiece;
    this.pieceLayout = pieceLayout;
    this.sbSlide = sbSlide;
    this.tvHint = tvHint;
  }
}
