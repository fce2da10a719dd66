/*
 * Checks createNewMongoId over 2000 calls. Each id must be 24 lowercase hex digits and unique, and
 * its leading timestamp must fall within the test's run. Consecutive ids must share the middle 5
 * bytes, while the last 3 bytes count up by one.
 */
package com.evvitec.invoice.business.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class GeneralMethodsTest {

    @Test
    public void mongoIdsAreObjectIdsInCreationOrder() {
        // Taken in whole seconds before the first id, as the id's timestamp has no finer unit.
        long before = System.currentTimeMillis() / 1000L;
        String previous = null;
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 2000; i++) {
            String id = GeneralMethods.createNewMongoId();
            assertTrue(id, id.matches("[0-9a-f]{24}"));
            assertTrue(seen.add(id));
            // The first 8 hex digits are the 4-byte creation time in seconds.
            long seconds = Long.parseLong(id.substring(0, 8), 16);
            assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000L);
            if (previous != null) {
                // same process part; the 3-byte counter steps by one (wrapping at 2^24)
                assertEquals(previous.substring(8, 18), id.substring(8, 18));
                // The last 6 hex digits are the counter; for example, ffffff is followed by
                // 000000, because the sum is masked with 0xFFFFFF.
                int prevCounter = Integer.parseInt(previous.substring(18), 16);
                assertEquals((prevCounter + 1) & 0xFFFFFF, Integer.parseInt(id.substring(18), 16));
            }
            previous = id;
        }
    }
}
