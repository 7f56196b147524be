/*
 * Stand-in for the crash reporter's feature flags (collect reports, collect ANRs), which are not
 * rebuilt here: d6.k_2 with its values, under the name GameAppHelper uses.
 */
package apicall;

public final class ReportFlags extends d6.k_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public ReportFlags(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
