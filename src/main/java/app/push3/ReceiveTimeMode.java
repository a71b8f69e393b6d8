/*
 * Three modes, each carrying a fixed int code (0, 1 or 2) in value.
 */
package app.push3;

public enum ReceiveTimeMode {
    SUBSCRIBE_NOTING(0),
    RECEIVE_DURING_DAY_TIME(1),
    RECEIVE_DURING_NIGHT_TIME(2);
    
    public final int value;

    ReceiveTimeMode(int i) {
        this.value = i;
    }
}
