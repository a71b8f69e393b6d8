// Stand-in for Firebase Dynamic Links (library not served here): its registrar's component factory.
package com.google.firebase.dynamiclinks.internal

import com.google.firebase.components.ComponentContainer
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

object FirebaseDynamicLinkRegistrar {
    /** The links service the component graph hands out. */
    @JvmStatic
    fun a(container: ComponentContainer): FirebaseDynamicLinks = FirebaseDynamicLinks()
}
