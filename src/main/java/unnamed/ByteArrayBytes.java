package unnamed;

import java.util.Arrays;

public final class ByteArrayBytes extends vf2
{
	public final byte[] bytes;

	public ByteArrayBytes(byte[] bytes)
	{
		this.bytes = bytes;
	}

	@Override
	public final byte a(int index) 
	{
		return bytes[index];
	}

	@Override
	public final int c(int h, int partialLength) 
	{
		return uu2.a(h, 0, partialLength, bytes);
    }

	@Override
	public final int d()
	{
		return bytes.length;
	}

	@Override
	public final vf2 e(int beginIndex, int endIndex)
	{
		byte[] arr = this.bytes;
		int length = vf2.i(beginIndex, endIndex, arr.length);

		return (length == 0)
			? vf2.g
			: new ue2(arr, beginIndex, length);
	}

	@Override
    public final void f(int length, byte[] arr)
	{
		System.arraycopy(this.bytes, 0, arr, 0, length);
    }

	@Override
    public final void g(v5 stream) 
		throws nj2
	{
		stream.h(bytes, 0, bytes.length);
    }

	@Override
    public final boolean h(vf2 other)
	{
        boolean isOtherByteArrayBytes = (other instanceof ByteArrayBytes);
		byte[] bytes = this.bytes;

		if (isOtherByteArrayBytes)
			return Arrays.equals(bytes, ((ByteArrayBytes)other).bytes);

		boolean isOtherRope = (other instanceof ue2);

		if (isOtherRope)
		{
			ue2 otherRope = (ue2)other;
			int otherLength = otherRope.j;
			int thisLength = bytes.length;

			if (thisLength > otherLength)
				throw new IllegalArgumentException("Length too large: " + thisLength + thisLength);

			if (thisLength > otherLength)
			{
				a7.p(k62.i(thisLength, otherLength, "Ran off end of other: 0, ", ", "));
				return false;
			}
			if (isOtherByteArrayBytes)
				return vf2.k(bytes, 0, ((ByteArrayBytes)other).bytes, 0, thisLength);
			if (isOtherRope)
				return vf2.k(bytes, 0, otherRope.h, otherRope.i, thisLength);
			
			return other.e(0, thisLength).equals(e(0, thisLength));
		}
        return other.h(this);
    }
}
