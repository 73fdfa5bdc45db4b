/*
 * Sets up fragments: onCreateView inflates the data-binding layout, and onViewCreated obtains a
 * fragment-scoped view model from the first generic type argument, then calls initView and
 * initData. It also reports page start and end to MobclickAgent under the subclass's simple name,
 * using pageVisible to pair each start with an end across hiding, pausing and resuming.
 * onPageReady is called 300 ms after the first resume that follows each view creation.
 */
package com.evrato.kmvvm.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.umeng.analytics.MobclickAgent
import com.brivaza.base.utils.log
import java.lang.reflect.ParameterizedType

abstract class KBaseFragment<VM : KBaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var binding: DB
    /**
     * True while the page counts as shown; onPause and later resumes report only when it is set.
     */
    private var pageVisible = false
    private val handler = Handler()
    private val pageName: String = javaClass.simpleName
    private var firstLoad = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val baseActivity = context as AppCompatActivity
    }

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun onPageReady()
    abstract fun getLayoutId(): Int


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.lifecycleOwner = this;
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again on every view creation, so a recreated view gets onPageReady and a fresh page
        // start.
        firstLoad = true
        val type = javaClass.genericSuperclass as ParameterizedType
        // 获取第一个类型参数的真实类型
        val modelCls = type.actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProviders.of(this).get(modelCls)
        initView(savedInstanceState)
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            pageVisible = true;
            log("$pageName 开始了", pageName);
            MobclickAgent.onPageStart(pageName);
        } else {
            pageVisible = false;
            log("$pageName 结束了", pageName);
            MobclickAgent.onPageEnd(pageName);
        }
        super.onHiddenChanged(hidden);
    }

    override fun onPause() {
        super.onPause();
        if (pageVisible) {
            log("$pageName 结束了", pageName);
            MobclickAgent.onPageEnd(pageName);
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked before firstLoad is cleared below; swapping that order would mean onPageReady is
        // never posted.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstLoad) {
            handler.postDelayed({ onPageReady() }, 300)
        }
        if (firstLoad) {
            pageVisible = true;
            firstLoad = false;
            log("$pageName 开始了", pageName);
            MobclickAgent.onPageStart(pageName);
        } else if (pageVisible) {
            log("$pageName 开始了", pageName);
            MobclickAgent.onPageStart(pageName);
        }
    }
}
