// Stand-in for Google Mobile Ads (an ad service): an error that a load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
