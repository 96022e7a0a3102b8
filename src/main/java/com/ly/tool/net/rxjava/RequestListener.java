package com.ly.tool.net.rxjava;

/**
 * Receives the outcome of RetrofitUtils.request / requestData on the main thread.
 */
public interface RequestListener<T> {

    void onSuccess(T response);

    void onFailure(NetFailureInfo failureInfo);

    void onComplete();

    /**
     * Whether a failed answer's message is shown as a toast before onFailure.
     */
    boolean isShowFailureMessage();
}
