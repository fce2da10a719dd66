/*
 * String constants for API exchanges: TAG holds field names such as result, message and data, and
 * RESULT holds the strings success, error and auth-error.
 */
package com.evvitec.invoice.business.utilities;

/**
 * Central place for API related constants
 */

public class ApiUtilities
{

    public interface TAG
    {
        String RESULT = "result";
        String MESSAGE = "message";
        String DATA = "data";
    }

    public interface RESULT
    {
        String SUCCESS = "success";
        String ERROR = "error";
        String AUTH_ERROR = "auth-error";
    }
}
