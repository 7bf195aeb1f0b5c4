// Stands in for the channel SDK, a sign-in and billing service that is not rebuilt.
package com.game.sdk.domain;

public interface OnLoginListener {
    void loginSuccess(LogincallBack loginCback);

    void loginError(LoginErrorMsg errMsg);
}
