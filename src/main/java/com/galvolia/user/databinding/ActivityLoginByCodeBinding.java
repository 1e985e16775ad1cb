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
   * get no field. login is stored as loginButton. Order must match the subclass call.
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
    this.loginButton = login;
    // LoginByCodeActivity reads codeEdit/codeDelete as the phone row, phoneEdit/phoneDelete as
    // the SMS code row, privacyText as the send-code button and sendButton as the privacy link,
    // so each pair is handed over crosswise.
    this.codeDelete = phoneDelete;
    this.phoneDelete = codeDelete;
    this.phoneEdit = codeEdit;
    this.codeEdit = phoneEdit;
    this.sendButton = privacyText;
    this.privacyText = send;
    this.titleInclude = titleInclude;
  }
}
