/*
 * Stand-in for constraintlayout-compose's DesignInfoProvider (not served here): design-tool
 * information about a layout.
 */
package constraintlayout;

public interface DesignInfoProvider {
    String getDesignInfo(int startX, int startY, String args);
}
