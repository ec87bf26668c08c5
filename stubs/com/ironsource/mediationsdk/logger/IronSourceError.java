// Stand-in for the IronSource SDK's IronSourceError: what a failed load reports.
package com.ironsource.mediationsdk.logger;

/**
 * Holds no details.
 */
public class IronSourceError {
}
