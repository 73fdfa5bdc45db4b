/*
 * Sets up activities: it inflates the layout with data binding and makes the activity the
 * binding's lifecycle owner, so LiveData in the layout updates. It then creates the view model
 * from the first type argument of the subclass's generic superclass. initView and then initData
 * run only after both binding and view model exist.
 */
package com.evrato.kmvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import java.lang.reflect.ParameterizedType

abstract class KBaseActivity<VM : KBaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, getLayoutId())
        mDatabind.lifecycleOwner = this
        // 表示 KBaseActivity<VM, DB> 利用泛型继承的时候指定的泛型对象。
        val type = javaClass.genericSuperclass as ParameterizedType
        // 通过该泛型对象, 获取泛型数组
        val argument = type.actualTypeArguments[0]
        // 通过泛型数组, 获取第一个位置的type变量
        val modelCls = argument as Class<VM>
        // The cast succeeds only when the subclass passes a concrete class as VM directly to
        // KBaseActivity.
        mViewModel = ViewModelProviders.of(this).get(modelCls)
        initView(savedInstanceState)
        initData()
    }

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
}
