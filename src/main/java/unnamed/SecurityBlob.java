package unnamed;

public class SecurityBlob {
}
