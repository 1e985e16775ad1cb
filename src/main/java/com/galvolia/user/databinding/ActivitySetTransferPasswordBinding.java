/*
 * Holds typed references to a form with a phone text, a code field with send and delete controls,
 * two password fields each with delete and show icons, a commit button and the included title
 * binding. The constructor copies each argument into the field of the same name, and the final
 * fields are never reassigned.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySetTransferPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView codeDeleteButton;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final ImageView password1DeleteButton;

    @NonNull
    public final ImageView password2DeleteButton;

    @NonNull
    public final EditText passwordEdit1;

    @NonNull
    public final EditText passwordEdit2;

    @NonNull
    public final TextView passwordText1;

    @NonNull
    public final TextView passwordText2;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView sendCodeButton;

    @NonNull
    public final ImageView show1PwdIcon;

    @NonNull
    public final ImageView show2PwdIcon;

    /**
     * titleBinding is the included title layout's own binding object, not a view.
     */
    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;

    /**
     * Fifteen arguments, most of them ImageView, EditText or TextView, are matched only by
     * position and type. Passing passwordEdit2 where passwordEdit1 belongs still compiles, so
     * callers must follow this order exactly.
     */
    protected ActivitySetTransferPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView codeDeleteButton, EditText codeEdit
        , TextView codeText, TextView commitButton
        , ImageView password1DeleteButton, ImageView password2DeleteButton
        , EditText passwordEdit1, EditText passwordEdit2
        , TextView passwordText1, TextView passwordText2
        , TextView phoneText, TextView sendCodeButton
        , ImageView show1PwdIcon, ImageView show2PwdIcon
        , IncludeSimpleTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeDeleteButton = codeDeleteButton;
        this.codeEdit = codeEdit;
        this.codeText = codeText;
        this.commitButton = commitButton;
        this.password1DeleteButton = password1DeleteButton;
        this.password2DeleteButton = password2DeleteButton;
        this.passwordEdit1 = passwordEdit1;
        this.passwordEdit2 = passwordEdit2;
        this.passwordText1 = passwordText1;
        this.passwordText2 = passwordText2;
        this.phoneText = phoneText;
        this.sendCodeButton = sendCodeButton;
        this.show1PwdIcon = show1PwdIcon;
        this.show2PwdIcon = show2PwdIcon;
        this.titleBinding = titleBinding;
    }

}
