/*
 * Parses a GIF byte array. read() checks the header and reads the screen size and global color
 * table, then walks blocks until the terminator. Along the way it creates one GifFrame for each
 * image descriptor, using settings from the graphic control extension before it, and LZW-decodes
 * the frame data into mainPixels. The decoder keeps shared cursor state in dataBuffer, blockBuffer
 * and blockSize, and reports problems through status: 0 means fine, 1 means a format or read
 * error, and 2 means null input. The read helpers set status to 1 and return 0 at end of data, so
 * the loops check hasError() to stop.
 */
package app.overlay;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class GifDecoder {

  public static class GifFrame {
    public int delay; //millisecond
    public int transparentIndex;
    public boolean hasTransparency;
    public int dataOffset;
    public int[] localColorTable;

    public int disposalMethod;
    public boolean interlaced;
    public int x, y;
    public int frameWidth, frameHeight;

    public GifFrame() {}
  }

  /**
   * Loop count defaults to 1 until a NETSCAPE2.0 application block supplies one.
   */
  public int loopCount = 1;  // loop count read from the NETSCAPE2.0 block
  public byte[] blockBuffer = new byte[256]; //buffer for building data blocks
  public int blockSize = 0;
  public int status;
  public int width, height;

  public ArrayList<GifFrame> frames; //frames read from a current gif file
  public int frameCount;
  public GifFrame currentFrame;

  public boolean hasGlobalColorTable;
  public int globalColorTableSize;
  public int backgroundColorIndex;
  public int backgroundColor;
  public int[] globalColorTable;
  public boolean hasLocalColorTable;
  public int localColorTableSize;

  public ByteBuffer dataBuffer;

  public short[] codePrefix;
  public byte[] codeSuffix;
  public byte[] pixelStack;
  public byte[] mainPixels;
  public int[] mainPixelIndices;
  public int[] frameBuffer;

  public Bitmap frameBitmap;
  public Bitmap canvasBitmap;

  public int lastFrameIndex;
  public int[] previousPixels;

  public GifDecoder() {
    frames = new ArrayList<>();
  }

  public int read(byte[] data) {
    // Per-call state is reset here before any bytes are read.
    status = 0;
    frameCount = 0;
    lastFrameIndex = -1;
    globalColorTable = null;
    if (data != null) {
      dataBuffer = ByteBuffer.wrap(data);
      ((Buffer) dataBuffer).rewind();
      dataBuffer.order(ByteOrder.LITTLE_ENDIAN);

      StringBuilder header = new StringBuilder();
      // Reads six header bytes, but only the leading "GIF" is checked, so either version suffix is
      // accepted.
      for (int i = 0; i < 6; i++) {
        header.append((char) readByte());
      }
      if (!header.toString().startsWith("GIF")) {
        status = 1;
      } else {
        width = readShort();
        height = readShort();

        int packedFields = readByte();
        hasGlobalColorTable = (packedFields & 0x80) != 0;
        // Table size is 2 << n for the low three bits n: 7 gives 256 entries and 0 gives 2.
        globalColorTableSize = 2 << (packedFields & 7);
        backgroundColorIndex = readByte();
        readByte(); // Pixel aspect ratio

        // Width and height are unsigned 16-bit values, so their product can exceed int range
        // (65535 × 65535); the long multiply catches that before allocation.
        if ((long) width * height > Integer.MAX_VALUE) {
          status = 1;
        }
        if (!hasError()) {
          try {
            // Pixel buffers and both bitmaps are sized to the whole logical screen, not to
            // individual frames.
            mainPixels = new byte[width * height];
            mainPixelIndices = new int[width * height];
            frameBuffer = new int[width * height];
            frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
          } catch (OutOfMemoryError | IllegalArgumentException e) {
            status = 1;
          }
        }

        if (hasGlobalColorTable && !hasError()) {
          globalColorTable = readColorTable(globalColorTableSize);
          if (globalColorTable != null) {
            // readColorTable always returns 256 slots, so any background index from readByte (0 to
            // 255) is in range.
            backgroundColor = globalColorTable[backgroundColorIndex];
          }
        }
      }

      if (!hasError()) {
        boolean done = false;
        while (!done && !hasError()) {
          // Block ids are 44 for an image descriptor, 33 for an extension and 59 for the trailer;
          // any other id sets an error.
          int blockId = readByte();
          switch (blockId) {
            case 44: {  // image separator
              // An image descriptor without a preceding graphic control extension gets a frame with
              // default settings.
              if (currentFrame == null) {
                currentFrame = new GifFrame();
              }
              currentFrame.x = readShort();
              currentFrame.y = readShort();
              currentFrame.frameWidth = readShort();
              currentFrame.frameHeight = readShort();

              int localFields = readByte();
              hasLocalColorTable = (localFields & 0x80) != 0;
              // Uses the same 2^(n+1) sizing as the global table: 0 gives 2 colors and 7 gives
              // 256.
              localColorTableSize = (int) Math.pow(2, (localFields & 0x07) + 1);
              currentFrame.interlaced = (localFields & 0x40) != 0;

              if (hasLocalColorTable) {
                currentFrame.localColorTable = readColorTable(localColorTableSize);
              } else {
                currentFrame.localColorTable = null;
              }

              if (dataBuffer != null) {
                // The offset points at the LZW minimum code size byte, so decodeFrame(frame, ...)
                // can later restart decoding from here.
                currentFrame.dataOffset = dataBuffer.position(); // Point to the current pos in the gif byte array
              }
              // Passing null decodes width × height pixels of the screen. skipBlock then consumes
              // any data sub-blocks left unread, up to a zero-length block.
              decodeFrame(null, mainPixels);
              skipBlock();

              // Only a frame read without error is counted and kept; clearing currentFrame makes
              // the next descriptor use defaults unless a new control extension comes first.
              if (!hasError()) {
                frameCount++;
                frames.add(currentFrame);
                currentFrame = null;
              }
              break;
            }
            case 33: { // extension introducer
              int flag = readByte();
              switch (flag) {
                case 0xf9: { // Graphic control extension
                  currentFrame = new GifFrame();
                  // Skips the control extension's block-size byte.
                  readByte();

                  int packedFields = readByte();
                  // Disposal uses bits 2 to 4; an unspecified value of 0 is treated as 1.
                  currentFrame.disposalMethod = (packedFields & 0x1c) >> 2;
                  if (currentFrame.disposalMethod == 0) {
                    currentFrame.disposalMethod = 1;
                  }
                  currentFrame.hasTransparency = (packedFields & 1) != 0;
                  // The stored delay is in hundredths of a second, so 10 becomes 100 ms.
                  currentFrame.delay = readShort() * 10; // Delay in milliseconds: s * 10^-2 -> ms * 10^-3
                  currentFrame.transparentIndex = readByte();
                  // Consumes the extension's zero-length block terminator.
                  readByte();
                  break;
                }
                case 0xfe:
                case 0x01:
                  skipBlock();
                  break;
                case 0xff: {
                  // The first 11 bytes of the first sub-block are the application identifier.
                  readBlock(); // app extension
                  StringBuilder app = new StringBuilder();
                  for (int i = 0; i < 11; i++) {
                    app.append((char) blockBuffer[i]);
                  }
                  if (app.toString().equals("NETSCAPE2.0")) {
                    do {
                      readBlock();
                      if (blockBuffer[0] == 1) {
                        // The loop count is little-endian: bytes 0x05 and 0x00 give 5.
                        loopCount = (blockBuffer[1] & 0xff) | ((blockBuffer[2] & 0xff) << 8);
                      }
                    } while (blockSize > 0 && !hasError());
                  } else {
                    skipBlock();
                  }
                  break;
                }
                default:
                  skipBlock();
                  break;
              }
              break;
            }
            case 59: {// terminator
              done = true;
              break;
            }
            default: {
              status = 1;
              break;
            }
          }
        }
        if (frameCount < 0) {
          status = 1;
        }
      }
    } else {
      status = 2;
    }
    return status;
  }

  /**
   * LZW-decodes one frame's image data into one color index per pixel. With a frame, decoding
   * restarts at the frame's stored offset and covers frameWidth × frameHeight pixels; with null,
   * it continues at the current position and covers the whole screen. Pixels not produced before
   * the data ends or an invalid code appears are filled with index 0.
   */
  public void decodeFrame(GifFrame frame, byte[] indices) {
    if (frame != null) {
      if (dataBuffer != null) {
        ((Buffer) dataBuffer).position(frame.dataOffset);
      }
    }

    int pixelCount;
    if (frame == null) {
      pixelCount = width * height;
    } else {
      long framePixels = (long) frame.frameHeight * frame.frameWidth;
      if (framePixels < 0 || framePixels > Integer.MAX_VALUE) {
        status = 1;
        return;
      }
      pixelCount = (int) framePixels;
    }

    // When the given array is missing or too small, a fresh local array is allocated.
    if (indices == null || indices.length < pixelCount) {
      try {
        indices = new byte[pixelCount];
      } catch (OutOfMemoryError e) {
        status = 1;
        return;
      }
    }

    // GIF LZW codes are at most 12 bits wide, giving a 4096-entry table; the pixel stack has one
    // spare slot.
    final int maxBits = 12;
    final int maxCodeCount = 1 << maxBits;

    // The prefix, suffix and stack tables are allocated once and reused across frames.
    if (codePrefix == null) {
      codePrefix = new short[maxCodeCount];
    }

    if (this.codeSuffix == null) {
      this.codeSuffix = new byte[maxCodeCount];
    }

    if (this.pixelStack == null) {
      this.pixelStack = new byte[maxCodeCount + 1];
    }

    int codeSize = readByte();
    // A minimum code size of 12 or more would leave no room for codes wider than the initial
    // width, so it is rejected.
    if (codeSize >= maxBits) {
      status = 1;
      return;
    }
    // For a minimum code size of 8, clear is 256, end-of-information is 257, the first free code
    // is 258, and codes start at 9 bits with mask 511.
    final int clearCode = 1 << codeSize;
    final int endOfInfo = clearCode + 1;
    final int initialCodeCount = clearCode + 2;
    ++codeSize;
    final int initialCodeSize = codeSize;
    final int initialCodeMask = (1 << codeSize) - 1;
    // Every root code below the clear code stands for the single index equal to itself.
    for (int i = 0; i < clearCode; ++i) {
      codePrefix[i] = 0;
      this.codeSuffix[i] = (byte) i;
    }

    byte[] stack = this.pixelStack;
    byte[] suffix = this.codeSuffix;
    short[] prefix = this.codePrefix;
    int codeCount = initialCodeCount;
    int codeMask = initialCodeMask;
    int oldCode = -1;
    int nodeCode;
    int decoded = 0;
    int ptr = 0;
    int bits = 0;
    int rest = 0;
    int cnt = 0;
    int bi = 0;
    int last = 0;
    int pi = 0;
    // LZW decode into colour indices
    while (decoded < pixelCount) {
      // ptr == 0 means the stack of pending pixels is empty and a new code must be read; otherwise
      // the loop just pops the next pixel below.
      if (ptr == 0) {
        if (bits < codeSize) {
          if (cnt == 0) {
            cnt = readBlock();
            // No more data: stop, and the remaining pixels are zero-filled.
            if (cnt <= 0) {
              break;
            }
            bi = 0;
          }
          // Bytes are appended above the bits already held, so codes are taken
          // least-significant-bit first across sub-block boundaries.
          rest += (blockBuffer[bi++] & 0xff) << bits;
          bits += 8;
          --cnt;
          continue;
        }

        int code = rest & codeMask;
        rest >>= codeSize;
        bits -= codeSize;

        // A code past the next free table slot cannot be decoded, and end-of-information ends the
        // frame.
        if (code > codeCount || code == endOfInfo) {
          break;
        }
        // A clear code resets the code width and drops every table entry added since the last
        // reset.
        if (code == clearCode) {
          codeSize = initialCodeSize;
          codeCount = initialCodeCount;
          codeMask = initialCodeMask;
          oldCode = -1;
          continue;
        }
        // The first code after a clear has no predecessor, so its single index is output directly
        // and no entry is added.
        if (oldCode == -1) {
          stack[ptr++] = suffix[code];
          oldCode = code;
          last = code;
          continue;
        }

        nodeCode = code;
        // A code equal to the next free slot is not in the table yet; its string is the previous
        // string followed by that string's first index (last).
        if (code == codeCount) {
          stack[ptr++] = (byte) last;
          code = oldCode;
        }

        // Walks the prefix chain pushing suffixes, so a string comes out reversed on the stack and
        // pops out in the right order.
        while (code > clearCode) {
          stack[ptr++] = suffix[code];
          code = prefix[code];
        }

        last = suffix[code] & 0xff;
        // Once 4096 entries exist, decoding stops rather than overflowing the table.
        if (codeCount >= maxCodeCount) {
          break;
        }

        stack[ptr++] = (byte) last;
        // The new entry is the previous code's string extended by the first index of the current
        // string.
        prefix[codeCount] = (short) oldCode;
        suffix[codeCount] = (byte) last;

        ++codeCount;
        // The width grows when the count fills the current mask: reaching 512 with mask 511 moves
        // to 10 bits and mask 1023.
        if ((codeCount & codeMask) == 0 && codeCount < maxCodeCount) {
          ++codeSize;
          codeMask += codeCount;
        }
        oldCode = nodeCode;
      }

      // Each pass of the outer loop emits exactly one pixel from the top of the stack.
      --ptr;

      indices[pi++] = stack[ptr];
      ++decoded;
    }

    while (pi < pixelCount) {
      indices[pi++] = 0;
    }
  }

  public int[] readColorTable(int ncolors) {
    // Reads three bytes per entry and packs each as opaque ARGB (0xffRRGGBB); unused slots of the
    // 256-entry result stay 0.
    byte[] bytes = new byte[3 * ncolors];
    int[] data = null;
    try {
      if (dataBuffer != null) {
        // Too few bytes left makes get throw before the table is allocated, so the method returns
        // null with status 1.
        dataBuffer.get(bytes);
        data = new int[256];
        int i = 0;
        int j = 0;

        for (int c = 0; c < ncolors; c++) {
          int r = bytes[j++] & 0xff;
          int g = bytes[j++] & 0xff;
          int b = bytes[j++] & 0xff;
          data[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
      }
    } catch (Exception e) {
      status = 1;
    }
    return data;
  }

  public boolean hasError() {
    return status != 0;
  }

  /**
   * Returns an unsigned byte; past the end it returns 0 and sets status to 1.
   */
  public int readByte() {
    int ch = 0;
    try {
      if (dataBuffer != null) {
        ch = dataBuffer.get() & 0xff;
      }
    } catch (Exception e) {
      status = 1;
    }
    return ch;
  }

  /**
   * A data sub-block is a size byte (0 to 255) followed by that many bytes, which fit in the
   * 256-byte blockBuffer. It returns the count read, which is 0 for a terminator.
   */
  public int readBlock() {
    blockSize = readByte();
    int n = 0;
    if (blockSize > 0) {
      try {
        int count;
        while (n < blockSize) {
          count = blockSize - n;
          if (dataBuffer != null) {
            dataBuffer.get(blockBuffer, n, count);
            n += count;
          }
        }
      } catch (Exception e) {
        status = 1;
      }
    }
    return n;
  }

  /**
   * Unsigned little-endian 16-bit read; returns 0 with status 1 when fewer than two bytes remain.
   */
  public final int readShort() {
    try {
      if (dataBuffer != null) {
        return dataBuffer.getShort() & 0xffff;
      }
    } catch (Exception e) {
      status = 1;
    }
    return 0;
  }

  /**
   * Reads and discards sub-blocks until a zero-length one or an error.
   */
  public final void skipBlock() {
    do {
      readBlock();
    } while (blockSize > 0 && !hasError());
  }
}
