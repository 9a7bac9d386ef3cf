// Stand-in for the ad service's SDK (not served here): it contacts no server and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
