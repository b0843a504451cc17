/*
 * Stand-in for the ConsentSDK library (com.ayoubfletcher.consentsdk), which no package registry
 * here serves. It holds only what this app calls: the ad request, built with the real ad SDK.
 * The library would ask the user for consent first; this stand-in asks nothing.
 */
package com.ayoubfletcher.consentsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }
}
