package com.bridetix.utils

import android.content.pm.PackageManager

object PermissionUtil {
    /** True when the request was answered and every permission was granted. */
    fun verifyPermissions(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) {
            return false
        }
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
