// Stand-in for AndroidX profileinstaller's DiagnosticsCallback.
package unnamed;

public interface InstallDiagnostics {
    void logResultCode(int resultCode, Object diagnostic);

    void logCompressedDiagnostic();
}
