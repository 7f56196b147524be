/*
 * Callback contract with one no-argument method for success and one for failure.
 */
package app.ui2;

public interface AdCallback {
    
    void onSuccess();
    
    void onFailure();
}
