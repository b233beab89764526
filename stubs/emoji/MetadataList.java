// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList under the name emoji.MetadataList: the
// FlatBuffers table the font's emoji metadata is read into.
package emoji;

import java.nio.ByteBuffer;

public final class MetadataList {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
