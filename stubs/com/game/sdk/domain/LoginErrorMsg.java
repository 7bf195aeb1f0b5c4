// Stands in for the channel SDK, a sign-in and billing service that is not rebuilt.
package com.game.sdk.domain;

public class LoginErrorMsg {
}
