// Stand-in for the full-screen ad screen of Unity Ads (not served here): it shows nothing but a
// plain screen, reports the start and the completed finish of its placement to the listeners, and
// closes, so the app pauses and resumes around it as around a real ad.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Bundle;

public final class AdActivity extends Activity {
    static final String PLACEMENT_ID = "placementId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityAds.played(getIntent().getStringExtra(PLACEMENT_ID));
        finish();
    }
}
