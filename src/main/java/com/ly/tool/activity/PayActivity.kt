/*
 * Shows the purchasable products for the video-amount feature and lets the user pay for the
 * selected one with Alipay or WeChat. `init` runs setup only once login is confirmed. `payVip`
 * then confirms an order through `PayViewModel`, and the matching observer launches the payment
 * SDK. The Alipay result comes back through `alipayResultLiveData`; the WeChat result comes back
 * as a `PayResultEventBus` event. Both paths call `getOrderStatus`, which polls the server and
 * posts the outcome to `orderStatusLiveData`. `confirmOrderVO` is written when an order is
 * confirmed and read when the SDK result arrives, and `shouldLoading` is the flag that stops
 * polling.
 */
package com.ly.tool.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.ly.tool.R
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.PayStatusEnum
import com.ly.tool.constants.PayTypeEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.databinding.ActivityPayBinding
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.ext.ensureLogin
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.bean.PayResult
import com.ly.tool.net.common.bean.WxPayAppOrderResult
import com.ly.tool.net.common.bean.WxPayExtraData
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.OrderStatusDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.ProductVO
import com.ly.tool.net.common.vo.UserFeatureVO
import com.ly.tool.net.eventbus.PayResultEventBus
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.CollectionQuery
import com.ly.tool.util.LogUtil
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.NetworkUtils
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.ToastUtil
import com.ly.tool.viewmodel.PayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The adapter calls `onCheckProduct` through the `ProductCheckListener` interface whenever the
 * user picks a product.
 */
