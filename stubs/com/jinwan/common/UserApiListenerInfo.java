// Replaces the fusion SDK (outside code that can not be had): only what the game calls.
package com.jinwan.common;

/** The game's answer to a logout from the channel; the game overrides onLogout. */
public class UserApiListenerInfo {
    public void onLogout(Object obj) {
    }
}
