/*
 * Inserts a fixed sample Decide and reads all records back, both through DecideRepo's DAO in
 * viewModelScope coroutines.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.repo.db.DecideRepo
import kotlinx.coroutines.launch

class TestViewModel : BaseViewModel() {

    // list
    var decideListData = MutableLiveData<List<Decide>>()

    fun addData() {
        viewModelScope.launch {
            // This does not refresh decideListData; call getAllData afterwards to see the inserted
            // record.
            DecideRepo.decideDao.insert(Decide(0, "111", listOf(
                DecideContent("2222", 1))))
        }
    }

    fun getAllData() {
        viewModelScope.launch {
            decideListData.postValue(DecideRepo.decideDao.getAll())
        }
    }

}
