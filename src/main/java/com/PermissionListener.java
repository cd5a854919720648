package com;

/**
 * Outcome of {@link BaseActivity#requestAppPermissions(String[], PermissionListener)}.
 */
public interface PermissionListener {
    void onGranted();

    /** Denied, but the system would still show the request again. */
    void onDenied();

    /** Denied with "don't ask again": only the settings screen can grant it now. */
    void onPermanentlyDenied();
}
