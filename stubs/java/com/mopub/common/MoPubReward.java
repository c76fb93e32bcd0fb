/*
 * Unlike MoPub's class, this exposes no getters for label or amount.
 */
package com.mopub.common;

/** Stand-in for MoPub's MoPubReward. */
public final class MoPubReward {
    private final String label;
    private final int amount;

    private MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public static MoPubReward success(String label, int amount) {
        return new MoPubReward(label, amount);
    }
}
