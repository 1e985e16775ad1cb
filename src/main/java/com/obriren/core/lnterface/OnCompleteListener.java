package com.obriren.core.lnterface;

/**
 * Called when a piece of work ends, with its result (or null).
 */
public interface OnCompleteListener {

    void onComplete(Object data);
}
