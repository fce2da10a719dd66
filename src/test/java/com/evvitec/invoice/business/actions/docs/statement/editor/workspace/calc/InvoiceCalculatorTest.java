/*
 * Checks how the invoice calculator aggregates one invoice that lives only in memory, whose two
 * items and any partial payments are stored under its id "inv-calc". Each test saves the items
 * through the calculator's own DAO, then changes tax, discount, shipping or payment settings on
 * the same invoice object. It calls result() after each change, so every assertion is a new
 * aggregation of the current settings. With A at 100 and B at 33.33 (the empty quantity counts as
 * one), the plain subtotal is 133.33, the base of every worked number below.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import static org.junit.Assert.assertEquals;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The calculator's rules on one stored invoice: items A = 2 x 50 and B = 1 x 33.33. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceCalculatorTest {

    /**
     * Built in setUp for the signed-in test user; its getCommonDAO() is where items and payments
     * are saved, so the aggregation reads those same rows.
     */
    private InvoiceCalculator calc;
    private CommonDAO dao;
    private Invoice invoice;
    private InvoiceItem itemA;
    private InvoiceItem itemB;

    @Before
    public void setUp() throws Exception {
        calc = new InvoiceCalculator(MyApp.getContext(), TestState.signIn());
        dao = calc.getCommonDAO();
        // Never saved itself; only its id ties the stored items and payments to it, and its tax,
        // discount and shipping settings are read from this object on each result().
        invoice = new Invoice();
        invoice.set_id("inv-calc");
        itemA = item("50", "2");
        itemB = item("33.33", "");
    }

    @Test
    public void taxModesAddRatesOnTheRightBaseAndRoundEachTax() {
        itemA.setTaxRate1("10");
        itemA.setTaxRate2("5");
        itemB.setTaxRate1("7.5");
        itemB.setTaxRate2("0");
        save(itemA, itemB);
        invoice.setTaxRate1("10");
        invoice.setTaxRate2("5");
        invoice.setTaxRate3("1");
        invoice.setDiscountType("flat_amt");
        invoice.setDiscountFlatAmt("10");

        // global: after the order discount, 10 % of 123.33 = 12.33
        tax("global", "standard");
        assertEquals("12.33", result().getTaxAmt());
        // 123.33 + 12.33 = 135.66, with no shipping set.
        assertEquals("135.66", result().getInvoiceAmt());
        // two taxes add on the same base (12.33 + 6.17), they do not compound
        tax("global", "custom_dual");
        assertEquals("18.50", result().getTaxAmt());
        tax("global", "custom_triple");
        // The third rate adds 1 % of 123.33 = 1.23, so 18.50 + 1.23 = 19.73.
        assertEquals("19.73", result().getTaxAmt());
        // per item: each line's own rates on its line total, the order discount not deducted:
        // A 10 + 5, B 2.49975 -> 2.50
        tax("per_item", "custom_dual");
        assertEquals("17.50", result().getTaxAmt());
        tax("per_item", "standard");
        // The standard type takes only each line's first rate: A 10 % of 100 = 10, plus B 2.50,
        // gives 12.50.
        assertEquals("12.50", result().getTaxAmt());
        // none, or an unknown mode, ignores every rate
        tax("none", "standard");
        assertEquals("0.00", result().getTaxAmt());
        tax("vat", "standard");
        // The unknown mode leaves 133.33 - 10 flat discount = 123.33, with no tax added.
        assertEquals("123.33", result().getInvoiceAmt());
    }

    @Test
    public void discountTypesTakeOffOnceFromTheirOwnBase() {
        // Item and order discounts are both set, so the invoice's discount type alone decides
        // which one applies, if any.
        itemA.setDiscountPercentage("12.5");
        itemA.setDiscountFlatAmt("3");
        save(itemA, itemB);
        invoice.setDiscountPercentage("12.5");
        invoice.setDiscountFlatAmt("10");
        invoice.setTaxMode("global");
        invoice.setTaxRate1("10");

        // per item percent: A 100 - 12.50, inside the subtotal; the order discount stays 0
        invoice.setDiscountType("per_item_percent");
        InvoiceResult r = result();
        // 133.33 - 12.50 = 120.83, so the item discount lowers the subtotal itself.
        assertEquals("120.83", r.getSubTotalAmt());
        assertEquals("0.00", r.getDisCountAmt());
        assertEquals("12.50", r.getDiscountTotalItemsAmt());
        // Tax is 10 % of 120.83 = 12.08, so 120.83 + 12.08 = 132.91.
        assertEquals("132.91", r.getInvoiceAmt());
        // per item flat: once per line, not times the quantity
        invoice.setDiscountType("per_item_flat");
        // 133.33 - 3 = 130.33, although A has quantity 2.
        assertEquals("130.33", result().getSubTotalAmt());
        // order percent: 12.5 % of 133.33 = 16.67, the item discounts ignored; tax on 116.66
        invoice.setDiscountType("percentage");
        r = result();
        assertEquals("133.33", r.getSubTotalAmt());
        assertEquals("16.67", r.getDisCountAmt());
        assertEquals("0.00", r.getDiscountTotalItemsAmt());
        // 133.33 - 16.67 = 116.66, plus 11.67 tax (10 % of 116.66, rounded), gives 128.33.
        assertEquals("128.33", r.getInvoiceAmt());
        // order flat amount
        invoice.setDiscountType("flat_amt");
        // 133.33 - 10 = 123.33, plus 12.33 tax.
        assertEquals("135.66", result().getInvoiceAmt());
        // none
        invoice.setDiscountType("");
        // 133.33 + 13.33 tax on the full subtotal.
        assertEquals("146.66", result().getInvoiceAmt());
    }

    @Test
    public void shippingAndPartialPaymentsGiveTheBalanceRoundedHalfUp() {
        save(itemA, itemB);
        // Half-up rounding turns 4.995 into 5.00, and with no tax mode set the total is 133.33 +
        // 5.00.
        invoice.setShippingAmt("4.995");
        assertEquals("5.00", result().getShippingAmt());
        assertEquals("138.33", result().getInvoiceAmt());
        assertEquals("138.33", result().getBalanceDue());

        pay("50.005", 1000L);
        pay("20", 3000L);
        InvoiceResult r = result();
        // each payment is rounded before it is added
        assertEquals("70.01", r.getPaidAmt());
        // 138.33 - 70.01 = 68.32.
        assertEquals("68.32", r.getBalanceDue());
        // 3000 is both the later and the last-saved of the two payment dates.
        assertEquals(3000L, r.getPaidDate());
        // an overpaid invoice has a negative balance
        pay("100", 2000L);
        // 138.33 - (70.01 + 100) = -31.68; the payment dated 2000 still counts although it is
        // older than the one dated 3000.
        assertEquals("-31.68", result().getBalanceDue());
    }

    private InvoiceItem item(String price, String qty) {
        InvoiceItem item = new InvoiceItem();
        item.setUnitCost(price);
        item.setQuantity(qty);
        return item;
    }

    private void save(InvoiceItem... items) {
        for (InvoiceItem item : items) dao.getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
    }

    private void tax(String mode, String type) {
        invoice.setTaxMode(mode);
        invoice.setTaxType(type);
    }

    private void pay(String amount, long date) {
        PartialPayment p = new PartialPayment();
        p.setPaidAmt(amount);
        p.setPaymentDate(date);
        dao.getMyPaymentDao().savePartialPaymentOnly(p, invoice.get_id());
    }

    /**
     * Called anew for each assertion, after the settings under test have been changed.
     */
    private InvoiceResult result() {
        return calc.getAggregateCalc().aggregateInvoiceResult(invoice);
    }
}
