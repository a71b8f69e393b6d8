/*
 * Adapts one stored object to several callback interfaces, each callback casting that object to
 * the one type it works with, so an instance only serves the callback matching what it was built
 * with. The callbacks produce a runner from a dispatcher, forward a finished task's outcome, pass
 * window insets to the search view, and turn runtime permission answers into resource grants.
 */
package com.google.android.material.search

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.webkit.PermissionRequest

import androidx.core.view.h2_2
import androidx.core.view.i0_2

import com.reactnativecommunity.webview.RNCWebViewManager

import concurrency.TaskDispatcher
import dispatching.DispatcherRunner
import dispatching.Runner
import dispatching.RunnerFactory
import permissions.PermissionResultListener
import tasks.CompletableTask
import tasks.PendingTask
import tasks.TaskContinuation
import workers.WorkerRegistry

/**
 * Shared by every callback; the cast in each method fails if the instance was built for another
 * callback.
 */
class g_2(@JvmField val a: Any?) :
    i0_2, TaskContinuation, PermissionResultListener, RunnerFactory, WorkerRegistry.Factory {

    override fun create(): Runner {
        val dispatcher = a as TaskDispatcher
        return DispatcherRunner(dispatcher)
    }

    // passes the outcome of the finished task on to the pending one
    override fun then(task: PendingTask): Any? {
        val taskCompletionSource = a as CompletableTask
        // A successful task passes its result on; a failed one passes its exception when it has
        // one.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult())
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException())
        }
        return null
    }

    override fun g(view: View, insets: h2_2): h2_2 {
        // The same insets object is returned after SearchView.a has seen it.
        SearchView.a(a as SearchView, insets)
        return insets
    }

    override fun onRequestPermissionsResult(requestCode:Int, permissions: Array<String>, grantResults: IntArray):Boolean {
        val target = a as RNCWebViewManager.e_2
        target.i = false
        var isExhibitor = false
        var doGrant = false
        // Permissions and grantResults are read at the same index, one answer per requested
        // permission.
        for (i in permissions.indices) {
            val permissionAllowed = grantResults[i] == PackageManager.PERMISSION_GRANTED
            val permission = permissions[i]
            if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                // Runs only when both stored values are set, then clears both so a later result
                // cannot call it again; a denied fine location gives the call (origin, false,
                // false).
                target.g?.let { callback ->
                    target.h?.let { origin ->
                        callback.invoke(origin, permissionAllowed, false)
                        target.g = null
                        target.h = null
                    }
                }
            }
            if (permission == Manifest.permission.RECORD_AUDIO) {
                // Set even when the answer is denied, so a grant still goes out with whatever was
                // allowed; camera allowed and audio denied grants only RESOURCE_VIDEO_CAPTURE.
                doGrant = true
                if (permissionAllowed) {
                    target.f?.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                }
            }
            if (permission == Manifest.permission.CAMERA) {
                doGrant = true
                if (permissionAllowed) {
                    target.f?.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                }
            }

            if (permission == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID) {
                doGrant = true
                if (permissionAllowed) {
                    target.f?.add(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)
                }
            }
        }
        if (doGrant) {
            // The grant happens at most once, since both fields are nulled right after it.
            target.e?.let { request ->
                target.f?.let { resources ->
                    request.grant(resources.toTypedArray<String>())
                    target.e = null
                    target.f = null
                }
            }
        }
        // ask for the permissions still pending, otherwise report that handling is done
        val permissionsSnapshot = target.j
        // The result is true only when nothing is left in that list; otherwise the list is passed
        // to target.a and false is returned.
        if (!permissionsSnapshot.isEmpty()) {
            target.a(permissionsSnapshot)
        } else {
            isExhibitor = true
        }
        return isExhibitor
    }
}
