/*
 * Turns a purchase order status flag into display text: 1 Ordered, 2 Partial Delivered, 3
 * Delivered, 4 Canceled. Any other value, including 0, gives "Draft".
 */
package com.evvitec.invoice.business.utilities

class POUtils {
    companion object {
        fun getPoStatusText(flag: Int): String{

            var statusTxt = "Draft"
            if(flag == 1){
                statusTxt = "Ordered"
            } else if(flag == 2){
                statusTxt = "Partial Delivered"
            } else if(flag == 3){
                statusTxt = "Delivered"
            } else if(flag == 4){
                statusTxt = "Canceled"
            }
            return statusTxt
        }
    }
}
