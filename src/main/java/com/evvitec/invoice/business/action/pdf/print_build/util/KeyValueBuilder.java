/*
 * Static helpers that trim the key and each value through StringUtil before wrapping them in a
 * KeyValue or KeyValue2 model.
 */
package com.evvitec.invoice.business.action.pdf.print_build.util;

import com.evvitec.invoice.business.models.general.KeyValue;
import com.evvitec.invoice.business.models.general.KeyValue2;
import com.evvitec.invoice.business.utilities.StringUtil;

public class KeyValueBuilder {

    public static KeyValue getKeyValue(String key, String value) {
        key = StringUtil.Companion.trim(key);
        value = StringUtil.Companion.trim(value);
        return new KeyValue(key, value);
    }

    /**
     * Builds a key with two values. Each string is trimmed on its own, and the result is filled
     * through setters rather than a constructor.
     */
    public static KeyValue2 getKeyValue2(String key, String v1, String v2) {
        key = StringUtil.Companion.trim(key);
        v1 = StringUtil.Companion.trim(v1);
        v2 = StringUtil.Companion.trim(v2);

        KeyValue2 value = new KeyValue2();
        value.setKey(key);
        value.setV1(v1);
        value.setV2(v2);
        return value;
    }
}
