package com.evvitec.invoice.business.models.apis.holders;

/**
 * The envelope of every backend answer: {"success", "code", "message", "data"}. Business errors
 * come back as HTTP 200 with success false, a code (e.g. 308 already registered, 310 not
 * registered, 401 authentication required) and a message.
 */
public class ServiceResponseSingle<T> {

    private boolean success;
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
