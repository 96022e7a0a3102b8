package callback;

/**
 * Listener an adapter of T items holds for selection changes (adapter.BaseAdapter).
 */
public interface OnSelectStateListener<T> {
}
