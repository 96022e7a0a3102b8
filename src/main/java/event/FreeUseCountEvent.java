package event;

/**
 * Posted when the free-use count changes; it carries nothing beyond its class.
 */
public class FreeUseCountEvent {
}
