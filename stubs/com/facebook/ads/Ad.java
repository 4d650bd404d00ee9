// Stand-in for Facebook Audience Network (not served): Ad, what every ad listener receives.
package com.facebook.ads;

public interface Ad {
}
