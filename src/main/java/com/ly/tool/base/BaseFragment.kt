/*
 * Gives fragments a view-binding base. onCreateView inflates the binding by reflection on the
 * subclass's type argument, can register the fragment with EventBus, and then runs the subclass's
 * createObserver and init hooks before it returns the root. The shared title-bar views are looked
 * up by id in that root, and the title helpers act on them only when the layout contains them. A
 * single ProgressDialog is created lazily, reused by every showProgress overload and released in
 * onDestroyView.
 */
package com.ly.tool.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ly.tool.R
import com.ly.tool.net.RequestFailTip
import com.ly.tool.net.common.LoadState
import com.ly.tool.util.PublicUtil
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var loadingDialog: ProgressDialog? = null

    private var llReturn: View? = null

    private var llRight: View? = null

    private var tvTitle: TextView? = null

    private var tvTitleCenter: TextView? = null

    private var tvRight: TextView? = null

    private var ivReturn: ImageView? = null

    private var ivRight: ImageView? = null

    lateinit var binding: VB

    private var onBackPressed: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first: initTitle and the return value both read binding.root.
        initViewBinding()
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Observers are registered before init, so values posted during init reach them.
        createObserver()
        initTitle(binding.root)
        init(savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        // The dialog is released along with the view, and unregistering here mirrors the
        // registration done in onCreateView.
        destroyProgress()
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    private fun initTitle(root: View) {
        llReturn = root.findViewById(R.id.llReturn)
        ivReturn = root.findViewById(R.id.ivReturn)
        llRight = root.findViewById(R.id.llRight)
        tvTitle = root.findViewById(R.id.tvTitle)
        tvTitleCenter = root.findViewById(R.id.tvTitleCenter)
        tvRight = root.findViewById(R.id.tvRight)
        ivRight = root.findViewById(R.id.ivRight)
        // Wired with no argument, so a click falls back to whatever handleOnBackPressed has stored
        // by the time of the click.
        setTitleReturn()
    }

    private fun initViewBinding() {
        // Takes the first type argument of the direct superclass, so the concrete fragment must
        // extend BaseFragment<SomeBinding> directly. If an intermediate generic class sits in
        // between, the argument is a type variable and the Class cast throws.
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                val vbClass = superClass.actualTypeArguments[0] as Class<*>
                val method =
                    vbClass.getMethod("inflate", LayoutInflater::class.java)
                binding = method.invoke(null, layoutInflater) as VB
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    abstract fun init(savedInstanceState: Bundle?)

    open fun useEventBus() = false

    /**
     * Unlike hideProgress, this drops the instance, so the next showProgress builds a new dialog
     * for the current context.
     */
    open fun destroyProgress() {
        hideProgress()
        loadingDialog = null
    }

    open fun showProgress() = showProgress("", "加载中...", true)

    fun setRightShow(show: Boolean) {
        llRight?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Always reveals the right container first. If the text view or the image view is missing from
     * the layout, nothing else changes. Passing true shows the image and hides the text.
     */
    fun setRightShowImageView(isShowIv: Boolean) {
        setRightShow(true)
        tvRight ?: return
        ivRight ?: return
        tvRight?.let {
            it.visibility = if (isShowIv) View.GONE else View.VISIBLE
        }
        ivRight?.let {
            it.visibility = if (isShowIv) View.VISIBLE else View.GONE
        }
    }

    fun setTitle(title: CharSequence) {
        tvTitle ?: return
        tvTitle?.text = title
    }

    fun setTitleBold() {
        tvTitle?.let { PublicUtil.setTextViewBold(it) }
        tvTitleCenter?.let { PublicUtil.setTextViewBold(it) }
    }

    fun setTitleCenter(title: String) {
        tvTitleCenter ?: return
        tvTitleCenter?.text = title
    }

    fun setTitleReturn(onBack: (() -> Unit)? = null) {
        // A given onBack returns Unit when invoked, so the elvis branch is skipped. Only when
        // onBack is null does the click fall through to the stored onBackPressed, which is read at
        // click time.
        llReturn?.setOnClickListener { onBack?.invoke() ?: onBackPressed?.invoke() }
    }

    fun setTitleRight(title: CharSequence) {
        setRightShowImageView(false)
        tvRight?.let {
            it.text = title
        }
    }

    fun setTitleRightImageView(resId: Int) {
        setRightShowImageView(true)
        ivRight?.setImageResource(resId)
    }

    open fun hideProgress() {
        // Dismisses the dialog but keeps the instance for reuse.
        loadingDialog ?: return
        loadingDialog?.dismiss()
    }

    open fun showProgress(title: String, msg: String, cancelable: Boolean) {
        // Title, message and cancelable are applied even to a dialog already on screen, and show
        // is called only when it is hidden. Repeated calls therefore update one dialog instead of
        // stacking several.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(context)
        }
        loadingDialog?.setTitle(title)
        loadingDialog?.setMessage(msg)
        loadingDialog?.setCancelable(cancelable)
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    abstract fun createObserver()

    /**
     * 带有网络状态的请求加载对话框
     */
    open fun <E : BaseViewModel> useRequest(viewModel: E) {
        // Bound to viewLifecycleOwner, so the subscription ends with the view. Loading opens the
        // default dialog, Succeed closes it, and Fail closes it and hands the failure to
        // RequestFailTip.
        viewModel.loadStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is LoadState.Loading -> {
                    showProgress()
                }
                is LoadState.Succeed -> {
                    hideProgress()
                }
                is LoadState.Fail -> {
                    hideProgress()
                    RequestFailTip.execute(requireContext(), it)
                }
            }
        }
    }

    fun handleOnBackPressed(onBack: (() -> Unit)) {
        this.onBackPressed = onBack
        // The callback is enabled and tied to the view lifecycle, so it intercepts system back
        // until the view is destroyed. Each call adds another callback, and the dispatcher runs
        // the most recently added enabled one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack.invoke()
            }
        })
    }

    fun setTitle(title: CharSequence, showReturn: Boolean, bold: Boolean = false) {
        tvTitle?.let {
            tvTitle?.text = title
            // setTitleBold also bolds the centered title.
            if (bold) setTitleBold()
        }
        llReturn?.let {
            llReturn?.visibility = if (showReturn) View.VISIBLE else View.GONE
        }
    }

    fun setTitleCenter(titleCenter: CharSequence, showReturn: Boolean) {
        tvTitleCenter?.let {
            tvTitleCenter?.text = titleCenter
        }
        llReturn?.let {
            llReturn?.visibility = if (showReturn) View.VISIBLE else View.GONE
        }
    }

    open fun showProgress(cancelable: Boolean, msg: String) {
        // Uses the same lazy create-and-reuse logic as the three-argument overload, but always
        // sets an empty title.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(context)
        }
        loadingDialog?.setTitle("")
        loadingDialog?.setMessage(msg)
        loadingDialog?.setCancelable(cancelable)
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

}
