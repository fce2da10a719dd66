/*
 * Static helpers that build key/value holders after passing every string through StringUtil's
 * trim, so the stored key and values carry no surrounding whitespace.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.util;

import com.evvitec.invoice.business.models.general.KeyValue;
import com.evvitec.invoice.business.models.general.KeyValue2;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class KeyValueBuilder {


    public static KeyValue getKeyValue(String k, String v) {
        k = StringUtil.Companion.trim(k);
        v = StringUtil.Companion.trim(v);
        return new KeyValue(k, v);
    }

    public static KeyValue2 getKeyValue2(String k, String v1, String v2) {
        k = StringUtil.Companion.trim(k);
        v1 = StringUtil.Companion.trim(v1);
        v2 = StringUtil.Companion.trim(v2);

        // KeyValue2 is filled through setters rather than a constructor; key, v1 and v2 are stored
        // in the order the arguments arrive.
        KeyValue2 keyValue2 = new KeyValue2();
        keyValue2.setKey(k);
        keyValue2.setV1(v1);
        keyValue2.setV2(v2);
        return keyValue2;
    }



}
