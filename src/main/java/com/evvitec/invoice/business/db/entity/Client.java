/*
 * Plain holder for one CLIENT row. Its nineteen fields follow the same order as the full
 * constructor and as the column ordinals that ClientDao binds and reads, so any field added or
 * moved must change in all three places. Reference fields may be null and are stored as SQL NULL.
 * The four primitive fields map to NOT NULL INTEGER columns and read 0 until they are set.
 */
package com.evvitec.invoice.business.db.entity;

import com.google.gson.annotations.Expose;

/**
 * Entity mapped to table "CLIENT": a customer (party 0) or supplier (party 1).
 * Synced; the Gson keys are the field names.
 */
public class Client {

    /**
     * _id is the TEXT primary key, and ClientDao uses this string as the entity key instead of the
     * SQLite row id. It must therefore be set before insert: a null _id fails the PRIMARY KEY NOT
     * NULL constraint, and hasKey reports a null _id as no key.
     */
    private String _id;
    private String clientName;
    private String contactName;
    private String clientAddressLine1;
    private String clientAddressLine2;
    private String clientAddressLine3;
    private String email;
    private String mobile;
    private String phone;
    private String shippingContact;
    private String shippingAddressLine1;
    private String shippingAddressLine2;
    private String shippingAddressLine3;
    /**
     * createdDate and updatedDate are primitive longs, so they can never be null. They are always
     * written with bindLong, and a value never set is stored as 0.
     */
    private long createdDate;
    private long updatedDate;
    private String status;
    /**
     * party is written with bindLong and read back with getInt. The values named in the class
     * comment are not enforced here, so any int round-trips unchanged.
     */
    private int party;
    @Expose(serialize = false)
    private String uId;
    /**
     * Like uId, this field is kept out of Gson output but still persisted, in the NOT NULL
     * SYNC_LOCAL_DATE column.
     */
    @Expose(serialize = false)
    private long syncLocalDate;

    /**
     * Leaves every String null and every primitive 0. Gson calls a no-argument constructor when
     * one exists.
     */
    public Client() {
    }

    /**
     * Parameter order must match ClientDao.readEntity, which passes cursor columns offset+0
     * through offset+18 by position. Swapping two String parameters would still compile but would
     * load values into the wrong fields.
     */
    public Client(String _id, String clientName, String contactName, String clientAddressLine1, String clientAddressLine2, String clientAddressLine3, String email, String mobile, String phone, String shippingContact, String shippingAddressLine1, String shippingAddressLine2, String shippingAddressLine3, long createdDate, long updatedDate, String status, int party, String uId, long syncLocalDate) {
        this._id = _id;
        this.clientName = clientName;
        this.contactName = contactName;
        this.clientAddressLine1 = clientAddressLine1;
        this.clientAddressLine2 = clientAddressLine2;
        this.clientAddressLine3 = clientAddressLine3;
        this.email = email;
        this.mobile = mobile;
        this.phone = phone;
        this.shippingContact = shippingContact;
        this.shippingAddressLine1 = shippingAddressLine1;
        this.shippingAddressLine2 = shippingAddressLine2;
        this.shippingAddressLine3 = shippingAddressLine3;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.status = status;
        this.party = party;
        this.uId = uId;
        this.syncLocalDate = syncLocalDate;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getClientAddressLine1() {
        return clientAddressLine1;
    }

    public void setClientAddressLine1(String clientAddressLine1) {
        this.clientAddressLine1 = clientAddressLine1;
    }

    public String getClientAddressLine2() {
        return clientAddressLine2;
    }

    public void setClientAddressLine2(String clientAddressLine2) {
        this.clientAddressLine2 = clientAddressLine2;
    }

    public String getClientAddressLine3() {
        return clientAddressLine3;
    }

    public void setClientAddressLine3(String clientAddressLine3) {
        this.clientAddressLine3 = clientAddressLine3;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShippingContact() {
        return shippingContact;
    }

    public void setShippingContact(String shippingContact) {
        this.shippingContact = shippingContact;
    }

    public String getShippingAddressLine1() {
        return shippingAddressLine1;
    }

    public void setShippingAddressLine1(String shippingAddressLine1) {
        this.shippingAddressLine1 = shippingAddressLine1;
    }

    public String getShippingAddressLine2() {
        return shippingAddressLine2;
    }

    public void setShippingAddressLine2(String shippingAddressLine2) {
        this.shippingAddressLine2 = shippingAddressLine2;
    }

    public String getShippingAddressLine3() {
        return shippingAddressLine3;
    }

    public void setShippingAddressLine3(String shippingAddressLine3) {
        this.shippingAddressLine3 = shippingAddressLine3;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getParty() {
        return party;
    }

    public void setParty(int party) {
        this.party = party;
    }

    /**
     * The accessors are spelled UId while the field is uId. ClientDao calls getUId and setUId by
     * these names, so renaming them breaks the DAO.
     */
    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public long getSyncLocalDate() {
        return syncLocalDate;
    }

    public void setSyncLocalDate(long syncLocalDate) {
        this.syncLocalDate = syncLocalDate;
    }

}
