// Stand-in for the ad SDK's ad request (no ad network is reached here): carries nothing.
package com;

public class AdRequestInfo {

    public static class Builder {
        public AdRequestInfo build() {
            return new AdRequestInfo();
        }
    }
}
