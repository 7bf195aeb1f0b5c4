// Replaces the fusion SDK (outside code that can not be had): only what the game calls.
package com.jinwan.common;

public interface InitListener {
    void fail(String msg);

    void Success(String msg);
}
