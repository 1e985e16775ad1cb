/*
 * Declares the generic success and error callback used by request handlers.
 */
package com.galvolia.posting.net;

public class AppApiImpl {

    public interface CommonCallback<T> {
        void onSuccess(T data);
        void onError(String error);
    }

}
