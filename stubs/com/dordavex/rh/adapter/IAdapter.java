// Replaces the fusion SDK (outside code that can not be had): only what the channel plug-in uses.
package com.dordavex.rh.adapter;

public interface IAdapter {
    String[] getRHID();

    IActivityAdapter getIActivityAdapter();

    IApplicationAdapter getIApplicationAdapter();

    IHelperAdapter getIHelperAdapter();

    IPayAdapter getIPayAdapter();

    ISdkAdapter getISdkAdapter();

    IUserAdapter getIUserAdapter();
}
