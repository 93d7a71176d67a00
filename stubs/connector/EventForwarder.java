package connector;

/** Stand-in for the analytics connector's clx forwarder: relay is the listener events go to. */
public class EventForwarder {
    public Object relay;
}
