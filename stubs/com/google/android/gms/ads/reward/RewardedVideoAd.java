// Stand-in for the ads SDK's rewarded video ad: no ad network here; a load succeeds at once and
// showing plays the whole video at once.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();

    final class Impl implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private boolean loaded;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            loaded = true;
            // Synchronous, unlike the SDK.
            if (listener != null) listener.onRewardedVideoAdLoaded();
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            if (!loaded) return;
            loaded = false;
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            // A fixed reward, where the SDK reports the ad unit's.
            listener.onRewarded(new RewardItem("coins", 10));
            listener.onRewardedVideoAdClosed();
        }
    }
}
