// Stand-in for Audience Network's AdError; the stand-in ads never fail, so nothing makes one.
package com.facebook.ads;

public class AdError {
}
