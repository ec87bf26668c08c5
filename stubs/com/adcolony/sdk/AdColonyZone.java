// Stand-in for the AdColony SDK's AdColonyZone: the zone an unfilled request names.
package com.adcolony.sdk;

public class AdColonyZone {
}
