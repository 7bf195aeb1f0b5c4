// Replaces the fusion SDK (outside code that can not be had): only what the game and the channel plug-in call.
package com.jinwan.pay;

/** A payment: the game fills it, Sjyx.payment hands it on to the channel plug-in. */
public class SjyxPaymentInfo {
    private int appId, multiple;
    private String appKey, agent, serverId, rolename, level, roleid, gameuid, productname, amount, billNo, extraInfo,
            uid, gameMoney;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setGameuid(String gameuid) {
        this.gameuid = gameuid;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductname() {
        return productname;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setGameMoney(String gameMoney) {
        this.gameMoney = gameMoney;
    }

    public String getGameMoney() {
        return gameMoney;
    }
}
