/*
 * Gives screens a generic base that builds their view binding by reflection from the subclass's
 * type argument, wires an optional shared title bar found by fixed view ids, and reuses one
 * progress dialog. onCreate fixes the order: the binding is inflated and set as content, context
 * is assigned, EventBus is registered if opted in, then createObserver, title lookup and finally
 * the subclass init run. useRequest maps a view model's load states onto showProgress and
 * hideProgress. onDestroy disposes the lazily created CompositeDisposable, drops the dialog and
 * unregisters EventBus using the same useEventBus answer.
 */
package com.ly.tool.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ly.tool.R
import com.ly.tool.net.RequestFailTip
import com.ly.tool.net.common.LoadState
import com.ly.tool.util.PublicUtil
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private var loadingDialog: ProgressDialog? = null
    private var llReturn: View? = null //返回按钮 布局，包含返回按钮
    private var ivReturn: ImageView? = null // 返回按钮图片
    private var llRight: View? = null
    private var tvTitle: TextView? = null //标题 文字
    private var tvTitleCenter: TextView? = null //中间标题
    private var tvRight: TextView? = null //右侧 文字
    private var ivRight: ImageView? = null //右侧 图片
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Assigned only inside initViewBinding; if the reflection there fails or is skipped, reading
     * binding in onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var context: Context

    /**
     * 返回按钮 按钮点击事件（如果需要另外处理，请重写此方法）
     */
    open fun setTitleReturnClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * 是否使用 EventBus
     */
    open fun useEventBus(): Boolean {
        return false
    }

    /**
     * Observes with this activity as lifecycle owner, so the dialog and failure tip follow the
     * view model's loading state only while the screen is alive; on Fail the dialog is hidden
     * before RequestFailTip runs with context, which is set before createObserver and init are
     * called.
     */
    open fun <E : BaseViewModel> useRequest(viewModel: E) {
        viewModel.loadStateLiveData.observe(this) { state ->
            when (state) {
                is LoadState.Loading -> showProgress()
                is LoadState.Succeed -> hideProgress()
                is LoadState.Fail -> {
                    hideProgress()
                    RequestFailTip.execute(context, state)
                }
            }
        }
    }

    /** 创建liveData数据观察者，要求ViewModel必须使用LiveData并且设置在此处创建回调*/
    abstract fun createObserver()

    /** 初始化数据和View，此处拿到binding和context */
    abstract fun init(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 此方法即生成binding，亦在布局中绑定
        initViewBinding()
        // Must come before initTitle, because findViewById searches the content view set here.
        setContentView(binding.root)
        context = this
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        // Runs before init so observers are registered before init starts any loading that posts
        // states.
        createObserver()
        /* 初始化通用标题 */
        initTitle()
        init(savedInstanceState)
    }

    /**
     * Created on first call and then reused until onDestroy disposes it.
     */
    open fun getCompositeDisposable(): CompositeDisposable? {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        return compositeDisposable
    }

    /** onDestroy时，需要释放此资源 */
    override fun onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
            compositeDisposable!!.clear()
            compositeDisposable = null
        }
        destroyProgress()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun initViewBinding() {
        // genericSuperclass is only the direct superclass: for class MainActivity :
        // BaseActivity<ActivityMainBinding>() it is parameterized and actualTypeArguments[0] is
        // ActivityMainBinding, but a subclass of a non-generic subclass gets a plain Class and
        // binding stays unset.
        val type = javaClass.genericSuperclass
        // 当类型是ParameterizedType泛型类型时才能获取到类name
        if (type is ParameterizedType) {
            try {
                // 反射拿到binding类
                val typeClass = type.actualTypeArguments[0] as Class<VB>
                // 反射获取inflate方法
                val method = typeClass.getMethod("inflate", LayoutInflater::class.java)
                // The null receiver works because the generated inflate(LayoutInflater) method is
                // static.
                binding = method.invoke(null, layoutInflater) as VB
            } catch (e: Exception) {
                // Any reflection error is only printed, so the failure surfaces later when binding
                // is read.
                e.printStackTrace()
            }
        }
    }
    /*******************************************************************
     * <!--***************************** 通用标题 初始化开始 ***************************** -->
     */
    /**
     * 初始化标题
     */
    fun initTitle() {
        // Each lookup returns null when the layout lacks the shared title bar, which is why every
        // title setter below checks for null and then does nothing.
        llReturn = findViewById(R.id.llReturn)
        ivReturn = findViewById(R.id.ivReturn)
        llRight = findViewById(R.id.llRight)
        tvTitle = findViewById(R.id.tvTitle)
        tvTitleCenter = findViewById(R.id.tvTitleCenter)
        tvRight = findViewById(R.id.tvRight)
        ivRight = findViewById(R.id.ivRight)
        setReturn()
    }

    /**
     * 显示隐藏 右侧 布局
     */
    fun setRightShow(isShow: Boolean) {
        if (llRight != null) {
            llRight!!.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置 右侧内容 是 文字或者图片
     */
    fun setRightShowImageView(isImageView: Boolean) {
        // Makes the right container visible first, then shows exactly one of the text or image
        // child.
        setRightShow(true)
        if (tvRight != null && ivRight != null) {
            tvRight!!.visibility = if (isImageView) View.GONE else View.VISIBLE
            ivRight!!.visibility = if (isImageView) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置标题文字
     *
     * @param title 标题 文字
     */
    override fun setTitle(title: CharSequence) {
        if (tvTitle != null) {
            tvTitle!!.text = title
        }
    }

    /**
     * 设置标题文字
     *
     * @param title  标题 文字
     * @param isLeft 是否左侧内容
     * @param isBold 是否加粗
     */
    fun setTitle(title: CharSequence, isLeft: Boolean, isBold: Boolean = false) {
        // The text and bold style apply only when tvTitle exists, while the return area is shown
        // or hidden independently by isLeft.
        if (tvTitle != null) {
            if (tvTitle != null) {
                tvTitle!!.text = title
            }
            if (isBold) {
                setTitleBold()
            }
        }
        if (llReturn != null) {
            llReturn!!.visibility = if (isLeft) View.VISIBLE else View.GONE
        }
    }

    /**
     * Bolds both the left and the centre title views, whichever exist.
     */
    fun setTitleBold() {
        if (tvTitle != null) {
            PublicUtil.setTextViewBold(tvTitle!!)
        }
        if (tvTitleCenter != null) {
            PublicUtil.setTextViewBold(tvTitleCenter!!)
        }
    }

    /**
     * 设置 中间标题文字
     *
     * @param title
     */
    fun setTitleCenter(title: String) {
        if (tvTitleCenter != null) {
            tvTitleCenter!!.text = title
        }
    }

    /**
     * 设置 中间标题文字
     *
     * @param title
     * @param isLeft  是否显示左侧返回按钮
     */
    fun setTitleCenter(title: CharSequence, isLeft: Boolean) {
        if (tvTitleCenter != null) {
            tvTitleCenter!!.text = title
        }
        if (llReturn != null) {
            llReturn!!.visibility = if (isLeft) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置右侧为文字时 文字内容
     *
     * @param strTitle
     */
    fun setTitleRight(strTitle: CharSequence) {
        setRightShowImageView(false)
        if (tvRight != null) {
            tvRight!!.text = strTitle
        }
    }

    /**
     * 设置右侧为图片时， 图片资源
     *
     * @param resourceId
     */
    fun setTitleRightImageView(resourceId: Int) {
        setRightShowImageView(true)
        if (ivRight != null) {
            ivRight!!.setImageResource(resourceId)
        }
    }

    /**
     * 添加返回按钮 点击事件
     */
    private fun setReturn() {
        if (llReturn != null) {
            // Routes the click through the open setTitleReturnClick so subclasses can replace the
            // default back navigation.
            llReturn!!.setOnClickListener { view: View? -> setTitleReturnClick() }
        }
    }

    /**
     * <!--***************************** 通用标题 初始化结束 ***************************** -->
     */
    /*******************************************************************
     * <!--***************************** 通用弹窗 初始化开始 ***************************** -->
     */
    open fun showProgress() {
        // Default: empty title, the message shown, and cancelable by the back key.
        this.showProgress("", "加载中...", true)
    }

    /**
     * One dialog is reused; texts and cancelable are updated even while it is showing, and show is
     * called only when it is hidden to avoid showing it again.
     */
    open fun showProgress(title: String, message: String, cancelable: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(this)
        }
        loadingDialog!!.setTitle(title)
        loadingDialog!!.setMessage(message)
        loadingDialog!!.setCancelable(cancelable)
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    open fun showProgress(cancelable: Boolean, message: String) {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(this)
        }
        val progressDialog = loadingDialog!!
        progressDialog.setTitle("")
        progressDialog.setMessage(message)
        progressDialog.setCancelable(cancelable)
        // Unlike the other overload, this one also ties outside-touch cancelling to cancelable.
        progressDialog.setCanceledOnTouchOutside(cancelable)
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    open fun hideProgress() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Called from onDestroy so the dialog is dismissed before the window goes; clearing the field
     * makes the next showProgress build a fresh dialog.
     */
    open fun destroyProgress() {
        hideProgress()
        loadingDialog = null
    }
    /**
     * <!--***************************** 通用弹窗 初始化结束 ***************************** -->
     */
}
