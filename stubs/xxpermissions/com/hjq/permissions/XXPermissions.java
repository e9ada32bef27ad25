// Stand-in for the permission library's request builder. It reports the granted permissions at once
// (all=false when some are missing) and asks the system for the missing ones, so a later call finds them granted.
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (ContextCompat.checkSelfPermission(fragment.requireContext(), p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), denied.toArray(new String[0]), 0);
        }
        callback.onGranted(granted, denied.isEmpty());
    }
}
