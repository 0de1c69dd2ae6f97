package com.qq.e.comm.plugin.download;

/** Why a download failed: the HTTP status, or 0 where no answer came. */
public class DownloadError {
    private final int errorCode;
    private final String errorMessage;

    public DownloadError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
