package com.evvitec.invoice.business.db.dao.statement;

import static org.junit.Assert.assertEquals;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.db.entity.Stock;
import com.evvitec.invoice.business.db.entity.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonDAOTest {

    @Before
    public void setUp() throws Exception {
        // the session is process-wide; each test has a fresh app and data folder
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void savedRecordsReloadThroughTheProjectDaos() {
        MyUserDao users = new MyUserDao();
        User user = new User();
        user.set_id("u1");
        user.setCacheId("c1");
        user.setEmail("owner@example.com");
        user.setIsActive(true);
        users.saveUser(user);
        CommonDAO dao = new CommonDAO(MyApp.getContext(), users.getUser("u1"));

        Client client = new Client();
        client.setClientName("Bob");
        client.setShippingAddressLine2("Dock 4");
        client.setParty(1);
        dao.getMyClientDao().saveClient(client);
        Stock stock = new Stock();
        stock.setQty("5");
        stock.setEntry(1);
        dao.getMyStockDao().saveStock(stock, "bucket-1");
        Invoice invoice = new Invoice();
        invoice.set_id("inv-1");
        invoice.setUId("u1");
        invoice.setClientId(client.get_id());
        dao.getAppDaoSession().getInvoiceDao().insertOrReplace(invoice);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Chair");
        dao.getMyInvoiceItemDao().saveInvoiceItem("inv-1", item, false);
        PartialPayment payment = new PartialPayment();
        payment.setPaidAmt("12.50");
        dao.getMyPaymentDao().savePartialPaymentOnly(payment, "inv-1");
        dao.getAppDaoSession().clear();

        Invoice loaded = dao.getMyInvoiceDao().getInvoiceDB("inv-1");
        assertEquals("Chair", loaded.getInvoiceItems().get(0).getDescription());
        assertEquals("12.50", loaded.getPartialPayments().get(0).getPaidAmt());
        Client loadedClient = dao.getMyClientDao().getClient(loaded.getClientId());
        assertEquals("Dock 4", loadedClient.getShippingAddressLine2());
        assertEquals(1, loadedClient.getParty());
        assertEquals(1L, (long) dao.getMyClientDao().getSupplierCount());
        Stock loadedStock = dao.getMyStockDao().getStock(stock.get_id());
        assertEquals("5", loadedStock.getQty());
        assertEquals("bucket-1", loadedStock.getBucketId());
        assertEquals("owner@example.com", users.getActiveUser().getEmail());
    }
}
