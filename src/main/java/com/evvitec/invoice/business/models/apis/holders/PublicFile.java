package com.evvitec.invoice.business.models.apis.holders;

/**
 * An uploaded file, reachable at an absolute "url".
 */
public class PublicFile {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
