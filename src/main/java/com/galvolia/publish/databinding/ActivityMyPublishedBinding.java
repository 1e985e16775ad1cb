/*
 * Abstract binding for the published-items screen. It holds the refresh layout, the list and the
 * included title bar as final non-null references, and the subclass passes each of them in once.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMyPublishedBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;


    /**
     * The subclass casts each argument from its mapped bindings array, and _localFieldCount tells
     * the base class how many local fields it observes.
     */
    protected ActivityMyPublishedBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , SmartRefreshLayout refreshLayout, RecyclerView recyclerView, IncludeSimpleTitleBinding simpleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;

        this.simpleTitle = simpleTitle;
    }

}
