// Stand-in for the ads SDK's report sender.
package unnamed;

public interface ReportSender {
    ResultStatus submit(String report);
}
