/*
 * Holds one Tile per column, each created with size (width + 4) * 17 + 1. It expands the tiles
 * into a flipped, scaled two-dimensional byte array. For width 10, each tile gets 239 and stride
 * is 170.
 */
package frame.buffer;

import java.lang.reflect.Array;

import tile.Tile;

public final class FrameBuffer {
    public final int columns;
    public int index;
    public final int stride;
    public final Tile[] tiles;

    public FrameBuffer(int columnCount, int width) {
        Tile[] created = new Tile[columnCount];
        this.tiles = created;
        for (int i = 0; i < created.length; i++) {
            created[i] = new Tile((width + 4) * 17 + 1);
        }
        this.stride = width * 17;
        this.columns = columnCount;
        // Starts at -1, so current() throws until index is set to a column in range.
        this.index = -1;
    }

    public Tile current() {
        return this.tiles[this.index];
    }

    // Rows come out in reverse order; each byte is repeated scaleX times and each tile scaleY times.
    public byte[][] expand(int scaleX, int scaleY) {
        byte[][] result = (byte[][]) Array.newInstance(byte.class, this.columns * scaleY, this.stride * scaleX);
        int rowCount = this.columns * scaleY;
        for (int row = 0; row < rowCount; row++) {
            // With 2 columns and scaleY 3, rows 0 to 2 read tile 0 into targets 5 to 3, and rows 3
            // to 5 read tile 1 into targets 2 to 0.
            int target = (rowCount - row) - 1;
            Tile[] allTiles = this.tiles;
            Tile tile = allTiles[row / scaleY];
            byte[] scaled = new byte[((byte[]) tile.data).length * scaleX];
            for (int i = 0; i < scaled.length; i++) {
                // With scaleX 2, data [a, b] becomes [a, a, b, b].
                scaled[i] = ((byte[]) tile.data)[i / scaleX];
            }
            // This replaces the preallocated row, so each row's length follows the tile's data
            // rather than stride * scaleX.
            result[target] = scaled;
        }
        return result;
    }
}
