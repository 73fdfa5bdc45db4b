/*
 * Holds a LiveData list of templates that has no value until one is set.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Template

class DecideListViewModel: BaseViewModel(){
    var templates = MutableLiveData<List<Template>>()

}
