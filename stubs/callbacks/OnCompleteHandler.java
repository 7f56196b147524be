/*
 * Stand-in for Firebase Crashlytics' callback of a scheduled report, which is not rebuilt here: it
 * completes the report's task with the report, or with the error.
 */
package callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

import reports.ReportRecord;

public final class OnCompleteHandler {
    private final TaskCompletionSource<ReportRecord> completion;
    private final ReportRecord report;

    public OnCompleteHandler(TaskCompletionSource<ReportRecord> completion, int kind, ReportRecord report) {
        this.completion = completion;
        this.report = report;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            completion.trySetException(error);
        } else {
            completion.trySetResult(report);
        }
    }
}
