/*
 * Only a final reference to one RecyclableBufferChunk, fixed at construction.
 */
package app.image.buffer;

/** The holder a decode reads its stream through. */
public final class ChunkHolder {
    public final RecyclableBufferChunk chunk;

    public ChunkHolder(RecyclableBufferChunk chunk) {
        this.chunk = chunk;
    }
}
