// Replaces the fusion SDK (outside code that can not be had): only what the channel plug-in uses.
package com.dordavex.rh.listener;

public interface RHPayLisenter {
    void success(String msg);

    void fail(String msg);
}
