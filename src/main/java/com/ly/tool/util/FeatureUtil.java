package com.ly.tool.util;

import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.CutdownFeatureAmountDto;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.OrderVO;
import com.ly.tool.net.common.vo.UserFeatureVO;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import event.ConsumptionRefreshEvent;

/**
 * The account's orders and feature amounts on the server. Both calls block on the network, so
 * run them off the UI thread.
 */
public class FeatureUtil {

    public interface OrdersCallback {
        void onResult(List<OrderVO> orders);
    }

    /**
     * The callback gets null when the request fails.
     */
    public static void loadOrders(OrdersCallback callback) {
        List<OrderVO> orders = null;
        try {
            DataResponse<List<OrderVO>> response = HttpUtils.getService(CommonApiService.class).orderVOMyOrders(new BaseDto());
            if (response.success()) {
                orders = response.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onResult(orders);
    }

    /**
     * Takes amount off the feature on the server. The server answers with the account's features,
     * which replace the stored ones, and ConsumptionRefreshEvent tells the screens.
     */
    public static void consumeFeatureAmount(String feature, int amount) {
        try {
            DataResponse<List<UserFeatureVO>> response = HttpUtils.getService(CommonApiService.class)
                    .cutdownFeatureAmout(new CutdownFeatureAmountDto(feature, amount));
            LoginVO loginVO = LoginDataStore.getLoginData();
            if (response.success() && loginVO != null) {
                loginVO.setUserFeatures(response.getData());
                LoginDataStore.saveLoginData(loginVO);
                EventBus.getDefault().post(new ConsumptionRefreshEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
