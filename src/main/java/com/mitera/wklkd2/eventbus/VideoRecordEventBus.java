/*
 * Declares an empty final class with no state; an instance carries meaning only through its type.
 */
package com.mitera.wklkd2.eventbus;

public final class VideoRecordEventBus {
}
