/*
 * Keeps the decision being edited in the field decide and mirrors every change into decideData
 * through setDecide. The record comes from the database via load, from a JSON template via
 * loadTemplate, or starts blank. addContent grows its options, and saveTemplate validates the
 * record, prunes it and then inserts or updates it.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.GsonUtils
import com.brivaza.base.utils.showToast
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.bean.TemplateJsonBean
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.repo.db.DecideRepo
import kotlinx.coroutines.launch
import app.typetoken.TypeToken

class EditTemplateViewModel : BaseViewModel() {
    /**
     * Exposed as read-only LiveData, but setDecide casts it back to MutableLiveData, so it must
     * stay a MutableLiveData instance.
     */
    var decideData: LiveData<Decide> = MutableLiveData<Decide>()
    @JvmField
    var decide = Decide(0, "", null)
    fun addContent(content: DecideContent) {
        // Refuses to add while any existing option still has an empty message, showing a toast
        // instead.
        decide.contents?.firstOrNull { it.message.isEmpty() }?.also {
            App.context.showToast("请完善空白项")
            return
        }
        (decide.contents as? MutableList ?: ArrayList<DecideContent>().also {
            decide.contents = it
        }).add(content)
        setDecide(decide)
    }

    suspend fun saveTemplate(): Boolean {
        if (decide.title.isEmpty()) {
            App.context.showToast("请输入主题")
            return false;
        }
        // Blank options are dropped and published before the count check, so A, blank, B becomes
        // A, B and passes, while A, blank becomes A and fails.
        decide.contents = decide.contents?.filter { it.message.isNotEmpty() }?.toMutableList()
        setDecide(decide)
        if ((decide.contents?.size ?: 0) < 2) {
            App.context.showToast("至少需要2个选项")
            return false
        }

        // An id of 0 marks a record not yet stored, so it is inserted with a creation time;
        // otherwise it is updated with a modification time.
        if (decide.id == 0L) {
            decide.create = System.currentTimeMillis()
            DecideRepo.decideDao.insert(decide)
        } else {
            decide.lastModify = System.currentTimeMillis()
            DecideRepo.decideDao.update(decide)
        }

        return true

    }

    fun setDecide(value: Decide) {
        decide = value
        (decideData as MutableLiveData<Decide>).postValue(value)
    }

    fun load(id: Long) {
        viewModelScope.launch {
            val stored = DecideRepo.decideDao.getById(id)
            // A missing row falls back to a blank record with id 0, so a later save inserts it.
            setDecide(stored ?: Decide(0, "", null))
        }
    }

    fun loadTemplate(template: String) {
        viewModelScope.launch {
            val type = object : TypeToken<TemplateJsonBean>() {}.type
            // A template that parses to null ends the coroutine and leaves the current record
            // unchanged.
            val bean = GsonUtils.fromJson<TemplateJsonBean>(template, type) ?: return@launch
            val title = bean.question
            val contents = bean.options.map {
                DecideContent(it.name, 1)
            }.toMutableList()
            setDecide(Decide(0, title, contents))
        }
    }
}
