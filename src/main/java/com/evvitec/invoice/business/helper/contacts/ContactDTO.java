/*
 * Holds the fields read for one device contact: its id, name, mobile number, address and email.
 * Each field stays null until a setter fills it.
 */
package com.evvitec.invoice.business.helper.contacts;

/**
 * One phone row read from the device contacts; the address is filled in afterwards by contact id.
 */
public class ContactDTO {
    /**
     * The contact id is the value used to match this entry with its address.
     */
    private String contactId;
    private String name;
    private String mobile;
    private String address;
    private String email;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Only read access exists for email, so it stays null on any instance built through the
     * setters above.
     */
    public String getEmail() {
        return email;
    }
}
