// Stand-in for the ads SDK's crash report settings.
package unnamed;

public class ReportConfig {
}
