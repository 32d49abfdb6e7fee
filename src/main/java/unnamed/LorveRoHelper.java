/*
 * Gathers unrelated static helpers that share one class: a byte-array decoder for the protocol
 * buffer wire format, integer-code conversions for OutputPrefixType and KeyMaterialType, insertion
 * of attribution parameters into ad URLs, thread and null assertions, coroutine launch helpers,
 * and persistence of shares, users, recent events, recent clients and app locales. The decoder
 * routines pass results through a shared ParseContext: each writes the decoded value into
 * intValue, longValue or message and returns the next read position. On their failure paths they
 * return 0 after calling ErrorReporter.reportParseError, and they raise and lower
 * ParseContext.depth around nested parses. The preference methods read and write JSON strings in
 * the "lorvero" SharedPreferences file and are static synchronized, so they share the class
 * monitor. The locale methods use an XML file instead and lock localesLock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Abstract, with no instance fields; the LifecycleListener and StoppableCallback overrides below
 * are all empty, so instances carry no behaviour of their own.
 */
public abstract class LorveRoHelper implements LifecycleListener, StoppableCallback {
    /**
     * Each of these Boolean caches is null until the matching feature query first runs, and it
     * keeps that first answer for the life of the process.
     */
    public static Boolean isWatch;
    public static Boolean hasCnGoogle;
    public static Boolean hasGoogleServicesUpdater;
    public static Boolean cachedFeatureFlag;
    public static Boolean cachedSecondaryFeatureFlag;
    public static Boolean cachedTertiaryFeatureFlag;
    public static final int DEFAULT_FLAGS = 0;
    public static Method cachedMethod;
    public static boolean cachedMethodResolved;
    /**
     * Held by both loadAppLocales and saveAppLocales, so a read of the locales file never overlaps
     * a rewrite or a delete of it.
     */
    public static final Object localesLock = new Object();
    public static final Object sharedLock = new Object();
    /**
     * These constants differ only in their key string; each is built with the same 4 and an empty
     * string.
     */
    public static final ExperimentFlag AFS_CSA_EXPERIMENT_ID = new ExperimentFlag(4, "", "gads:afs:csa:experiment_id");
    public static final ExperimentFlag APP_INDEX_EXPERIMENT_ID = new ExperimentFlag(4, "", "gads:app_index:experiment_id");
    public static final ExperimentFlag BLOCK_AUTOCLICKS_EXPERIMENT_ID = new ExperimentFlag(4, "", "gads:block_autoclicks_experiment_id");
    public static final ExperimentFlag SDK_CORE_EXPERIMENT_ID = new ExperimentFlag(4, "", "gads:sdk_core_experiment_id");
    public static final ExperimentFlag SPAM_APP_CONTEXT_EXPERIMENT_ID = new ExperimentFlag(4, "", "gads:spam_app_context:experiment_id");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_1 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:1");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_10 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:10");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_11 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:11");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_12 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:12");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_13 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:13");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_14 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:14");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_15 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:15");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_2 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:2");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_3 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:3");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_4 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:4");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_5 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:5");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_6 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:6");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_7 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:7");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_8 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:8");
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_9 = new ExperimentFlag(4, "", "gads:temporary_experiment_id:9");
    public static final ExperimentFlag COREWEBVIEW_EXPERIMENT_ID = new ExperimentFlag(4, "", "gads:corewebview:experiment_id");
    public static final SelectorFactory SELECTOR_FACTORY = new SelectorFactory(8);
    public static final SelectorCallback SELECTOR_CALLBACK = new SelectorCallback(3);
    public static final FeatureDescriptor ADDITIONAL_VIDEO_CSI = new FeatureDescriptor("additional_video_csi", -1, 1L, true);
    /**
     * Holds exactly one descriptor, ADDITIONAL_VIDEO_CSI.
     */
    public static final FeatureDescriptor[] FEATURES = {ADDITIONAL_VIDEO_CSI};

    public LorveRoHelper() {
    }

    public LorveRoHelper(int i) {
    }

    /**
     * The varint length is read starting at offset, then that many bytes are copied into
     * parseContext.message. For {0x03,'a','b','c'} at offset 0, pos becomes 1 and length 3; since
     * 3 <= 4 - 1, bytes 1..3 are copied and 4 is returned. The only bound checked is the end of
     * the array.
     */
    public static int readBytes(byte[] bytes, int offset, ParseContext parseContext) throws InvalidProtocolException {
        int pos = readVarint32(bytes, offset, parseContext);
        int length = parseContext.intValue;
        if (length < 0) {
            ErrorReporter.reportParseError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        } else if (length > bytes.length - pos) {
            ErrorReporter.reportParseError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        } else {
            // An empty field reuses the shared ByteStrings.EMPTY constant and makes no copy.
            if (length == 0) {
                parseContext.message = ByteStrings.EMPTY;
                return pos;
            }
            parseContext.message = ByteStrings.copyFrom(bytes, pos, length);
            return pos + length;
        }
    }

    /**
     * The caller has already consumed the first element's tag, so parsing starts at its length
     * prefix. After each element the next tag is peeked; the loop continues only while that tag
     * equals tag and pos stays below limit.
     */
    public static int parseRepeatedMessage(ProtoMessageSchema protoMessageSchema, int tag, byte[] bytes, int offset, int limit, ProtoList list, ParseContext parseContext) throws InvalidProtocolException {
        ProtoMessage message = protoMessageSchema.newInstance();
        int pos = parseLengthDelimitedMessage(message, protoMessageSchema, bytes, offset, limit, parseContext);
        // finish runs before the message is published in parseContext and added to the list, so
        // the list only ever receives finished messages.
        protoMessageSchema.finish(message);
        parseContext.message = message;
        list.add(message);
        while (pos < limit) {
            int nextPos = readVarint32(bytes, pos, parseContext);
            // pos, not nextPos, is returned, which leaves the foreign tag unread so the caller's
            // field loop can decode it.
            if (tag != parseContext.intValue) {
                return pos;
            }
            ProtoMessage nextMessage = protoMessageSchema.newInstance();
            int parsedPos = parseLengthDelimitedMessage(nextMessage, protoMessageSchema, bytes, nextPos, limit, parseContext);
            protoMessageSchema.finish(nextMessage);
            parseContext.message = nextMessage;
            list.add(nextMessage);
            pos = parsedPos;
        }
        return pos;
    }

    /**
     * Packed encoding: one varint byte count, then varints back to back. For length 3 followed by
     * 0x01 0x96 0x01, the values 1 and 150 are added and pos lands exactly on end.
     */
    public static int parsePackedVarint32(byte[] bytes, int offset, ProtoList list, ParseContext parseContext) throws InvalidProtocolException {
        IntList intList = (IntList) list;
        int pos = readVarint32(bytes, offset, parseContext);
        int length = parseContext.intValue;
        if (length < 0) {
            ErrorReporter.reportParseError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        } else if (length > bytes.length - pos) {
            ErrorReporter.reportParseError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        } else {
            int end = length + pos;
            while (pos < end) {
                pos = readVarint32(bytes, pos, parseContext);
                intList.addInt(parseContext.intValue);
            }
            // A final varint that runs past end leaves pos > end, and that case reaches the
            // truncation report below.
            if (pos == end) {
                return pos;
            }
            ErrorReporter.reportParseError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
    }

    /**
     * The tag splits into a field number (tag >>> 3) and a wire type (tag & 7). Wire types 0, 1,
     * 2, 3 and 5 are read and stored in unknownFieldSet; 4, 6 and 7 fall through to the same
     * report as a zero field number.
     */
    public static int parseUnknownField(int tag, byte[] bytes, int pos, int limit, UnknownFieldSet unknownFieldSet, ParseContext parseContext) throws InvalidProtocolException {
        if (tag >>> 3 != 0) {
            int wireType = tag & 7;
            if (wireType == 0) {
                // A varint is read as 64 bits, so values wider than int are kept whole.
                int nextPos = readVarint64(bytes, pos, parseContext);
                unknownFieldSet.addField(tag, parseContext.longValue);
                return nextPos;
            } else if (wireType == 1) {
                // Fixed64 is eight little-endian bytes and has no length prefix, hence the plain
                // pos + 8.
                unknownFieldSet.addField(tag, readLittleEndianLong(pos, bytes));
                return pos + 8;
            } else if (wireType == 2) {
                int dataPos = readVarint32(bytes, pos, parseContext);
                int length = parseContext.intValue;
                if (length < 0) {
                    ErrorReporter.reportParseError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    return 0;
                } else if (length > bytes.length - dataPos) {
                    ErrorReporter.reportParseError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                    return 0;
                } else {
                    if (length == 0) {
                        unknownFieldSet.addField(tag, ByteStrings.EMPTY);
                    } else {
                        unknownFieldSet.addField(tag, ByteStrings.copyFrom(bytes, dataPos, length));
                    }
                    return dataPos + length;
                }
            } else if (wireType == 3) {
                // The field number and wire-type bits are kept, and the wire type is replaced with
                // 4 (end group). Tag 0x1B (field 3, start group) yields 0x1C.
                int endGroupTag = (tag & -8) | 4;
                UnknownFieldSet groupFields = UnknownFieldSet.newInstance();
                int innerTag = 0;
                // Depth is raised before recursing so that nested groups count toward the limit in
                // checkRecursionDepth, and it is lowered again once the group loop ends.
                parseContext.depth++;
                checkRecursionDepth(parseContext.depth);
                while (true) {
                    if (pos >= limit) {
                        break;
                    }
                    pos = readVarint32(bytes, pos, parseContext);
                    innerTag = parseContext.intValue;
                    if (innerTag == endGroupTag) {
                        break;
                    }
                    pos = parseUnknownField(innerTag, bytes, pos, limit, groupFields, parseContext);
                }
                parseContext.depth--;
                // The group counts as parsed only if the loop stopped on its own end tag. Running
                // into limit first leaves innerTag different, and the parse fails.
                if (pos <= limit && innerTag == endGroupTag) {
                    unknownFieldSet.addField(tag, groupFields);
                    return pos;
                }
                ErrorReporter.reportParseError("Failed to parse the message.");
                return 0;
            } else if (wireType == 5) {
                // Fixed32 stores four little-endian bytes and advances by 4.
                unknownFieldSet.addField(tag, readLittleEndianInt(pos, bytes));
                return pos + 4;
            } else {
                ErrorReporter.reportParseError("Protocol message contained an invalid tag (zero).");
                return 0;
            }
        } else {
            ErrorReporter.reportParseError("Protocol message contained an invalid tag (zero).");
            return 0;
        }
    }

    /**
     * A byte with its sign bit clear (0..127) is a complete one-byte varint. A negative byte
     * carries the continuation bit, so the slow path takes over.
     */
    public static int readVarint32(byte[] bytes, int offset, ParseContext parseContext) {
        int pos = offset + 1;
        byte b = bytes[offset];
        if (b < 0) {
            return readVarint32Slow(b, bytes, pos, parseContext);
        }
        parseContext.intValue = b;
        return pos;
    }

    /**
     * firstByte was already read by the caller, and offset points at the second byte. Each byte
     * adds 7 bits, low group first: 0xAC 0x02 gives 0x2C | (2 << 7) = 300. The fifth byte lands at
     * shift 28, so only its low 4 bits survive in the int.
     */
    public static int readVarint32Slow(int firstByte, byte[] bytes, int offset, ParseContext parseContext) {
        byte b = bytes[offset];
        int pos = offset + 1;
        int value = (firstByte & 127) | ((b & 127) << 7);
        if (b < 0) {
            byte b2 = bytes[pos];
            pos++;
            value |= (b2 & 127) << 14;
            if (b2 < 0) {
                byte b3 = bytes[pos];
                pos++;
                value |= (b3 & 127) << 21;
                if (b3 < 0) {
                    byte b4 = bytes[pos];
                    // From the fifth byte onward, offset itself serves as the cursor, so the
                    // return below is the position after the last consumed byte.
                    offset = pos + 1;
                    value |= (b4 & 127) << 28;
                    if (b4 < 0) {
                        // Skip the remaining bytes of an over-long varint.
                        while (true) {
                            int next = offset + 1;
                            if (bytes[offset] >= 0) {
                                offset = next;
                                break;
                            }
                            offset = next;
                        }
                    }
                    parseContext.intValue = value;
                    return offset;
                }
            }
            // Both early exits return the position just past the byte that had its continuation
            // bit clear.
            offset = pos;
            parseContext.intValue = value;
            return offset;
        }
        offset = pos;
        parseContext.intValue = value;
        return offset;
    }

    /**
     * Unpacked repeated varints: the first value sits at offset, and each later one repeats the
     * same tag. The method returns the position of the first differing tag without consuming it,
     * as parseRepeatedMessage does.
     */
    public static int parseRepeatedVarints(int tag, byte[] bytes, int offset, int limit, ProtoList list, ParseContext parseContext) {
        IntList intList = (IntList) list;
        int pos = readVarint32(bytes, offset, parseContext);
        intList.addInt(parseContext.intValue);
        while (pos < limit) {
            int nextPos = readVarint32(bytes, pos, parseContext);
            if (tag != parseContext.intValue) {
                return pos;
            }
            pos = readVarint32(bytes, nextPos, parseContext);
            intList.addInt(parseContext.intValue);
        }
        return pos;
    }

    /**
     * 64-bit variant with no fast path for the second byte onward; the shift grows by 7 per
     * continuation byte. 0x96 0x01 gives 0x16 | (1 << 7) = 150.
     */
    public static int readVarint64(byte[] bytes, int offset, ParseContext parseContext) {
        long first = bytes[offset];
        int pos = offset + 1;
        if (first >= 0) {
            parseContext.longValue = first;
            return pos;
        }
        byte b = bytes[pos];
        int nextPos = pos + 1;
        // (b & 127) << 7 is at most 14 bits, so computing it as an int before widening loses
        // nothing.
        long value = ((long) ((b & 127) << 7)) | (first & 127);
        int shift = 7;
        while (b < 0) {
            b = bytes[nextPos];
            shift += 7;
            value |= ((long) (b & 127)) << shift;
            nextPos++;
        }
        parseContext.longValue = value;
        return nextPos;
    }

    /**
     * The schema must be a GeneratedSchema, or the cast throws ClassCastException. parseMessage
     * receives endGroupTag so it stops at the group's closing tag rather than at a length
     * boundary.
     */
    public static int parseGroup(Object message, ProtoMessageSchema protoMessageSchema, byte[] bytes, int offset, int limit, int endGroupTag, ParseContext parseContext) throws InvalidProtocolException {
        GeneratedSchema generatedSchema = (GeneratedSchema) protoMessageSchema;
        parseContext.depth++;
        checkRecursionDepth(parseContext.depth);
        int pos = generatedSchema.parseMessage(message, bytes, offset, limit, endGroupTag, parseContext);
        parseContext.depth--;
        parseContext.message = message;
        return pos;
    }

    /**
     * Changes url only when the ATTRIBUTION_GATED flag is off or fbaidIsEmpty is true, attribution
     * is enabled, url is non-empty and an id exists. A click URL records an "_ac" entry and an
     * impression URL records an "_ai" entry, built from the matching map value. A URL that is
     * neither comes back unchanged.
     */
    public static String appendAttributionIds(String url, Context context, boolean fbaidIsEmpty, HashMap map) {
        FlagAccessor flagAccessor = FlagProvider.INSTANCE.accessor;
        if (!((Boolean) flagAccessor.get(ConfigKeys.ATTRIBUTION_GATED)).booleanValue() || fbaidIsEmpty) {
            AdConfig adConfig = AdConfig.INSTANCE;
            AttributionStore attributionStore = adConfig.attributionStore;
            ClickUrlChecker clickUrlChecker = adConfig.clickUrlChecker;
            if (attributionStore.isEnabled(context) && !TextUtils.isEmpty(url)) {
                String id = attributionStore.getId(context);
                if (id != null) {
                    String placeholder = (String) flagAccessor.get(ConfigKeys.AEID_PLACEHOLDER);
                    // Placeholder mode: when enabled and the URL contains the configured
                    // placeholder, the id is substituted into the URL instead of being added as a
                    // parameter.
                    if (((Boolean) flagAccessor.get(ConfigKeys.REPLACE_AEID_PLACEHOLDER)).booleanValue() && url.contains(placeholder)) {
                        if (clickUrlChecker.isClickUrl(url)) {
                            attributionStore.store(context, "_ac", id, AttributionStore.encode((Map) map.get("_ac")));
                            // App ids are added first, and then String.replace swaps every
                            // occurrence of the placeholder in the resulting string for the id.
                            url = appendAppIds(context, url).replace(placeholder, id);
                        } else if (clickUrlChecker.isImpressionUrl(url)) {
                            attributionStore.store(context, "_ai", id, AttributionStore.encode((Map) map.get("_ai")));
                            url = appendAppIds(context, url).replace(placeholder, id);
                        }
                    } else if (!url.contains("fbs_aeid") && !((Boolean) flagAccessor.get(ConfigKeys.SKIP_AEID_PARAMETER)).booleanValue()) {
                        if (clickUrlChecker.isClickUrl(url)) {
                            attributionStore.store(context, "_ac", id, AttributionStore.encode((Map) map.get("_ac")));
                            // addQueryParameter puts fbs_aeid ahead of any adurl parameter.
                            url = addQueryParameter(appendAppIds(context, url), "fbs_aeid", id).toString();
                        } else if (clickUrlChecker.isImpressionUrl(url)) {
                            attributionStore.store(context, "_ai", id, AttributionStore.encode((Map) map.get("_ai")));
                            url = addQueryParameter(appendAppIds(context, url), "fbs_aeid", id).toString();
                        }
                    }
                }
            }
            return url;
        }
        return url;
    }

    /**
     * Escapes bytes in C-literal style. Quotes, the apostrophe and the backslash get a backslash;
     * bytes 7 to 13 use their letter escapes; 32 to 126 pass through; every other byte becomes
     * three octal digits.
     */
    public static String escapeBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (b >= 32 && b <= 126) {
                            sb.append((char) b);
                            break;
                        } else {
                            sb.append('\\');
                            // The byte is sign-extended before >>>, so the & masks keep only its
                            // own bits. 0xFF (-1) gives digits 3, 7, 7 for "\377", and 127 gives
                            // "\177".
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            sb.append((char) ((b & 7) + 48));
                            break;
                        }
                }
            } else {
                // The backslash itself is doubled; this branch handles byte 92.
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * TYPE_4 must come with a null idRequirement and yields RAW; every other type needs an id.
     * TYPE_2 uses standardPrefix, TYPE_3 and TYPE_5 use alternatePrefix, and the remaining types
     * throw. The catch passes GeneralSecurityException through sneakyThrow, so it escapes although
     * the method declares no throws clause.
     */
    public static KeyData getOutputPrefix(OutputPrefixType outputPrefixType, Integer idRequirement) {
        try {
            String label = outputPrefixType.label;
            if (outputPrefixType == OutputPrefixType.TYPE_4) {
                if (idRequirement == null) {
                    return OutputPrefixFactory.RAW;
                }
                // After the warning, null is returned, so callers must handle a null prefix for
                // this case.
                ErrorReporter.reportWarning("RAW output prefix type cannot have an id requirement");
                return null;
            } else if (idRequirement == null) {
                throw new GeneralSecurityException(StringHelper.concat(new StringBuilder(label.length() + 40), "idRequirement must be non-null for ", label, " type"));
            } else if (outputPrefixType == OutputPrefixType.TYPE_2) {
                return OutputPrefixFactory.standardPrefix(idRequirement);
            } else {
                if (outputPrefixType == OutputPrefixType.TYPE_3 || outputPrefixType == OutputPrefixType.TYPE_5) {
                    return OutputPrefixFactory.alternatePrefix(idRequirement);
                }
                throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(label));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Zero passes, and only negative values throw. For name "count" and value -3, the message is
     * "count (-3) must be >= 0".
     */
    public static void checkNonNegative(String name, long value) {
        if (value < 0) {
            StringBuilder sb = new StringBuilder(String.valueOf(value).length() + 17);
            sb.append(name);
            sb.append(" (");
            sb.append(value);
            sb.append(") must be >= 0");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Writes a little-endian short at bytes 0 and 1, then an int at bytes 2 to 5. The buffer must
     * hold at least six bytes, or put throws BufferOverflowException; any bytes past the sixth
     * stay zero, and the whole backing array is returned.
     */
    public static byte[] buildHeaderBytes() {
        // The buffer size and the written values come out of deliberately scrambled arithmetic.
        int modulus = 1037127828 % 1034949299;
        int intValue = (~1070575321 & 0x335e857 | 0x2c3293b0) + (0x3fcfaed9 & 0x63476a4f | 0x68d20698) - 1358657052
                ^ 1555319301 % 382697713;
        int shortValue = (~1529195746 & 0x70a0790 | 0x330b0e) + (0x5b25ace2 & 0x27280493 | 0x30f56b4f) - 940522761 ^ modulus;
        int[] parts = {350322227, 1077471394, 1759186290, 18931840, 769005128, 1847857001, 24413078, 1982275856,
                1275373743};
        int combined = StringHelper.combineWords(parts[1] & ~parts[0] | parts[2], parts[0] & parts[3] | parts[4], parts[5], parts[6]);
        ByteBuffer buffer = ByteBuffer.allocate(parts[7] % 1275373743 ^ combined);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) shortValue);
        buffer.putInt(intValue);
        return buffer.array();
    }

    /**
     * Reads the length prefix inline for the one-byte case and falls back to readVarint32Slow
     * otherwise. Unlike readBytes, it checks the length against limit rather than against the
     * array end.
     */
    public static int parseLengthDelimitedMessage(Object message, ProtoMessageSchema protoMessageSchema, byte[] bytes, int offset, int limit, ParseContext parseContext) throws InvalidProtocolException {
        int pos = offset + 1;
        int length = bytes[offset];
        if (length < 0) {
            pos = readVarint32Slow(length, bytes, pos, parseContext);
            length = parseContext.intValue;
        }
        // A negative length can only come from the slow path, when a multi-byte varint sets the
        // int's top bit.
        if (length < 0 || length > limit - pos) {
            ErrorReporter.reportParseError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        parseContext.depth++;
        checkRecursionDepth(parseContext.depth);
        int end = pos + length;
        // The nested parse is confined to [pos, end). The method returns end itself, not the
        // position where parseInto stopped.
        protoMessageSchema.parseInto(message, bytes, pos, end, parseContext);
        parseContext.depth--;
        parseContext.message = message;
        return end;
    }

    /**
     * Throws when condition is false and is silent otherwise.
     */
    public static void ensureRoundingAllowed(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * When the URL contains "&adurl" (checked first) or "?adurl", "name=value&" is inserted right
     * after that '&' or '?', so adurl stays last. "p?a=1&adurl=z" with n and v becomes
     * "p?a=1&n=v&adurl=z". That path inserts value without encoding it, while the fallback path
     * lets Uri.Builder encode it.
     */
    public static Uri addQueryParameter(String url, String name, String value) {
        int adUrlIndex = url.indexOf("&adurl");
        if (adUrlIndex == -1) {
            adUrlIndex = url.indexOf("?adurl");
        }
        if (adUrlIndex != -1) {
            int insertAt = adUrlIndex + 1;
            StringBuilder sb = new StringBuilder(url.substring(0, insertAt));
            StringHelper.appendAll(sb, name, "=", value, "&");
            sb.append(url.substring(insertAt));
            return Uri.parse(sb.toString());
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build();
    }

    /**
     * Codes 2 to 6 map to MATERIAL_1 to MATERIAL_5; keyMaterialTypeToInt performs the reverse
     * mapping. The error message shows value - 2, so an input of 9 reports "Unknown
     * KeyMaterialType: 7".
     */
    public static KeyMaterialType keyMaterialTypeFromInt(int value) {
        try {
            switch (value - 2) {
                case 0:
                    return KeyMaterialType.MATERIAL_1;
                case 1:
                    return KeyMaterialType.MATERIAL_2;
                case 2:
                    return KeyMaterialType.MATERIAL_3;
                case 3:
                    return KeyMaterialType.MATERIAL_4;
                case 4:
                    return KeyMaterialType.MATERIAL_5;
                default:
                    throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(Integer.toString(value - 2)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The feature is queried only on the first call, and later calls read the cached Boolean. The
     * field is not synchronized, so two first calls can both query, and both store the same
     * answer.
     */
    public static boolean hasCnGoogleFeature(Context context) {
        if (hasCnGoogle == null) {
            hasCnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return hasCnGoogle.booleanValue();
    }

    /**
     * Adds gmp_app_id and fbs_aiid, each only when its value is non-empty and the URL does not
     * already contain that name as a substring. Both go through addQueryParameter, so they land
     * before adurl.
     */
    public static String appendAppIds(Context context, String url) {
        AdConfig adConfig = AdConfig.INSTANCE;
        String gmpAppId = adConfig.attributionStore.getGmpAppId(context);
        String fbsAppId = adConfig.attributionStore.getFbsAppId(context);
        if (!url.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) {
            url = addQueryParameter(url, "gmp_app_id", gmpAppId).toString();
        }
        if (!url.contains("fbs_aiid") && !TextUtils.isEmpty(fbsAppId)) {
            return addQueryParameter(url, "fbs_aiid", fbsAppId).toString();
        }
        return url;
    }

    /**
     * Codes 2 to 7 map to TYPE_1 to TYPE_6, mirroring outputPrefixTypeToInt; for those codes,
     * converting in one direction and then back returns the starting value.
     */
    public static OutputPrefixType outputPrefixTypeFromInt(int value) {
        try {
            switch (value - 2) {
                case 0:
                    return OutputPrefixType.TYPE_1;
                case 1:
                    return OutputPrefixType.TYPE_2;
                case 2:
                    return OutputPrefixType.TYPE_3;
                case 3:
                    return OutputPrefixType.TYPE_4;
                case 4:
                    return OutputPrefixType.TYPE_5;
                case 5:
                    return OutputPrefixType.TYPE_6;
                default:
                    throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(Integer.toString(value - 2)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverse of outputPrefixTypeFromInt; an enum constant outside the six listed throws, with its
     * label in the message.
     */
    public static int outputPrefixTypeToInt(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.TYPE_1) {
            return 2;
        }
        if (outputPrefixType == OutputPrefixType.TYPE_2) {
            return 3;
        }
        if (outputPrefixType == OutputPrefixType.TYPE_3) {
            return 4;
        }
        if (outputPrefixType == OutputPrefixType.TYPE_4) {
            return 5;
        }
        if (outputPrefixType == OutputPrefixType.TYPE_5) {
            return 6;
        }
        if (outputPrefixType == OutputPrefixType.TYPE_6) {
            return 7;
        }
        throw new GeneralSecurityException(
                "Unknown OutputPrefixType: ".concat(outputPrefixType.label));
    }

    /**
     * Reverse of keyMaterialTypeFromInt, mapping MATERIAL_1 to MATERIAL_5 onto 2 to 6.
     */
    public static int keyMaterialTypeToInt(KeyMaterialType keyMaterialType) throws GeneralSecurityException {
        if (keyMaterialType == KeyMaterialType.MATERIAL_1) {
            return 2;
        }
        if (keyMaterialType == KeyMaterialType.MATERIAL_2) {
            return 3;
        }
        if (keyMaterialType == KeyMaterialType.MATERIAL_3) {
            return 4;
        }
        if (keyMaterialType == KeyMaterialType.MATERIAL_4) {
            return 5;
        }
        if (keyMaterialType == KeyMaterialType.MATERIAL_5) {
            return 6;
        }
        throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(keyMaterialType.label));
    }

    /**
     * Note the (pos, bytes) argument order. The & 255 stops sign extension, so bytes 01 00 00 80
     * give 0x80000001.
     */
    public static int readLittleEndianInt(int pos, byte[] bytes) {
        return (bytes[pos] & 255) | ((bytes[pos + 1] & 255) << 8) | ((bytes[pos + 2] & 255) << 16) | ((bytes[pos + 3] & 255) << 24);
    }

    public static long readLittleEndianLong(int pos, byte[] bytes) {
        // Each byte is widened to long before shifting, since an int shift by 32 or more would
        // wrap.
        return (((long) bytes[pos]) & 255) | ((((long) bytes[pos + 1]) & 255) << 8) | ((((long) bytes[pos + 2]) & 255) << 16) | ((((long) bytes[pos + 3]) & 255) << 24) | ((((long) bytes[pos + 4]) & 255) << 32) | ((((long) bytes[pos + 5]) & 255) << 40) | ((((long) bytes[pos + 6]) & 255) << 48) | ((((long) bytes[pos + 7]) & 255) << 56);
    }

    /**
     * Callers raise depth before calling, so the report fires on entering the hundredth nested
     * level.
     */
    public static void checkRecursionDepth(int depth) throws InvalidProtocolException {
        if (depth >= 100) {
            ErrorReporter.reportParseError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the " +
                    "recursion depth limit.");
        }
    }

    /**
     * Builds a new array with the new event first, followed by at most 99 of the old ones, so the
     * list is capped at 100 and ordered newest first. apply() writes asynchronously, and the
     * class-wide lock orders updates made within this process.
     */
    public static synchronized void addRecentEvent(Context context, String message) {
        JSONArray oldEvents = loadJsonArray(context, "recent_events");
        JSONArray newEvents = new JSONArray();

        // The time is System.currentTimeMillis. A JSON failure only drops the new entry, and the
        // old events are still copied and saved.
        try {
            newEvents.put(new JSONObject()
                    .put("time", System.currentTimeMillis())
                    .put("text", message));
        } catch (Exception ignored) {}

        for (int i = 0; i < oldEvents.length() && i < 99; i++) {
            newEvents.put(oldEvents.opt(i));
        }

        getPrefs(context)
                .edit()
                .putString("recent_events", newEvents.toString())
                .apply();
    }

    /**
     * Bit 2 of defaultsMask chooses DEFAULT, and otherwise UNDISPATCHED. The scope's context is
     * merged with EmptyContext, and Dispatchers.Default is added when the merged context has no
     * element under ProtoChecks.key. The started coroutine is returned to the caller.
     */
    public static CoroutineBase launchCoroutineIn(CoroutineScope coroutineScope, SuspendBlock suspendBlock, int defaultsMask) {
        CoroutineStart coroutineStart;
        if ((defaultsMask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        } else {
            coroutineStart = CoroutineStart.UNDISPATCHED;
        }
        CoroutineElements newCoroutineContext = CoroutineContextKt.newCoroutineContext(coroutineScope.getCoroutineContext(), EmptyContext.INSTANCE, true);
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        if (newCoroutineContext != defaultScheduler && newCoroutineContext.get(ProtoChecks.key) == null) {
            newCoroutineContext = newCoroutineContext.plus(defaultScheduler);
        }
        CoroutineBase standaloneCoroutine = coroutineStart == CoroutineStart.LAZY ? new LazyCoroutine(newCoroutineContext, suspendBlock) : new CoroutineBase(newCoroutineContext, true);
        standaloneCoroutine.start(coroutineStart, standaloneCoroutine, suspendBlock);
        return standaloneCoroutine;
    }

    /**
     * Reports through ErrorReporter.reportAssertion when condition is false.
     */
    public static void checkCondition(boolean condition) {
        if (condition) {
            return;
        }
        ErrorReporter.reportAssertion();
    }

    /**
     * Compares loopers rather than threads, so the call passes only on the thread running the
     * handler's looper. On a mismatch the message names both threads, and it uses "null current
     * looper" when the caller's thread has no looper.
     */
    public static void checkCurrentLooper(Handler handler) {
        Looper currentLooper = Looper.myLooper();
        if (currentLooper != handler.getLooper()) {
            String currentThreadName = (currentLooper != null) ? currentLooper.getThread().getName() : "null current looper";
            String handlerThreadName = handler.getLooper().getThread().getName();
            StringBuilder sb = new StringBuilder(String.valueOf(currentThreadName).length() + (String.valueOf(handlerThreadName).length() + 35) + 1);
            StringHelper.appendAll(sb, "Must be called on ", handlerThreadName, " thread, but got ", currentThreadName);
            sb.append(".");
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * Passes only on the main thread; off it, the message goes to reportViolation.
     */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        ErrorReporter.reportViolation(message);
    }

    /**
     * The opposite check: it reports only when called on the main thread.
     */
    public static void checkNotMainThread(String message) {
        if(Looper.getMainLooper() != Looper.myLooper()) return;
        ErrorReporter.reportViolation(message);
    }

    /**
     * Reports with the fixed text "null reference"; checkNotNullWithMessage below lets the caller
     * supply the text.
     */
    public static void checkNotNull(Object reference) {
        if (reference != null) {
            return;
        }
        ErrorReporter.reportNullReference("null reference");
    }

    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference != null) {
            return;
        }
        ErrorReporter.reportNullReference(errorMessage);
    }

    /**
     * Does nothing here, since the class keeps no instance state; the other lifecycle overrides
     * below are empty as well.
     */
    @Override
    public void reset() {
    }

    /**
     * For a BaseContinuation, the intercepted form is built once and cached in its intercepted
     * field, so repeated calls return the same object. The interceptor is the context element
     * under ProtoChecks.key. Without one, the continuation itself is cached, and any other
     * continuation is returned unchanged.
     */
    public static CoroutineContext intercepted(CoroutineContext continuation) {
        BaseContinuation baseContinuation;
        if (continuation instanceof BaseContinuation) {
            baseContinuation = (BaseContinuation) continuation;
        } else {
            baseContinuation = null;
        }
        if (baseContinuation != null) {
            continuation = baseContinuation.intercepted;
            if (continuation == null) {
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor)
                        baseContinuation.getContext().get(ProtoChecks.key);
                CoroutineContext interceptedContinuation;
                if (continuationInterceptor != null) {
                    interceptedContinuation = new InterceptedContinuation(continuationInterceptor, baseContinuation);
                } else {
                    interceptedContinuation = baseContinuation;
                }
                baseContinuation.intercepted = interceptedContinuation;
                return interceptedContinuation;
            }
        }
        return continuation;
    }

    @Override
    public void release() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Answers true only when both system features are present. The cache is set to false before
     * the check, so a device with just one of them is cached as false.
     */
    public static boolean hasGoogleServicesUpdaterFeature(Context context) {
        if (hasGoogleServicesUpdater == null) {
            PackageManager packageManager = context.getPackageManager();
            hasGoogleServicesUpdater = false;
            if (packageManager.hasSystemFeature("com.google.android.feature.services_updater") && packageManager.hasSystemFeature("cn.google.services")) {
                hasGoogleServicesUpdater = true;
            }
        }
        return hasGoogleServicesUpdater.booleanValue();
    }

    /**
     * Only the watch-feature query is cached. PlatformInfo.isSupported() runs on every call, and
     * the package manager is fetched on every call even after caching.
     */
    public static boolean isWatchDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatch == null) {
            isWatch = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        return (isWatch.booleanValue() && PlatformInfo.isSupported());
    }

    /**
     * Sets up the context the same way as launchCoroutineIn, but always starts with DEFAULT, uses
     * a DefaultCoroutine and returns nothing.
     */
    public static void launchDefault(CoroutineScope coroutineScope, SuspendBlock suspendBlock) {
        CoroutineElements newCoroutineContext = CoroutineContextKt.newCoroutineContext(coroutineScope.getCoroutineContext(), EmptyContext.INSTANCE, true);
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        CoroutineElements coroutineContext = newCoroutineContext != defaultScheduler && newCoroutineContext.get(ProtoChecks.key) == null
                ? newCoroutineContext.plus(defaultScheduler) : newCoroutineContext;
        AbstractCoroutine standaloneCoroutine = new DefaultCoroutine(coroutineContext, true);
        standaloneCoroutine.start(CoroutineStart.DEFAULT, standaloneCoroutine, suspendBlock);
    }

    /**
     * An empty completion context gets a RestrictedSuspendContinuation, and any other context a
     * WrappedContinuation. The block is arity-checked for two arguments and invoked directly with
     * receiver and the wrapper, and its return value is passed back as is.
     */
    public static Object startCoroutineUnintercepted(SuspendBlock block, Object receiver, CoroutineContext completion) {
        Continuation wrapperContinuation;
        CoroutineElements context = completion.getContext();
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        if (context == emptyContext) {
            wrapperContinuation = new RestrictedSuspendContinuation(completion);
            if (completion.getContext() != emptyContext) {
                ErrorReporter.reportFatal("Coroutines with restricted suspension must have EmptyCoroutineContext");
                throw null;
            }
        } else {
            wrapperContinuation = new WrappedContinuation(completion, context);
        }
        Intrinsics.checkArity(2, block);
        return block.invoke(receiver, wrapperContinuation);
    }

    /**
     * Every preference method here uses this private "lorvero" file; addRecentClient and loadUsers
     * open the same file by name.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("lorvero", Context.MODE_PRIVATE);
    }

    /**
     * An empty string deletes the file, and any other value replaces its contents with a single
     * locales element holding the string in an application_locales attribute. If the file cannot
     * be opened, that is logged and nothing is written. Serializer errors are logged, and the
     * stream is closed in every case.
     */
    public static void saveAppLocales(Context context, String appLocales) {
        synchronized (localesLock) {
            if (!appLocales.equals("")) {
                XmlSerializer xmlSerializer;
                FileOutputStream fos;
                try {
                    fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE);
                } catch (FileNotFoundException e) {
                    Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                    return;
                }
                xmlSerializer = Xml.newSerializer();
                try {
                    try {
                        xmlSerializer.setOutput(fos, null);
                        xmlSerializer.startDocument("UTF-8", true);
                        xmlSerializer.startTag(null, "locales");
                        xmlSerializer.attribute(null, "application_locales", appLocales);
                        xmlSerializer.endTag(null, "locales");
                        xmlSerializer.endDocument();
                    } catch (Exception e2) {
                        Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e2);
                    }
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
    }

    /**
     * A missing key reads as "[]" and malformed JSON yields a new empty array, so callers always
     * get an array and never a parse exception.
     */
    public static JSONArray loadJsonArray(Context context, String name) {
        try {
            return new JSONArray(getPrefs(context).getString(name, "[]"));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * Returns "" when the file does not exist. Otherwise it walks parser events until the first
     * element named locales and takes its application_locales attribute. The loop also stops at
     * the end of the document or at an end tag at or above the starting depth.
     */
    public static String loadAppLocales(Context context) {
        synchronized (localesLock) {
            FileInputStream fis;
            try {
                fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } catch (FileNotFoundException e) {
                return "";
            }
            String appLocales = "";
            XmlPullParser xmlPullParser;
            try {
                try {
                    xmlPullParser = Xml.newPullParser();
                    xmlPullParser.setInput(fis, "UTF-8");
                    int depth = xmlPullParser.getDepth();
                    while (true) {
                        int next = xmlPullParser.next();
                        if (next == XmlPullParser.END_DOCUMENT || (next == XmlPullParser.END_TAG && xmlPullParser.getDepth() <= depth)) {
                            break;
                        }
                        // Excluding END_TAG and TEXT events keeps getName() from being asked for
                        // the name of text content.
                        if (next != XmlPullParser.END_TAG && next != XmlPullParser.TEXT && xmlPullParser.getName().equals("locales")) {
                            appLocales = xmlPullParser.getAttributeValue(null, "application_locales");
                            break;
                        }
                    }
                } catch (XmlPullParserException | IOException e2) {
                    Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // An empty result deletes the file, so a file that holds no usable locales is removed.
            if (appLocales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
            return appLocales;
        }
    }

    /**
     * Rewrites the entire "shares_v090" list with each share's id, name and URI string. A share
     * whose entry throws during building is left out, and the others are still saved.
     */
    public static synchronized void saveShares(Context context, ArrayList list) {
        JSONArray jsonList = new JSONArray();

        Iterator it = list.iterator();
        while (it.hasNext()) {
            FolderConfig share = (FolderConfig) it.next();

            try {
                jsonList.put(new JSONObject()
                        .put("id", share.id)
                        .put("name", share.name)
                        .put("uri", share.uri.toString()));
            } catch (Exception ignored) {}
        }

        getPrefs(context).edit().putString("shares_v090", jsonList.toString()).apply();
    }

    /**
     * Each user's access map becomes a JSON object keyed by share id. The list replaces
     * "users_v090" whole, and the password is stored as given.
     */
    public static synchronized void saveUsers(Context context, ArrayList list) {
        JSONArray jsonList = new JSONArray();

        Iterator users = list.iterator();
        while (users.hasNext()) {
            UserConfig user = (UserConfig) users.next();

            try {
                JSONObject jsonAccess = new JSONObject();
                Iterator accessIterator = user.access.entrySet().iterator();
                while (accessIterator.hasNext()) {
                    Map.Entry access = (Map.Entry) accessIterator.next();
                    jsonAccess.put((String) access.getKey(), access.getValue());
                }
                jsonList.put(new JSONObject()
                        .put("id", user.id)
                        .put("name", user.name)
                        .put("password", user.password)
                        .put("access", jsonAccess));
            } catch (Exception ignored) {}
        }
        getPrefs(context).edit().putString("users_v090", jsonList.toString()).apply();
    }

    /**
     * Entries without a JSON object or a non-empty uri are skipped, and a missing name defaults to
     * "NAS". If nothing usable remains, a value under the single "share_uri" key becomes one share
     * with a random UUID, which is saved back. The nested saveShares call works because the class
     * monitor is reentrant.
     */
    public static synchronized ArrayList loadShares(Context context)
    {
        ArrayList shares = new ArrayList();

        JSONArray jsonList = loadJsonArray(context, "shares_v090");
        for (int i = 0; i < jsonList.length(); i++) {
            JSONObject jsonShare = jsonList.optJSONObject(i);
            if (jsonShare == null) continue;
            String share = jsonShare.optString("uri", "");
            if (!share.isEmpty()) {
                String id = jsonShare.optString("id");
                String name = jsonShare.optString("name", "NAS");
                shares.add(new FolderConfig(Uri.parse(share), id, name));
            }
        }

        if (shares.isEmpty()) {
            String value = getPrefs(context).getString("share_uri", null);
            Uri uri = (value != null) ? Uri.parse(value) : null;
            if (uri != null) {
                String id = UUID.randomUUID().toString();
                shares.add(new FolderConfig(uri, id, "NAS"));
                saveShares(context, shares);
            }
        }
        return shares;
    }

    /**
     * The new entry goes first, and older entries with the same ip are dropped, so each host
     * appears once; the list is capped at 12 entries in total. Given [A, B], adding B produces [B
     * (new), A].
     */
    public static synchronized void addRecentClient(Context context, String host, boolean connected) {
        JSONArray oldClients = loadJsonArray(context, "recent_clients");
        JSONArray newClients = new JSONArray();

        try {
            newClients.put(new JSONObject()
                    .put("ip", host)
                    .put("connected", connected)
                    .put("time", System.currentTimeMillis()));
        } catch (Exception ignored) {
        }

        for (int i = 0; i < oldClients.length() && newClients.length() < 12; i++) {
            JSONObject oldClient = oldClients.optJSONObject(i);
            if (oldClient != null) {
                if (!host.equals(oldClient.optString("ip"))) {
                    newClients.put(oldClient);
                }
            }
        }
        context.getSharedPreferences("lorvero", Context.MODE_PRIVATE).edit().putString("recent_clients", newClients.toString()).apply();
    }

    /**
     * Shares are loaded first, so a default user can be granted access to each of them. A stored
     * access value that is missing or not numeric reads as 0.
     */
    public static synchronized ArrayList loadUsers(Context context) {
        ArrayList shares = loadShares(context);
        ArrayList users = new ArrayList();

        JSONArray jsonUsers = loadJsonArray(context, "users_v090");
        for (int i = 0; i < jsonUsers.length(); ++i) {
            JSONObject jsonUser = jsonUsers.optJSONObject(i);
            if (jsonUser != null) {
                LinkedHashMap<String, Integer> access = new LinkedHashMap();
                JSONObject jsonAccess = jsonUser.optJSONObject("access");
                if (jsonAccess != null) {
                    Iterator<String> accessIterator = jsonAccess.keys();
                    while (accessIterator.hasNext()) {
                        String share = accessIterator.next();
                        access.put(share, jsonAccess.optInt(share, 0));
                    }
                }
                users.add(new UserConfig(jsonUser.optString("id"), jsonUser.optString("name"), jsonUser.optString("password"), access));
            }
        }

        // With no stored users, one user is created with a random UUID and access value 2 for
        // every share. Its name comes from "nas_user" (default "nas") and its password from
        // "nas_password" or a built-in default, and this list is saved.
        if (users.isEmpty()) {
            LinkedHashMap<String, Integer> access = new LinkedHashMap();

            Iterator sharesIterator = shares.iterator();
            while (sharesIterator.hasNext()) {
                FolderConfig share = (FolderConfig) sharesIterator.next();
                access.put(share.id, 2);
            }

            String name = getPrefs(context).getString("nas_user", "nas");
            String password = context.getSharedPreferences("lorvero", Context.MODE_PRIVATE).getString("nas_password", "lorvero");

            users.add(new UserConfig(UUID.randomUUID().toString(), name, password, access));
            saveUsers(context, users);
        }

        return users;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(x)"; the method
        // never returns normally.
        throw (T) thrown;
    }
}
