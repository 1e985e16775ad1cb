package com.obriren.core.lnterface;

/**
 * A page of a pager: told when it becomes the selected page and when it is left.
 */
public interface OnFragmentPagerSelect {

    void onPagerSelect();

    void onPagerUnselect();
}
