// Stand-in for the ads SDK's reward item.
package com.google.android.gms.ads.reward;

public class a {
    private final String type;
    private final int amount;

    a(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** The reward's type. */
    public String a() {
        return type;
    }

    /** The reward's amount. */
    public int b() {
        return amount;
    }
}
