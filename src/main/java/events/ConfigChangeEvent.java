package events;

/**
 * Posted when the server's configs have been fetched again and stored; it carries nothing beyond its class.
 */
public class ConfigChangeEvent {
}
