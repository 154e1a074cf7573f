/*
 * Loads home screen data for a given app flavor and publishes it to observers. getHomeDataFor runs
 * the repository call on the IO dispatcher inside the view model's scope and posts the returned
 * DataResource into resultData, read through data.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.models.home.HomeData
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeTvViewModel(private val repository: UserRepository) :
    BaseViewModel<HomeData, ResourceError>() {

    private val resultData =
        MutableLiveData<DataResource<HomeData, ResourceError>>()

    val data: LiveData<DataResource<HomeData, ResourceError>> = resultData

    fun getHomeDataFor(appFlavor: AppFlavor) {
        // Each call starts its own coroutine and earlier ones are not cancelled, so with
        // overlapping calls the last to finish sets the value.
        viewModelScope.launch(coroutineExceptionHandler(resultData)) {
            val result = withContext(Dispatchers.IO) { repository.getHomeData(appFlavor) }

            resultData.postValue(result)
        }
    }
}
