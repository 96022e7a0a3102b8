/*
 * An abstract RxJava observer that wraps one network request with an optional progress dialog and
 * turns failures into a user-facing message. Subclasses receive each item through onNextRealize
 * and each failure through the two-argument onError. onSubscribe keeps the Disposable and may show
 * the dialog. Both onComplete and onError later dismiss that dialog and dispose the subscription,
 * so cleanup happens on either way out of the stream.
 */
package com.ly.tool.net.rxjava;

import android.content.Context;

import com.ly.tool.util.LogUtil;
import com.ly.tool.util.NetworkUtils;
import com.ly.tool.util.ToastUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import io.reactivex.Observer;

import org.json.JSONException;

import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class MyObserver<T> implements Observer<T> {

    private static final String TAG = "MyObserver";

    /**
     * Set in onSubscribe and cleared by disposeIt, so cleanup after completion or error acts on
     * the current subscription only.
     */
    private Disposable disposable;
    /**
     * Created only when isShowLoadDialog is true; otherwise it stays null, which is why
     * dismissDialog checks for null.
     */
    private ProgressDialogUtil dialogUtil;
    private final Context ctx;
    private final boolean isShowLoadDialog;

    public MyObserver(Context ctx, boolean isShowLoadDialog) {
        this.ctx = ctx;
        this.isShowLoadDialog = isShowLoadDialog;
    }

    private void dismissDialog() {
        if (dialogUtil!=null){
            dialogUtil.dismissDialog();
        }
    }

    private void disposeIt(){
        // Skips a missing or already disposed subscription, so a second call after onComplete or
        // onError does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /*
     * 请求结束时隐藏dialog并停止请求。
     * */
    @Override
    public void onComplete() {
        dismissDialog();// 隐藏dialog
        disposeIt(); // 停止请求。
        LogUtil.info(TAG,"onComplete");
    }

    @Override
    public void onError(Throwable e) {
        // showConnectError has already shown a toast, so the subclass callback gets a message the
        // user has seen; it runs before the dialog is dismissed.
        final String connectError = showConnectError(e);
        onError(e,connectError);
        dismissDialog();// 隐藏dialog
        disposeIt(); // 停止请求。
    }

    @Override
    public void onNext(T response) {
        onNextRealize(response);
        LogUtil.debug(TAG,"onNext: ");
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        if (isShowLoadDialog) {
            dialogUtil = new ProgressDialogUtil();
            dialogUtil.showDialog(ctx, true);
        }
        LogUtil.info(TAG,"Disposable");
    }

    /**
     * 抽象方法（需要子类实现）
     */
    public abstract void onNextRealize(T response);
    public abstract void onError(Throwable throwable, String errorMessage);

    /**
     * 网络连接错误
     */
    public String showConnectError(Throwable e){
        String errorMessage;
        // Connectivity is checked before the exception type, so with no network every error, even
        // a timeout, yields the no-network message and the settings prompt. SocketTimeoutException
        // is tested before IOException because it is a subclass; for example, a timeout while the
        // network is up takes the second branch, not the generic IO one.
        if (!NetworkUtils.isNetworkAvailable(ctx)){
            NetWorkNotHint.getInstance().show(ctx);
            errorMessage = "网络未连接";
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = "连接超时，请重试";
        } else if (e instanceof HttpException) {
            errorMessage = "网络请求出错，请重试";
        } else if (e instanceof IOException) {
            errorMessage = "网络出错，请重试";
        } else if (e instanceof ParseException || e instanceof JSONException) {
            errorMessage = "数据解析错误";
        } else {
            errorMessage = "连接失败，请重试,";
        }
        ToastUtil.showToast(errorMessage);
        return errorMessage;
    }
}
