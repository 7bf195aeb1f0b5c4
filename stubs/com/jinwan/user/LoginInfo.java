// Replaces the fusion SDK (outside code that can not be had): only what the game calls.
package com.jinwan.user;

/** What the game sends with a login. */
public class LoginInfo {
    private int appid;
    private String appkey, agent, server_id, oritation;

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setOritation(String oritation) {
        this.oritation = oritation;
    }
}
