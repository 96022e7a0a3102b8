package event;

/**
 * Posted when the points balance should be shown again; it carries nothing beyond its class.
 */
public class ConsumptionRefreshEvent {
}
