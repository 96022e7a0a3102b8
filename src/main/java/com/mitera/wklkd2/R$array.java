/*
 * Maps array resource names to integer ids under type byte 0x03, using entries 0 and 1.
 */
package com.mitera.wklkd2;

public final class R$array {

    public static final int exo_playback_speeds = 0x7f030000;

    public static final int exo_speed_multiplied_by_100 = 0x7f030001;

    private R$array() {}
}
