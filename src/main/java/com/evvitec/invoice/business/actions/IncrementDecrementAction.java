/*
 * Steps a document number up or down by one when StringUtil treats it as numeric, and returns any
 * other text unchanged. Empty input is treated as "0" first. The DecimalFormat "0.#########"
 * writes no grouping and at most nine fraction digits, so "41" becomes "42" or "40", and "1.5"
 * becomes "2.5".
 */
package com.evvitec.invoice.business.actions;

import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.text.DecimalFormat;

public class IncrementDecrementAction {

    public static String incrementNo(String docNo){
        if(StringUtil.Companion.isEmpty(docNo)){
            docNo = "0";
        }
        if(StringUtil.Companion.isNumericString(docNo)){
            double no = StringUtil.Companion.parseToDouble(docNo);
            no=no+1;
            docNo=new DecimalFormat("0.#########").format(no);
        }
        return docNo;
    }

    public static String decrementNo(String docNo){
        if(StringUtil.Companion.isEmpty(docNo)){
            docNo = "0";
        }
        if(StringUtil.Companion.isNumericString(docNo)){
            double no = StringUtil.Companion.parseToDouble(docNo);
            no--;
            return new DecimalFormat("0.#########").format(no);
        }
        return docNo;
    }
}
