package com.obriren.core.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of every page: the hosting screen as {@link #activity}, and the page's set-up.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    /**
     * Sets up the page's views and data.
     */
    public void initView() {
    }

    /**
     * Brings the page back to its first state (e.g. scrolled to the top).
     */
    public void reback() {
    }
}
