/*
 * Confirms a one-time code with UserRepository and reports progress and outcome on one LiveData of
 * DataResource: each confirmOtpFor call posts Loading(true), runs the repository call on the IO
 * dispatcher, then posts Loading(false) and the result.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.BillingServiceResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmOTPViewModel(val repository: UserRepository): BaseViewModel<BillingServiceResponse,ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<BillingServiceResponse,ResourceError>>()
    val data: LiveData<DataResource<BillingServiceResponse,ResourceError>> get() =  mutableData


    /**
     * Passing null for channel explicitly overrides its default and sends null on.
     */
    fun confirmOtpFor(confirmationCode: Int?, mobileNumber: String?, channel: String? = "arena" , vendorSku: String?, referenceId: String?, purchaseOrderId: String? = null){
        viewModelScope.launch(coroutineExceptionHandler(mutableData)){
            mutableData.postValue(DataResource.Loading(true))
            val result = withContext(Dispatchers.IO){
                // A code of 1234 is sent as 1234, while both -1 and null reach the repository as
                // null.
                repository.newConfirmOtp(
                    // -1 stands for "no confirmation code"
                    if (confirmationCode == -1) null else confirmationCode,
                    mobileNumber,
                    channel,
                    vendorSku,
                    referenceId,
                    purchaseOrderId
                )
            }
            // postValue keeps only the latest pending value, so observers may get the result
            // without first seeing Loading(false).
            mutableData.postValue(DataResource.Loading(false))
            mutableData.postValue(result)
        }
    }
}
