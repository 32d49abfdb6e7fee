/*
 * Exception for a decoder failure; its message names the codec, or reads null when no codec info
 * is given, and it keeps any MediaCodec error code.
 */
package unnamed;

import android.media.MediaCodec;

/**
 * Thrown when a decoder fails.
 */
public class DecoderFailureException extends MediaException {
    public final int errorCode;

    public DecoderFailureException(IllegalStateException cause, CodecInfo codecInfo) {
        super("Decoder failed: " +  ( codecInfo == null ? null : codecInfo.name ) , cause);
        if (cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
        // Causes other than MediaCodec.CodecException give 0.
        errorCode = (cause instanceof MediaCodec.CodecException) ? ((MediaCodec.CodecException) cause).getErrorCode() : 0;
    }
}
