// Stand-in for the Audience Network SDK's Ad: the type its callbacks name the ad by.
package com.facebook.ads;

public interface Ad {
}
