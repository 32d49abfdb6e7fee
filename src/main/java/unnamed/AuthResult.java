package unnamed;

/// The outcome of checking an NTLM AUTHENTICATE message; sessionKey signs the session's replies.
public final class AuthResult {
    public final boolean success;
    public final String username;
    public final String domain;
    public final String reason;
    /**
     * Set only on success, by verifyNtlmAuthenticate. Null otherwise.
     */
    public byte[] sessionKey;

    public AuthResult(boolean success, String username, String domain, String reason) {
        this.success = success;
        this.username = username;
        this.domain = domain;
        this.reason = reason;
    }
}
