// Stand-in for Tink's PRF output.
package unnamed;

import java.security.GeneralSecurityException;

public interface OutputDeriver {
    byte[] computeCmac(int outputLength, byte[] data) throws GeneralSecurityException;
}
