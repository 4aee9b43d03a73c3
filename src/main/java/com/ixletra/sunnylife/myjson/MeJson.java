/*
 * Holder of a nick string, a photo string and a double balance.
 */
package com.ixletra.sunnylife.myjson;

public class MeJson {
    private String nick;
    private String photo;
    /**
     * Stored as a double, so decimal amounts are approximate; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double balance;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
