/*
 * Keeps an audit-version configuration in memory and caches it as JSON in local preferences. On
 * first use the object reads the cached string under "versions" and parses it into config. load()
 * then requests the "audit_version" config from the network, requires a successful response whose
 * data is a map, parses that map's "val" entry as an AuditConfig, and on success replaces config
 * and rewrites the cache. Failures at each stage become Rest error values instead of exceptions,
 * so load() only returns true or false, and config keeps its old value when it fails.
 */
package com.evrato.decide.manager

import app.typetoken.TypeToken
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.GsonUtils
import com.brivaza.base.utils.SpManager
import com.evrato.decide.App
import com.evrato.decide.repo.net.AppNetRepo
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * 审核版本控制
 */
object AuditVersionManager {

    /**
     * A named subclass, so load() can get the AuditConfig type for Gson from a class instead of an
     * anonymous object.
     */
    private class AuditConfigTypeToken: TypeToken<AuditConfig>()

    private val spManager: SpManager = SpManager("audit_version", App.context)

    /**
     * Only the init block and a successful load() assign it, so outside code can read it but not
     * change it.
     */
    var config : AuditConfig?=null
        private set

    init {
        var auditConfig = ""
        try {
            // If reading throws, the key is removed and auditConfig stays empty before it is
            // parsed.
            val value = spManager.sp.getString("versions", "")
            if (value != null) {
                auditConfig = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 读取失败时清除本地缓存
            spManager.remove("versions")
        }

        config =  GsonUtils.fromJson(auditConfig, object : TypeToken<AuditConfig>() {}.type)
    }

    suspend fun load():Boolean{
        val rest = try {
            val awaitAsync = AppNetRepo.api.getConfig(funName = "audit_version").await()
            if (awaitAsync.success){
                val data = awaitAsync.data
                if (data is Map<*, *>){
                    Rest.success(data as Map<String, Any>)
                }else{
                    Rest.fail(msg = "请求失败", detailsMsg = "类型不匹配, 需要的类型${Map::class}, 返回的类型 ${awaitAsync.data} ")
                }
            }else{
                Rest.errorWithCode(msg = awaitAsync.msg, code = awaitAsync.code, detailsMsg = awaitAsync.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.error(e, message = "已取消", detailsMsg = e.message)
        }
        catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException){
                Rest.errorWithCode(e, code = e.code(), msg = "数据异常")
            }else{
                Rest.error(e, message = "请求失败，请查看网络是否正常。", detailsMsg = e.message ?: "")
            }
        }
        // Second stage: an error from the request is copied over, and a success has the string
        // form of its "val" entry parsed.
        val result: Rest<AuditConfig> = if (!rest.isSuccess) {
            Rest.copyError(rest)
        } else {
            try {
                val data = GsonUtils.fromJson<AuditConfig>(
                    rest.value!!["val"].toString(),
                    AuditConfigTypeToken().type
                )
                if (data == null){
                    Rest.fail(Exception(rest.value!!["val"].toString()), msg =  "数据异常")
                }else {
                    Rest.success(data)
                }
            }catch (e:Exception){
                Rest.error(e, message = "服务器数据异常，请稍后再试",  detailsMsg = rest.toString())
            }
        }
        if (result.isSuccess){
            config = result.value!!

            //存在本地
            val auditConfigJson = GsonUtils.toJson(result.value)
            val sp = spManager.sp.edit()
            sp.putString("versions", auditConfigJson)
            // commit() writes synchronously, so the cache is saved before true is returned.
            sp.commit()
            return true
        }
        return false
    }

}
