/*
 * Gives typed access to the dialog_choose_camera_album layout, with three TextViews for the
 * camera, album and cancel actions. DataBindingUtil creates the subclass in inflate or bind. That
 * subclass passes the three views into the protected constructor, which stores them as public
 * final fields.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout dialog_choose_camera_album.
 */
public abstract class DialogChooseCameraAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView albumButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Argument order must match the subclass call: camera, album, cancel, taken from bindings slots
   * 1, 2 and 3.
   */
  protected DialogChooseCameraAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cameraButton, TextView albumButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.albumButton = albumButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogChooseCameraAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_choose_camera_album, root, attachToRoot);
  }

  @Nullable
  public static DialogChooseCameraAlbumBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
