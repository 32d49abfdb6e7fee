// Stand-in for the ads SDK's digestible data source.
package unnamed;

import java.security.MessageDigest;

public interface DigestSource {
    void updateDigests(MessageDigest[] digests, long offset, int length);

    long size();
}
