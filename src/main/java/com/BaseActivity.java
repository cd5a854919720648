package com;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: asks for runtime permissions and reports the outcome to a listener.
 */
public class BaseActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSIONS = 100;
    private PermissionListener permissionListener;

    public void requestAppPermissions(String[] permissions, PermissionListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionListener = listener;
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        listener.onGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionListener == null) {
            return;
        }
        PermissionListener listener = permissionListener;
        permissionListener = null;
        boolean rationale = false;
        boolean granted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        if (granted) {
            listener.onGranted();
        } else if (rationale) {
            listener.onDenied();
        } else {
            listener.onPermanentlyDenied();
        }
    }
}
