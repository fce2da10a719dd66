package com.evvitec.invoice.business;

import com.evvitec.invoice.business.actions.docs.settings.BillingLimitsPrefActions;
import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions;
import com.evvitec.invoice.business.actions.prefs.PrefCache;
import com.evvitec.invoice.business.db.DBManager;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.User;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric keeps one class loader for the whole run, so the app's statics outlive a test while
 * its application, database and preference files are new for the next one. Call reset() first in
 * a test's @Before: it drops the statics that are known to carry a previous test's state.
 */
public final class TestState {

    private TestState() {}

    public static void reset() throws Exception {
        // the session of the previous test's database file
        clear(DBManager.class, "appDaoSession");
        // singletons holding the previous test's preference files and their cached models
        // (the free-statement count, the app lock, ...)
        clear(BillingLimitsPrefActions.class, "staticPrefActions");
        clear(TempPrefActions.class, "staticTempPrefActions");
        // the display settings (currency, number and date formats) another test's user chose
        for (Field field : PrefCache.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                field.setAccessible(true);
                field.set(null, "");
            }
        }
        // FileProvider keeps the roots (files, cache folders) of the first test that shared a file
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** reset(), then the signed-in, active user the app's screens expect, saved as the app saves it */
    public static User signIn() throws Exception {
        reset();
        User user = new User();
        user.set_id("u1");
        user.setCacheId("c1");
        user.setEmail("owner@example.com");
        user.setToken("t1");
        user.setIsActive(true);
        user.setIsLoggedIn(true);
        new MyUserDao().saveUser(user);
        return user;
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
