package app.ui.listeners;

/** The listener that NetworkStateCallback hands to DispatchTask case 24 when a network comes back. */
public interface ConnectionListener {
}
