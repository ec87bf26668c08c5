// Stand-in for the Audience Network SDK's AdError: what a failed load reports.
package com.facebook.ads;

public class AdError {
}
