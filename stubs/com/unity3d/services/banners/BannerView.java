// Stand-in for Unity Ads' BannerView (not served here): a plain solid-coloured 320x50 dp view whose
// load reports loaded to its listener once the SDK is initialised. Only the members that the
// project calls.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {
    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo info);

        void onBannerClick(BannerView view);

        void onBannerLeftApplication(BannerView view);
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId) {
        super(activity);
        this.placementId = placementId;
        setBackgroundColor(Color.GRAY);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public IListener getListener() {
        return listener;
    }

    public void load() {
        if (listener == null) {
            return;
        }
        // This stub reports inside load itself, whereas a Unity Ads banner reports its load later.
        if (UnityAds.isReady(placementId)) {
            listener.onBannerLoaded(this);
        } else {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("Unity Ads is not initialized"));
        }
    }

    public void destroy() {
        listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
                resolveSize((int) (50 * density), heightMeasureSpec));
    }
}
