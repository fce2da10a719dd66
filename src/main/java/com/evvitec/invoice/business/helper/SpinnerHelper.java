/*
 * Converts between a spinner position and the integer stored at that position in a list, returning
 * -1 when the list is empty or the lookup finds nothing.
 */
package com.evvitec.invoice.business.helper;

import com.evvitec.invoice.business.utilities.lib.ArrayUtils;

import java.util.List;

public class SpinnerHelper {
    public static int getSpinnerValue(int position, List<Integer> data) {
        if(ArrayUtils.Companion.isEmpty(data))
            return -1;
        if(position < data.size())
            return  data.get(position);
        return -1;
    }

    public static int getPositionByValue(int value, List<Integer> data) {
        if(ArrayUtils.Companion.isEmpty(data))
            return -1;
        // Returns the first match, so a duplicated value maps to its lowest index.
        for(int i=0;i<data.size();i++){
            if(data.get(i) == value)
                return  i;
        }
        return -1;
    }
}
