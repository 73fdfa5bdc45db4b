/*
 * Reads the bundled template_json.txt asset on the IO dispatcher, parses it with Gson into a list
 * of TemplateJsonBean, and publishes the result through templateList.
 */
package com.evrato.decide.ui.activity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.typetoken.TypeToken
import com.brivaza.base.utils.GsonUtils
import com.evrato.decide.bean.TemplateJsonBean
import app.helpers.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplateVM : ViewModel() {

    val templateList = MutableLiveData<List<TemplateJsonBean>>()

    fun load(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                FileUtils
                    .readAsset(context, "template_json.txt")
                    ?.let {
                        GsonUtils.fromJson<List<TemplateJsonBean>>(
                            it,
                            object : TypeToken<List<TemplateJsonBean>>() {}.type
                        )
                    }
                    .let { templateList.postValue(it ?: emptyList()) }
            }
        }
    }
}
