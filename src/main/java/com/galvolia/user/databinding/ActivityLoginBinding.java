/*
 * Declares the typed view references for the password login layout: phone and password edit boxes
 * with their delete icons, the showPwd icon, the login button, the loginByCode layout and the
 * setService text. The generated implementation supplies the views, and the constructor keeps them
 * in public final fields.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
    登录
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final LinearLayoutCompat loginByCodeLayout;

  @NonNull
  public final AppCompatImageView passwordDelete;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView phoneDelete;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView setService;

  @NonNull
  public final AppCompatImageView showPwd;

  /**
   * Twelve views arrive in the order of the implementation's call. Reordering same-typed
   * parameters would put the wrong view in a field. The views with ids login and loginByCode are
   * stored as loginButton and loginByCodeLayout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView login, LinearLayoutCompat loginByCode, AppCompatImageView passwordDelete,
      AppCompatEditText passwordEdit, LinearLayoutCompat passwordLayout,
      AppCompatImageView passwordText, AppCompatImageView phoneDelete, AppCompatEditText phoneEdit,
      LinearLayoutCompat phoneLayout, AppCompatImageView phoneText, AppCompatTextView setService,
      AppCompatImageView showPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = login;
    this.loginByCodeLayout = loginByCode;
    this.passwordDelete = passwordDelete;
    this.passwordEdit = passwordEdit;
    this.phoneDelete = phoneDelete;
    this.phoneEdit = phoneEdit;
    this.setService = setService;
    this.showPwd = showPwd;
  }
}
