package unnamed;

public class ErrorReportingJob extends q0<eng> {
    public ErrorReportingJob(zv2 context, boolean active) {
        super(context, true, active);
    }

    @Override
    public boolean q0(Throwable unhandledException) {
        kw2.a(getContext(), unhandledException);
        return true;
    }
}
