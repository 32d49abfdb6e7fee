/*
 * Set helpers that follow the java.util.Set equals and hashCode rules, and the NTLM steps of SMB
 * session setup. ntlmOffset finds the NTLMSSP signature anywhere in a SPNEGO token, so the DER
 * around it never has to be parsed. buildNtlmChallenge answers a NEGOTIATE naming the server;
 * verifyNtlmAuthenticate then checks the client's NTLMv2 proof against that same server challenge
 * and derives the session key, which sign uses on each message of a reply.
 */
package unnamed;

import org.bouncycastle.crypto.digests.MD4Digest;
import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SharedUtils {
    public static boolean setEquals(Set set, Object other) {
        // Equal when the other is a set of the same size and this set holds every element of it;
        // order does not matter.
        return other instanceof Set && set.size() == ((Set) other).size() && set.containsAll((Set) other);
    }

    public static int hashCodeOf(Set set) {
        // The sum of the element hashes, with null counting 0, so equal sets hash alike whatever
        // their iteration order.
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    // ---------- NTLMSSP inside SPNEGO (MS-NLMP, RFC 4178) ----------

    private static final byte[] NTLMSSP = {'N', 'T', 'L', 'M', 'S', 'S', 'P', 0};
    private static final byte[] NTLM_OID = {6, 10, 0x2b, 6, 1, 4, 1, (byte) 0x82, 0x37, 2, 2, 10};

    public static int ntlmOffset(byte[] token) {
        // i + 12 bounds the scan so both the 8-byte signature and the 4-byte type after it fit.
        for (int i = 0; i + 12 <= token.length; i++) {
            if (Arrays.equals(NTLMSSP, Arrays.copyOfRange(token, i, i + 8))) {
                return i;
            }
        }
        return -1;
    }

    /// The NTLM message type (1 NEGOTIATE, 3 AUTHENTICATE) inside a security token, 0 if none.
    public static int getNtlmMessageType(byte[] token) {
        int p = ntlmOffset(token);
        return (p < 0) ? 0 : Smb2Server.readU32(p + 8, token);
    }

    /// The NTLM CHALLENGE with this server challenge, inside a SPNEGO negTokenResp (accept-incomplete).
    public static byte[] buildNtlmChallenge(byte[] challenge) {
        byte[] name = "LORVERO".getBytes(StandardCharsets.UTF_16LE);
        // Two AV pairs with ids 2 and 1, each with 4 header bytes plus the name, then a 4-byte
        // terminator: 7 UTF-16LE characters make 14 bytes, so 12 + 28 = 40.
        ByteBuffer info = Smb2Server.allocBuffer(12 + 2 * name.length);
        info.putShort((short) 2).putShort((short) name.length).put(name).putShort((short) 1).putShort((short) name.length).put(name).putInt(0);
        // 56 fixed bytes, then the name at 56 and the AV pairs at 56 + 14, for 110 bytes in all;
        // the challenge must be 8 bytes for these offsets to hold.
        ByteBuffer m = Smb2Server.allocBuffer(56 + name.length + info.capacity());
        m.put(NTLMSSP).putInt(2).putShort((short) name.length).putShort((short) name.length).putInt(56)
                .putInt(0xE28A8215).put(challenge).putLong(0L)
                .putShort((short) info.capacity()).putShort((short) info.capacity()).putInt(56 + name.length)
                .put(new byte[] {6, 1, 0, 0, 0, 0, 0, 15}).put(name).put(info.array());
        // A negTokenResp SEQUENCE of negState, supportedMech and the message as an OCTET STRING; a
        // 110-byte message gives 139 bytes.
        return der(0xA1, der(0x30, der(0xA0, new byte[] {10, 1, 1}), der(0xA1, NTLM_OID), der(0xA2, der(4, m.array()))));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        int len = 0;
        for (byte[] p : parts) {
            len += p.length;
        }
        o.write(tag);
        // Lengths up to 127 take one byte, 128 to 255 take 0x81 plus one byte, and larger ones
        // take 0x82 plus two; write keeps only len's low 8 bits, so 133 is encoded 81 85.
        if (len > 255) {
            o.write(0x82);
            o.write(len >> 8);
        } else if (len > 127) {
            o.write(0x81);
        }
        o.write(len);
        for (byte[] p : parts) {
            o.write(p, 0, p.length);
        }
        return o.toByteArray();
    }

    private static byte[] field(byte[] m, int at) {
        int len = Smb2Server.readU16(at, m), off = Smb2Server.readU32(at + 4, m);
        // An offset that reads negative, or a field running past the message, gives an empty array
        // instead of an exception.
        return (off < 0 || off + len > m.length) ? new byte[0] : Arrays.copyOfRange(m, off, off + len);
    }

    private static byte[] hmac(String alg, byte[] key, byte[]... data) {
        try {
            Mac mac = Mac.getInstance(alg);
            mac.init(new SecretKeySpec(key, alg));
            for (byte[] d : data) {
                mac.update(d);
            }
            return mac.doFinal();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /// Checks an NTLMv2 AUTHENTICATE (inside its SPNEGO token) against one user's name and password.
    public static AuthResult verifyNtlmAuthenticate(byte[] token, byte[] challenge, String name, String password) {
        int p = ntlmOffset(token);
        // 64 bytes are needed to read the flags at offset 60.
        if (p < 0 || token.length - p < 64 || getNtlmMessageType(token) != 3) {
            return new AuthResult(false, "", "", "no NTLM AUTHENTICATE");
        }
        byte[] m = Arrays.copyOfRange(token, p, token.length);
        int flags = Smb2Server.readU32(60, m);
        // The Unicode flag bit decides whether the names are UTF-16LE or single-byte.
        Charset cs = ((flags & 1) != 0) ? StandardCharsets.UTF_16LE : StandardCharsets.ISO_8859_1;
        String user = new String(field(m, 36), cs), domain = new String(field(m, 28), cs);
        byte[] nt = field(m, 20);
        if (!user.equalsIgnoreCase(name)) {
            return new AuthResult(false, user, domain, "username mismatch");
        }
        // A 24-byte response is NTLMv1 and is refused; NTLMv2 carries a 16-byte proof followed by
        // the client blob.
        if (nt.length <= 24) {
            return new AuthResult(false, user, domain, "NTLMv2 required");
        }
        // The NT hash is MD4 of the UTF-16LE password; the NTLMv2 key is HMAC-MD5 under that hash
        // of the uppercased user name plus the domain as sent.
        byte[] pw = password.getBytes(StandardCharsets.UTF_16LE), ntHash = new byte[16];
        MD4Digest md4 = new MD4Digest();
        md4.update(pw, 0, pw.length);
        md4.doFinal(ntHash, 0);
        byte[] v2 = hmac("HmacMD5", ntHash, (user.toUpperCase(Locale.ROOT) + domain).getBytes(StandardCharsets.UTF_16LE));
        byte[] proof = hmac("HmacMD5", v2, challenge, Arrays.copyOfRange(nt, 16, nt.length));
        // The first 16 response bytes must equal the HMAC-MD5 of the server challenge and the
        // client blob; MessageDigest.isEqual compares them in time independent of where they
        // differ.
        if (!MessageDigest.isEqual(proof, Arrays.copyOf(nt, 16))) {
            return new AuthResult(false, user, domain, "wrong password");
        }
        AuthResult ok = new AuthResult(true, user, domain, "ok");
        ok.sessionKey = hmac("HmacMD5", v2, proof);
        byte[] exchanged = field(m, 52);
        // With key exchange negotiated and a 16-byte encrypted key present, RC4 under the base key
        // decrypts that key into sessionKey, replacing the base key.
        if ((flags & 0x40000000) != 0 && exchanged.length == 16) {
            RC4Engine rc4 = new RC4Engine();
            rc4.init(false, new KeyParameter(ok.sessionKey));
            rc4.processBytes(exchanged, 0, 16, ok.sessionKey, 0);
        }
        return ok;
    }

    /// Signs each SMB2 message of a reply (SMB 2.1: HMAC-SHA256 of the session key, first 16 bytes).
    public static void sign(byte[] reply, byte[] key) {
        for (int off = 0; off + 64 <= reply.length; ) {
            // NextCommand at offset 20 gives the distance to the next message; 0 or a value past
            // the end makes this message run to the end of the reply.
            int next = Smb2Server.readU32(off + 20, reply);
            int end = (next > 0 && off + next <= reply.length) ? off + next : reply.length;
            // Sets the signed flag and zeroes the 16-byte signature field before hashing, since
            // the signature covers the message with that field zero.
            reply[off + 16] |= 8;
            Arrays.fill(reply, off + 48, off + 64, (byte) 0);
            System.arraycopy(hmac("HmacSHA256", key, Arrays.copyOfRange(reply, off, end)), 0, reply, off + 48, 16);
            off = end;
        }
    }
}
