// Stand-in for Google Mobile Ads (an ad service): an error that an ad reports.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, this carries no code, message or domain.
 */
public class AdError {
}
