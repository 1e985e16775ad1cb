package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
  验证码登录页面
 */

public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView agreementButton;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatImageView codeDelete;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final AppCompatImageView phoneDelete;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  /**
   * Sixteen views come in. agreementLayout, codeLayout, codeText, hello, phoneLayout and phoneText
   * get no field. login and send are stored as loginButton and sendButton. Order must match the
   * subclass call.
   */
  protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView agreementButton, LinearLayoutCompat agreementLayout,
      AppCompatTextView agreementText, AppCompatImageView codeDelete, AppCompatEditText codeEdit,
      LinearLayoutCompat codeLayout, AppCompatImageView codeText, AppCompatTextView hello,
      AppCompatTextView login, AppCompatImageView phoneDelete, AppCompatEditText phoneEdit,
      LinearLayoutCompat phoneLayout, AppCompatImageView phoneText, AppCompatTextView privacyText,
      AppCompatTextView send, IncludeSimpleTitleBinding titleInclude) {
    // The subclass passes 1, covering the observed title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.agreementText = agreementText;
    this.codeDelete = codeDelete;
    this.loginButton = login;
    this.phoneDelete = phoneDelete;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.sendButton = send;
    this.privacyText = privacyText;
    this.titleInclude = titleInclude;
  }
}
