package event;

/**
 * Posted when the free-use state changes; it carries nothing beyond its class.
 */
public class FreeUserEvent {
}
