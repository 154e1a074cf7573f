/*
 * Loads the country list for a given AppFlavor from UserRepository on the IO dispatcher and posts
 * the repository's DataResource, with no separate Loading state, to a read-only LiveData.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.responses.Country
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetCountriesViewModel(val repository: UserRepository): BaseViewModel<List<Country>,ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<List<Country>,ResourceError>>()
    val data: LiveData<DataResource<List<Country>,ResourceError>> get() = mutableData

    fun getCountries(appFlavor: AppFlavor){
        // Each call starts its own coroutine in viewModelScope and overlapping calls are not
        // merged, so whichever finishes last sets the value observers see.
        viewModelScope.launch(coroutineExceptionHandler(mutableData)){
            mutableData.postValue(
                withContext(Dispatchers.IO) {repository.getCountries(appFlavor)}
            )
        }

    }
}