class PayActivity : BaseActivity<ActivityPayBinding>(),
    ProductAdapter.ProductCheckListener {

    private val viewModel: PayViewModel by viewModels()
    /**
     * The adapter is built when the activity is constructed, but it is only attached to the list
     * in `initRecyclerView`.
     */
    private val adapter = ProductAdapter(this, this)
    /**
     * Assigned only when a non-empty product list arrives.
     */
    private lateinit var productList:List<ProductVO>
    /**
     * When true, Alipay is the chosen payment method; when false, WeChat is. `setPayButton` and
     * `payVip` both read it.
     */
    private var isAlipay = false
    /**
     * Written by both confirm-order observers and read by the Alipay result observer and
     * `onWxPayResult` to get the order number. Because it is `lateinit`, an order must be
     * confirmed before either of those reads it.
     */
    private lateinit var confirmOrderVO: ConfirmOrderVO
    /**
     * Loop condition for the polling in `getOrderStatus`. It starts true and is set to false on
     * PAID, REFUNDED or CLOSED.
     */
    private val shouldLoading = AtomicBoolean(true)
    override fun createObserver() {
        useRequest(viewModel)
        viewModel.productListLiveData.observe(this) {
            // An empty list only shows a toast, so the adapter keeps whatever it showed before.
            if (it.isEmpty()) {
                ToastUtil.showToast("无商品列表")
                return@observe
            }
            productList = it
            // The first product is preselected. `stripTrailingZeros().toPlainString()` shows a
            // price of 30.00 as "30" and 12.50 as "12.5".
            productList[ 0].checked = true
            adapter.setSelectedProduct(productList[ 0])
            adapter.setProducts(productList)
            binding.tvPuy.text = adapter.selectedProduct.price.stripTrailingZeros().toPlainString()
            binding.tvIntegral.text = ProductAdapter.formatFeatures(adapter.selectedProduct,true)
        }

        // 微信支付确认订单
        viewModel.wxConfirmOrderLiveData.observe(this) {
            confirmOrderVO = it
            // Runs on the IO dispatcher, so JSON parsing and the SDK calls stay off the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO){
                // The same `wxappId` config key decides in `initShowPayButton` whether WeChat is
                // offered at all.
                val wxId = LoginDataStore.getLoginData().getConfig("wxappId", "")
                val iwxapi = WXAPIFactory.createWXAPI(this@PayActivity, wxId)

                // `paymentData` is JSON whose app-order fields are copied one by one into the
                // `PayReq`.
                val wxPayAppOrderResult: WxPayAppOrderResult = Gson().fromJson<WxPayAppOrderResult?>(
                    it.paymentData, WxPayAppOrderResult::class.java
                )
                val productVO = adapter.selectedProduct
                val payReq = PayReq()
                payReq.appId = wxPayAppOrderResult.appId
                payReq.partnerId = wxPayAppOrderResult.partnerId
                payReq.prepayId = wxPayAppOrderResult.prepayId
                payReq.packageValue = wxPayAppOrderResult.packageValue
                payReq.nonceStr = wxPayAppOrderResult.nonceStr
                payReq.timeStamp = wxPayAppOrderResult.timeStamp
                payReq.sign = wxPayAppOrderResult.sign
                // Serialises the order number, product name and price into `extData` and sends
                // them with the request.
                payReq.extData = Gson().toJson(
                    WxPayExtraData(
                        it.orderNo,
                        productVO.name,
                        productVO.price
                    )
                )

                // The app is registered with the same id the API was created with before the
                // request is sent.
                iwxapi.registerApp(wxId)
                // `sendReq` only reports whether the request was dispatched, and that value is
                // only logged. The payment outcome arrives later in `onWxPayResult`.
                val b = iwxapi.sendReq(payReq)
                if (b) {
                    LogUtil.log("支付调起")
                } else {
                    LogUtil.log("支付没调起")

                }
            }


        }

        //支付宝确认订单
        viewModel.confirmOrderLiveData.observe(this) {
            confirmOrderVO = it
            lifecycleScope.launch(Dispatchers.IO){
                // `payV2` does not return until the Alipay flow ends, which is why it is called on
                // the IO coroutine.
                val alipay = PayTask(this@PayActivity)
                val payResult =
                    alipay.payV2(it.paymentData, true)
                // `postValue` is used because this is a background thread; the result map is
                // handed to the observer below on the main thread.
                viewModel.alipayResultLiveData.postValue(payResult)
            }
        }
        //支付宝支付结果
        viewModel.alipayResultLiveData.observe(this) {
            val payResult = PayResult(it)
            val resultInfo: String = payResult.result
            val resultStatus: String = payResult.getResultStatus()
            // The listed status strings each map to a failure toast. Any other status goes to
            // `getOrderStatus`, so the server decides whether the order was actually paid.
            if (TextUtils.equals(resultStatus, "4000")) {
                ToastUtil.showToast("订单支付失败")
            } else if (TextUtils.equals(resultStatus, "5000")) {
                ToastUtil.showToast("重复请求")
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.showToast("用户取消")
            } else if (TextUtils.equals(resultStatus, "6002")) {
                ToastUtil.showToast("网络错误")
            } else if (TextUtils.equals(resultStatus, "其它")) {
                ToastUtil.showToast("其它支付错误")
            } else {
                getOrderStatus(confirmOrderVO.orderNo)
            }
        }

        //订单状态
        viewModel.orderStatusLiveData.observe(this) {
            // Closes the progress dialog that `getOrderStatus` opened.
            hideProgress()
            // On success the caller receives `RESULT_OK` and the screen closes. On failure the
            // toast shows the message passed to `ApiResponse.fail`.
            if (it.success()) {
                ToastUtil.showToast("支付成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.showToast(it.message)
            }
        }
    }

    /**
     * Shows a progress dialog, then asks the server for the order's pay status on an IO coroutine
     * until `shouldLoading` turns false.
     */
    private fun getOrderStatus(orderNo: String) {
        showProgress("温馨提示", "正在同步支付数据,请稍后...", true)
        val apiService = HttpUtils.getService(ServiceApiKotlin::class.java)
        lifecycleScope.launch(Dispatchers.IO){
            // 轮询订单状态，直到支付结束
            while (shouldLoading.get()){
                val orderDto = OrderStatusDto(orderNo)
                val dataResponse = apiService.orderStatus(orderDto)
                if (dataResponse.success()) {
                    val orderVO = dataResponse.data
                    when (orderVO.payStatus) {
                        PayStatusEnum.PENDING->{
                            try {
                                // Blocks the IO worker thread for 3000 ms between polls.
                                Thread.sleep(3000)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                        PayStatusEnum.PAID ->{
                            // The flag is cleared first, so the loop ends after this pass whether
                            // or not the feature fetch succeeds.
                            shouldLoading.set(false)
                            // Re-fetches the user's features and stores them in the login data
                            // before posting `PaySucceedEventBus`, so subscribers read the updated
                            // amounts.
                            val features = apiService.userFeatures(BaseDto())
                            if (features.success()) {
                                val tmp = LoginDataStore.getLoginData()
                                tmp.setUserFeatures(features.data)
                                LoginDataStore.saveLoginData(tmp)
                                EventBus.getDefault().post(PaySucceedEventBus())
                                viewModel.orderStatusLiveData.postValue(ApiResponse.ok())
                            } else {
                                viewModel.orderStatusLiveData.postValue(ApiResponse.fail("支付成功,获取信息出错,请重试"))
                            }
                        }
                        // Refunded and closed orders both end polling and report a failure
                        // message.
                        PayStatusEnum.REFUNDED ->{
                            shouldLoading.set(false)
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("已退款"))
                        }
                        PayStatusEnum.CLOSED ->{
                            shouldLoading.set(false)
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("交易已关闭"))
                        }
                        else -> {
                        }

                    }
                }
            }
        }



    }

    /**
     * Reports whether the Alipay and WeChat packages are installed, and is sent as a field of
     * `ConfirmOrderDto`. For example, with only WeChat installed it returns "无 支付宝；有 微信。".
     */
    private val payDesc: String
        get() {
            val buffer = StringBuffer()
            if (PublicUtil.checkApkExist("com.eg.android.AlipayGphone")) {
                buffer.append("有 支付宝；")
            } else {
                buffer.append("无 支付宝；")
            }
            if (PublicUtil.checkApkExist("com.tencent.mm")) {
                buffer.append("有 微信。")
            } else {
                buffer.append("无 微信。")
            }
            return buffer.toString()
        }

    /**
     * Sets up the status bar, then runs the screen setup and product load only when `ensureLogin`
     * succeeds; otherwise the activity finishes.
     */
    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout)
        StatusBarHelper.setLightMode(this)
        ensureLogin({
            initView()
            initShowPayButton()
            initRecyclerView()
            // The loaded products arrive in the `productListLiveData` observer.
            viewModel.loadProducts(FeatureEnum.AI_TOOL_AMOUNT_VIDEO)
        }, {
            finish()
        })
    }

    private fun initRecyclerView() {
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
    }

    /**
     * A login event re-runs `init`. The subscription is live because `useEventBus` returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        init(null)
    }

    /**
     * 是否显示支付按钮
     */
    private fun initShowPayButton() {
        // Alipay is hidden by a config flag, while WeChat is hidden when no `wxappId` is
        // configured.
        val disableAlipay = LoginDataStore.getLoginData().getConfigBoolean("disableAlipay", false)
        val disableWxpay = TextUtils.isEmpty(
            LoginDataStore.getLoginData()
                .getConfig("wxappId", "")
        )
        binding.llAliPay.visibility = View.GONE
        binding.llWxPay.visibility = View.GONE
        if (!disableWxpay) {
            binding.llWxPay.visibility = View.VISIBLE
        }
        if (!disableAlipay) {
            binding.llAliPay.visibility = View.VISIBLE
        }
        // WeChat is selected by default. If WeChat is disabled, Alipay is selected, even when
        // Alipay is disabled too.
        isAlipay = disableWxpay
        setPayButton()



        binding.imgClose.setOnClickListener{
            binding.visible1.visibility=View.GONE
            binding.visible2.visibility=View.GONE
        }
        binding.visible1.setOnClickListener{
            binding.visible1.visibility=View.GONE
            binding.visible2.visibility=View.GONE
        }
        // Paying requires the agreement checkbox. If it is unchecked, the `visible1`/`visible2`
        // overlay opens instead, and `tvPuy2` in that overlay ticks the box and pays.
        binding.llPay.setOnClickListener{
            if(!binding.checkbox.isChecked){
                binding.visible1.visibility=View.VISIBLE
                binding.visible2.visibility=View.VISIBLE
            }else{
                payVip()
            }
        }



        // The spacer is hidden whenever at most one payment option is shown.
        if (disableAlipay || disableWxpay) {
            binding.viewSpace.visibility= View.GONE

        }
    }

    private fun initView() {
        binding.ivReturn.setOnClickListener{finish()}
        binding.linClick.setOnClickListener{ProtocolActivity.startIntent(context, ProtocolActivity.VIP_AGREEMENT)}
        // The empty listener makes `visible2` consume its own taps.
        binding.visible2.setOnClickListener{}
        binding.tvPuyRecord.setOnClickListener{
            PuyRecordActivity.startIntent(context)
        }
        binding.tvPuy2.setOnClickListener {
            // 支付
            binding.checkbox.isChecked = true
            binding.visible1.visibility = View.GONE
            binding.visible2.visibility = View.GONE
            payVip()
        }
        binding.llAliPay.setOnClickListener {
            isAlipay = true
            setPayButton()
        }
        binding.llWxPay.setOnClickListener {
            isAlipay = false
            setPayButton()
        }

        // 查看协议
        binding.tvProtocol.setOnClickListener { ProtocolActivity.startIntent(context, ProtocolActivity.VIP_AGREEMENT) }

        // Shows the stored amount for the video feature. Any exception from the lookup or logging
        // sets the count to "0".
        try{
            val userFeatureVO = CollectionQuery.from(LoginDataStore.getLoginData().userFeatures)
                .findFirst { f: UserFeatureVO -> f.feature == FeatureEnum.AI_TOOL_AMOUNT_VIDEO }
            binding.tvSetNumber.text = "" + userFeatureVO.amount
            Log.e("url", "${userFeatureVO.userName}  ~~~~~  ${userFeatureVO.amount}    ~~  ${userFeatureVO.formatFeature()}  ~~ ${userFeatureVO.canUseAmount(
                LoginDataStore.getConfigInt(
                    SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO
                )
            )}  ~~~   ${userFeatureVO.canUseAmount(
                LoginDataStore.getConfigInt(
                    SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO
                )
            )}")
        }catch (e:Exception){
            binding.tvSetNumber.text="0"

            e.printStackTrace()
        }


    }

    /**
     * 购买积分
     */
    private fun payVip() {
        // Without a network connection no order is created.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showToast( "请连接网络")
            return
        }
        val payType = if (isAlipay) PayTypeEnum.ALIPAY_APP else PayTypeEnum.WXPAY_APP
        val productVO = adapter.selectedProduct
        if (productVO != null) {
            // The `ConfirmOrderDto` arguments are, in order: sku, payment type, an empty string,
            // the installed-apps description, the price, and another empty string.
            val confirmOrderDto = ConfirmOrderDto(
                productVO.sku,
                payType,
                "",
                payDesc,
                productVO.price,
                ""
            )
            // Each view-model call feeds the matching confirm-order observer in `createObserver`.
            if (payType == PayTypeEnum.WXPAY_APP) {
                viewModel.wxConfirmOrder(confirmOrderDto)
            } else {
                viewModel.confirmOrder(confirmOrderDto)
            }
        } else {
            ToastUtil.showToast( "请选择商品")
        }
    }

    //设置支付方式按钮
    private fun setPayButton() {

        // The selected method gets the bordered background and its check image. For example, when
        // `isAlipay` is true, `llAliPay` gets `shapebg_ff5a5a_border_1` and `llWxPay` gets
        // `shapebg_ebe6e6`.
        binding.llWxPay.setBackgroundResource(if (isAlipay) R.drawable.shapebg_ebe6e6 else R.drawable.shapebg_ff5a5a_border_1)
        binding.llAliPay.setBackgroundResource(if (isAlipay) R.drawable.shapebg_ff5a5a_border_1 else R.drawable.shapebg_ebe6e6)
        binding.ivWechatCheck.setImageResource(if (isAlipay) R.drawable.pay_type_check else R.drawable.pay_type_check1)
        binding.ivAliPayCheck.setImageResource(if (isAlipay) R.drawable.pay_type_check1 else R.drawable.pay_type_check)
    }

    /**
     * 选中商品回调，根据选中商品刷新价格、积分详情……
     */
    override fun onCheckProduct(productVO: ProductVO) {
        // Uses the same price and feature formatting as the initial selection in the product
        // observer.
        binding.tvPuy.text = "" + productVO.price.stripTrailingZeros().toPlainString()
        binding.tvIntegral.text = ProductAdapter.formatFeatures(productVO,true)
    }

    override fun useEventBus() = true
    override fun onResume() {
        super.onResume()
        // Checked on every resume. Declining the not-logged-in prompt closes the screen.
        if (!LoginDataStore.isLoggedIn()) {
            NotLoginTip.instance.show(context,{},{finish()})
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: PayResultEventBus) {
        if (event.isSucceed()) {
            getOrderStatus(confirmOrderVO.orderNo)
        } else {
            ToastUtil.showToast( event.msg)
        }
    }
}
