package extras;

import android.content.Intent;

/** The keypad activities' outlined read of a string extra from their launch intent. */
public final class IntentExtras {

    public static String getString(String key, Intent intent) {
        return intent.getStringExtra(key);
    }
}
