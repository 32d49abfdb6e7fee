/*
 * Builds a CryptoPrimitive from a wrapped ad adapter, possibly throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    CryptoPrimitive create(AdAdapterWrapper bid) throws GeneralSecurityException;
}
