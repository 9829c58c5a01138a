package com.eltator.gamesdk.net.model;

/**
 * The fields every reply carries: errorCode 0 means success.
 */
public class BaseDataV2 {
    private int errorCode;
    private String errorMessage;
    private String requestId;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRequestId() {
        return requestId;
    }
}
