package grid;

import java.lang.reflect.Array;

import kotlin.collections.ArraysKt;

/**
 * Mode 0 is a byte grid of width x height; mode 1 is a growable ring buffer of
 * objects, where width holds the head index and height the tail index.
 */
public class RingGrid {
	/**
	 * 0 selects the byte grid and 1 the ring buffer. get, set, setFlag and the grid output of
	 * toString apply only to mode 0.
	 */
	public final int mode;

	public Object data;
	public int width;
	public int height;
	
	/**
	 * The ring buffer starts with 16 slots, and head and tail both at 0.
	 */
	public RingGrid() {
		this.mode = 1;
		this.data = new Object[16];
	}

	public RingGrid(int width, int height) {
		this.mode = 0;
		// Indexed as data[y][x], with height rows of width bytes each.
		this.data = (byte[][]) Array.newInstance(byte.class, height, width);
		this.width = width;
		this.height = height;
	}

	/** Doubles the ring buffer and moves its contents to the front of the new array. */
	public void grow() {
		Object[] o = (Object[]) this.data;
		Object[] newo = new Object[o.length << 1];
		// copy from the head to the end, then the wrapped part from the start up to the head
		ArraysKt.copyInto(o, newo, 0, width, o.length);
		ArraysKt.copyInto((Object[]) this.data, newo, o.length - this.width, 0, this.width);
		// After growth the contents start at index 0, so 16 slots become 32 with head 0 and tail
		// 16.
		this.data = newo;
		this.width = 0;
		this.height = o.length;
	}

	public byte get(int x, int y) {
		return ((byte[][]) this.data)[y][x];
	}

	public void set(int x, int y, int value) {
		((byte[][]) this.data)[y][x] = (byte) value;
	}

	public void setFlag(int x, int y, boolean flag) {
		((byte[][]) this.data)[y][x] = flag ? (byte) 1 : 0;
	}

	@Override
	public String toString() {
		StringBuilder res;
		switch (this.mode) {
		case 0:
			byte[][] data = (byte[][]) this.data;
			byte[] dline;
			y_init: {
				int size;
				res = new StringBuilder((size = this.width) * 2 * this.height + 2);
				int y;
				for (y = 0; y < height; ++y) {
					dline = data[y];
					x_init: {
						int x;
						for (x = 0; x < size; ++x) {
							switch (dline[x]) {
							case 0:
								res.append(" 0");
								break;
							case 1:
								res.append(" 1");
								break;
							default:
								res.append("  ");
								break;
							}
						}
						break x_init;
					}
					res.append('\n');
				}
				break y_init;
			}
			return res.toString();
		}
		return super.toString();
	}
}
