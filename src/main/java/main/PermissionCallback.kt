package main

/** Told whether the permission MainActivity.requestPermission asked for was granted. */
fun interface PermissionCallback {
    fun onResult(granted: Boolean)
}
