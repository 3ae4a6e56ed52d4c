// Stand-in for the VdoCipher player SDK (not served here): the error a failed call reports.
package com.vdocipher.aegis.media;

public class ErrorDescription {

    public final int errorCode;
    public final String errorMsg;

    public ErrorDescription(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMsg;
    }
}
