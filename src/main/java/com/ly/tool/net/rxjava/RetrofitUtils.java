/*
 * Builds one shared OkHttp client and one Retrofit instance when the class loads, and exposes
 * service proxies made from them. The client uses 10-second connect and read timeouts and
 * CommonInterceptor. request and requestData subscribe a MyObserver after moving the call to an IO
 * thread with results on the main thread. They then convert each response into listener calls:
 * onSuccess or onFailure, then onComplete. Code 900 instead clears login data and opens the login
 * screen.
 */
package com.ly.tool.net.rxjava;

import android.content.Context;

import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.CommonInterceptor;
import com.ly.tool.net.DataResponse;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import app.login.auth.LoginLauncher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import okhttp3.OkHttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * In seconds; used for both the connect and the read timeout.
     */
    private static final int DEFAULT_TIMEOUT = 10; // 最长请求时间
    public static OkHttpClient httpClient;
    public static Retrofit retrofit;

    static{
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Leaves CommonInterceptor as the only application interceptor on this client.
        builder.interceptors().clear();
        builder.addInterceptor(new CommonInterceptor());
        httpClient = builder.build();
        // The base URL comes from the metadata key SERVER_URL. A null or malformed value makes
        // Retrofit throw during static initialization, so the class fails to load.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(com.ly.tool.util.PublicUtil.metadata("SERVER_URL"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RxApiService getRetrofit() {
        return getService(RxApiService.class);
    }

    public static <T> T getService(Class<T> apiService) {
        // Every call builds a new proxy from the shared retrofit instance, so all services share
        // its client, converter and call adapter.
        return retrofit.create(apiService);
    }

    public static void request(final Context ctx, boolean isShowLoadDialog, Observable<ApiResponse> observable, final RequestListener<ApiResponse> listener) {
        observable.compose(schedulersTransformer())
                .subscribe(new MyObserver<ApiResponse>(ctx, isShowLoadDialog) {

                    @Override
                    public void onNextRealize(ApiResponse response) {
                        if (response.success()) {
                            listener.onSuccess(response);
                        } else {
                            // For code 900 the method returns early, so the listener gets neither
                            // onFailure nor onComplete; callers that wait for onComplete to stop a
                            // loading state never receive it.
                            if (tokenOverdueExitApp(ctx, response.getCode())) return;
                            if (listener.isShowFailureMessage()){
                                ToastUtil.showToast(response.getMessage());
                            }
                            // A null throwable marks a failure reported by the server in the
                            // response body, as opposed to a transport or parsing error.
                            listener.onFailure(new NetFailureInfo(null, response.getCode(), response.getMessage()));
                        }
                        listener.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMessage) {
                        // Transport and parsing errors always carry code 404, whatever the real
                        // HTTP status was. The toast was already shown by showConnectError,
                        // whatever isShowFailureMessage returns.
                        listener.onFailure(new NetFailureInfo(throwable, 404, errorMessage));
                        listener.onComplete();
                    }
                });
    }

    /**
     * Same flow as request, for responses that carry a typed payload.
     */
    public static <T> void requestData(final Context ctx, boolean isShowLoadDialog, Observable<DataResponse<T>> observable, final RequestListener<DataResponse<T>> listener) {
        observable.compose(schedulersTransformer())
                .subscribe(new MyObserver<DataResponse<T>>(ctx, isShowLoadDialog) {
                    @Override
                    public void onNextRealize(DataResponse<T> response) {
                        if (response.success()) {
                            listener.onSuccess(response);
                        } else {
                            if (tokenOverdueExitApp(ctx, response.getCode())) return;
                            if (listener.isShowFailureMessage()){
                                ToastUtil.showToast(response.getMessage());
                            }
                            listener.onFailure(new NetFailureInfo(null, response.getCode(), response.getMessage()));
                        }
                        listener.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMessage) {
                        listener.onFailure(new NetFailureInfo(throwable, 404, errorMessage));
                        listener.onComplete();
                    }
                });
    }

    /**
     * 通过compose统一切换线程，结果在主线程回调
     */
    public static ObservableTransformer schedulersTransformer() {
        // Raw types let this single transformer be composed onto an Observable of any element
        // type. Delivering on the main thread lets MyObserver show dialogs and toasts and lets
        // listeners touch views.
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 登录信息过期退出登录
     */
    private static boolean tokenOverdueExitApp(Context context, int code) {
        // Only this server code counts as an expired login; every other non-success code goes on
        // to the normal failure path.
        if (code == 900){
            LoginDataStore.clearLoginData();
            ToastUtil.showToast("登录信息过期，请重新登录！");
            LoginLauncher.launch(context, null);
            return true;
        }
        return false;
    }
}
