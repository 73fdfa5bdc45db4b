/*
 * Wraps a Retrofit API in an object that reports results and failures as Rest values instead of
 * throwing exceptions. The init block builds the API from the base repo's client and finds the
 * interface class by reflection. Each call awaits the response and maps an unsuccessful envelope,
 * a wrong data type, cancellation, an HTTP error or any other exception to its own Rest error. The
 * two config calls then parse the "val" entry of the returned map as JSON. They return early
 * through copyError if the first stage failed.
 */
package com.evrato.decide.repo.net

import com.google.gson.Gson
import app.typetoken.TypeToken
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.gartano.base.bean.AppVersionBean
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.GsonUtils
import config.AppConfig
import network.BaseNetRepo
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.AppApi
import java.lang.reflect.ParameterizedType
import java.util.concurrent.CancellationException

object AppNetRepo: BaseNetRepo<AppApi>(true) {

    val api: AppApi

    /**
     * api is assigned only here, so the object's first use builds Retrofit with the client
     * inherited from BaseNetRepo.
     */
    init {
        val retrofit = Retrofit.Builder()
            .client(client)
            // The system property "decide.server" points the app at another host (the tests' stand-in).
            .baseUrl(System.getProperty("decide.server")?.let { "$it/translate/" } ?: "http://app.example/translate/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        // The API interface is the type argument passed to BaseNetRepo
        val genericSuperclass = AppNetRepo::class.java.genericSuperclass as ParameterizedType
        // This cast holds because AppNetRepo directly extends BaseNetRepo with a concrete type
        // argument, so argument 0 is the AppApi class object.
        @Suppress("UNCHECKED_CAST")
        val apiClass = genericSuperclass.actualTypeArguments[0] as Class<AppApi>
        api = retrofit.create(apiClass)
    }

    suspend fun feedBack(): Rest<String> {
        return try {
            val resp = api.feedBack(AppConfig.appKey, null, null).await()
            // An envelope that reports failure keeps the server's msg and code, and the whole
            // response text goes into detailsMsg.
            if (!resp.success) {
                Rest.errorWithCode(msg = resp.msg, code = resp.code, detailsMsg = resp.toString())
            } else if (resp.data is String?) {
                Rest.success(resp.data as String?)
            } else {
                Rest.fail(msg = "请求失败", detailsMsg = "类型不匹配, 需要的类型${String::class}, 返回的类型 ${resp.data} ")
            }
        } catch (error: CancellationException) {
            // A cancellation exception is caught before the generic handler. Without that order it
            // would fall into the network-error branch, and either way it is returned as a Rest
            // error rather than rethrown.
            error.printStackTrace()
            Rest.error(error, message = "已取消", detailsMsg = error.message)
        } catch (error: Exception){
            error.printStackTrace()
            // HTTP status failures keep their numeric code, for example 404. Every other exception
            // gets a generic network message with the exception text as detail.
            return if (error is HttpException) {
                Rest.errorWithCode(error, code = error.code(), msg = "数据异常")
            } else {
                Rest.error(error, message = "请求失败，请查看网络是否正常。", detailsMsg = error.message ?: "")
            }
        }
    }

    suspend fun getCommonConfig(): Rest<Map<String, Any>> {
        val rest: Rest<Map<String, Any>> = try {
            val resp = api.getConfig(funName = "common_config").await()
            if (!resp.success) {
                Rest.errorWithCode(msg = resp.msg, code = resp.code, detailsMsg = resp.toString())
            } else if (resp.data is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                Rest.success(resp.data as Map<String, Any>)
            } else {
                Rest.fail(msg = "请求失败", detailsMsg = "类型不匹配, 需要的类型${Map::class}, 返回的类型 ${resp.data} ")
            }
        } catch (error: CancellationException) {
            error.printStackTrace()
            Rest.error(error, message = "已取消", detailsMsg = error.message)
        } catch (error: Exception) {
            error.printStackTrace()
            if (error is HttpException) {
                Rest.errorWithCode(error, code = error.code(), msg = "数据异常")
            } else {
                Rest.error(error, message = "请求失败，请查看网络是否正常。", detailsMsg = error.message ?: "")
            }
        }
        // The first stage only checks that data is a map. Any failure from it is passed on through
        // copyError, so the parse below runs only on a successful map.
        if (!rest.isSuccess) {
            return Rest.copyError(rest)
        }
        return try {
            // A map without a "val" key gives the string "null" here. The value's toString()
            // output, not the map object, is what gets parsed.
            val json: String = rest.value!!["val"].toString()
            GsonUtils.fromJson<Map<String, Any>>(json, CommonConfigTypeToken().type)?.let {
                Rest.success(it)
            } ?: Rest.fail(Exception(rest.value!!["val"].toString()), msg = "数据异常")
        } catch(error: Exception) {
            Rest.error(error, message = "服务器数据异常，请稍后再试", detailsMsg = rest.toString())
        }
    }
    /**
     * The subclass fixes the generic argument so that its type supplies the full Map<String, Any>
     * type to the parser.
     */
    private class CommonConfigTypeToken : TypeToken<Map<String, Any>>()

    suspend fun getAppVersion(): Rest<AppVersionBean> {
        val rest: Rest<Map<String, Any>> = try {
            val resp = api.getConfig(funName = "app_version_info").await()
            if (!resp.success) {
                Rest.errorWithCode(msg = resp.msg, code = resp.code, detailsMsg = resp.toString())
            } else if (resp.data is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                Rest.success(resp.data as Map<String, Any>)
            } else {
                Rest.fail(msg = "请求失败", detailsMsg = "类型不匹配, 需要的类型${Map::class}, 返回的类型 ${resp.data} ")
            }
        } catch (error: CancellationException) {
            error.printStackTrace()
            Rest.error(error, message = "已取消", detailsMsg = error.message)
        } catch (error: Exception) {
            error.printStackTrace()
            if (error is HttpException) {
                Rest.errorWithCode(error, code = error.code(), msg = "数据异常")
            } else {
                Rest.error(error, message = "请求失败，请查看网络是否正常。", detailsMsg = error.message ?: "")
            }
        }
        if (!rest.isSuccess) {
            return Rest.copyError(rest)
        }
        /**
         * Same two-stage flow as getCommonConfig, but "val" is parsed into AppVersionBean through
         * AppVersionTypeToken.
         */
        return try {
            val json: String = rest.value!!["val"].toString()
            GsonUtils.fromJson<AppVersionBean>(json, AppVersionTypeToken().type)?.let {
                Rest.success(it)
            } ?: Rest.fail(Exception(rest.value!!["val"].toString()), msg = "数据异常")
        } catch(error: Exception) {
            Rest.error(error, message = "服务器数据异常，请稍后再试", detailsMsg = rest.toString())
        }
    }
    private class AppVersionTypeToken : TypeToken<AppVersionBean>()

}
