/*
 * Checks that SKUs parsed from a JSON array round-trip through the billing DAO together with their
 * nested features. Three SKUs go in: s1 is active and not free, s2 is active and free, s3 is
 * inactive. The queries below split them by those two flags.
 */
package com.evvitec.invoice.business.db.dao.billing;

import static org.junit.Assert.assertEquals;

import com.evvitec.invoice.business.db.entity.Sku2;
import com.evvitec.invoice.business.db.entity.User;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SkuTest {

    @Before
    public void setUp() throws Exception {
        // the session is process-wide; each test has a fresh app and data folder
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void downloadedSkusReloadWithTheirFeatures() {
        String json = "[{\"_id\":\"s1\",\"productId\":\"plan.year\",\"statusFree\":0,\"statusActive\":1,"
                + "\"features\":[{\"_id\":\"f1\",\"skuId\":\"s1\",\"description\":\"No limit\"}]},"
                + "{\"_id\":\"s2\",\"productId\":\"plan.free\",\"statusFree\":1,\"statusActive\":1,\"features\":[]},"
                + "{\"_id\":\"s3\",\"productId\":\"plan.old\",\"statusFree\":0,\"statusActive\":0,\"features\":[]}]";
        User user = new User();
        user.set_id("u1");
        MyBillingDao billing = new MyBillingDao(user);

        billing.getSku().clearAndSaveSkus(Arrays.asList(new Gson().fromJson(json, Sku2[].class)));
        // Clearing the greenDAO session drops its cached entities, so the reads below build new
        // objects from stored rows, features included, instead of returning the objects just
        // saved.
        billing.getAppDaoSession().clear();

        List<Sku2> billable = billing.getSku().getBillableSkuList();
        // Only s1 is both active and not free.
        assertEquals(1, billable.size());
        assertEquals("No limit", billable.get(0).getFeatures().get(0).getDescription());
        // s3, the inactive one, is left out.
        assertEquals(2, billing.getSku().getSkuList().size());
        assertEquals("s2", billing.getSku().getSkuByProductId("plan.free").get_id());
    }
}
