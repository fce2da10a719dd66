/*
 * Plain data holder for one SUB_PREF row, set either through the eight-argument constructor in
 * field order or field by field through the setters.
 */
package com.evvitec.invoice.business.db.entity;

/**
 * Entity mapped to table "SUB_PREF": a sub-preference row of a user's DataHolder
 * (type 1 = a terms text; active and del are 0/1 flags). Gson keys are the field names.
 */
public class SubPref {

    /**
     * Row key held as a string, like the _id of the other entities in this package.
     */
    private String _id;
    private String uId;
    /**
     * createdDate and updatedDate get no default here, so a SubPref built with the no-argument
     * constructor has both at 0 until they are set.
     */
    private long createdDate;
    private long updatedDate;
    /**
     * Not validated here; any int can be stored through the constructor or setType.
     */
    private int type;
    private String description;
    /**
     * Held as ints rather than booleans, so nothing in this class restricts active or del to 0 and
     * 1.
     */
    private int active;
    private int del;

    public SubPref() {
    }

    public SubPref(String _id, String uId, long createdDate, long updatedDate, int type, String description, int active, int del) {
        this._id = _id;
        this.uId = uId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.type = type;
        this.description = description;
        this.active = active;
        this.del = del;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

}
