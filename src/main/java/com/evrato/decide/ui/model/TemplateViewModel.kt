/*
 * Holds a list of all Decide records and one selected record. Both are filled from DecideRepo's
 * DAO inside viewModelScope coroutines and published with postValue.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.repo.db.DecideRepo
import kotlinx.coroutines.launch

class TemplateViewModel : BaseViewModel() {

    // decide
    var decideData = MutableLiveData<Decide>()

    init {
        MutableLiveData<String>("???")
    }

    // list
    var decideListData = MutableLiveData<List<Decide>>()

    fun delete(decide: Decide) {
        viewModelScope.launch {
            DecideRepo.decideDao.delete(decide)
            // After the delete the whole list is read again, so observers see only the remaining
            // records.
            decideListData.postValue(DecideRepo.decideDao.getAll())
        }
    }

    fun setResult(data: MutableLiveData<String>) {

    }

    // 获取所有数据
    fun loadAll() {
        viewModelScope.launch {
            decideListData.postValue(DecideRepo.decideDao.getAll())
        }
    }

    fun loadTemplate(id: Long) {
        viewModelScope.launch {
            // An unknown id posts nothing, so decideData keeps its previous value.
            DecideRepo.decideDao.getById(id)?.run {
                decideData.postValue(this)
            }
        }
    }

}
