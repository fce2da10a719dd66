/*
 * Static helpers that step a numeric text up or down by one and leave any other text unchanged.
 */
package com.evvitec.invoice.business.action;

import com.evvitec.invoice.business.utilities.StringUtil;

import java.text.DecimalFormat;

public class IncrementDecrementAction {

	public static String incrementNo(String no) {
		String value;
		if (StringUtil.Companion.isEmpty(no)) {
			no = "0";
		}
		if(StringUtil.Companion.isNumericString(no)){
			double incr = StringUtil.Companion.parseToDouble(no) + 1;
			// The pattern drops trailing zeros and keeps at most nine decimals: "2.5" gives "3.5",
			// "7" gives "8", and empty input counts as "0" and gives "1".
			value = new DecimalFormat("0.#########")
					.format(incr);
		} else {
			value = no;
		}
		return value;
	}
	
	public static String decrementNo(String no){
		String value;
		if (StringUtil.Companion.isEmpty(no)) {
            no = "0";
        }
		if(StringUtil.Companion.isNumericString(no)){
			// No floor is applied, so "0" gives "-1".
			double decr = StringUtil.Companion.parseToDouble(no) - 1;
			value = new DecimalFormat("0.#########")
					.format(decr);
		} else {
			value = no;
		}
		return value;
	}
	

}
