/*
 * A clickable text span that, when tapped, hands an accessibility action to its host instead of
 * handling the click itself, tagging the action with this span's id.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int spanId;
    public final AccessibilityHost host;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, @NonNull AccessibilityHost host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(@NonNull View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // Each click builds a new bundle holding the span id under a fixed key, then passes it
        // with actionId to the host's nodeInfo.
        this.host.nodeInfo.performAction(this.actionId, bundle);
    }
}
