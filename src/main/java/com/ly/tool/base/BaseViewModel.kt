/*
 * launchRequest drives a one-shot load state. It can first post Loading, then runs the request
 * through the launch extension and maps the result to Succeed or Fail. A thrown error becomes a
 * Fail that carries the throwable. BaseFragment.useRequest observes this state to show and hide
 * its dialog.
 */
package com.ly.tool.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ly.tool.ext.launch
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.LoadState
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel : ViewModel() {
    val loadStateLiveData = SingleLiveEvent<LoadState>()

    private val progressDialogLiveData = MutableLiveData<Boolean>()

    fun showLoading() {
        progressDialogLiveData.value = true
    }

    fun hideLoading() {
        progressDialogLiveData.value = false
    }

    fun <T : Any> launchRequest(request: suspend CoroutineScope.() -> T, isShowLoading: Boolean = true) {
        // launch receives the request block and a second lambda that is given the throwable.
        launch({
            if (isShowLoading) loadStateLiveData.value = LoadState.Loading()
            val result = request()
            var isSuccess = false
            var code = -1
            var msg = ""
            // Any other result type keeps the defaults, so it is reported as Fail with an empty
            // message and code -1. Succeed and Fail are posted even when isShowLoading is false.
            when (result) {
                is ApiResponse -> {
                    isSuccess = result.success()
                    code = result.code
                    msg = result.message
                }
                is DataResponse<*> -> {
                    isSuccess = result.success()
                    code = result.code
                    msg = result.message
                }
            }
            if (isSuccess) {
                loadStateLiveData.value = LoadState.Succeed()
            } else {
                loadStateLiveData.value = LoadState.Fail(msg, code)
            }
        }, {
            loadStateLiveData.value = LoadState.Fail(it.message ?: "加载失败，请重试", -1, it)
        })
    }
}
