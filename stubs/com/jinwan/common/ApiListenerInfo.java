// Replaces the fusion SDK (outside code that can not be had): only what the game calls.
package com.jinwan.common;

/** The game's answer to a login or a payment; the game overrides onSuccess. */
public class ApiListenerInfo {
    public void onSuccess(Object obj) {
    }
}
