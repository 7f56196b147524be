/*
 * Stand-in for Google DataTransport's transport, which is not rebuilt here: it schedules an event
 * and tells the callback when it is scheduled or failed.
 */
package delivery;

import callbacks.OnCompleteHandler;
import dispatch.TransportRequest;

public interface Transport {
    void send(TransportRequest request, OnCompleteHandler callback);
}
