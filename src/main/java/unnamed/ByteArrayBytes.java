/*
 * Presents a whole byte array as a BundledByteString. Indices run from 0 to bytes.length - 1, and
 * hashing, copying and writing all start at offset 0. Slices become BoundedByteString objects over
 * the same array and range, and equality checks compare arrays directly when the other string's
 * storage is reachable.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBytes extends BundledByteString
{
	/**
	 * The constructor stores the caller's array as is, so later changes to that array show through
	 * this object.
	 */
	public final byte[] bytes;

	public ByteArrayBytes(byte[] bytes)
	{
		this.bytes = bytes;
	}

	@Override
	public final byte byteAt(int index) 
	{
		return bytes[index];
	}

	@Override
	public final int partialHash(int h, int partialLength) 
	{
		// The hash covers the first partialLength bytes, starting at offset 0.
		return InternalHash.partialHash(h, 0, partialLength, bytes);
    }

	@Override
	public final int size()
	{
		return bytes.length;
	}

	@Override
	public final BundledByteString substring(int beginIndex, int endIndex)
	{
		byte[] arr = this.bytes;
		// checkRange turns the begin and end indices into a length.
		int length = BundledByteString.checkRange(beginIndex, endIndex, arr.length);

		// An empty range always yields the shared EMPTY instance rather than a new object.
		return (length == 0)
			? BundledByteString.EMPTY
			: new BoundedByteString(arr, beginIndex, length);
	}

	@Override
    public final void copyTo(int length, byte[] arr)
	{
		// Copies the first length bytes into the start of arr. If length exceeds either array,
		// System.arraycopy throws IndexOutOfBoundsException.
		System.arraycopy(this.bytes, 0, arr, 0, length);
    }

	@Override
    public final void writeTo(ByteOutput stream) 
		throws OutOfSpaceException
	{
		stream.write(bytes, 0, bytes.length);
    }

	@Override
    public final boolean equalsRange(BundledByteString other)
	{
        boolean isOtherByteArrayBytes = (other instanceof ByteArrayBytes);
		byte[] bytes = this.bytes;

		// Arrays.equals also requires equal lengths, so a shorter or longer array compares
		// unequal.
		if (isOtherByteArrayBytes)
			return Arrays.equals(bytes, ((ByteArrayBytes)other).bytes);

		boolean isOtherBounded = (other instanceof BoundedByteString);

		if (isOtherBounded)
		{
			BoundedByteString otherBounded = (BoundedByteString)other;
			int otherLength = otherBounded.bytesLength;
			int thisLength = bytes.length;

			// A receiver longer than the bounded string's bytesLength raises
			// IllegalArgumentException.
			if (thisLength > otherLength)
				throw new IllegalArgumentException("Length too large: " + thisLength + thisLength);

			if (thisLength > otherLength)
			{
				ProtoErrorReporter.report(ProtoStrings.join(thisLength, otherLength, "Ran off end of other: 0, ", ", "));
				return false;
			}
			if (isOtherByteArrayBytes)
				return BundledByteString.regionEquals(bytes, 0, ((ByteArrayBytes)other).bytes, 0, thisLength);
			if (isOtherBounded)
				return BundledByteString.regionEquals(bytes, 0, otherBounded.bytes, otherBounded.bytesOffset, thisLength);
			
			return other.substring(0, thisLength).equals(substring(0, thisLength));
		}
        // Any other string type is handed back so that its own equalsRange compares against this
        // one.
        return other.equalsRange(this);
    }
}
