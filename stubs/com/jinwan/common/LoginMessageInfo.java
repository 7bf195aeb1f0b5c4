// Replaces the fusion SDK (outside code that can not be had): only what the game calls.
package com.jinwan.common;

/** A login as the game receives it. */
public class LoginMessageInfo {
    private final String result, message, uid, token, userName, timestamp;

    public LoginMessageInfo(String result, String message, String uid, String token, String userName, String timestamp) {
        this.result = result;
        this.message = message;
        this.uid = uid;
        this.token = token;
        this.userName = userName;
        this.timestamp = timestamp;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
