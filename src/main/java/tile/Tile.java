package tile;

/**
 * One row of a frame.buffer.FrameBuffer: a byte array of a fixed size.
 */
public final class Tile {
    public final byte[] data;

    public Tile(int size) {
        this.data = new byte[size];
    }
}
