// Stand-in for the AdMob SDK's LoadAdError: what a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError {
}
