/*
 * Declares the Retrofit endpoints the app uses to sync its tables with the server, deliver
 * statements and receipts, and fetch SKUs and user bills. Each returned Call does nothing until
 * the caller executes or enqueues it. Client, stock, invoice and item bucket data each have three
 * calls: a down GET returning a DownSync, an up POST taking an UpSync and returning an Ack, and a
 * down/ack POST that sends an Ack back. Every response is wrapped in ServiceResponseSingle.
 */
package com.evvitec.invoice.business.api;

import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.ItemBucket;
import com.evvitec.invoice.business.db.entity.Sku2;
import com.evvitec.invoice.business.db.entity.Stock;
import com.evvitec.invoice.business.db.entity.UserBill;
import com.evvitec.invoice.business.models.apis.holders.Ack;
import com.evvitec.invoice.business.models.apis.holders.DownSync;
import com.evvitec.invoice.business.models.apis.holders.Ok;
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle;
import com.evvitec.invoice.business.models.apis.holders.UpSync;
import com.evvitec.invoice.business.models.apis.requests.ReqMultiUserBill;
import com.evvitec.invoice.business.models.apis.requests.ReqSkusParam;
import com.evvitec.invoice.business.models.deliver.statement.RequestSendStatement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HttpInterface {

    /**
     * Sends no body or parameters, and the response carries only an Ok.
     */
    @GET("acc/logout/devices")
    Call<ServiceResponseSingle<Ok>> logoutDevices();


    // sync down calls
    @GET("sync/client/down")
    Call<ServiceResponseSingle<DownSync<Client>>> syncDownClients();

    @GET("sync/stock/down")
    Call<ServiceResponseSingle<DownSync<Stock>>> syncDownStocks();

    @GET("sync/invoice/down")
    Call<ServiceResponseSingle<DownSync<Invoice>>> syncDownInvoices();

    @GET("sync/itembucket/down")
    Call<ServiceResponseSingle<DownSync<ItemBucket>>> syncDownInvoiceItemBuckets();


    // sync up calls
    @POST("sync/client/up")
    Call<ServiceResponseSingle<Ack>> syncUpClients(@Body UpSync<Client> requestSync);


    @POST("sync/stock/up")
    Call<ServiceResponseSingle<Ack>> syncUpStocks(@Body UpSync<Stock> requestSync);


    @POST("sync/invoice/up")
    Call<ServiceResponseSingle<Ack>> syncUpInvoices(@Body UpSync<Invoice> requestSync);

    @POST("sync/itembucket/up")
    Call<ServiceResponseSingle<Ack>> syncUpInvoiceItemBuckets(@Body UpSync<ItemBucket> requestSync);


    /**
     * Invoice preferences travel both ways in one request: local DataHolder rows go up, and the
     * reply carries a DownSync of DataHolder. This resource has no separate ack path.
     */
    @POST("sync/invoiceprefs/up/down")
    Call<ServiceResponseSingle<DownSync<DataHolder>>> syncUpDownInvoicePrefs(@Body UpSync<DataHolder> requestSync);

    // ack calls
    @POST("sync/client/down/ack")
    Call<ServiceResponseSingle<Ack>> sendAckClients(@Body Ack ack);

    @POST("sync/stock/down/ack")
    Call<ServiceResponseSingle<Ack>> sendAckStocks(@Body Ack ack);

    @POST("sync/invoice/down/ack")
    Call<ServiceResponseSingle<Ack>> sendAckInvoices(@Body Ack ack);

    @POST("sync/itembucket/down/ack")
    Call<ServiceResponseSingle<Ack>> sendAckInvoiceItemBuckets(@Body Ack ack);

    // deliver calls
    @POST("deliver/stmt/send")
    Call<ServiceResponseSingle<Ok>> sendStatement(@Body RequestSendStatement statement);

    /**
     * Receipts use RequestSendStatement as their body, and this call differs from sendStatement
     * only in its path.
     */
    @POST("deliver/receipt/send")
    Call<ServiceResponseSingle<Ok>> sendReceipt(@Body RequestSendStatement statement);


    // billing - skus
    @GET("billing/sku/get/android")
    Call<ServiceResponseSingle<DownSync<Sku2>>> getSkus();

    /**
     * Unlike getSkus, which takes no input, this call limits the SKU list to the ids in the
     * ReqSkusParam body.
     */
    @POST("billing/sku/list/products")
    Call<ServiceResponseSingle<DownSync<Sku2>>> fetchSkusByIds(@Body ReqSkusParam skuIds);

    // billing - bills
    @POST("billing/bills/sync/up")
    Call<ServiceResponseSingle<DownSync<Ack>>> syncUpUserBills(@Body UpSync<UserBill> requestSync);

    /**
     * Bills for several users are requested with a POST body rather than a GET. The matching up
     * call above returns a DownSync of Ack instead of a single Ack.
     */
    @POST("billing/bills/sync/down/multi_users")
    Call<ServiceResponseSingle<DownSync<UserBill>>> syncDownMultiUserBills(@Body ReqMultiUserBill reqMultiUserBill);
}
