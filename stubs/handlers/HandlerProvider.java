/*
 * Stand-in for an SDK's provider of the handler its callbacks run on, which is not rebuilt here.
 */
package handlers;

public interface HandlerProvider {
    Object getHandler();
}
