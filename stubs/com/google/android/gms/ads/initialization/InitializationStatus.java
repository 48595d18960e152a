// Stand-in for Google Mobile Ads (an ad service): the status that initialization reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
