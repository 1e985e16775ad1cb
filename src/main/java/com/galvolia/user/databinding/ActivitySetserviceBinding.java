/*
 * Exposes the service-settings screen's views as final fields set once in the constructor: the
 * current-service text, service spinner, save text, protocol radio group, host and port editors,
 * save-and-use button and included title binding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySetserviceBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentServiceText;

    @NonNull
    public final EditText hostEdit;

    @NonNull
    public final RadioGroup protocolGroup;

    @NonNull
    public final EditText portEdit;

    @NonNull
    public final Button saveAndUseButton;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final Spinner serviceSpinner;

    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;

    /**
     * The subclass passes its slots in exactly this order, which mixes stored views with the host
     * and port layouts and the two radio buttons. Inserting or moving a parameter shifts every
     * later argument.
     */
    protected ActivitySetserviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentServiceText, EditText hostEdit
        , LinearLayout hostLayout, RadioGroup protocolGroup
        , EditText portEdit, LinearLayout portLayout
        , RadioButton radioBtnHttp, RadioButton radioBtnHttps
        , Button saveAndUseButton, TextView saveText
        , Spinner serviceSpinner, IncludeSimpleTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentServiceText = currentServiceText;
        this.hostEdit = hostEdit;
        this.protocolGroup = protocolGroup;
        this.portEdit = portEdit;
        this.saveAndUseButton = saveAndUseButton;
        this.saveText = saveText;
        this.serviceSpinner = serviceSpinner;
        this.titleBinding = titleBinding;
    }

}
