/*
 * Loads SKU definitions from the server in two ways. fetchAndroidSkus makes a blocking call,
 * replaces the stored SKU table when the server returns items, and throws BusinessException when
 * the response check fails. fetchSkusByIdsAsync looks up only the given product ids and reports
 * back through CustomResponseSkus. In the async form, every early exit and every response or
 * transport failure ends in a call to error or success.
 */
package com.evvitec.invoice.business.actions.billing.server_request

import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.api.ApiClientAuth
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.apis.holders.DownSync
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.models.apis.requests.ReqSkusParam
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServerSkus(parent: BillingRequestActions) : HelperChild(parent) {

    @Throws(BusinessException::class, IOException::class)
    fun fetchAndroidSkus(): Boolean {
        // execute runs the HTTP call on the calling thread and blocks until the response arrives.
        val response: Response<ServiceResponseSingle<DownSync<Sku2>>?> =
            p.  apiClient.API.skus.execute()
        // When the response check fails, the server's message is thrown, or a generic text when
        // that message is strictly empty.
        if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
            var msg = ApiActions.getResponseMessageSingle(response)
            if (StringUtil.isEmptyStrict(msg)) msg = "Error Occurred. Please try again later."
            throw BusinessException(msg)
        }


        //check the response ... if this has valid skuList... then clear update skus
        if (response.body()!!.data != null && !ArrayUtils.isEmpty(response.body()!!.data!!.items)) {
            p.  myBillingDao.sku.clearAndSaveSkus(response.body()!!.data!!.items)
        }

        // True is returned even when nothing was saved because the server sent no items.
        return true
    }//return true... if successful updated sku -- even if skus are empty



    
    fun fetchSkusByIdsAsync(skuIds: List<String>, myResult: CustomResponseSkus) {
        LogUtils.debug("FailSafe method: Fetch non-existent skus on server")

        // Without a connection the caller's error is called right away and no request is built.
        if (!ConnectionDetector.isConnectingToInternet(p.context)) {
            myResult.error("No internet connection!")
            return
        }

        // An empty id list is reported as an error instead of being sent to the server.
        if (ArrayUtils.isEmpty(skuIds))
        {
            myResult.error("Empty skus")
            return
        }

        val itemsCallback: Callback<ServiceResponseSingle<DownSync<Sku2>?>?> =
            object : Callback<ServiceResponseSingle<DownSync<Sku2>?>?> {
                override fun onResponse(
                    call: Call<ServiceResponseSingle<DownSync<Sku2>?>?>,
                    response: Response<ServiceResponseSingle<DownSync<Sku2>?>?>
                ) {
                    try {
                        // Inside onResponse a failed check is thrown, so it reaches the catch
                        // below and becomes an error callback.
                        if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                            var msg = ApiActions.getResponseMessageSingle(response)
                            if (StringUtil.isEmptyStrict(msg)) msg =
                                "Error Occurred. Please try again later."
                            throw BusinessException(msg)
                        }
                        var skuList: List<Sku2>?
                        skuList = response.body()!!.data?.items
                        // Here a null or empty list is an error, unlike fetchAndroidSkus, because
                        // the caller asked for specific ids and expects them back.
                        if (skuList == null || ArrayUtils.isEmpty(skuList)) throw BusinessException(
                            "Skus list not found!. code 232"
                        )

                        //success
                        myResult.success(skuList)
                    } catch (e: Exception) {
                        // Any exception in this block, including one thrown by the caller's
                        // success, is sent to error; its message may be null.
                        myResult.error(e.message)
                    }
                }

                // Called by Retrofit when the HTTP call itself fails, for example on a network
                // error, rather than when a response comes back.
                override fun onFailure(
                    call: Call<ServiceResponseSingle<DownSync<Sku2>?>?>,
                    t: Throwable
                ) {
                    //error on http call
                    myResult.error(t.message)
                }
            }


        //build req
        val reqParam: ReqSkusParam = ReqSkusParam()
        // The ids are sent unchanged as the request's product id list.
        reqParam.productIds = skuIds
        
        // A new ApiClientAuth for the same user is built for this call; enqueue returns at once
        // and the callback runs later.
        ApiClientAuth(p.user).API.fetchSkusByIds(reqParam).enqueue(itemsCallback)
    }

    /**
     * In QueryPlayBill, success saves the SKUs and then processes purchases, while error still
     * processes purchases against whatever SKUs are stored locally.
     */
    interface CustomResponseSkus{
        fun success(skus: List<Sku2>)
        fun error(errorMsg: String?)
    }


}
