// Stand-in for an AppLovin ad: blank.
package com.applovin.sdk;

public class AppLovinAd {
}
